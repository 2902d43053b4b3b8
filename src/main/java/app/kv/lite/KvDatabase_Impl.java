/*
 * Room's generated implementation of KvDatabase. createOpenHelper wires a RoomOpenHelper delegate
 * that creates the kvlite table on a new file, checks the table's shape against the entity on
 * open, and records the schema hash. createInvalidationTracker watches that one table for change
 * notifications. kvStore hands out a single KvStore_Impl built on the first call, and
 * clearAllTables empties the table and then compacts the file.
 */
package app.kv.lite;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class KvDatabase_Impl extends KvDatabase {
  /**
   * Volatile, so a KvStore_Impl published under the lock in kvStore is seen fully built by threads
   * that read it without the lock.
   */
  private volatile KvStore _kvStore;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate version 2 must equal the @Database version. RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or just opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // key is the primary key, so there is one row per key. int2's DEFAULT (0) must match the
        // entity's defaultValue, or onValidateSchema reports a mismatch.
        db.execSQL("CREATE TABLE IF NOT EXISTS `kvlite` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `num` INTEGER NOT NULL, `int2` INTEGER NOT NULL DEFAULT (0), `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`key`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash that later opens compare with the hash this code expects
        // for the schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6f1c3f0e3b55e4c0d1e5b2f9c8a7d61')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this when it rebuilds the database instead of migrating it, and the table is
        // then created again through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `kvlite`");
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // Keeps the open handle for the rest of Room, then lets the invalidation tracker set up
        // its bookkeeping on that handle.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Removes FTS sync triggers before migrations run. kvlite is not an FTS table, so this
        // step only matters for Room's general bookkeeping.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // The expected columns, in entity order. Only key has primary-key position 1, and only
        // int2 carries a default, the string 0.
        final HashMap<String, TableInfo.Column> _columnsKvlite = new HashMap<String, TableInfo.Column>(6);
        _columnsKvlite.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKvlite.put("value", new TableInfo.Column("value", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKvlite.put("num", new TableInfo.Column("num", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKvlite.put("int2", new TableInfo.Column("int2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsKvlite.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKvlite.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKvlite = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKvlite = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKvlite = new TableInfo("kvlite", _columnsKvlite, _foreignKeysKvlite, _indicesKvlite);
        // Reads the live table's shape. Any difference in columns, types, nullability, keys or
        // defaults fails the open, and the message shows both shapes.
        final TableInfo _existingKvlite = TableInfo.read(db, "kvlite");
        if (!_infoKvlite.equals(_existingKvlite)) {
          return new RoomOpenHelper.ValidationResult(false, "kvlite(app.kv.lite.KvEntity).\n"
                  + " Expected:\n" + _infoKvlite + "\n"
                  + " Found:\n" + _existingKvlite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6f1c3f0e3b55e4c0d1e5b2f9c8a7d61", "5c2b7f0d8e9a4b1c3d6e7f8091a2b3c4");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper uses the name from the builder, kvlite.db, and the factory chosen there.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only kvlite is tracked, and there are no shadow tables or views to map onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "kvlite");
  }

  @Override
  public void clearAllTables() {
    // Clearing blocks on disk work, so a call from the main thread throws.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `kvlite`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint after the transaction moves the deletions into the main file. VACUUM
      // then runs only when no transaction is still open, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The list from KvStore_Impl is empty, so the DAO asks for no type converters.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(KvStore.class, KvStore_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // No auto-migrations are declared. Upgrades rely only on the manual migration passed to the
    // builder.
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public KvStore kvStore() {
    // Double-checked creation. Later calls skip the lock once the field is set, and the lock makes
    // sure only one KvStore_Impl is built per database.
    if (_kvStore != null) {
      return _kvStore;
    } else {
      synchronized(this) {
        if(_kvStore == null) {
          _kvStore = new KvStore_Impl(this);
        }
        return _kvStore;
      }
    }
  }
}
