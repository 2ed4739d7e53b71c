/*
 * Shows toasts through the application context, so callers need no activity. Each public method
 * fixes a duration and whether the toast sits at the screen centre, and show() applies both.
 */
package com.example.tomasyb.baselib.util;

import android.view.Gravity;
import android.widget.Toast;

import com.example.tomasyb.baselib.base.BaseApplication;

public class ToastUtils {
    public static void showLong(String text) {
        show(text, Toast.LENGTH_LONG, false);
    }

    public static void showLongCenter(String text) {
        show(text, Toast.LENGTH_LONG, true);
    }

    public static void showShortCenter(String text) {
        show(text, Toast.LENGTH_SHORT, true);
    }

    private static void show(String text, int duration, boolean center) {
        Toast toast = Toast.makeText(BaseApplication.getAppContext(), text, duration);
        if (center) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        toast.show();
    }
}
