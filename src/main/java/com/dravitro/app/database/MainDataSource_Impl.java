/*
 * Implements a Room database with two tables, config and member, at schema version 3.
 * createOpenHelper wraps a RoomOpenHelper.Delegate that creates the tables, drops them, checks the
 * schema after a migration and starts invalidation tracking on open. The configured factory then
 * turns that callback into the SupportSQLiteOpenHelper that every later read and write goes
 * through. Each DAO is built at most once per database instance and receives this object, so all
 * DAOs share its connection, transactions and invalidation tracker. clearAllTables empties both
 * tables in one transaction, then checkpoints and vacuums the file.
 */
package com.dravitro.app.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.dravitro.app.database.dao.ConfigDao;
import com.dravitro.app.database.dao.ConfigDao_Impl;
import com.dravitro.app.database.dao.MemberDao;
import com.dravitro.app.database.dao.MemberDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class MainDataSource_Impl extends MainDataSource {
  /**
   * Volatile so that a thread reading it on the unlocked fast path in getConfigDao sees the fully
   * built DAO published from inside the synchronized block.
   */
  private volatile ConfigDao _configDao;

  /**
   * Volatile for the same double-checked publication as _configDao, used by getMemberDao.
   */
  private volatile MemberDao _memberDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 is the schema version RoomOpenHelper compares with the file's version to decide on
    // create, migrate or validate. The two strings passed after the delegate are the identity hash
    // and the legacy hash that RoomOpenHelper checks against the value stored in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // key is the only primary key column, so inserting a second row with an existing key
        // violates the key unless the insert statement gives a conflict strategy; value may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `config` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        // Column names, types and NOT NULL flags here must match validateMigration entry for
        // entry. A column added here without the matching TableInfo.Column makes every migrated
        // database fail validation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `member` (`id` INTEGER NOT NULL, `isCurrent` INTEGER NOT NULL, `merchant_id` INTEGER NOT NULL, `username` TEXT, `type` INTEGER NOT NULL, `nickname` TEXT, `realname` TEXT, `head_portrait` TEXT, `current_level` INTEGER NOT NULL, `gender` INTEGER NOT NULL, `qq` TEXT, `email` TEXT, `birthday` TEXT, `visit_count` INTEGER NOT NULL, `home_phone` TEXT, `mobile` TEXT, `role` INTEGER NOT NULL, `last_time` INTEGER NOT NULL, `last_ip` TEXT, `province_id` INTEGER NOT NULL, `city_id` INTEGER NOT NULL, `area_id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `level` INTEGER NOT NULL, `promo_code` TEXT, `tree` TEXT, `status` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `sim_agency_id` INTEGER NOT NULL, `acc_id` INTEGER, `acc_merchant_id` INTEGER, `acc_member_id` INTEGER, `acc_level` INTEGER, `acc_user_money` TEXT, `acc_accumulate_money` TEXT, `acc_give_money` TEXT, `acc_consume_money` TEXT, `acc_frozen_money` TEXT, `acc_user_integral` INTEGER, `acc_accumulate_integral` INTEGER, `acc_give_integral` INTEGER, `acc_consume_integral` TEXT, `acc_frozen_integral` INTEGER, `acc_status` INTEGER, `lev_id` INTEGER, `lev_merchant_id` INTEGER, `lev_level` INTEGER, `lev_name` TEXT, `lev_money` TEXT, `lev_check_money` REAL, `lev_integral` REAL, `lev_check_integral` REAL, `lev_middle` REAL, `lev_discount` REAL, `lev_status` INTEGER, `lev_detail` TEXT, `lev_created_at` INTEGER, `lev_updated_at` INTEGER, PRIMARY KEY(`id`))");
        // Room keeps its schema fingerprint here; it is not an app table, so dropAllTables leaves
        // it alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on fixed row id 42 keeps a single fingerprint row even if creation
        // runs again. The stored hash must equal the identity hash given to RoomOpenHelper, or
        // opening fails.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"38524957c4c0860c8cdb4a228bb94371\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Removes only the two app tables; room_master_table survives and createAllTables
        // overwrites its row afterwards.
        _db.execSQL("DROP TABLE IF EXISTS `config`");
        _db.execSQL("DROP TABLE IF EXISTS `member`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so the invalidation tracker set up on the next line and
        // later queries use this open database; user callbacks run last and so see the tracker
        // ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsConfig = new HashMap<String, TableInfo.Column>(2);
        // Column arguments are name, type, not-null flag and position in the primary key: key is
        // TEXT, NOT NULL, first key column.
        _columnsConfig.put("key", new TableInfo.Column("key", "TEXT", true, 1));
        // Position 0 means value is not part of the primary key; false matches the nullable TEXT
        // column in the CREATE statement.
        _columnsConfig.put("value", new TableInfo.Column("value", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConfig = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConfig = new TableInfo("config", _columnsConfig, _foreignKeysConfig, _indicesConfig);
        // TableInfo.read inspects the table as it exists in the file after migration, so its
        // result reflects what the migration actually produced.
        final TableInfo _existingConfig = TableInfo.read(_db, "config");
        if (! _infoConfig.equals(_existingConfig)) {
          throw new IllegalStateException("Migration didn't properly handle config(com.dravitro.app.mvp.common.ConfigEntity).\n"
                  + " Expected:\n" + _infoConfig + "\n"
                  + " Found:\n" + _existingConfig);
        }
        // Capacity 59 matches the 59 columns of the member CREATE statement, one map entry each.
        final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(59);
        // id is the only primary key column, at position 1; every other entry uses 0.
        _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMember.put("isCurrent", new TableInfo.Column("isCurrent", "INTEGER", true, 0));
        _columnsMember.put("merchant_id", new TableInfo.Column("merchant_id", "INTEGER", true, 0));
        _columnsMember.put("username", new TableInfo.Column("username", "TEXT", false, 0));
        _columnsMember.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsMember.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsMember.put("realname", new TableInfo.Column("realname", "TEXT", false, 0));
        _columnsMember.put("head_portrait", new TableInfo.Column("head_portrait", "TEXT", false, 0));
        _columnsMember.put("current_level", new TableInfo.Column("current_level", "INTEGER", true, 0));
        _columnsMember.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsMember.put("qq", new TableInfo.Column("qq", "TEXT", false, 0));
        _columnsMember.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsMember.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0));
        _columnsMember.put("visit_count", new TableInfo.Column("visit_count", "INTEGER", true, 0));
        _columnsMember.put("home_phone", new TableInfo.Column("home_phone", "TEXT", false, 0));
        _columnsMember.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0));
        _columnsMember.put("role", new TableInfo.Column("role", "INTEGER", true, 0));
        _columnsMember.put("last_time", new TableInfo.Column("last_time", "INTEGER", true, 0));
        _columnsMember.put("last_ip", new TableInfo.Column("last_ip", "TEXT", false, 0));
        _columnsMember.put("province_id", new TableInfo.Column("province_id", "INTEGER", true, 0));
        _columnsMember.put("city_id", new TableInfo.Column("city_id", "INTEGER", true, 0));
        _columnsMember.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 0));
        _columnsMember.put("pid", new TableInfo.Column("pid", "INTEGER", true, 0));
        _columnsMember.put("level", new TableInfo.Column("level", "INTEGER", true, 0));
        _columnsMember.put("promo_code", new TableInfo.Column("promo_code", "TEXT", false, 0));
        _columnsMember.put("tree", new TableInfo.Column("tree", "TEXT", false, 0));
        _columnsMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsMember.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsMember.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        _columnsMember.put("sim_agency_id", new TableInfo.Column("sim_agency_id", "INTEGER", true, 0));
        // From here every column is nullable, so a member row can exist with all acc_ and lev_
        // fields null.
        _columnsMember.put("acc_id", new TableInfo.Column("acc_id", "INTEGER", false, 0));
        _columnsMember.put("acc_merchant_id", new TableInfo.Column("acc_merchant_id", "INTEGER", false, 0));
        _columnsMember.put("acc_member_id", new TableInfo.Column("acc_member_id", "INTEGER", false, 0));
        _columnsMember.put("acc_level", new TableInfo.Column("acc_level", "INTEGER", false, 0));
        _columnsMember.put("acc_user_money", new TableInfo.Column("acc_user_money", "TEXT", false, 0));
        _columnsMember.put("acc_accumulate_money", new TableInfo.Column("acc_accumulate_money", "TEXT", false, 0));
        _columnsMember.put("acc_give_money", new TableInfo.Column("acc_give_money", "TEXT", false, 0));
        _columnsMember.put("acc_consume_money", new TableInfo.Column("acc_consume_money", "TEXT", false, 0));
        _columnsMember.put("acc_frozen_money", new TableInfo.Column("acc_frozen_money", "TEXT", false, 0));
        _columnsMember.put("acc_user_integral", new TableInfo.Column("acc_user_integral", "INTEGER", false, 0));
        _columnsMember.put("acc_accumulate_integral", new TableInfo.Column("acc_accumulate_integral", "INTEGER", false, 0));
        _columnsMember.put("acc_give_integral", new TableInfo.Column("acc_give_integral", "INTEGER", false, 0));
        // acc_consume_integral is TEXT while the neighbouring integral columns are INTEGER; the
        // type compared here must stay as it is in the CREATE statement.
        _columnsMember.put("acc_consume_integral", new TableInfo.Column("acc_consume_integral", "TEXT", false, 0));
        _columnsMember.put("acc_frozen_integral", new TableInfo.Column("acc_frozen_integral", "INTEGER", false, 0));
        _columnsMember.put("acc_status", new TableInfo.Column("acc_status", "INTEGER", false, 0));
        _columnsMember.put("lev_id", new TableInfo.Column("lev_id", "INTEGER", false, 0));
        _columnsMember.put("lev_merchant_id", new TableInfo.Column("lev_merchant_id", "INTEGER", false, 0));
        _columnsMember.put("lev_level", new TableInfo.Column("lev_level", "INTEGER", false, 0));
        _columnsMember.put("lev_name", new TableInfo.Column("lev_name", "TEXT", false, 0));
        _columnsMember.put("lev_money", new TableInfo.Column("lev_money", "TEXT", false, 0));
        // These lev_ columns are REAL; the affinity must match exactly, since INTEGER here would
        // not equal the live REAL column.
        _columnsMember.put("lev_check_money", new TableInfo.Column("lev_check_money", "REAL", false, 0));
        _columnsMember.put("lev_integral", new TableInfo.Column("lev_integral", "REAL", false, 0));
        _columnsMember.put("lev_check_integral", new TableInfo.Column("lev_check_integral", "REAL", false, 0));
        _columnsMember.put("lev_middle", new TableInfo.Column("lev_middle", "REAL", false, 0));
        _columnsMember.put("lev_discount", new TableInfo.Column("lev_discount", "REAL", false, 0));
        _columnsMember.put("lev_status", new TableInfo.Column("lev_status", "INTEGER", false, 0));
        _columnsMember.put("lev_detail", new TableInfo.Column("lev_detail", "TEXT", false, 0));
        _columnsMember.put("lev_created_at", new TableInfo.Column("lev_created_at", "INTEGER", false, 0));
        _columnsMember.put("lev_updated_at", new TableInfo.Column("lev_updated_at", "INTEGER", false, 0));
        // Both tables expect no foreign keys or indices, so a migration that adds an index to
        // member fails the equals check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMember = new TableInfo("member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "member");
        if (! _infoMember.equals(_existingMember)) {
          throw new IllegalStateException("Migration didn't properly handle member(com.dravitro.app.mvp.login.modle.MemberInfo).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
      }
    }, "38524957c4c0860c8cdb4a228bb94371", "c97a914745f6226cf472ab9421af9cca");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Watches both tables by name, so observers of queries on config or member are notified after
    // writes to either; the names must match the CREATE statements.
    return new InvalidationTracker(this, "config","member");
  }

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the configuration allows main thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `member`");
      super.setTransactionSuccessful();
    } finally {
      // In the finally block so the transaction always ends; if setTransactionSuccessful was not
      // reached, the deletes roll back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead log pages into the main file before VACUUM; the
      // cursor is closed at once because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction around this call.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigDao getConfigDao() {
    // Once built, the DAO is returned without taking the lock.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // first check and entering the block; this keeps one ConfigDao_Impl per database.
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public MemberDao getMemberDao() {
    // Fast path without locking after the first call builds the MemberDao.
    if (_memberDao != null) {
      return _memberDao;
    } else {
      synchronized(this) {
        // Second check under the lock for the same race as getConfigDao, so only one
        // MemberDao_Impl is ever stored.
        if(_memberDao == null) {
          _memberDao = new MemberDao_Impl(this);
        }
        return _memberDao;
      }
    }
  }
}
