/*
 * Static helpers that save, read, remove and clear entries in one fixed preferences file by
 * passing its name to the BasePreferences methods.
 */
package com.dravitro.app.utils.sp;

public class CommonPreferences extends BasePreferences {

    private static final String PREFERENCES_NAME = "YouLiang";

    public static boolean saveData(String key, Object value) {
        // A null key returns false without saving anything.
        return key != null && saveData(PREFERENCES_NAME, key, value);
    }

    public static Object getData(String key, Object defValue) {
        return getData(PREFERENCES_NAME, key, defValue);
    }

    public static void clear() {
        clear(PREFERENCES_NAME);
    }

    public static void remove(String key) {
        removeData(PREFERENCES_NAME, key);
    }
}
