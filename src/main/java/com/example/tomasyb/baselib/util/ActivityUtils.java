package com.example.tomasyb.baselib.util;

import android.app.Activity;
import android.content.Intent;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ActivityUtils {
    /**
     * Starts the intent from the application, so it needs no activity at hand.
     */
    public static void startActivity(Intent intent) {
        BaseApplication.getAppContext().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void startActivity(Activity activity, Class<? extends Activity> cls) {
        activity.startActivity(new Intent(activity, cls));
    }
}
