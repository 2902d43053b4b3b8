/*
 * Room data-access code for PageRange rows. Each method hands a Callable to CoroutinesRoom.execute
 * and returns its result through the given Continuation. Writes (insert, delete, clear) pass the
 * transaction flag and wrap their work in begin, set-successful and end calls, so an exception
 * leaves nothing from that call committed. Reads (getAll, findByOffset) pass a CancellationSignal.
 * The adapters and statement built in the constructor are shared by every call and take their
 * statement text from decoder calls. Both reads map cursor rows to PageRange the same way and read
 * rowId only when its column is non-null.
 */
package app.cache.dao3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.kv.strings.StringDecoder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ItemDaoImpl implements PageCacheDao {
  /**
   * All statements and transactions in this class run against this database, and each adapter is
   * given it so it can compile its statement there.
   */
  public final RoomDatabase database;

  public final EntityInsertionAdapter<PageRange> insertionAdapter;

  public final EntityDeletionOrUpdateAdapter<PageRange> deletionAdapter;

  public final SharedSQLiteStatement deleteAllStatement;

  public ItemDaoImpl(RoomDatabase database) {
    this.database = database;
    // Each PageRange is written through three positional placeholders: rowId at 1, offset at 2 and
    // length at 3. This order has to match the placeholders in the createQuery text.
    this.insertionAdapter = new EntityInsertionAdapter<PageRange>(database) {
      @Override
      public String createQuery() {
        final String _query = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 208);
        return _query;
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final PageRange entity) {
        // rowId is a nullable Integer, so a row without an id binds SQL NULL instead of unboxing
        // null and throwing a NullPointerException.
        if (entity.rowId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.rowId);
        }
        statement.bindLong(2, entity.offset);
        statement.bindLong(3, entity.length);
      }
    };
    // Only rowId is bound, at placeholder 1, so the offset and length of a passed object play no
    // part in its statement.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PageRange>(database) {
      @Override
      public String createQuery() {
        final String _query = StringDecoder.decode(new byte[] {}, 181);
        return _query;
      }

      @Override
      public void bind(final androidx.sqlite.db.SupportSQLiteStatement statement,
          final PageRange entity) {
        if (entity.rowId == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.rowId);
        }
      }
    };
    // clear() reuses this single parameterless statement, and SharedSQLiteStatement hands out its
    // cached compiled copy when that copy is free.
    this.deleteAllStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // The decoded value is not used.
        StringDecoder.decode(new byte[] {}, 102);
        final String _query = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 144);
        return _query;
      }
    };
  }

  @Override
  public Object delete(final PageRange[] pageRanges, final Continuation<? super Unit> continuation) {
    // The true flag makes Room run the Callable on its transaction dispatcher rather than its
    // query dispatcher.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Throws if this thread carries a suspending transaction's context but is not inside that
        // transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The delete statement runs once per array element, so an empty array deletes nothing
          // but still commits.
          deletionAdapter.handleMultiple(pageRanges);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // The transaction is always ended here, and when the loop threw, the success flag was
          // never set, so every delete from this call is rolled back.
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<PageRange>> continuation) {
    // The decoded value is not used.
    StringDecoder.decode(new byte[] {}, 98);
    // The query text takes no bind arguments, which matches the count of 0 passed to acquire.
    final String _sql = StringDecoder.decode(new byte[] {}, 9);
    // The statement comes from Room's shared pool and goes back to it in the finally block of
    // call().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false makes this a plain read that runs without opening a transaction.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PageRange>>() {
      @Override
      public List<PageRange> call() throws Exception {
        // The false argument makes Room read rows from the database cursor directly rather than
        // copying them first.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws instead of reading the wrong field.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 199));
          final int _cursorIndexOfOffset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 151));
          final int _cursorIndexOfLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[] {}, 172));
          // The list is sized to the row count, so an empty result gives an empty list, never
          // null.
          final List<PageRange> _result = new ArrayList<PageRange>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpOffset;
            _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            final int _tmpLength;
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            // The constructor takes only offset and length, so rowId is set on the object
            // afterwards.
            final PageRange _item = new PageRange(_tmpOffset, _tmpLength);
            final Integer _tmpRowId;
            // getInt cannot tell NULL apart from 0, so this check keeps a missing id as null
            // rather than turning it into the number 0.
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            }
            _item.rowId = _tmpRowId;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool whether the loop finished
          // or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final PageRange[] pageRanges, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // The adapter binds and executes once per element, and all of these inserts commit or
          // roll back together.
          insertionAdapter.insert(pageRanges);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins, and both exit paths below
        // release it.
        final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        final Unit _result;
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          _result = Unit.INSTANCE;
        } catch (Throwable e) {
          database.endTransaction();
          deleteAllStatement.release(_stmt);
          throw e;
        }
        database.endTransaction();
        // Frees the shared statement for reuse if it is the cached one.
        deleteAllStatement.release(_stmt);
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object findByOffset(final long offset, final Continuation<? super List<PageRange>> continuation) {
    // The decoded value is not used.
    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 173);
    final String _sql = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 192);
    // The count of 1 reserves exactly one bind argument, for the offset.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder indexes start at 1, and the offset is bound here, before the Callable runs, so
    // the pooled statement is complete when it is queried.
    _statement.bindLong(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<PageRange>>() {
      @Override
      public List<PageRange> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The columns are mapped the same way as in getAll, but each name comes from its own
          // decoder call.
          final int _cursorIndexOfRowId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 96));
          final int _cursorIndexOfOffset = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 81));
          final int _cursorIndexOfLength = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 25));
          final List<PageRange> _result = new ArrayList<PageRange>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final long _tmpOffset;
            _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            final int _tmpLength;
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            final PageRange _item = new PageRange(_tmpOffset, _tmpLength);
            final Integer _tmpRowId;
            if (_cursor.isNull(_cursorIndexOfRowId)) {
              _tmpRowId = null;
            } else {
              _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
            }
            _item.rowId = _tmpRowId;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
