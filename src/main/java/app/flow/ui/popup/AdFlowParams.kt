/*
 * Holds the scene id and flow context that the factory hands to the popup fragment, and carries
 * them through a Parcel. writeToParcel and createFromParcel have to write and read the fields in
 * the same order. toParams merges the extra params with the flow key for reporting.
 */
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
    /**
     * The counts come from the current session's readCfg when both exist, otherwise they default
     * to 3 and 5. createFromParcel later overwrites them.
     */
    var minCount: Int = SessionManager.getSession()?.readCfg?.dateFormat ?: 3
    var maxCount: Int = SessionManager.getSession()?.readCfg?.refreshMinutes ?: 5

    // Seconds the result card stays before the page goes on.
    var delaySeconds: Int = 2

    fun toMap(): Map<String, String> = toParams()

    /**
     * Works on a copy of params, or on a new LinkedHashMap when params is null, so the stored map
     * is left unchanged. An existing entry under the flow-key name is replaced.
     */
    fun toParams(): Map<String, String> {
        val destination: MutableMap<String, String> =
            params?.toMutableMap() ?: LinkedHashMap()
        destination[StringDecoder.decode(byteArrayOf(), 23)] =
            this.flowKey
        return destination
    }

    /**
     * Booleans are written as 1 or 0, and each field's position must match the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, n: Int) {
        parcel.writeInt(step)
        parcel.writeInt(if (autoPlay) 1 else 0)
        parcel.writeString(flowKey)
        parcel.writeString(from)
        parcel.writeMap(params)
        parcel.writeString(stepAd1)
        parcel.writeString(stepAd2)
        parcel.writeString(stepAd3)
        parcel.writeString(stepAd4)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(minCount)
        parcel.writeInt(maxCount)
        parcel.writeInt(delaySeconds)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdFlowParams> {
        override fun createFromParcel(parcel: Parcel): AdFlowParams {
            // Step and autoPlay are read first because they are constructor arguments; any nonzero
            // int reads back as true.
            return AdFlowParams(parcel.readInt(), parcel.readInt() != 0).apply {
                // A null flowKey or from reads back as an empty string, while the step ad names
                // stay nullable.
                flowKey = parcel.readString() ?: ""
                from = parcel.readString() ?: ""
                // The map is cast without a check, and a null map written by writeMap reads back
                // as null.
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                params = parcel.readHashMap(AdFlowParams::class.java.classLoader) as Map<String, String>?
                stepAd1 = parcel.readString()
                stepAd2 = parcel.readString()
                stepAd3 = parcel.readString()
                stepAd4 = parcel.readString()
                enabled = parcel.readInt() != 0
                minCount = parcel.readInt()
                maxCount = parcel.readInt()
                delaySeconds = parcel.readInt()
            }
        }

        override fun newArray(size: Int): Array<AdFlowParams?> {
            return arrayOfNulls(size)
        }
    }
}
