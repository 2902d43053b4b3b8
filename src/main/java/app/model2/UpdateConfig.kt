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

    // Only a presence marker is parcelled; the fields themselves are not written.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    class UpdateConfigCreator : Parcelable.Creator<UpdateConfig> {
        override fun createFromParcel(src: Parcel): UpdateConfig? {
            return if (src.readInt() != 0) {
                UpdateConfig()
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
