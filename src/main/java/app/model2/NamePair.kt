/*
 * A two-string value type that can travel in an Android Parcel: writeToParcel writes first and
 * then second, and the nested creator reads them back in that same order through the CREATOR field
 * the platform looks up.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

class NamePair(val first: String, val second: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamePair) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first.hashCode()
        result = 31 * result + second.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 104)).append(first)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 135)).append(second)
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 10, builder)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order must match the read order in createFromParcel, or first and second come
        // back swapped.
        dest.writeString(this.first)
        dest.writeString(this.second)
    }

    class NamePairCreator : Parcelable.Creator<NamePair> {
        override fun createFromParcel(src: Parcel): NamePair {
            // Both reads are asserted non-null, so a null string in the parcel throws a
            // NullPointerException instead of building a pair.
            return NamePair(src.readString()!!, src.readString()!!)
        }

        override fun newArray(size: Int): Array<NamePair?> {
            return arrayOfNulls<NamePair>(size)
        }
    }

    companion object {
        /**
         * This exposes the creator as a static field named CREATOR, which is where the platform
         * looks for it.
         */
        @JvmField
        val CREATOR = NamePairCreator()
    }

}
