package com.zenvovia.owner.best.database;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import callbacks.HorizontalAdapter;
import callbacks.InvalidationTracker;
import callbacks.OpenHelperDelegate;

import app.data.dao.EpisodeSource;
import app.data.dao.HistoryDramaDaoImpl;
import app.data.dao.ItemStore;
import app.data.dao.PurchasePayDaoImpl;

import migration.MigrationSpec;
import migration.SchemaMigration;
import schema.SchemaUtil;
import schema.TableSchema;
import sqldb.SqlDatabase;
import sqlhelper.SqlOpenHelper;

public final class DramaDataBase_Impl extends DramaDataBase {
  /**
   * Volatile lets getDramaDao and getBookDao read these fields without locking and still see a
   * fully built instance. The fields are assigned only inside synchronized(this).
   */
  public volatile PurchasePayDaoImpl _purchasePayDao;

  public volatile HistoryDramaDaoImpl _hisDramaDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Names both tables, with no shadow tables or views. A new table must be named here as well.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "his_drama_info","purchase_pay_info");
  }

  @Override
  public SqlOpenHelper createOpenHelper(HorizontalAdapter configuration) {
    final OpenHelperDelegate _openCallback = new OpenHelperDelegate(configuration, new OpenHelperDelegate.Callback(1) {
      @Override
      public void createAllTables(SqlDatabase _db) {
        // IF NOT EXISTS keeps a rerun from failing on an existing table. Columns, key and defaults
        // here must match validateMigration exactly, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `his_drama_info` (`dramaId` INTEGER NOT NULL, `title` TEXT, `coverImage` TEXT, `isCompleted` TEXT, `total` INTEGER NOT NULL, `current` INTEGER NOT NULL, `type` INTEGER NOT NULL, `desc` TEXT, `scriptName` TEXT, `chapterName` TEXT, `chapterOrder` INTEGER NOT NULL DEFAULT 1, `progress` REAL NOT NULL DEFAULT 0.0, `chapterProgress` INTEGER NOT NULL DEFAULT 0, `update_time` INTEGER NOT NULL, PRIMARY KEY(`dramaId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_pay_info` (`purchaseToken` TEXT NOT NULL, `purchaseState` INTEGER NOT NULL, `storeId` TEXT NOT NULL, `userId` INTEGER, `userInfo` TEXT, `bookId` TEXT NOT NULL, `chapterId` TEXT NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed row id with INSERT OR REPLACE keeps a single row. The stored hash must equal the
        // first hash passed at the close of this constructor call.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9a9b2fbaa665d0a386024586bbf5603a')");
      }

      @Override
      public void dropAllTables(SqlDatabase _db) {
        // Tables are dropped before callbacks receive onDrop. mCallbacks may be null, so each loop
        // is guarded.
        _db.execSQL("DROP TABLE IF EXISTS `his_drama_info`");
        _db.execSQL("DROP TABLE IF EXISTS `purchase_pay_info`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDrop(_db);
          }
        }
      }

      @Override
      public void onCreate(SqlDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SqlDatabase _db) {
        // mDatabase is set before internalInitialize and the onOpen callbacks run.
        mDatabase = _db;
        internalInitialize(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate() {
      }

      @Override
      public void onPostMigrate(SqlDatabase _db) {
        SchemaUtil.afterMigrate(_db);
      }

      @Override
      public OpenHelperDelegate.ValidationResult validateMigration(SqlDatabase _db) {
        // Capacity 14 equals the column count of his_drama_info.
        final HashMap<String, TableSchema.Column> _columnsHisDramaInfo = new HashMap<String, TableSchema.Column>(14);
        // The first argument is 1 for the primary key column and 0 otherwise. The fifth is true
        // where the column is NOT NULL, and the fourth holds the SQL default. Example:
        // chapterOrder has "1" and true, matching INTEGER NOT NULL DEFAULT 1.
        _columnsHisDramaInfo.put("dramaId", new TableSchema.Column(1, "dramaId", "INTEGER", null, true, 1));
        _columnsHisDramaInfo.put("title", new TableSchema.Column(0, "title", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("coverImage", new TableSchema.Column(0, "coverImage", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("isCompleted", new TableSchema.Column(0, "isCompleted", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("total", new TableSchema.Column(0, "total", "INTEGER", null, true, 1));
        _columnsHisDramaInfo.put("current", new TableSchema.Column(0, "current", "INTEGER", null, true, 1));
        _columnsHisDramaInfo.put("type", new TableSchema.Column(0, "type", "INTEGER", null, true, 1));
        _columnsHisDramaInfo.put("desc", new TableSchema.Column(0, "desc", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("scriptName", new TableSchema.Column(0, "scriptName", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("chapterName", new TableSchema.Column(0, "chapterName", "TEXT", null, false, 1));
        _columnsHisDramaInfo.put("chapterOrder", new TableSchema.Column(0, "chapterOrder", "INTEGER", "1", true, 1));
        _columnsHisDramaInfo.put("progress", new TableSchema.Column(0, "progress", "REAL", "0.0", true, 1));
        _columnsHisDramaInfo.put("chapterProgress", new TableSchema.Column(0, "chapterProgress", "INTEGER", "0", true, 1));
        _columnsHisDramaInfo.put("update_time", new TableSchema.Column(0, "update_time", "INTEGER", null, true, 1));
        final HashSet _foreignKeysHisDramaInfo = new HashSet<>(0);
        final HashSet _indicesHisDramaInfo = new HashSet<>(0);
        final TableSchema _infoHisDramaInfo = new TableSchema("his_drama_info", _columnsHisDramaInfo, _foreignKeysHisDramaInfo, _indicesHisDramaInfo);
        final TableSchema _existingHisDramaInfo = TableSchema.read(_db, "his_drama_info");
        // Returns on the first mismatch, so purchase_pay_info is not compared when this table
        // fails. The message carries both the expected and the found schema.
        if (! _infoHisDramaInfo.equals(_existingHisDramaInfo)) {
          return new OpenHelperDelegate.ValidationResult(false, "his_drama_info(com.zenvovia.owner.best.database.table.HisDramaInfo).\n"
                  + " Expected:\n" + _infoHisDramaInfo + "\n"
                  + " Found:\n" + _existingHisDramaInfo);
        }
        // Capacity 8 equals the column count. purchaseToken is the only key column, matching
        // PRIMARY KEY(`purchaseToken`).
        final HashMap<String, TableSchema.Column> _columnsPurchasePayInfo = new HashMap<String, TableSchema.Column>(8);
        _columnsPurchasePayInfo.put("purchaseToken", new TableSchema.Column(1, "purchaseToken", "TEXT", null, true, 1));
        _columnsPurchasePayInfo.put("purchaseState", new TableSchema.Column(0, "purchaseState", "INTEGER", null, true, 1));
        _columnsPurchasePayInfo.put("storeId", new TableSchema.Column(0, "storeId", "TEXT", null, true, 1));
        _columnsPurchasePayInfo.put("userId", new TableSchema.Column(0, "userId", "INTEGER", null, false, 1));
        _columnsPurchasePayInfo.put("userInfo", new TableSchema.Column(0, "userInfo", "TEXT", null, false, 1));
        _columnsPurchasePayInfo.put("bookId", new TableSchema.Column(0, "bookId", "TEXT", null, true, 1));
        _columnsPurchasePayInfo.put("chapterId", new TableSchema.Column(0, "chapterId", "TEXT", null, true, 1));
        _columnsPurchasePayInfo.put("update_time", new TableSchema.Column(0, "update_time", "INTEGER", null, true, 1));
        final HashSet _foreignKeysPurchasePayInfo = new HashSet<>(0);
        final HashSet _indicesPurchasePayInfo = new HashSet<>(0);
        final TableSchema _infoPurchasePayInfo = new TableSchema("purchase_pay_info", _columnsPurchasePayInfo, _foreignKeysPurchasePayInfo, _indicesPurchasePayInfo);
        final TableSchema _existingPurchasePayInfo = TableSchema.read(_db, "purchase_pay_info");
        if (! _infoPurchasePayInfo.equals(_existingPurchasePayInfo)) {
          return new OpenHelperDelegate.ValidationResult(false, "purchase_pay_info(com.zenvovia.owner.best.database.table.PurchasePayInfo).\n"
                  + " Expected:\n" + _infoPurchasePayInfo + "\n"
                  + " Found:\n" + _existingPurchasePayInfo);
        }
        return new OpenHelperDelegate.ValidationResult(true, null);
      }
    }, "9a9b2fbaa665d0a386024586bbf5603a", "8976ccba1d04dd9e5c6aa8c218db520b");
    final Context context = configuration.context;
    final String name = configuration.name;
    // A null context fails here before any helper is created. The name is passed through
    // unchecked.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SqlOpenHelper.Configuration _sqliteConfig = new SqlOpenHelper.Configuration(context, name, _openCallback, false);
    final SqlOpenHelper _helper = configuration.openHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<SchemaMigration> getAutoMigrations() {
    // There are no auto-migrations, which matches the empty spec set below.
    return Arrays.asList(new SchemaMigration[0]);
  }

  @Override
  public Set<Class<? extends MigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends MigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends MigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Both DAO types are registered with no converters.
    _typeConvertersMap.put(EpisodeSource.class, Collections.emptyList());
    _typeConvertersMap.put(ItemStore.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns the history DAO held in _hisDramaDao, built once on the first call.
   */
  @Override
  public EpisodeSource getDramaDao() {
    // Double-checked locking: the second check under the lock stops two threads that both saw null
    // from building two instances.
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
