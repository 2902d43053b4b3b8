package app.model

import android.os.Parcel
import android.os.Parcelable
import textcodec.ByteStringDecoder
import textcodec.builder.ByteStringDecoderB
import textcodec.keyed.KeyedStringDecoder

class ActivityModel(
    val type: Int,
    val id: String, //id
    val label:String = "",
    var value: String = "",
    var count: Int = 0,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityModel> = ParcelCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityModel) return false

        if (type != other.type) return false
        if (id != other.id) return false
        if (label != other.label) return false
        if (value != other.value) return false
        return count == other.count
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + count
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(KeyedStringDecoder.decode(byteArrayOf(), 184)).append(type)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 0)).append(id)
            .append(ByteStringDecoder.decode(byteArrayOf(), 247))
            .append(label)
            .append(KeyedStringDecoder.decode(byteArrayOf(), 222)).append(value)
            .append(ByteStringDecoder.decode(byteArrayOf(), 190)).append(count)
        return ByteStringDecoderB.appendAndBuild(byteArrayOf(), 100, builder)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(count)
    }


    class ParcelCreator : Parcelable.Creator<ActivityModel> {
        override fun createFromParcel(parcel: Parcel): ActivityModel {
            return ActivityModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ActivityModel?> {
            return arrayOfNulls(size)
        }

    }
}
