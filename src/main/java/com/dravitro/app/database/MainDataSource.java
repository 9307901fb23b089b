/*
 * Room database stored in the cs_sale.db file, exposed as a process-wide singleton that is built
 * on first request. Room generates the ConfigDao and MemberDao implementations behind the abstract
 * getters.
 */
package com.dravitro.app.database;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravitro.app.database.dao.ConfigDao;
import com.dravitro.app.database.dao.MemberDao;

/**
 * 主业务的数据库
 */
public abstract class MainDataSource extends RoomDatabase {
    private static final String DB_NAME = "cs_sale.db";
    private static volatile MainDataSource INSTANCE;

    /**
     * Synchronized, so concurrent first calls build only one instance; the Context of the first
     * call is the one the database is built with.
     */
    public synchronized static MainDataSource getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = create(context);
        }
        return INSTANCE;
    }

    private static MainDataSource create(final Context context) {
        // allowMainThreadQueries lets DAO calls run on the UI thread without Room throwing.
        return Room.databaseBuilder(context,
                MainDataSource.class,
                DB_NAME).allowMainThreadQueries().build();
    }


    public abstract ConfigDao getConfigDao();

    public abstract MemberDao getMemberDao();
}
