/*
 * Runs PreviewDao's operations on Room for the PreviewEntity table. Inserts go through a reusable
 * insertion adapter and deletes through a shared statement, each inside a transaction that commits
 * only once marked successful. Plain reads and LiveData reads share readAll, which maps each
 * cursor row to a PreviewEntity. The LiveData queries are rerun whenever Room's invalidation
 * tracker sees the table change.
 */
package app.gallery.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.gallery.entity.PreviewEntity;

public final class HistoryDaoImpl implements PreviewDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; bind fills the placeholders from one PreviewEntity.
   */
  private final EntityInsertionAdapter<PreviewEntity> __insertionAdapterOfPreviewEntity;

  /**
   * A single DELETE statement that acquire hands out and release returns.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public HistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPreviewEntity = new EntityInsertionAdapter<PreviewEntity>(__db) {
      @Override
      public String createQuery() {
        // An insert that clashes with an existing key replaces that row instead of failing.
        return "INSERT OR REPLACE INTO `PreviewEntity` (`id`,`title`,`parentId`,`path`,`size`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PreviewEntity value) {
        // Indexes are 1-based and follow the column list. Each null field binds SQL NULL, while id
        // is always bound as a long.
        stmt.bindLong(1, value.getId());
        if (value.getTitle() == null) stmt.bindNull(2); else stmt.bindString(2, value.getTitle());
        if (value.getParentId() == null) stmt.bindNull(3); else stmt.bindLong(3, value.getParentId());
        if (value.getPath() == null) stmt.bindNull(4); else stmt.bindString(4, value.getPath());
        if (value.getSize() == null) stmt.bindNull(5); else stmt.bindLong(5, value.getSize());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `PreviewEntity` WHERE `id` = ?";
      }
    };
  }

  @Override
  public long insert(PreviewEntity album) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfPreviewEntity.insertAndReturnId(album);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // If the insert throws before setTransactionSuccessful, ending the transaction rolls it
      // back.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteById(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    _stmt.bindLong(1, id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Returned only after the transaction ends, even on failure, so the next delete can reuse
      // it.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<PreviewEntity> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `PreviewEntity`", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readAll(_cursor);
    } finally {
      // Cursor and query are released here even when readAll throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<PreviewEntity>> getAllLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `PreviewEntity`", 0);
    // The callable is rerun each time PreviewEntity changes; false means each run isn't wrapped in
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"PreviewEntity"}, false, new Callable<List<PreviewEntity>>() {
      @Override
      public List<PreviewEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The statement backs every rerun, so it is released only when the callable itself is
      // finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<PreviewEntity>> findByPathLive(String path) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM `PreviewEntity` WHERE `path` = ?", 1);
    // Bound once, so every rerun of this query filters by the same path.
    _statement.bindString(1, path);
    return __db.getInvalidationTracker().createLiveData(new String[] {"PreviewEntity"}, false, new Callable<List<PreviewEntity>>() {
      @Override
      public List<PreviewEntity> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readAll(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Finds each column by name once, and a missing column throws IllegalArgumentException; rows are
   * then read forward from the cursor's start.
   */
  private static List<PreviewEntity> readAll(Cursor _cursor) {
    final int _id = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _title = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
    final int _parentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
    final int _path = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
    final int _size = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
    // Sized to the row count, so no rows give an empty list, never null.
    final List<PreviewEntity> _result = new ArrayList<PreviewEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      // SQL NULL in title, parentId, path or size becomes null rather than 0.
      _result.add(new PreviewEntity(
          _cursor.getLong(_id),
          _cursor.isNull(_title) ? null : _cursor.getString(_title),
          _cursor.isNull(_parentId) ? null : _cursor.getLong(_parentId),
          _cursor.isNull(_path) ? null : _cursor.getString(_path),
          _cursor.isNull(_size) ? null : _cursor.getLong(_size)));
    }
    return _result;
  }
}
