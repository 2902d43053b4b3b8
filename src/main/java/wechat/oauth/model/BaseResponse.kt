package wechat.oauth.model

import com.google.gson.annotations.SerializedName as FieldAlias

open class BaseResponse(
  @FieldAlias("errcode") private val errcode: Int? = 0,
  /** errmsg 返回码提示语 */
  @FieldAlias("errmsg") private val errmsg: String? = ""
)
