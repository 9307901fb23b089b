/*
 * Room interface for the key/value config table, whose SQL Room generates: inserts replace any row
 * holding the same key, and getAllConfig loads the whole table in one list.
 */
package com.dravitro.app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dravitro.app.mvp.common.ConfigEntity;

import java.util.List;

/**
 * Access to the key/value config table. ConfigDao_Impl is the implementation.
 */
@Dao
public interface ConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConfig(ConfigEntity config);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateConfig(ConfigEntity config);

    @Query("SELECT * FROM config")
    List<ConfigEntity> getAllConfig();
}
