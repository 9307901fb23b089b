/*
 * Room entity for a string key/value table. The key is the non-null primary key, so each key has
 * at most one row, and the value may be null.
 */
package com.dravitro.app.mvp.common;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One key/value row of the config table (tokens and their expiry, see LoginManager).
 */
@Entity(tableName = "config")
public class ConfigEntity {
    @PrimaryKey
    @NonNull
    private String key;
    private String value;

    public ConfigEntity(@NonNull String key, String value) {
        this.key = key;
        this.value = value;
    }

    @NonNull
    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
