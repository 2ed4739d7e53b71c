package com.example.tomasyb.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.tomasyb.baselib.base.BaseApplication;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public class SPUtils {
    private static final SPUtils instance = new SPUtils();

    public static SPUtils getInstance() {
        return instance;
    }

    private SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences("sp_utils", Context.MODE_PRIVATE);
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public String getString(String key) {
        return sp().getString(key, "");
    }

    public void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }
}
