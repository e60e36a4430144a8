/*
 * Room database implementation for two tables, his_drama_info and purchase_pay_info.
 * createOpenHelper wraps a RoomOpenHelper delegate around the configured SQLite helper factory.
 * The delegate creates, drops and validates the tables and forwards create, open and
 * destructive-migration events to registered callbacks. createInvalidationTracker watches both
 * tables for change notifications. Each DAO getter lazily builds one shared instance under
 * double-checked locking. clearAllTables empties both tables in a single transaction, then
 * checkpoints the log and vacuums the file.
 */
package com.zenvovia.owner.best.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.data.dao.EpisodeSource;
import app.data.dao.HistoryDramaDaoImpl;
import app.data.dao.ItemStore;
import app.data.dao.PurchasePayDaoImpl;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DramaDataBase_Impl extends DramaDataBase {
  /**
   * volatile lets the unlocked null check in getBookDao safely see an instance that was published
   * inside the synchronized block.
   */
  public volatile PurchasePayDaoImpl _purchasePayDao;

  /**
   * Backs getDramaDao the same way _purchasePayDao backs getBookDao.
   */
  public volatile HistoryDramaDaoImpl _hisDramaDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The shadow-table and view maps are empty because the schema has no FTS shadow tables and no
    // views. The trailing names are the tables whose changes the tracker reports.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "his_drama_info","purchase_pay_info");
  }

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to Delegate is the schema version that RoomOpenHelper compares against the
    // stored database version.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a rerun from failing on an existing table. Columns, key and defaults
        // here must match onValidateSchema exactly, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `his_drama_info` (`dramaId` INTEGER NOT NULL, `title` TEXT, `coverImage` TEXT, `isCompleted` TEXT, `total` INTEGER NOT NULL, `current` INTEGER NOT NULL, `type` INTEGER NOT NULL, `desc` TEXT, `scriptName` TEXT, `chapterName` TEXT, `chapterOrder` INTEGER NOT NULL DEFAULT 1, `progress` REAL NOT NULL DEFAULT 0.0, `chapterProgress` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL, PRIMARY KEY(`dramaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_pay_info` (`purchaseToken` TEXT NOT NULL, `purchaseState` INTEGER NOT NULL, `storeId` TEXT NOT NULL, `userId` INTEGER, `userInfo` TEXT, `bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        // room_master_table keeps one row, with id 42, holding the schema identity string. INSERT
        // OR REPLACE overwrites it rather than adding a second row. The value written must equal
        // the first hash passed to RoomOpenHelper below, because the stored value is compared with
        // that hash on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a9b2fbaa665d0a386024586bbf5603a')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and then tells every callback that a destructive migration happened.
        // Room then rebuilds the tables through createAllTables.
        _db.execSQL("DROP TABLE IF EXISTS `his_drama_info`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_pay_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and the callbacks
        // run, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers after a migration has run. onPreMigrate has nothing to
        // prepare.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsHisDramaInfo = new HashMap<String, TableInfo.Column>(14);
        // The third argument is true where the column is NOT NULL, the fourth is 1 for the primary
        // key column and 0 otherwise, and the fifth holds the SQL default. Example: chapterOrder
        // has true and "1", matching INTEGER NOT NULL DEFAULT 1.
        _columnsHisDramaInfo.put("dramaId", new TableInfo.Column("dramaId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("coverImage", new TableInfo.Column("coverImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("isCompleted", new TableInfo.Column("isCompleted", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("total", new TableInfo.Column("total", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("current", new TableInfo.Column("current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("desc", new TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("scriptName", new TableInfo.Column("scriptName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("chapterName", new TableInfo.Column("chapterName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("chapterOrder", new TableInfo.Column("chapterOrder", "INTEGER", true, 0, "1", TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("progress", new TableInfo.Column("progress", "REAL", true, 0, "0.0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("chapterProgress", new TableInfo.Column("chapterProgress", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsHisDramaInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The expected tables have no foreign keys and no indices, so a database table that has
        // either will not compare equal.
        final HashSet _foreignKeysHisDramaInfo = new HashSet<>(0);
        final HashSet _indicesHisDramaInfo = new HashSet<>(0);
        final TableInfo _infoHisDramaInfo = new TableInfo("his_drama_info", _columnsHisDramaInfo, _foreignKeysHisDramaInfo, _indicesHisDramaInfo);
        // TableInfo.read loads the table's actual columns, keys and indices from the open
        // database. A mismatch returns an invalid result naming the entity class and printing both
        // descriptions, instead of throwing here.
        final TableInfo _existingHisDramaInfo = TableInfo.read(_db, "his_drama_info");
        if (! _infoHisDramaInfo.equals(_existingHisDramaInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "his_drama_info(com.zenvovia.owner.best.database.table.HisDramaInfo).\n"
                  + " Expected:\n" + _infoHisDramaInfo + "\n"
                  + " Found:\n" + _existingHisDramaInfo);
        }
        // In purchase_pay_info, purchaseToken is the TEXT primary key. Only userId and userInfo
        // may be null.
        final HashMap<String, TableInfo.Column> _columnsPurchasePayInfo = new HashMap<String, TableInfo.Column>(8);
        _columnsPurchasePayInfo.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("purchaseState", new TableInfo.Column("purchaseState", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("storeId", new TableInfo.Column("storeId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("userId", new TableInfo.Column("userId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("userInfo", new TableInfo.Column("userInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("bookId", new TableInfo.Column("bookId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("chapterId", new TableInfo.Column("chapterId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPurchasePayInfo.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet _foreignKeysPurchasePayInfo = new HashSet<>(0);
        final HashSet _indicesPurchasePayInfo = new HashSet<>(0);
        final TableInfo _infoPurchasePayInfo = new TableInfo("purchase_pay_info", _columnsPurchasePayInfo, _foreignKeysPurchasePayInfo, _indicesPurchasePayInfo);
        final TableInfo _existingPurchasePayInfo = TableInfo.read(_db, "purchase_pay_info");
        if (! _infoPurchasePayInfo.equals(_existingPurchasePayInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "purchase_pay_info(com.zenvovia.owner.best.database.table.PurchasePayInfo).\n"
                  + " Expected:\n" + _infoPurchasePayInfo + "\n"
                  + " Found:\n" + _existingPurchasePayInfo);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "9a9b2fbaa665d0a386024586bbf5603a", "8976ccba1d04dd9e5c6aa8c218db520b");
    final Context context = configuration.context;
    final String name = configuration.name;
    // A null context throws before any helper is built.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database configuration allows main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both DELETEs run in one transaction, so either both tables are emptied or neither is. The
      // tables themselves are kept.
      _db.execSQL("DELETE FROM `his_drama_info`");
      _db.execSQL("DELETE FROM `purchase_pay_info`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even if a DELETE throws. After the transaction ends, a FULL checkpoint writes the log
      // into the database file. VACUUM runs only when no enclosing transaction is still open,
      // because SQLite rejects VACUUM inside a transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so the list is empty and none need spec classes.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO type is registered with an empty list, meaning neither requires a type converter.
    _typeConvertersMap.put(EpisodeSource.class, Collections.emptyList());
    _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public EpisodeSource getDramaDao() {
    // Fast path with no lock. The second check inside synchronized stops two racing threads from
    // each creating an instance.
    if (_hisDramaDao != null) {
      return _hisDramaDao;
    } else {
      synchronized(this) {
        if(_hisDramaDao == null) {
          _hisDramaDao = new HistoryDramaDaoImpl(this);
        }
        return _hisDramaDao;
      }
    }
  }

  @Override
  public ItemStore getBookDao() {
    // Same double-checked pattern as getDramaDao, guarding _purchasePayDao.
    if (_purchasePayDao != null) {
      return _purchasePayDao;
    } else {
      synchronized(this) {
        if(_purchasePayDao == null) {
          _purchasePayDao = new PurchasePayDaoImpl(this);
        }
        return _purchasePayDao;
      }
    }
  }
}
