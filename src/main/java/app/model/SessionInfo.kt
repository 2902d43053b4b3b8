package app.model

import android.os.Parcel
import android.os.Parcelable

// One row of the "Mine" menu: which entry it is, its red-dot state and the marker text.
data class SessionInfo(
    var type: Int = 0,
    var state: Int = 0,
    var text: String = ""
) : Parcelable {

    companion object SessionInfoCompanion {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SessionInfo> {
            override fun createFromParcel(parcel: Parcel): SessionInfo =
                SessionInfo(parcel.readInt(), parcel.readInt(), parcel.readString() ?: "")

            override fun newArray(size: Int): Array<SessionInfo?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(state)
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0
}
