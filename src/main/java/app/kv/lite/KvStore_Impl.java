/*
 * Room's generated implementation of KvStore. Two statement adapters bind a KvEntity's six
 * columns, one for insert-or-replace and one for update by key. Each write runs its adapter inside
 * its own transaction. findByKey reads at most one row with an exactly matching key and builds a
 * KvEntity from it, or returns null.
 */
package app.kv.lite;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.Collections;
import java.util.List;

public final class KvStore_Impl extends KvStore {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KvEntity> __insertionAdapterOfKvEntity;

  private final EntityDeletionOrUpdateAdapter<KvEntity> __updateAdapterOfKvEntity;

  public KvStore_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKvEntity = new EntityInsertionAdapter<KvEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes any row with the same key before inserting, so insertEntry
        // also overwrites an existing entry.
        return "INSERT OR REPLACE INTO `kvlite` (`key`,`value`,`num`,`int2`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final KvEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getInt2());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
      }
    };
    this.__updateAdapterOfKvEntity = new EntityDeletionOrUpdateAdapter<KvEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The WHERE clause uses the key bound at position 7, so a key with no row updates nothing
        // and raises no error.
        return "UPDATE OR ABORT `kvlite` SET `key` = ?,`value` = ?,`num` = ?,`int2` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `key` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final KvEntity entity) {
        statement.bindString(1, entity.getKey());
        statement.bindString(2, entity.getValue());
        statement.bindLong(3, entity.getNum());
        statement.bindLong(4, entity.getInt2());
        statement.bindLong(5, entity.getCreatedAt());
        statement.bindLong(6, entity.getUpdatedAt());
        statement.bindString(7, entity.getKey());
      }
    };
  }

  @Override
  public void insertEntry(final KvEntity kvEntity) {
    // Rejects this blocking write when it is called from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKvEntity.insert(kvEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateEntry(final KvEntity kvEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, which is discarded here. updateAndCount keeps
      // it.
      __updateAdapterOfKvEntity.handle(kvEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateAndCount(final KvEntity kvEntity) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // For example, this gives 1 for an entity whose key has a row, and 0 with no change for one
      // whose key is absent.
      _total += __updateAdapterOfKvEntity.handle(kvEntity);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public KvEntity findByKey(final String key) {
    final String _sql = "SELECT * FROM kvlite WHERE `key` = ? LIMIT 1";
    // The query takes one bound argument. release in the finally block returns it to Room's pool
    // even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, key);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so a missing column throws here instead of reading
      // the wrong field.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
      final int _cursorIndexOfInt2 = CursorUtil.getColumnIndexOrThrow(_cursor, "int2");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final KvEntity _result;
      // The primary key and LIMIT 1 allow at most one row, and an empty cursor yields null.
      if (_cursor.moveToFirst()) {
        _result = new KvEntity(
            _cursor.getString(_cursorIndexOfKey),
            _cursor.getString(_cursorIndexOfValue),
            _cursor.getLong(_cursorIndexOfNum),
            _cursor.getInt(_cursorIndexOfInt2),
            _cursor.getLong(_cursorIndexOfCreatedAt),
            _cursor.getLong(_cursorIndexOfUpdatedAt));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, on both the normal path and the
      // failing path.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed, because every column maps straight to a String, long or int.
    return Collections.emptyList();
  }
}
