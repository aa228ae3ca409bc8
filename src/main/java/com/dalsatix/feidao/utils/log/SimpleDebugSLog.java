/*
 * Implements ISLog by forwarding each level unchanged to android.util.Log. The tag is passed as
 * given, and the three-argument forms also pass the Throwable.
 */
package com.dalsatix.feidao.utils.log;

import android.content.Context;
import android.util.Log;

/**
 * 用 android.util.Log 输出日志；null 的内容按 "null" 打印
 */
public class SimpleDebugSLog implements ISLog {

    @Override
    public void init(Context context) {
        // android.util.Log 无需初始化
    }

    @Override
    public void v(String tag, String message) {
        // String.valueOf turns a null message into "null", because android.util.Log throws on a
        // null message.
        Log.v(tag, String.valueOf(message));
    }

    @Override
    public void v(String tag, String message, Throwable throwable) {
        // Log appends the Throwable's stack trace after the message.
        Log.v(tag, String.valueOf(message), throwable);
    }

    @Override
    public void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    @Override
    public void d(String tag, String message, Throwable throwable) {
        Log.d(tag, String.valueOf(message), throwable);
    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    @Override
    public void i(String tag, String message, Throwable throwable) {
        Log.i(tag, String.valueOf(message), throwable);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    @Override
    public void w(String tag, String message, Throwable throwable) {
        Log.w(tag, String.valueOf(message), throwable);
    }

    @Override
    public void e(String tag, String message) {
        // The tag is not checked; a null tag goes to Log as it is.
        Log.e(tag, String.valueOf(message));
    }

    @Override
    public void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
