/*
 * Carries a media entry across Android Parcels: an integer type, an optional list of integers and
 * three optional strings. Equality and hashing are written by hand and cover all five fields.
 * writeToParcel and CREATOR.createFromParcel must agree on one field order: type, a presence flag,
 * then the list size and elements, then title, subtitle and footer.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import app.strings.builder.suffix.BuilderDecoder
import app.strings.codec.keyed.bytes.ByteDecoder
import text.ByteStringDecoder.StringDecoder

class MediaItem(
    val type: Int,
    val values: List<Int>?,
    val title: String?,
    val subtitle: String?,
    val footer: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A flag is written before the list, so a null list (flag 0) reads back as null and stays
     * distinct from an empty list (flag 1, size 0); values [7, 9] write 1, 2, 7, 9.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeInt(this.type)
        if (this.values != null) {
            parcel.writeInt(1)
            parcel.writeInt(this.values.size)
            for (num in this.values) {
                parcel.writeInt(num.toInt())
            }
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(this.title)
        parcel.writeString(this.subtitle)
        parcel.writeString(this.footer)
    }

    /**
     * Compares every field; the lists compare element by element, so two items holding equal
     * contents in different list instances count as equal.
     */
    override fun equals(obj: kotlin.Any?): kotlin.Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is MediaItem) {
            return false
        }
        var objType = obj.type
        var values = obj.values
        var title = obj.title
        var subtitle = obj.subtitle
        var footer = obj.footer
        return this.type == objType && this.values == values && this.title == title && this.subtitle == subtitle && this.footer == footer
    }

    override fun hashCode(): kotlin.Int {
        val type = this.type
        val values = this.values
        val title = this.title
        val subtitle = this.subtitle
        val footer = this.footer
        // Folds the fields in declaration order with multiplier 31 and treats each null as 0, so
        // items that are equal under equals also produce equal hashes.
        return (((((type * 31) + (values?.hashCode() ?: 0)) * 31 + (title?.hashCode() ?: 0)) * 31 + (subtitle?.hashCode() ?: 0)) * 31 + (footer?.hashCode() ?: 0))
    }

    override fun toString(): kotlin.String {
        // Field labels are stored encoded and decoded at runtime.
        val stringBuilder = StringBuilder()
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 220))
        stringBuilder.append(type)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 220))
        stringBuilder.append(values)
        stringBuilder.append(ByteDecoder.decode(byteArrayOf(), 33))
        stringBuilder.append(title)
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 220))
        stringBuilder.append(subtitle)
        stringBuilder.append(StringDecoder.decodeString(byteArrayOf(), 8))
        stringBuilder.append(footer)
        return BuilderDecoder.decodeWithBuilder(byteArrayOf(), 20, stringBuilder)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(parcel: Parcel): MediaItem {
                // Reads must mirror writeToParcel step for step; reordering any read shifts every
                // value that follows it.
                val readInt = parcel.readInt()
                val arrayList = if (parcel.readInt() != 0) {
                    val readInt2 = parcel.readInt()
                    val arrayList2 = ArrayList<Int>(readInt2)
                    // Counts down only to repeat the read readInt2 times, so elements still land
                    // in the order they were written; a size of 0 gives an empty list.
                    for (i in readInt2 downTo 1) {
                        arrayList2.add(parcel.readInt())
                    }
                    arrayList2
                } else null
                return MediaItem(
                    type = readInt,
                    values = arrayList,
                    title = parcel.readString() as String?,
                    subtitle = parcel.readString() as String?,
                    footer = parcel.readString() as String?
                )
            }

            // Part of the Parcelable contract for building typed arrays; every slot starts as
            // null.
            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
