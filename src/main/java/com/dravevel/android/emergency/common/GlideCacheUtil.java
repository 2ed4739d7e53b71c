package com.dravevel.android.emergency.common;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.dravevel.android.emergency.view.ClearUtils;

/**
 * Size and clearing of Glide's image caches.
 */
public class GlideCacheUtil {
    private static final GlideCacheUtil instance = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return instance;
    }

    public String getCacheSize(Context context) {
        return ClearUtils.getFormatSize(ClearUtils.getFolderSize(Glide.getPhotoCacheDir(context)));
    }

    /**
     * Clears the memory cache at once; Glide clears its disk cache only off the main thread.
     */
    public void clearImageAllCache(final Context context) {
        Glide.get(context).clearMemory();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Glide.get(context).clearDiskCache();
            }
        }).start();
    }
}
