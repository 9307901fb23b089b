/*
 * Room interface for the member table: both inserts replace rows that clash on a key, updateConfig
 * reports how many rows changed, and the queries read either every member or the one with
 * isCurrent = 1.
 */
package com.dravitro.app.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.dravitro.app.mvp.login.modle.MemberInfo;

import java.util.List;

/**
 * Access to the member table. MemberDao_Impl is the implementation.
 */
@Dao
public interface MemberDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertConfig(MemberInfo member);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllConfig(List<MemberInfo> member);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateConfig(MemberInfo member);

    @Query("SELECT * FROM member")
    List<MemberInfo> getAllMember();

    /**
     * Room maps only the first matching row and returns null when none matches.
     */
    @Query("SELECT * FROM member WHERE isCurrent = 1")
    MemberInfo getCurrentMember();
}
