/*
 * Measures and clears the app's cache folders. Both the size and the clearing cover the internal
 * cache directory, plus the external one while external storage reports MEDIA_MOUNTED. Sizes are
 * summed recursively in bytes and turned into a two-decimal string with K, KB, MB, GB or TB units,
 * stepping by 1024.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 *  Description 清除缓存工具
 */
public class WonderfuCleanCacheUtil {

    /** 获取应用程序缓存文件夹下的所有文件大小 **/
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getApplicationContext().getCacheDir());
        // The external cache is only counted while storage is mounted; otherwise the total covers
        // internal storage alone.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getApplicationContext().getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除系统缓存
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getApplicationContext().getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getApplicationContext().getExternalCacheDir());
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once empty. It stops and
     * returns false at the first child that fails, leaving later siblings in place. The cache
     * directory itself is deleted last.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null) {
                for (String aChildren : children) {
                    boolean success = deleteDir(new File(dir, aChildren));
                    if (!success) {
                        return false;
                    }
                }
            }

        }
        // A null directory, such as an unavailable external cache, counts as success so clearing
        // goes on.
        if (dir == null) {
            return true;
        }
        return dir.delete();
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        // A null file throws inside the try and is caught, adding 0; an unlistable directory
        // (listFiles returns null) also adds 0.
        try {
            File[] fileList = file.listFiles();
            if (fileList != null) {
                for (File aFileList : fileList) {
                    // 如果下面还有文件
                    if (aFileList.isDirectory()) {
                        size = size + getFolderSize(aFileList);
                    } else {
                        size = size + aFileList.length();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    /**
     * 转换文件大小
     */
    private static String getFormatSize(double size) {
        // Each unit divides the previous one by 1024, and the first level below 1 picks the unit.
        // For example, 1536000 bytes is 1500 KB, which is 1.4648 MB, formatted as "1.46 MB".
        // Anything under 1024 bytes returns "0 K".
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0 K";
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(kiloByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " KB";
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result = new BigDecimal(Double.toString(megaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " MB";
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result = new BigDecimal(Double.toString(gigaByte));
            return result.setScale(2, BigDecimal.ROUND_HALF_UP)
                    .toPlainString() + " GB";
        }
        BigDecimal result = new BigDecimal(teraBytes);
        return result.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + " TB";
    }
}
