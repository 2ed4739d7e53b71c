package com.dravevel.android.emergency.view;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Measures and clears the app's cache folders.
 */
public class ClearUtils {
    private static final String[] UNITS = {"KB", "MB", "GB", "TB"};

    public static String getTotalCacheSize(Context context) throws Exception {
        return getFormatSize(getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /**
     * Sizes under 1 KB read as bytes, so an empty folder gives "0.0Byte"; larger ones have two
     * decimals and the largest unit that leaves at least 1.
     */
    public static String getFormatSize(double size) {
        if (size < 1024) {
            return size + "Byte";
        }
        int unit = -1;
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + UNITS[unit];
    }

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        for (File child : file.listFiles()) {
            size += getFolderSize(child);
        }
        return size;
    }

    /**
     * Deletes what the folder holds; the folder itself stays.
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        for (File child : dir.listFiles()) {
            deleteDir(child);
            child.delete();
        }
    }
}
