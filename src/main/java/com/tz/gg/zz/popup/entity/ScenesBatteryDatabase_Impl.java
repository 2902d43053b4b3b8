/*
 * Supplies Room with the concrete database: it builds the open helper whose delegate creates,
 * validates and drops the schema and wires the invalidation tracker when the database opens,
 * empties tables on request, and hands out one shared DAO. The delegate methods are called by
 * RoomOpenHelper, not by this class, in the order it decides from the stored schema version and
 * identity hash.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.kv.strings.StringDecoder;

import app.kv.strings.StringDecoder;
import app.cache.dao3.ItemDaoImpl;
import app.cache.dao3.PageCacheDao;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
    public static final int VERSION;
    /**
     * Holds the single DAO instance; volatile so the unlocked read in getBatteryDao sees an
     * instance fully built by another thread.
     */
    public volatile PageCacheDao dao;

    static {
        VERSION = 0;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so no table gets a shadow-table or view mapping; the trailing
        // string gives the table names the tracker observes.
        HashMap mapHashMap = new HashMap(0);
        HashMap mapHashMap2 = new HashMap(0);
        return new InvalidationTracker(this, mapHashMap, mapHashMap2, StringDecoder.decode(new byte[]{}, 138));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // The DAO class maps to an empty list, meaning it asks Room for no type converters.
        HashMap hashMap = new HashMap();
        hashMap.put(PageCacheDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version RoomOpenHelper compares with the one stored in the file to
        // choose between create, migrate or open as is.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables on a new file; mCallbacks may be null when no
                // callbacks were registered.
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks have nothing to do here; each one is only checked for null.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The drop runs before callbacks are touched, so any failure in the statement
                // leaves them unvisited.
                db.execSQL(StringDecoder.decode(new byte[]{}, 35));
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Callbacks have nothing to do here; each one is only checked for null.
                        Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of three columns: the first is nullable and the sole primary-key
                // column (position 1), the other two are NOT NULL and outside the key (position
                // 0).
                Map mapHashMap = new HashMap(3);
                mapHashMap.put(StringDecoder.decode(new byte[]{}, 230), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 120), false, 1, null, 1));
                mapHashMap.put(StringDecoder.decode(new byte[]{}, 105), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 85), StringDecoder.decode(new byte[]{}, 237), true, 0, null, 1));
                mapHashMap.put(StringDecoder.decode(new byte[]{}, 205), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 15), true, 0, null, 1));
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(0);
                TableInfo oldDiag = new TableInfo(StringDecoder.decode(new byte[]{}, 107), mapHashMap, hashSet, hashSet2);
                TableInfo diagonal = TableInfo.read(db, StringDecoder.decode(new byte[]{}, 67));
                // A mismatch returns a failed result whose message carries both the expected and
                // the found table, and RoomOpenHelper rejects the open with it.
                if (!oldDiag.equals(diagonal)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 188) + oldDiag + StringDecoder.decode(new byte[]{}, 72) + diagonal);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Run in this order on a fresh database only; RoomOpenHelper then records the
                // version and hash.
                db.execSQL(StringDecoder.decode(new byte[]{}, 231));
                db.execSQL(StringDecoder.decode(new byte[]{}, 111));
                db.execSQL(StringDecoder.decode(new byte[]{}, 34));
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Removes FTS sync triggers before a migration runs, so altered tables are not
                // held back by stale triggers.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The database is stored and the tracker initialised before callbacks run, so
                // onOpen callbacks already see a usable, tracked database.
                ScenesBatteryDatabase_Impl.this.mDatabase = db;
                ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
                    int size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
                    for (int i = 0; i < size; i++) {
                        ScenesBatteryDatabase_Impl.this.mCallbacks.get(i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }
        }, StringDecoder.decode(new byte[]{}, 150), StringDecoder.decode(new byte[]{}, 164));
        Context context = configuration.context;
        String str = configuration.name;
        // Checked after the delegate is built but before the factory is asked for a helper, so no
        // helper is created without a context.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        return configuration.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, str, openHelper, false, false));
    }

    // Empties every table the database holds (their names are read from the schema).
    @Override
    public void clearAllTables() {
        // Blocks calls from the main thread, since the deletes below run synchronously.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        List<String> tables = new java.util.ArrayList<>();
        // Skips SQLite's internal tables and the Android and Room bookkeeping tables, so the
        // stored version and hash survive clearing.
        try (android.database.Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Names are collected first and deleted only after the cursor is closed, so no DELETE runs
        // while the query is still open.
        for (String table : tables) {
            db.execSQL("DELETE FROM `" + table + "`");
        }
    }

    @Override
    public PageCacheDao getBatteryDao() {
        // Fast path without locking once the DAO exists.
        if (this.dao != null) {
            return this.dao;
        }
        PageCacheDao pageCacheDao;
        synchronized (this) {
            // Checked again under the lock so two threads passing the first test still create only
            // one ItemDaoImpl.
            if (this.dao == null) {
                this.dao = new ItemDaoImpl(this);
            }
            pageCacheDao = this.dao;
        }
        return pageCacheDao;
    }
}
