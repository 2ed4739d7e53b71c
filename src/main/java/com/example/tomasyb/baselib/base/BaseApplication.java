package com.example.tomasyb.baselib.base;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application: keeps the context that the utilities use.
 */
public class BaseApplication extends Application {
    private static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
}
