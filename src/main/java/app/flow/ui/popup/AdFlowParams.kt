package app.flow.ui.popup

import android.os.Parcel
import android.os.Parcelable
import app.auth.session.SessionManager
import app.util.strings.codec.bytes.StringDecoder

data class AdFlowParams(
    val step: Int,
    val autoPlay: Boolean,
) : Parcelable {
    var flowKey: String = ""
    var from: String = ""
    var params: Map<String, String>? = null
    var stepAd1: String? = null
    var stepAd2: String? = null
    var stepAd3: String? = null
    var stepAd4: String? = null
    var enabled: Boolean = false
    var minCount: Int = SessionManager.getSession()?.readCfg?.dateFormat ?: 3
    var maxCount: Int = SessionManager.getSession()?.readCfg?.refreshMinutes ?: 5

    // Seconds the result card stays before the page goes on.
    var delaySeconds: Int = 2

    fun toMap(): Map<String, String> = toParams()

    fun toParams(): Map<String, String> {
        val destination: MutableMap<String, String> =
            params?.toMutableMap() ?: LinkedHashMap()
        destination[StringDecoder.decode(byteArrayOf(), 23)] =
            this.flowKey
        return destination
    }

    override fun writeToParcel(parcel: Parcel, n: Int) {
        parcel.writeInt(step)
        parcel.writeInt(if (autoPlay) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdFlowParams> {
        override fun createFromParcel(parcel: Parcel): AdFlowParams {
            return AdFlowParams(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<AdFlowParams?> {
            return arrayOfNulls(size)
        }
    }
}
