package app.model2

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
open class UpdateConfig(
    @field:ooOO000o.oo0oOo0.ooOoO000.oOO0o0O.ooOoO000("t")
    val type: Int = 0,
    @field:ooOO000o.oo0oOo0.ooOoO000.oOO0o0O.ooOoO000("update")
    var updateTime: Long = 0,
    @field:ooOO000o.oo0oOo0.ooOoO000.oOO0o0O.ooOoO000("ra")
    val isRaEnabled: Boolean = false,
    @field:ooOO000o.oo0oOo0.ooOoO000.oOO0o0O.ooOoO000("iac")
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
