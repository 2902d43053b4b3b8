package app.cache.dao3;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.kv.strings.StringDecoder;
import oo00oOOo.o0Oo0Ooo.o0OOO00_2;
import oo00oOOo.o0Oo0Ooo.o0o00oo_2;
import oo00oOOo.o0Oo0Ooo.oO000OO;
import oo00oOOo.o0Oo0Ooo.oOOOoo00_2;
import oo00oOOo.o0Oo0Ooo.oo00oOOo_2;
import oo00oOOo.o0Oo0Ooo.oo0OO0OO.o0OoOoOO;
import o0OOO00.oO0O00O0;
import o0OOO00.oo0O0OO0.ooOoO000;

public final class ItemDaoImpl implements PageCacheDao {
  public final RoomDatabase database;

  public final oo00oOOo_2<PageRange> insertionAdapter;

  public final o0o00oo_2<PageRange> deletionAdapter;

  public final oOOOoo00_2 deleteAllStatement;

  public ItemDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new oo00oOOo_2<PageRange>(database) {
      @Override
      public String o0OOOOoO() {
        final String _query = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 208);
        return _query;
      }

      @Override
      public void oo0OoOo0(final oo00oOOo.o0o0OO.oOO0o0O.oO0O00O0 statement,
          final PageRange entity) {
        if (entity.rowId == null) {
          statement.oo0ooo0O(1);
        } else {
          statement.o0o0OO(1, entity.rowId);
        }
        statement.o0o0OO(2, entity.offset);
        statement.o0o0OO(3, entity.length);
      }
    };
    this.deletionAdapter = new o0o00oo_2<PageRange>(database) {
      @Override
      public String o0OOOOoO() {
        final String _query = StringDecoder.decode(new byte[] {}, 181);
        return _query;
      }

      @Override
      public void oo0OoOo0(final oo00oOOo.o0o0OO.oOO0o0O.oO0O00O0 statement,
          final PageRange entity) {
        if (entity.rowId == null) {
          statement.oo0ooo0O(1);
        } else {
          statement.o0o0OO(1, entity.rowId);
        }
      }
    };
    this.deleteAllStatement = new oOOOoo00_2(database) {
      @Override
      public String o0OOOOoO() {
        // The decoded value is not used.
        StringDecoder.decode(new byte[] {}, 102);
        final String _query = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 144);
        return _query;
      }
    };
  }

  @Override
  public Object delete(final PageRange[] pageRanges, final ooOoO000<? super oO0O00O0> continuation) {
    return oO000OO.o0OoOoOO(database, true, new Callable<oO0O00O0>() {
      @Override
      public oO0O00O0 call() throws Exception {
        database.oOO0o0O();
        database.oO0O00O0();
        try {
          final oo00oOOo.o0o0OO.oOO0o0O.oO0O00O0 _stmt = deletionAdapter.oOO0o0O();
          try {
            for (PageRange _entity : pageRanges) {
              deletionAdapter.oo0OoOo0(_stmt, _entity);
              _stmt.Oooo0();
            }
          } finally {
            deletionAdapter.ooOoO000(_stmt);
          }
          database.oO000OO();
          return oO0O00O0.oOO0o0O;
        } finally {
          database.ooO00Ooo();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final ooOoO000<? super List<PageRange>> continuation) {
    // The decoded value is not used.
    StringDecoder.decode(new byte[] {}, 98);
    final String _sql = StringDecoder.decode(new byte[] {}, 9);
    final o0OOO00_2 _statement = o0OOO00_2.oO0O00O0(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return oO000OO.oOO0o0O(database, false, _cancellationSignal, new Callable<List<PageRange>>() {
      @Override
      public List<PageRange> call() throws Exception {
        final Cursor _cursor = o0OoOoOO.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 199));
          final int _cursorIndexOfOffset = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 151));
          final int _cursorIndexOfLength = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, StringDecoder.decode(new byte[] {}, 172));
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

  @Override
  public Object insert(final PageRange[] pageRanges, final ooOoO000<? super oO0O00O0> continuation) {
    return oO000OO.o0OoOoOO(database, true, new Callable<oO0O00O0>() {
      @Override
      public oO0O00O0 call() throws Exception {
        database.oOO0o0O();
        database.oO0O00O0();
        try {
          insertionAdapter.insert(pageRanges);
          database.oO000OO();
          return oO0O00O0.oOO0o0O;
        } finally {
          database.ooO00Ooo();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final ooOoO000<? super oO0O00O0> continuation) {
    return oO000OO.o0OoOoOO(database, true, new Callable<oO0O00O0>() {
      @Override
      public oO0O00O0 call() throws Exception {
        final oo00oOOo.o0o0OO.oOO0o0O.oO0O00O0 _stmt = deleteAllStatement.oOO0o0O();
        database.oOO0o0O();
        database.oO0O00O0();
        final oO0O00O0 _result;
        try {
          _stmt.Oooo0();
          database.oO000OO();
          _result = oO0O00O0.oOO0o0O;
        } catch (Throwable e) {
          database.ooO00Ooo();
          deleteAllStatement.ooOoO000(_stmt);
          throw e;
        }
        database.ooO00Ooo();
        // Frees the shared statement for reuse if it is the cached one.
        if (_stmt == deleteAllStatement.o0OOOOoO) {
          deleteAllStatement.oOO0o0O_4.set(false);
        }
        return _result;
      }
    }, continuation);
  }

  @Override
  public Object findByOffset(final long offset, final ooOoO000<? super List<PageRange>> continuation) {
    // The decoded value is not used.
    oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 173);
    final String _sql = oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 192);
    final o0OOO00_2 _statement = o0OOO00_2.oO0O00O0(_sql, 1);
    int _argIndex = 1;
    _statement.o0o0OO(_argIndex, offset);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return oO000OO.oOO0o0O(database, false, _cancellationSignal, new Callable<List<PageRange>>() {
      @Override
      public List<PageRange> call() throws Exception {
        final Cursor _cursor = o0OoOoOO.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfRowId = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 96));
          final int _cursorIndexOfOffset = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 81));
          final int _cursorIndexOfLength = o0o00oo.oOO0o0O.oOO0o0O.o0OOOOoO.ooOoO000.ooOoOoO0(_cursor, oo00oOOo.O00ooooO.oOO0o0O.o0OOooO0(new byte[] {}, 25));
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
