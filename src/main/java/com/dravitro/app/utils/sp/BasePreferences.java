/*
 * Accesses any named preferences file of the application through the application context, so
 * callers need no Context of their own. The file is looked up anew on every call. Like SPUtils,
 * the runtime type of the saved value or of the default chooses the typed accessor, so one key
 * must be read with the same type it was written with. Saving is synchronous and reports success,
 * while clearing and removing are applied in the background.
 */
package com.dravitro.app.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravitro.app.app.LocApplication;

/**
 * Reads and writes values in a named SharedPreferences file of the application. The type of the
 * value saved, or of the default read, chooses the accessor.
 */
public class BasePreferences {

    private static SharedPreferences getPreferences(String prefName) {
        return LocApplication.getContext().getSharedPreferences(prefName, Context.MODE_PRIVATE);
    }

    /**
     * Returns whether the value was written to disk.
     */
    public static boolean saveData(String prefName, String key, Object value) {
        // Each call opens its own editor, so saving several keys this way writes the file once per
        // key.
        SharedPreferences.Editor editor = getPreferences(prefName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Types other than the four handled ones are saved as their toString text and must be
            // read back with a String default.
            editor.putString(key, value == null ? null : value.toString());
        }
        // commit writes to disk on the calling thread and blocks it; that is what makes the
        // returned boolean possible.
        return editor.commit();
    }

    /**
     * Reading a key with a default whose type differs from the stored one makes SharedPreferences
     * throw ClassCastException.
     */
    public static Object getData(String prefName, String key, Object defValue) {
        SharedPreferences sp = getPreferences(prefName);
        if (defValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defValue);
        } else if (defValue instanceof Integer) {
            return sp.getInt(key, (Integer) defValue);
        } else if (defValue instanceof Long) {
            return sp.getLong(key, (Long) defValue);
        } else if (defValue instanceof Float) {
            return sp.getFloat(key, (Float) defValue);
        }
        return sp.getString(key, defValue == null ? null : defValue.toString());
    }

    public static void clear(String prefName) {
        // clear empties the whole file, and with apply the call returns before the disk write
        // finishes.
        getPreferences(prefName).edit().clear().apply();
    }

    public static void removeData(String prefName, String key) {
        getPreferences(prefName).edit().remove(key).apply();
    }
}
