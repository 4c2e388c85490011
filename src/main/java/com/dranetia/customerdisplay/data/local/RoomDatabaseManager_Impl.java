package com.dranetia.customerdisplay.data.local;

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

import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao;
import com.dranetia.customerdisplay.data.local.dao.ILocalIPDao_Impl;
import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao;
import com.dranetia.customerdisplay.data.local.dao.ISavedSettingsDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Generated;

@Generated("androidx.room.RoomProcessor")
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoomDatabaseManager_Impl extends RoomDatabaseManager {
  private volatile ILocalIPDao _iLocalIPDao;

  private volatile ISavedSettingsDao _iSavedSettingsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `local_ip` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `ip_address` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `saved_settings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `decimal_separator` INTEGER NOT NULL, `decimal_places` INTEGER NOT NULL, `thousand_separator` INTEGER NOT NULL, `language` TEXT, `customer_display_header` TEXT, `cart_header` TEXT, `dual_pricing_status` INTEGER NOT NULL, `dual_pricing_card_enable` INTEGER NOT NULL, `dual_pricing_cash_enable` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '03eb3e51d0ac401b476d20a4073beeb4')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `local_ip`");
        db.execSQL("DROP TABLE IF EXISTS `saved_settings`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLocalIp = new HashMap<String, TableInfo.Column>(2);
        _columnsLocalIp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalIp.put("ip_address", new TableInfo.Column("ip_address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalIp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalIp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalIp = new TableInfo("local_ip", _columnsLocalIp, _foreignKeysLocalIp, _indicesLocalIp);
        final TableInfo _existingLocalIp = TableInfo.read(db, "local_ip");
        if (!_infoLocalIp.equals(_existingLocalIp)) {
          return new RoomOpenHelper.ValidationResult(false, "local_ip(com.dranetia.customerdisplay.data.local.entities.LocalIPEntity).\n"
                  + " Expected:\n" + _infoLocalIp + "\n"
                  + " Found:\n" + _existingLocalIp);
        }
        final HashMap<String, TableInfo.Column> _columnsSavedSettings = new HashMap<String, TableInfo.Column>(10);
        _columnsSavedSettings.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("decimal_separator", new TableInfo.Column("decimal_separator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("decimal_places", new TableInfo.Column("decimal_places", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("thousand_separator", new TableInfo.Column("thousand_separator", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("customer_display_header", new TableInfo.Column("customer_display_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("cart_header", new TableInfo.Column("cart_header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("dual_pricing_status", new TableInfo.Column("dual_pricing_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("dual_pricing_card_enable", new TableInfo.Column("dual_pricing_card_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSavedSettings.put("dual_pricing_cash_enable", new TableInfo.Column("dual_pricing_cash_enable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSavedSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSavedSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSavedSettings = new TableInfo("saved_settings", _columnsSavedSettings, _foreignKeysSavedSettings, _indicesSavedSettings);
        final TableInfo _existingSavedSettings = TableInfo.read(db, "saved_settings");
        if (!_infoSavedSettings.equals(_existingSavedSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "saved_settings(com.dranetia.customerdisplay.data.local.entities.SavedSettingsEntity).\n"
                  + " Expected:\n" + _infoSavedSettings + "\n"
                  + " Found:\n" + _existingSavedSettings);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "03eb3e51d0ac401b476d20a4073beeb4", "f42a39401902d41ef555b7994cffea42");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "local_ip","saved_settings");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `local_ip`");
      _db.execSQL("DELETE FROM `saved_settings`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ILocalIPDao.class, ILocalIPDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ISavedSettingsDao.class, ISavedSettingsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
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
  public ILocalIPDao localIPDao() {
    if (_iLocalIPDao != null) {
      return _iLocalIPDao;
    } else {
      synchronized(this) {
        if(_iLocalIPDao == null) {
          _iLocalIPDao = new ILocalIPDao_Impl(this);
        }
        return _iLocalIPDao;
      }
    }
  }

  @Override
  public ISavedSettingsDao savedSettingsDao() {
    if (_iSavedSettingsDao != null) {
      return _iSavedSettingsDao;
    } else {
      synchronized(this) {
        if(_iSavedSettingsDao == null) {
          _iSavedSettingsDao = new ISavedSettingsDao_Impl(this);
        }
        return _iSavedSettingsDao;
      }
    }
  }
}
