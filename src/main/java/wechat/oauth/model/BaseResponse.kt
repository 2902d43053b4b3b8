/*
 * A base for reply models, carrying the Gson-mapped errcode and errmsg privately.
 */
package wechat.oauth.model

import com.google.gson.annotations.SerializedName

open class BaseResponse(
  @SerializedName("errcode") private val errcode: Int? = 0,
  /** errmsg 返回码提示语 */
  @SerializedName("errmsg") private val errmsg: String? = ""
)
