/*
 * Routes log calls at five levels, each with and without a Throwable, to one lazily created
 * SimpleDebugSLog instance. Calls are dropped while the application object reports logging closed.
 * The flag is read on every call, so switching it takes effect at once. init forwards a context to
 * the same instance and does not check the flag.
 */
package com.dalsatix.feidao.utils.log;

import android.content.Context;

import com.dalsatix.feidao.MyApp;

/**
 * 描述：日志打印代理类，可关闭（在Application中配置即可）
 */
public class WonderfulLogUtils {

    /**
     * Holder class: the instance is created on the first use of sInstance, and class-loading rules
     * make that creation happen once without explicit locking.
     */
    private static class SLogCreator {
        public static final ISLog sInstance = new SimpleDebugSLog();
    }

    public static void init(Context context) {
        SLogCreator.sInstance.init(context);
    }

    /**
     * Each level method calls MyApp.getApp() first, so the application object must already be
     * available when logging starts.
     */
    public static void i(String tag, String message) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.i(tag, message);
        }
    }

    public static void i(String tag, String message, Throwable throwable) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.i(tag, message, throwable);
        }
    }

    public static void v(String tag, String message) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.v(tag, message);
        }
    }

    public static void v(String tag, String message, Throwable throwable) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.v(tag, message, throwable);
        }
    }

    public static void d(String tag, String message) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.d(tag, message);
        }
    }

    public static void d(String tag, String message, Throwable throwable) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.d(tag, message, throwable);
        }
    }

    public static void w(String tag, String message) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.w(tag, message);
        }
    }

    public static void w(String tag, String message, Throwable throwable) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.w(tag, message, throwable);
        }
    }

    public static void e(String tag, String message) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.e(tag, message);
        }
    }

    public static void e(String tag, String message, Throwable throwable) {
        if (!MyApp.getApp().isCloseLog()) {
            SLogCreator.sInstance.e(tag, message, throwable);
        }
    }
}
