/*
 * Carries a list of SessionInfo records plus one timestamp across a Parcel. writeToParcel writes
 * the item count, then each item, then the timestamp, and CREATOR reads them back in that same
 * order, handing each item to SessionInfo's own creator.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ItemBatch(
    val items: List<SessionInfo>,
    val timestamp: Long
) : Parcelable {

    companion object ItemBatchCompanion {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ItemBatch> {
            override fun createFromParcel(parcel: Parcel): ItemBatch {
                // The count comes first so the reader knows how many items follow; changing the
                // write order breaks reading.
                val size = parcel.readInt()
                val items = ArrayList<SessionInfo>(size)
                repeat(size) {
                    items.add(SessionInfo.CREATOR.createFromParcel(parcel))
                }
                val timestamp = parcel.readLong()
                return ItemBatch(items, timestamp)
            }

            override fun newArray(size: Int): Array<ItemBatch?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, 0)
        }
        parcel.writeLong(timestamp)
    }

    override fun describeContents(): Int {
        return 0
    }
}
