package app.network.receiver

import android.os.Parcel
import android.os.Parcelable

/**
 * Equality and hashing are written by hand instead of being left to the data class, and both use
 * the same six constructor fields.
 */
data class AppInfoList(
    val ssid: String,
    val bssid: String,
    val rssi: Int,
    var saved: Boolean,
    var hidden: Boolean,
    val capabilities: String) : Parcelable{
    /**
     * Declared outside the constructor, so equals, hashCode, toString and writeToParcel all ignore
     * it, and an instance rebuilt from a Parcel always starts with false.
     */
    var connected: Boolean = false
    // Maps the markers found in the capabilities string to a security type code
    fun getSecurityType(): Int{
        // The checks run in order and the first match wins, so a capabilities string holding more
        // than one marker gets the code of the earliest check; a string matching none gets 1.
        return if (capabilities.contains(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 139))) {
            2
        } else if (capabilities.contains(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 95))) {
            4
        } else if (capabilities.contains(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 109))) {
            3
        } else {
            1
        }
    }
    fun getSignalLevel(): Int{
        // Stronger signal gives a smaller number, and every bound is exclusive: -75 fails the
        // first test but passes the second, giving 2, while exactly -100 falls through to 5.
        return when {
            rssi > -70 -> 1
            rssi > -80 -> 2
            rssi > -90 -> 3
            rssi > -100 -> 4
            else -> 5
        }
    }
    override fun equals(other: Any?): Boolean {
        // An identical reference returns true at once; otherwise every listed field must match,
        // and any mismatch reaches the false below.
        if(this !== other){
            if(other is AppInfoList){
                if(ssid == other.ssid){
                    if(bssid == other.bssid){
                        if(rssi == other.rssi){
                            if(saved == other.saved){
                                if(hidden == other.hidden){
                                    if(capabilities == other.capabilities){
                                        return true
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false
        }
        return true
    }
    override fun hashCode(): Int {
        // The fields are folded in with a multiplier of 31, so two objects that equals accepts
        // always get the same hash; Int overflow simply wraps.
        var result = ssid.hashCode()
        result = result * 31 + bssid.hashCode()
        result = result * 31 + rssi
        result = result * 31 + (if (saved) 1 else 0)
        result = result * 31 + (if (hidden) 1 else 0)
        result = result * 31 + capabilities.hashCode()
        return result
    }
    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 112)).append(ssid)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 2))
            .append(bssid)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 234)).append(rssi)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 27)).append(saved)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 13)).append(hidden)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 66)).append(capabilities)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.oooOoOO0(byteArrayOf(-66), 151, builder)
    }
    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The field order and the 1/0 encoding of the booleans must match exactly what
        // createFromParcel reads back.
        dest.writeString(ssid)
        dest.writeString(bssid)
        dest.writeInt(rssi)
        dest.writeInt(if(saved) 1 else 0)
        dest.writeInt(if(hidden) 1 else 0)
        dest.writeString(capabilities)
    }
    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AppInfoList>{
            override fun createFromParcel(source: Parcel): AppInfoList {
                // Reads the fields in the order writeToParcel wrote them, treating any nonzero int
                // as true; a null string throws NullPointerException.
                return AppInfoList(source.readString()!!,source.readString()!!,source.readInt(),source.readInt() != 0,source.readInt() != 0, source.readString()!!)
            }
            override fun newArray(size: Int): Array<AppInfoList?> {
                return arrayOfNulls<AppInfoList>(size)
            }
        }
    }
}
