/*
 * Room's generated database class: it builds the SQLite open helper, sets up change tracking and
 * hands out one DAO. Room calls createOpenHelper first. The RoomOpenHelper delegate then creates,
 * drops, migrates or validates a schema of one table and four views, depending on the version
 * stored in the file. onOpen stores the opened connection and starts the invalidation tracker that
 * createInvalidationTracker configured. getPhraseDao builds its DAO on this instance only when
 * first asked.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.cache.dao2.CacheEntryDaoImpl;
import app.cache.dao2.PhraseRepository;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  /**
   * Assigned in the static block rather than at declaration, so it is a blank final and not a
   * compile-time constant that callers would inline.
   */
  public static final int RESERVED;

  /**
   * Volatile so the unlocked first read in getPhraseDao sees an instance fully built by whichever
   * thread created it.
   */
  public volatile PhraseRepository phraseDao;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 passed to Delegate is the schema version; RoomOpenHelper compares it with the file's
    // stored version to choose between createAllTables, a migration or a destructive rebuild. The
    // two trailing constructor arguments are the identity hash and legacy hash written to and
    // checked against Room's master table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Eleven statements run in this order, only when the file has no schema yet; onCreate is
        // called after they finish.
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 42));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 82));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 126));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 98));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 202));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 189));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 151));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 156));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 213));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 202));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 71));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Five statements run when Room rebuilds destructively because no migration path covers
        // the version change; afterwards createAllTables runs again.
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 81));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 16));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 1));
        _db.execSQL(lib.text.StringDecoder.decodeString(new byte[] {}, 242));
        _db.execSQL(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 19));
        // Each registered callback is only passed to requireNonNull here; none of its methods is
        // invoked.
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Room's FTS content-sync triggers are removed before migration statements run, so schema
        // changes don't fire them midway.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs once after createAllTables on a new file; as in dropAllTables, callbacks are only
        // null-checked.
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before internalInitInvalidationTracker, which prepares tracking on
        // this connection. User onOpen callbacks run last, so they already see a working tracker.
        PhraseDatabase_Impl.this.mDatabase = _db;
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      // Nothing is restored after migrations in this database.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected table description and compares it with what TableInfo.read finds in
        // the file. Each Column is (name, type, notNull, primaryKeyPosition, default,
        // createdFrom): for example (…, true, 1, null, 1) is NOT NULL, first primary-key column,
        // no default, declared by an entity. Six columns are NOT NULL; the seventh (false) may
        // hold NULL.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(7);
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 13), new TableInfo.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 91), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 167), true, 1, null, 1));
        _columns.put(lib.text.StringDecoder.decodeString(new byte[] {}, 82), new TableInfo.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 7), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 18), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 218), new TableInfo.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 163), lib.text.StringDecoder.decodeString(new byte[] {}, 5), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 107), new TableInfo.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 7), lib.text.StringDecoder.decodeString(new byte[] {}, 67), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 4), new TableInfo.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 66), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 24), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 145), new TableInfo.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 159), lib.text.StringDecoder.decodeString(new byte[] {}, 105), true, 0, null, 1));
        _columns.put(lib.text.StringDecoder.decodeString(new byte[] {}, 196), new TableInfo.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 90), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 33), false, 0, null, 1));
        // An empty set, so any foreign key present on the stored table produces a mismatch.
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(4);
        // All four indices are non-unique. The second one lists no columns.
        _indices.add(new TableInfo.Index(lib.text.StringDecoder.decodeString(new byte[] {}, 70), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 69))));
        _indices.add(new TableInfo.Index(lib.text.StringDecoder.decodeString(new byte[] {}, 126), false, Arrays.asList()));
        _indices.add(new TableInfo.Index(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 221), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 219))));
        _indices.add(new TableInfo.Index(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 240), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 55))));
        final TableInfo _tableInfo = new TableInfo(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 19), _columns, _foreignKeys, _indices);
        final TableInfo _existingTable = TableInfo.read(_db, lib.text.StringDecoder.decodeString(new byte[] {}, 83));
        // Checks stop at the first difference: the table is compared first, then each view in
        // order. The failure message joins the expected and found descriptions, and Room reports
        // it when it opens the file.
        if (! _tableInfo.equals(_existingTable)) {
          return new RoomOpenHelper.ValidationResult(false, lib.text.StringDecoder.decodeString(new byte[] {}, 36)
                  + _tableInfo
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 188)
                  + _existingTable);
        }
        // A ViewInfo holds a view's name and SQL. ViewInfo.read fetches the stored CREATE VIEW
        // text from sqlite_master, so any change to the view's SQL text counts as a mismatch.
        final ViewInfo _firstView = new ViewInfo(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 191), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 212));
        final ViewInfo _existingFirstView = ViewInfo.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 43));
        if (! _firstView.equals(_existingFirstView)) {
          return new RoomOpenHelper.ValidationResult(false, lib.text.StringDecoder.decodeString(new byte[] {}, 31)
                  + _firstView
                  + lib.text.StringDecoder.decodeString(new byte[] {}, 9)
                  + _existingFirstView);
        }
        final ViewInfo _secondView = new ViewInfo(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 50), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 182));
        final ViewInfo _existingSecondView = ViewInfo.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 201));
        if (! _secondView.equals(_existingSecondView)) {
          return new RoomOpenHelper.ValidationResult(false, lib.text.StringDecoder.decodeString(new byte[] {}, 211)
                  + _secondView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 141)
                  + _existingSecondView);
        }
        final ViewInfo _thirdView = new ViewInfo(lib.text.StringDecoder.decodeString(new byte[] {}, 232), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 246));
        final ViewInfo _existingThirdView = ViewInfo.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 199));
        if (! _thirdView.equals(_existingThirdView)) {
          return new RoomOpenHelper.ValidationResult(false, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 247)
                  + _thirdView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 56)
                  + _existingThirdView);
        }
        final ViewInfo _fourthView = new ViewInfo(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 34), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 42));
        final ViewInfo _existingFourthView = ViewInfo.read(_db, lib.text.StringDecoder.decodeString(new byte[] {}, 124));
        if (! _fourthView.equals(_existingFourthView)) {
          return new RoomOpenHelper.ValidationResult(false, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 12)
                  + _fourthView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 26)
                  + _existingFourthView);
        }
        // The table and all four views matched; no message is needed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, lib.text.StringDecoder.decodeString(new byte[] {}, 199), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 95));
    // A context is required; a null name makes the platform helper open an in-memory database
    // instead of a file.
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The two false flags are useNoBackupDirectory and allowDataLossOnRecovery: the file stays in
    // the normal databases directory and is not deleted to recover from corruption.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration picks the concrete helper. No connection is opened until
    // a readable or writable database is first requested.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The first map is the shadow-table map and is empty. _tempForeignKeys is passed in the
    // view-to-tables position, so each of its four keys is handled as a view whose observers are
    // notified when its single listed table changes.
    final HashMap<String, String> _viewTables = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _tempForeignKeys = new HashMap<String, Set<String>>(4);
    Set<String> _firstTables = new HashSet<String>(1);
    _firstTables.add(lib.text.StringDecoder.decodeString(new byte[] {}, 223));
    _tempForeignKeys.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 84), _firstTables);
    Set<String> _secondTables = new HashSet<String>(1);
    _secondTables.add(lib.text.StringDecoder.decodeString(new byte[] {}, 123));
    _tempForeignKeys.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 169), _secondTables);
    Set<String> _thirdTables = new HashSet<String>(1);
    _thirdTables.add(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 46));
    _tempForeignKeys.put(lib.text.StringDecoder.decodeString(new byte[] {}, 243), _thirdTables);
    Set<String> _fourthTables = new HashSet<String>(1);
    _fourthTables.add(lib.text.StringDecoder.decodeString(new byte[] {}, 134));
    _tempForeignKeys.put(lib.text.StringDecoder.decodeString(new byte[] {}, 66), _fourthTables);
    // The trailing varargs list only one tracked table, so every observer, direct or through a
    // view, depends on changes to that table.
    return new InvalidationTracker(this, _viewTables, _tempForeignKeys, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 223));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // An empty list for PhraseRepository means Room requires no converter instances to be supplied
    // through the builder before this DAO can be used.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhraseRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Lazily creates the DAO once, using double-checked locking.
  @Override
  public PhraseRepository getPhraseDao() {
    // Fast path without locking once the DAO exists.
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        // Checked again under the lock, because another thread may have created the DAO between
        // the first check and entering the monitor; without this, two instances could be built and
        // one lost.
        if(phraseDao == null) {
          phraseDao = new CacheEntryDaoImpl(this);
        }
        // Returned inside the synchronized block, so the caller gets the value assigned while
        // holding the lock.
        return phraseDao;
      }
    }
  }
}
