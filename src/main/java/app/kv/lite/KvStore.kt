/*
 * Base for a key-value store whose subclass supplies lookup, insert and update, which upsert
 * combines. upsert fills in missing timestamps and looks the key up. It then either updates the
 * existing row, keeping that row's creation time, or inserts a new one. The entity passed in is
 * mutated and returned.
 */
package app.kv.lite

abstract class KvStore {

    abstract fun findByKey(key: String): KvEntity?

    abstract fun insertEntry(kvEntity: KvEntity)

    abstract fun updateEntry(kvEntity: KvEntity)

    abstract fun updateAndCount(kvEntity: KvEntity): Int

    fun upsert(kvEntity: KvEntity): KvEntity {
        val now = System.currentTimeMillis()
        // A zero timestamp counts as unset; a non-zero value supplied by the caller is kept.
        if (kvEntity.createdAt == 0L) kvEntity.createdAt = now
        // updatedAt is set only when zero, so an entity that already carries updatedAt = 500 keeps
        // 500 even on update.
        if (kvEntity.updatedAt == 0L) kvEntity.updatedAt = now

        val found: KvEntity? = findByKey(kvEntity.key)
        if (found != null) {
            // Keep the original creation time of an existing entry
            kvEntity.createdAt = found.createdAt
            // Example: if found.createdAt is 100 and the caller's 0 was replaced by now, now is
            // discarded and 100 is written.
            updateEntry(kvEntity)
        } else {
            insertEntry(kvEntity)
        }
        // Returns the same instance, now carrying the timestamps that were stored.
        return kvEntity
    }


}
