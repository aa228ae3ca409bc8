/*
 * Replacement for OkGo (com.lzy.okgo.OkGo), written for this app: holds the one OkHttp client that
 * the app's requests go through (see utils/tools/ConvertUtils), and cancels the calls of a tag.
 */
package com.lzy.okgo;

import com.dalsatix.feidao.config.CONSTANT_ClASS;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {

    private static final OkGo INSTANCE = new OkGo();

    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(CONSTANT_ClASS.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .readTimeout(CONSTANT_ClASS.UPLOAD_IMG_DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .writeTimeout(CONSTANT_ClASS.UPLOAD_IMG_DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
            .build();

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * 取消该tag下所有排队中和执行中的请求（请求的tag为 Request.tag()）
     */
    public void cancelTag(Object tag) {
        if (tag == null) {
            return;
        }
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
