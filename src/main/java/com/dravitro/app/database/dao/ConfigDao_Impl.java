/*
 * Turns each ConfigDao call into SQL on the given RoomDatabase. The two adapters, built once in
 * the constructor, hold the INSERT and UPDATE text and bind an entity's key and value to its
 * placeholders, while getAllConfig maps each cursor row to a new ConfigEntity. Each write commits
 * only if setTransactionSuccessful runs before endTransaction.
 */
package com.dravitro.app.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dravitro.app.mvp.common.ConfigEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation of ConfigDao over the config table (key TEXT NOT NULL primary key, value TEXT),
 * built the same way as MemberDao_Impl.
 */
@SuppressWarnings("unchecked")
public final class ConfigDao_Impl implements ConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfConfigEntity;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfConfigEntity;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // A row with the same key is replaced, so each key holds its latest value.
        return "INSERT OR REPLACE INTO `config`(`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        // bindString takes no null, so each field is checked and a null becomes SQL NULL instead.
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    this.__updateAdapterOfConfigEntity = new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
      @Override
      public String createQuery() {
        // The third placeholder is the WHERE key; it takes the same key as the first SET value.
        return "UPDATE OR REPLACE `config` SET `key` = ?,`value` = ? WHERE `key` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
        // The key is read a second time for the WHERE placeholder; a null key there gives WHERE
        // key = NULL, which is never true in SQL, so nothing is updated.
        if (value.getKey() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKey());
        }
      }
    };
  }

  /**
   * Returns the rowid of the stored row.
   */
  @Override
  public long insertConfig(final ConfigEntity config) {
    __db.beginTransaction();
    try {
      // With OR REPLACE, a key already present has its old row deleted and a new one inserted, so
      // the returned rowid belongs to the new row.
      long _result = __insertionAdapterOfConfigEntity.insertAndReturnId(config);
      // If the adapter throws, this step is skipped and endTransaction in the finally block rolls
      // the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were updated: 0 when no row has this key, since an update never inserts.
   */
  @Override
  public int updateConfig(final ConfigEntity config) {
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle returns the number of rows the bound UPDATE changed: 1 when the key exists, 0
      // otherwise, since key is the primary key.
      _total += __updateAdapterOfConfigEntity.handle(config);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every row; an empty table gives an empty list.
   */
  @Override
  public List<ConfigEntity> getAllConfig() {
    final String _sql = "SELECT * FROM config";
    // Taken from Room's shared statement pool with no bound arguments; it must be released, which
    // the finally block does after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are found once by name; a missing column throws IllegalArgumentException
      // before any row is read.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfValue = _cursor.getColumnIndexOrThrow("value");
      final List<ConfigEntity> _result = new ArrayList<ConfigEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConfigEntity _item;
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        final String _tmpValue;
        // getString returns null for a NULL value, and that null is passed on into the entity.
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item = new ConfigEntity(_tmpKey,_tmpValue);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
