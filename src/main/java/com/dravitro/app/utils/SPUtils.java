/*
 * Keeps simple values in the single preferences file "share_data". put picks the typed editor
 * method from the runtime type of the value and get picks the reader from the runtime type of the
 * default. The two must therefore agree for a key, or reading throws. Writes use apply, so they go
 * to disk in the background and report no result.
 */
package com.dravitro.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores single values in one SharedPreferences file. The type of the value put, or of the default
 * passed to get, chooses how it is written and read.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    /**
     * Types outside the four handled ones are stored as their toString text: putting 1.5 as a
     * Double saves the string "1.5", which reads back only with a String default.
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else {
            editor.putString(key, object == null ? null : object.toString());
        }
        // apply updates the in-memory copy at once, so a get on the next line already sees the
        // value even before the disk write ends.
        editor.apply();
    }

    /**
     * Returns the stored value, or defaultObject when the key is absent. The result has the type of
     * defaultObject, so callers cast it to that type.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        }
        // A null or unhandled default falls through to a string read, so the result is then a
        // String or null.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }
}
