/*
 * Builds a File inside the app's cache directory, preferring the external cache. The file is only
 * named here, not created, so callers must write it themselves.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class WonderfulFileUtils {

    /**
     * 缓存目录下名为 fileName 的文件（优先外部缓存目录，不可用时用内部缓存目录）；
     * 两个目录都取不到时返回 null
     */
    public static File getCacheSaveFile(Context context, String fileName) {
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir() returns null when shared storage is unavailable, which is why the
        // internal cache is the fallback.
        if (dir == null) {
            dir = context.getCacheDir();
        }
        if (dir == null) {
            return null;
        }
        return new File(dir, fileName);
    }
}
