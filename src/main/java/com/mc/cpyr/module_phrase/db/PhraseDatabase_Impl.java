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
import lib.room.AdTmplMediaVBinding;
import lib.room.FragmentGamePushBinding;
import lib.room.util.AppInfoList;
import lib.room.util.BaseController;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import lib.sqlite.db.SqlDatabase;

public final class PhraseDatabase_Impl extends PhraseDatabase {
  public static final int RESERVED;

  public volatile PhraseRepository phraseDao;

  static {
    RESERVED = 0;
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    final FragmentGamePushBinding _openCallback = new FragmentGamePushBinding(config, new FragmentGamePushBinding.Delegate(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 42));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 82));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 126));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 98));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 202));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 189));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 151));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 156));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 213));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 202));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 71));
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 81));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 16));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 1));
        _db.execSql(lib.text.StringDecoder.decodeString(new byte[] {}, 242));
        _db.execSql(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 19));
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onPreMigrate(SqlDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            Objects.requireNonNull(_callback);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        PhraseDatabase_Impl.this.mDatabase = _db;
        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
        final List<? extends RoomDatabase.Callback> _callbacks = PhraseDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : PhraseDatabase_Impl.this.mCallbacks) {
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
      }

      @Override
      public FragmentGamePushBinding.temperature validateMigration(SqlDatabase _db) {
        final HashMap<String, BaseController.Column> _columns = new HashMap<String, BaseController.Column>(7);
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 13), new BaseController.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 91), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 167), true, 1, null, 1));
        _columns.put(lib.text.StringDecoder.decodeString(new byte[] {}, 82), new BaseController.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 7), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 18), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 218), new BaseController.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 163), lib.text.StringDecoder.decodeString(new byte[] {}, 5), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 107), new BaseController.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 7), lib.text.StringDecoder.decodeString(new byte[] {}, 67), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 4), new BaseController.Column(lib.text.StringDecoder.decodeString(new byte[] {}, 66), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 24), true, 0, null, 1));
        _columns.put(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 145), new BaseController.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 159), lib.text.StringDecoder.decodeString(new byte[] {}, 105), true, 0, null, 1));
        _columns.put(lib.text.StringDecoder.decodeString(new byte[] {}, 196), new BaseController.Column(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 90), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 33), false, 0, null, 1));
        final HashSet<BaseController.ForeignKey> _foreignKeys = new HashSet<BaseController.ForeignKey>(0);
        final HashSet<BaseController.Index> _indices = new HashSet<BaseController.Index>(4);
        _indices.add(new BaseController.Index(lib.text.StringDecoder.decodeString(new byte[] {}, 70), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 69))));
        _indices.add(new BaseController.Index(lib.text.StringDecoder.decodeString(new byte[] {}, 126), false, Arrays.asList()));
        _indices.add(new BaseController.Index(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 221), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 219))));
        _indices.add(new BaseController.Index(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 240), false, Arrays.asList(lib.text.StringDecoder.decodeString(new byte[] {}, 55))));
        final BaseController _tableInfo = new BaseController(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 19), _columns, _foreignKeys, _indices);
        final BaseController _existingTable = BaseController.read(_db, lib.text.StringDecoder.decodeString(new byte[] {}, 83));
        if (! _tableInfo.equals(_existingTable)) {
          return new FragmentGamePushBinding.temperature(false, lib.text.StringDecoder.decodeString(new byte[] {}, 36)
                  + _tableInfo
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 188)
                  + _existingTable);
        }
        final AppInfoList _firstView = new AppInfoList(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 191), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 212));
        final AppInfoList _existingFirstView = AppInfoList.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 43));
        if (! _firstView.equals(_existingFirstView)) {
          return new FragmentGamePushBinding.temperature(false, lib.text.StringDecoder.decodeString(new byte[] {}, 31)
                  + _firstView
                  + lib.text.StringDecoder.decodeString(new byte[] {}, 9)
                  + _existingFirstView);
        }
        final AppInfoList _secondView = new AppInfoList(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 50), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 182));
        final AppInfoList _existingSecondView = AppInfoList.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 201));
        if (! _secondView.equals(_existingSecondView)) {
          return new FragmentGamePushBinding.temperature(false, lib.text.StringDecoder.decodeString(new byte[] {}, 211)
                  + _secondView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 141)
                  + _existingSecondView);
        }
        final AppInfoList _thirdView = new AppInfoList(lib.text.StringDecoder.decodeString(new byte[] {}, 232), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 246));
        final AppInfoList _existingThirdView = AppInfoList.read(_db, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 199));
        if (! _thirdView.equals(_existingThirdView)) {
          return new FragmentGamePushBinding.temperature(false, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 247)
                  + _thirdView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 56)
                  + _existingThirdView);
        }
        final AppInfoList _fourthView = new AppInfoList(app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 34), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 42));
        final AppInfoList _existingFourthView = AppInfoList.read(_db, lib.text.StringDecoder.decodeString(new byte[] {}, 124));
        if (! _fourthView.equals(_existingFourthView)) {
          return new FragmentGamePushBinding.temperature(false, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 12)
                  + _fourthView
                  + app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 26)
                  + _existingFourthView);
        }
        return new FragmentGamePushBinding.temperature(true, null);
      }
    }, lib.text.StringDecoder.decodeString(new byte[] {}, 199), app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 95));
    final Context _context = config.context;
    final String _name = config.name;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public AdTmplMediaVBinding createInvalidationTracker() {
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
    return new AdTmplMediaVBinding(this, _viewTables, _tempForeignKeys, app.common.encoding.bytes.impl.ByteStringDecoder.decode(new byte[] {}, 223));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PhraseRepository.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  // Lazily creates the DAO once, using double-checked locking.
  @Override
  public PhraseRepository getPhraseDao() {
    if (phraseDao != null) {
      return phraseDao;
    } else {
      synchronized(this) {
        if(phraseDao == null) {
          phraseDao = new CacheEntryDaoImpl(this);
        }
        return phraseDao;
      }
    }
  }
}
