/*
 * Replacement for OkGo's HttpParams (com.lzy.okgo.model.HttpParams), written for this app: the
 * request's form fields and files. A null value is left out; a key put again replaces its value.
 */
package com.lzy.okgo.model;

import java.io.File;
import java.util.LinkedHashMap;

public class HttpParams {

    /** 普通参数 */
    public final LinkedHashMap<String, String> urlParamsMap = new LinkedHashMap<>();
    /** 文件参数（有文件时以multipart提交） */
    public final LinkedHashMap<String, File> fileParamsMap = new LinkedHashMap<>();

    /**
     * isReplace is ignored, so a repeated key always replaces its value, while OkGo keeps both
     * values when isReplace is false.
     */
    public void put(String key, String value, boolean... isReplace) {
        if (key != null && value != null) {
            urlParamsMap.put(key, value);
        }
    }

    public void put(String key, int value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, long value, boolean... isReplace) {
        put(key, String.valueOf(value));
    }

    public void put(String key, File file) {
        if (key != null && file != null) {
            fileParamsMap.put(key, file);
        }
    }
}
