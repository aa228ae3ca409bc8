/*
 * Resolves a picked-content Uri to a local File by finding a filesystem path. The KitKat method
 * handles document Uris by their authority (primary external storage, downloads, media) and passes
 * every other Uri to the pre-KitKat method. That method reads file Uris directly and queries
 * content Uris. The download and media cases both end in getDataColumn, which reads the _data
 * column of the first row. Any case that yields no path returns null instead of throwing.
 */
package com.dalsatix.feidao.utils;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import java.io.File;

/**
 * 把相册等返回的 Uri 转为本地文件；得不到路径时返回 null
 */
public class WonderfulUriUtils {

    /**
     * 4.4 及以上：支持文档 Uri（外部存储、下载、媒体库）、content Uri 和 file Uri
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static File getUriFromKitKat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        // Only document-provider Uris carry a document id, and for them the authority decides how
        // the id maps to a path.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            String authority = uri.getAuthority();
            if ("com.android.externalstorage.documents".equals(authority)) {
                // Ids look like "primary:DCIM/a.jpg". Only the primary volume is mapped, so an id
                // for any other volume leaves path null.
                String[] split = docId.split(":");
                if (split.length > 1 && "primary".equalsIgnoreCase(split[0])) {
                    path = Environment.getExternalStorageDirectory() + "/" + split[1];
                }
            } else if ("com.android.providers.downloads.documents".equals(authority)) {
                if (docId.startsWith("raw:")) {
                    // A "raw:" id already carries the absolute path after the prefix.
                    path = docId.substring("raw:".length());
                } else {
                    try {
                        // Any other id is treated as a numeric download row id and appended to the
                        // public downloads content Uri. A non-numeric id is caught and gives null.
                        Uri contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                        path = getDataColumn(context, contentUri, null, null);
                    } catch (NumberFormatException e) {
                        path = null;
                    }
                }
            } else if ("com.android.providers.media.documents".equals(authority)) {
                // Ids look like "image:42". The type selects the media table, and the number is
                // matched against _ID.
                String[] split = docId.split(":");
                Uri contentUri = null;
                if ("image".equals(split[0])) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(split[0])) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(split[0])) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // An unknown type, or an id with no part after the colon, leaves path null.
                if (contentUri != null && split.length > 1) {
                    path = getDataColumn(context, contentUri, MediaStore.MediaColumns._ID + "=?", new String[]{split[1]});
                }
            }
        } else {
            // Returns directly, because the delegate already builds its own File or returns null.
            return getUriBeforeKitKat(context, uri);
        }
        return path == null ? null : new File(path);
    }

    /**
     * 4.4 以下：content Uri 查询 _data 列，file Uri 直接取路径
     */
    public static File getUriBeforeKitKat(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String path = null;
        // The scheme comparison ignores case. A Uri with any scheme other than file or content
        // gives null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            path = uri.getPath();
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            path = getDataColumn(context, uri, null, null);
        }
        return path == null ? null : new File(path);
    }

    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String column = MediaStore.MediaColumns.DATA;
        Cursor cursor = null;
        try {
            // The projection asks only for the _data column. Selection and arguments are passed
            // through for the media lookup.
            cursor = context.getContentResolver().query(uri, new String[]{column}, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex returns -1 when the provider lacks the column, and that is
                // treated as no path.
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            // Any provider failure, such as a SecurityException, is printed and reported as no
            // path.
            e.printStackTrace();
        } finally {
            // The finally block closes the cursor on every path, including the return from inside
            // the try.
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }
}
