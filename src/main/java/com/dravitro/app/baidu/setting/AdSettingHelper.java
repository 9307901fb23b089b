/*
 * A lazily built singleton reads typed values from a private preferences file, fetching the file
 * again through the application context on every call.
 */
package com.dravitro.app.baidu.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravitro.app.app.LocApplication;

/**
 * Baidu reward-ad options (download confirm policy, skip dialog, countdown) kept in the
 * "ad_setting" preferences file; a key never written gives the caller's default.
 */
public class AdSettingHelper {
    private static final String PREFERENCES_NAME = "ad_setting";

    /**
     * Loaded by the JVM only on first access, so INSTANCE is built at the first getInstance call.
     */
    private static class LazyHolder {
        private static final AdSettingHelper INSTANCE = new AdSettingHelper();
    }

    public static AdSettingHelper getInstance() {
        return LazyHolder.INSTANCE;
    }

    private SharedPreferences getPreferences() {
        return LocApplication.getAppContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * A value stored under key with another type makes getInt throw ClassCastException instead of
     * returning defValue.
     */
    public int getIntFromSetting(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }

    public boolean getBooleanFromSetting(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }
}
