/*
 * Holds an immutable pair of non-null strings with value equality and Parcelable support. The
 * strings are written first then second and read back in that same order.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.util.strings.ByteStringDecoder
import strings.decoder.StringDecoder

class StringPair(@JvmField val first: String, @JvmField val second: String) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StringPair) return false

        if (first != other.first) return false

        if (second != other.second) return false

        return true
    }

    /**
     * Uses 31 * first + second, so equal pairs hash equally and a swapped pair usually hashes
     * differently.
     */
    override fun hashCode(): Int = 31 * first.hashCode() + second.hashCode()

    override fun toString() =
        "${StringDecoder.decode(byteArrayOf(), 62)}$first${ByteStringDecoder.decode(byteArrayOf(), 230)}$second)"

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(first)
        out.writeString(second)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StringPair> = PairCreator()
    }

    private class PairCreator : Parcelable.Creator<StringPair> {

        override fun createFromParcel(out: Parcel): StringPair =
            StringPair(out.readString()!!, out.readString()!!)

        override fun newArray(size: Int): Array<StringPair?> = arrayOfNulls(size)
    }
}
