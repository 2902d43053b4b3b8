/*
 * Holds the fields Gson maps from an OAuth access-token reply: token data, user profile fields and
 * two Long timestamps, plus the error code and message it inherits from BaseResponse. equals and
 * hashCode both walk the same fourteen constructor properties in the same order, so instances with
 * equal values compare equal and hash alike. The inherited error fields take no part in either.
 * toString joins decoded labels with the field values.
 */
package wechat.oauth.model

import codec.strings.StringDecoder
import com.google.gson.annotations.SerializedName
import wechat.util.builder.codec.BuilderDecoder
import wechat.util.text.codec.impl.TextDecoder

/**
 * 获取access_token回调实体类
 */
class AccessToken(
  @SerializedName("access_token") var accessToken: String? = "",
  @SerializedName("expires_in") var expiresIn: Int? = 0,
  @SerializedName("refresh_token") var refreshToken: String? = "",
  @SerializedName("openid") var openid: String? = "",
  @SerializedName("scope") var scope: String? = "",
  @SerializedName("unionid") var unionId: String? = "",
  @SerializedName("nickname") var nickname: String? = "",
  @SerializedName("sex") var sex: Int? = 1,
  @SerializedName("headimgurl") var headImgUrl: String? = "",
  @SerializedName("province") var province: String? = "",
  @SerializedName("city") var city: String? = "",
  @SerializedName("country") var country: String? = "",
  @SerializedName("createdTime") var createdTime: Long = 0,
  @SerializedName("updateTime") var updateTime: Long = 0
): BaseResponse() {

  /**
   * A read-only alias that has no backing field, so Gson never maps it. It always reflects the
   * current value of openid, including any later writes.
   */
  val openId: String?
    get() = openid

  /**
   * Provides the hash code for this object.
   */
  override fun hashCode(): Int {
    // Starts from accessToken's hash, with null counting as 0. Each later property multiplies the
    // running result by 31 and adds its own hash. If every nullable property were null and both
    // timestamps were 0, the result would stay 0.
    var result = accessToken?.hashCode() ?: 0
    result = 31 * result + (expiresIn?.hashCode() ?: 0)
    result = 31 * result + (refreshToken?.hashCode() ?: 0)
    result = 31 * result + (openid?.hashCode() ?: 0)
    result = 31 * result + (scope?.hashCode() ?: 0)
    result = 31 * result + (unionId?.hashCode() ?: 0)
    result = 31 * result + (nickname?.hashCode() ?: 0)
    result = 31 * result + (sex?.hashCode() ?: 0)
    result = 31 * result + (headImgUrl?.hashCode() ?: 0)
    result = 31 * result + (province?.hashCode() ?: 0)
    result = 31 * result + (city?.hashCode() ?: 0)
    result = 31 * result + (country?.hashCode() ?: 0)
    // The timestamps are non-null, so they need no null fallback.
    result = 31 * result + createdTime.hashCode()
    result = 31 * result + updateTime.hashCode()
    return result
  }

  /**
   * Returns `true` if this object is equal to the [other] object, `false` otherwise.
   */
  override fun equals(other: Any?): Boolean {
    // Same reference means equal, so the field comparisons are skipped.
    if (this === other) return true
    // Null or another type fails here. Passing this check smart-casts other so its fields can be
    // read below.
    if (other !is AccessToken) return false

    // On nullable values, != calls equals, so two nulls count as equal. This list must match the
    // one in hashCode so that equal objects hash the same.
    if (accessToken != other.accessToken) return false
    if (expiresIn != other.expiresIn) return false
    if (refreshToken != other.refreshToken) return false
    if (openid != other.openid) return false
    if (scope != other.scope) return false
    if (unionId != other.unionId) return false
    if (nickname != other.nickname) return false
    if (sex != other.sex) return false
    if (headImgUrl != other.headImgUrl) return false
    if (province != other.province) return false
    if (city != other.city) return false
    if (country != other.country) return false
    if (createdTime != other.createdTime) return false
    if (updateTime != other.updateTime) return false

    return true
  }

  /**
   * Returns a string representation of the object.
   */
  override fun toString(): String {
    // Each label comes from TextDecoder or StringDecoder with a numeric argument, and the field
    // value follows it. A null value is appended as the text "null".
    val builder = StringBuilder()
      .append(TextDecoder.decode(byteArrayOf(), 179)).append(accessToken)
      .append(TextDecoder.decode(byteArrayOf(), 255)).append(expiresIn)
      .append(StringDecoder.decode(byteArrayOf(), 100)).append(refreshToken)
      .append(StringDecoder.decode(byteArrayOf(), 249)).append(openid)
      .append(TextDecoder.decode(byteArrayOf(), 176)).append(scope)
      .append(TextDecoder.decode(byteArrayOf(), 89)).append(unionId)
      .append(StringDecoder.decode(byteArrayOf(), 131)).append(nickname)
      .append(StringDecoder.decode(byteArrayOf(), 115)).append(sex)
      .append(StringDecoder.decode(byteArrayOf(), 83)).append(headImgUrl)
      .append(TextDecoder.decode(byteArrayOf(), 136)).append(province)
      .append(TextDecoder.decode(byteArrayOf(), 127)).append(city)
      .append(TextDecoder.decode(byteArrayOf(), 24)).append(country)
      .append(TextDecoder.decode(byteArrayOf(), 241)).append(createdTime)
      .append(StringDecoder.decode(byteArrayOf(), 28)).append(updateTime)
    // The string returned is the one BuilderDecoder.build produces from the builder, not
    // builder.toString().
    return BuilderDecoder.build(byteArrayOf(76), 101, builder)
  }
}
