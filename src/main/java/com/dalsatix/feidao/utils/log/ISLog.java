/*
 * Defines the logging backend: an init call that takes a Context, plus five levels, each with and
 * without a Throwable. Implementations decide where the output goes.
 */
package com.dalsatix.feidao.utils.log;

import android.content.Context;

/**
 * 日志打印接口，WonderfulLogUtils 通过它输出日志
 */
public interface ISLog {

    /**
     * Lets an implementation prepare before its first log call. Some implementations need no
     * setup.
     */
    void init(Context context);

    void v(String tag, String message);

    void v(String tag, String message, Throwable throwable);

    void d(String tag, String message);

    void d(String tag, String message, Throwable throwable);

    void i(String tag, String message);

    void i(String tag, String message, Throwable throwable);

    void w(String tag, String message);

    void w(String tag, String message, Throwable throwable);

    void e(String tag, String message);

    void e(String tag, String message, Throwable throwable);
}
