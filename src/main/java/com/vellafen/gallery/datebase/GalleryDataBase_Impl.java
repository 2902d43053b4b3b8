/*
 * Room database implementation for the gallery store at schema version 1. createOpenHelper builds
 * a RoomOpenHelper delegate that creates, drops, validates and opens the tables, then passes it to
 * the configured SQLite open-helper factory. On open, the delegate records the database and starts
 * the invalidation tracker before it notifies the registered callbacks. The single DAO is created
 * lazily and shared through galleryDao, and the type-converter map declares that it needs no
 * converters.
 */
package com.vellafen.gallery.datebase;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.gallery.dao.HistoryDaoImpl;
import app.gallery.dao.PreviewDao;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class GalleryDataBase_Impl extends GalleryDataBase {
  public static final int RESERVED_FLAGS;

  /**
   * Volatile so that threads reading without the lock see a DAO published inside the synchronized
   * block in galleryDao.
   */
  public volatile PreviewDao galleryDao;

  static {
    RESERVED_FLAGS = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to Delegate is the schema version Room compares with the stored version to
    // choose between create and migrate. The two strings after the delegate are the identity and
    // legacy hashes Room uses to detect a changed schema.
    final RoomOpenHelper callback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // One statement drops the schema. Afterwards the registered callbacks are only checked for
        // null, and none of them is invoked.
        _db.execSQL(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 107));
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          final int size = GalleryDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The three statements run in this order on a fresh database, before onCreate is called.
        _db.execSQL(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 225));
        _db.execSQL(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 105));
        _db.execSQL(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 210));
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // As in dropAllTables, the callbacks here are only checked for null and are not notified.
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          final int size = GalleryDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            Objects.requireNonNull(GalleryDataBase_Impl.this.mCallbacks.get(i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before any migration steps run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the tracker initialised before any callback runs, so a
        // callback that queries or observes tables finds them ready.
        GalleryDataBase_Impl.this.mDatabase = _db;
        GalleryDataBase_Impl.this.internalInitInvalidationTracker(_db);
        if (GalleryDataBase_Impl.this.mCallbacks != null) {
          final int size = GalleryDataBase_Impl.this.mCallbacks.size();
          for (int i = 0; i < size; i++) {
            RoomDatabase.Callback roomCallback = GalleryDataBase_Impl.this.mCallbacks.get(i);
            // Unlike create and drop, each callback's onOpen is invoked here, so a null entry
            // would throw.
            roomCallback.onOpen(_db);
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected schema of one table with five columns and no foreign keys or
        // indices. It then reads the actual table from the database and compares the two.
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(5);
        // The first column is NOT NULL and sits at primary-key position 1. The four columns below
        // are nullable and outside the key (position 0). The final 1 on each marks the column as
        // declared by the entity.
        _columns.put(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 75), new TableInfo.Column(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 183), lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 218), true, 1, null, 1));
        _columns.put(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 148), new TableInfo.Column(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 33), lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 210), false, 0, null, 1));
        _columns.put(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 253), new TableInfo.Column(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 113), app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 64), false, 0, null, 1));
        _columns.put(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 238), new TableInfo.Column(app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 190), app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 118), false, 0, null, 1));
        _columns.put(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 2), new TableInfo.Column(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 200), app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 171), false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 252), _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 9));
        // Any difference in columns, types, nullability or key fails validation. The message joins
        // the expected and found TableInfo so the mismatch can be read in the error Room reports.
        if (! _info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 104) + _info + lib.ByteStringDecoder.StringDecoder.decodeString(new byte[]{}, 234) + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 33), app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 146));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The context is checked here, before the helper configuration that needs it is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // The configured factory builds the actual helper. The RoomOpenHelper callback then drives
    // creation, migration and validation when the database is first opened.
    return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(_context, _name, callback, false, false));
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no full-text shadow tables and no views, so only the tables named in the final
    // argument are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, app.util.text.StringDecoder.StringDecoder.ByteStringDecoder.decode(new byte[]{}, 24));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO is listed with an empty list, which declares that it needs no type converters.
    _typeConvertersMap.put(PreviewDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public PreviewDao galleryDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (galleryDao != null) {
      return galleryDao;
    } else {
      synchronized(this) {
        if(galleryDao == null) {
          // HistoryDaoImpl is the concrete PreviewDao and receives this database instance, and one
          // is created per database object.
          galleryDao = new HistoryDaoImpl(this);
        }
        return galleryDao;
      }
    }
  }
}
