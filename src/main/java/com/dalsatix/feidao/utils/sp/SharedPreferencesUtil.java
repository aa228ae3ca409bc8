/*
 * Caches one wrapper per preferences file name and maps Java value types onto SharedPreferences
 * calls. Writes pick the typed put by the value's runtime class and fall back to Gson JSON. Reads
 * pick the typed get by the default value's class, so the default must have the same type that was
 * written. Reading a key with a different stored type makes SharedPreferences throw
 * ClassCastException.
 */
package com.dalsatix.feidao.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * 按文件名区分的 SharedPreferences 读写。
 * String、Integer、Boolean、Float、Long 按原类型保存，其他对象转成 Gson JSON 字符串保存
 */
public class SharedPreferencesUtil {

    /**
     * Accessed only inside the synchronized getInstance. Entries are never removed, so each file
     * keeps one wrapper for the whole process.
     */
    private static final Map<String, SharedPreferencesUtil> instances = new HashMap<>();
    private final SharedPreferences mPreferences;

    private SharedPreferencesUtil(Context context, String fileName) {
        // The application context is used, so a cached wrapper never holds on to an Activity.
        mPreferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context, String fileName) {
        SharedPreferencesUtil util = instances.get(fileName);
        if (util == null) {
            util = new SharedPreferencesUtil(context, fileName);
            instances.put(fileName, util);
        }
        return util;
    }

    public void putData(String key, Object value) {
        SharedPreferences.Editor editor = mPreferences.edit();
        if (value == null) {
            // A null value deletes the key, so later reads return the default.
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // Any other class is stored as a JSON string; a List, for example, becomes "[...]".
            // Reading it back returns that string, which the caller must parse.
            editor.putString(key, new Gson().toJson(value));
        }
        // apply() writes to disk asynchronously, but readers of this SharedPreferences see the new
        // value at once.
        editor.apply();
    }

    /**
     * 按默认值的类型读取；没有保存过时返回默认值。
     * 以 JSON 保存的对象用 String 类型的默认值读出 JSON 字符串
     */
    public Object getData(String key, Object defaultValue) {
        if (defaultValue instanceof Integer) {
            return mPreferences.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return mPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return mPreferences.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return mPreferences.getLong(key, (Long) defaultValue);
        }
        // String defaults, null and any other default type are read as String. A non-String
        // default is converted with toString().
        return mPreferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
