/*
 * Holds one preview record and makes it Parcelable. writeToParcel and CREATOR must handle the
 * fields in the same order, and identity depends on id alone.
 */
package app.gallery.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 预览实体
 */
data class PreviewEntity(
    val id: Long,
    val title: String?,
    val parentId: Long?,
    val path: String?,
    val size: Long?
) : Parcelable {

    /**
     * True only when path is non-null and ends with the string that call returns.
     */
    val hasPath: Boolean
        get() = path != null && path.endsWith(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 146))

    fun hasPath(): Boolean = hasPath

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(title)
        // writeValue keeps a null parentId or size apart from a number, and createFromParcel reads
        // it back with readValue and as? Long.
        parcel.writeValue(parentId)
        parcel.writeString(path)
        parcel.writeValue(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Equality uses only id, so entities that differ in title or path still match. hashCode
     * follows id to stay consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is PreviewEntity && other.id == this.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder()
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 12))
            .append(id)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 198)).append(title)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 41)).append(parentId)
            .append(oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(byteArrayOf(), 51))
            .append(path)
            .append(ooOO000o.ooO00Ooo.oo0OoOo0.oOO0o0O.oOO0o0O.oOO0o0O.oOO0o0O(byteArrayOf(), 173)).append(size)
        // The assembled builder is passed to that call, and its result is returned.
        return ooOO000o.ooO00Ooo.ooOO000o.oOO0o0O.oOO0o0O.ooOOoO0O(byteArrayOf(), 68, builder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PreviewEntity> {
            override fun createFromParcel(parcel: Parcel): PreviewEntity {
                return PreviewEntity(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as? Long,
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as? Long
                )
            }

            override fun newArray(size: Int): Array<PreviewEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
