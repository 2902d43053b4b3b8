package app.auth.session

import com.google.gson.annotations.SerializedName

data class TrackingEvent(
    @SerializedName("atCtr")  val atCounter: String = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 229),
    @SerializedName("atTime")    val timestamp: Long = 0L,
    @SerializedName("reportCtr")    val reportCounter: String = ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 110)
) {
    fun hasAtCounter()     = atCounter == ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 216)
    fun hasReportCounter() = reportCounter == oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 143)
}
