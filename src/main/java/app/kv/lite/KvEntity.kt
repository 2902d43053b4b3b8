/*
 * Room entity for one kvlite row, keyed by key. Every column has a default, so KvEntity(key) gives
 * empty text, zero numbers and int2 0. The read-only properties in the body map other names onto
 * these columns.
 */
package app.kv.lite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

// One row of the kvlite table; the other names callers read stand for the same columns.
@Entity(tableName = "kvlite")
open class KvEntity(
    @PrimaryKey @ColumnInfo(name = "key") var key: String = "",
    @ColumnInfo(name = "value") var value: String = "",
    @ColumnInfo(name = "num") var num: Long = 0L,
    @ColumnInfo(name = "int2", defaultValue = "0") var int2: Int = 0,
    @ColumnInfo(name = "createdAt") var createdAt: Long = 0L,
    @ColumnInfo(name = "updatedAt") var updatedAt: Long = 0L,
) {
    /**
     * Truncates num to Int. For example, 4294967297 becomes 1.
     */
    val count: Int get() = num.toInt()
    val firstTime: Long get() = createdAt
    val lastTime: Long get() = updatedAt
    val timestamp: Long get() = updatedAt
    val timeMillis: Long get() = updatedAt
    val cachedJson: String get() = value
    val cachedAt: Long get() = updatedAt
    val result: String get() = value
    val searchCount: Long get() = updatedAt
}
