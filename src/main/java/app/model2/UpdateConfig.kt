/*
 * Holds update settings that Gson maps from short JSON keys and that can also go in a Parcel. Gson
 * skips the transient fields sessionCount and pending, and they are not parcelled either, so they
 * come back as 0 and false.
 */
package app.model2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class UpdateConfig(
    @field:com.google.gson.annotations.SerializedName("t")
    val type: Int = 0,
    @field:com.google.gson.annotations.SerializedName("update")
    var updateTime: Long = 0,
    @field:com.google.gson.annotations.SerializedName("ra")
    val isRaEnabled: Boolean = false,
    @field:com.google.gson.annotations.SerializedName("iac")
    val isIacEnabled: Boolean = false
) : Parcelable {
    @Transient
    var sessionCount = 0
    @Transient
    var pending = false

    override fun describeContents(): Int {
        return 0
    }

    // A presence marker, then the fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(type)
        dest.writeLong(updateTime)
        dest.writeInt(if (isRaEnabled) 1 else 0)
        dest.writeInt(if (isIacEnabled) 1 else 0)
    }

    class UpdateConfigCreator : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(src: Parcel): UpdateConfig? {
            // A leading 0 makes this return null. Otherwise it reads type, updateTime and both
            // flags in the order they were written, and any nonzero int counts as true. The result
            // is always a plain UpdateConfig.
            return if (src.readInt() != 0) {
                UpdateConfig(src.readInt(), src.readLong(), src.readInt() != 0, src.readInt() != 0)
            } else {
                null
            }
        }

        override fun newArray(size: Int): Array<UpdateConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = UpdateConfigCreator()
    }
}
