/*
 * Holds a mutable record of an item's type, identifiers, labels, tags and enabled flag, with a
 * suffix property that reads and writes the variant field. Parceling goes through a private
 * creator that reads one int and returns a fresh instance. The cache field can hold a result
 * callback for a view bundle and is kept out of Java serialization.
 */
package app.session.model

import android.os.Parcel
import android.os.Parcelable
import app.model3.ResultCallback
import app.util.strings.ByteStringDecoder
import strings.decoder.StringDecoder

class ItemInfo : Parcelable {
    var type = 0
    /**
     * Starts as a decoded string and is the backing value for suffix, so a change through either
     * name is seen by both.
     */
    var variant = ByteStringDecoder.decode(byteArrayOf(), 78)
    @JvmField
    var code: String? = null
    var label: String? = null
    var category: String? = null
    var region: String? = null
    var tags: List<String>? = null
    @JvmField
    var name: String? = null
    var owner: String? = null
    var kind: String? = null
    var enabled = false

    // The source tag of the item, under the name the sources set it by.
    var suffix: String
        get() = variant
        set(value) {
            variant = value
        }

    @Transient
    var cache: ResultCallback<ViewBundle>? = null

    override fun toString() =
        "${StringDecoder.decode(byteArrayOf(), 14)}$type${ByteStringDecoder.decode(byteArrayOf(), 3)}$code${StringDecoder.decode(byteArrayOf(), 182)}$label${StringDecoder.decode(byteArrayOf(), 248)}$category${ByteStringDecoder.decode(byteArrayOf(), 31)}$region${ByteStringDecoder.decode(byteArrayOf(), 193)}$tags${StringDecoder.decode(byteArrayOf(), 54)}$name)"

    override fun describeContents() = 0

    // Only a marker value is parceled; the fields are not written.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemInfo> = ItemCreator()
    }

    private class ItemCreator : Parcelable.Creator<ItemInfo> {

        override fun createFromParcel(out: Parcel): ItemInfo {
            // Reads back the single int that writeToParcel writes, keeping the parcel position in
            // step; the returned item has only default field values.
            out.readInt()
            return ItemInfo()
        }

        /**
         * Slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<ItemInfo?> = arrayOfNulls(size)
    }
}
