/*
 * Sends HTTP requests through the OkHttpClient held by OkGo and decodes the shared JSON envelope
 * into typed results. Each public method only builds an OkHttp Request (form or multipart POST,
 * JSON POST, or GET with or without a query) and passes it with the target Type to request.
 * request adds the token header, enqueues the call and parses the reply. Both success and error
 * are posted to the main looper, and every path reports at most one callback, none when the call
 * was cancelled.
 */
package com.dalsatix.feidao.utils.tools;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.init_interface.DataCallback;
import com.dalsatix.feidao.utils.MyTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 网络请求及返回数据转换。请求经OkGo的OkHttpClient发出，以页面tag标记（OkGo.cancelTag可取消），
 * 登录后带请求头 token。返回 {code, message, data}：code 200 时把 data 转成目标类型交给
 * convertSuccess，否则 convertError(code, message)；回调都在主线程。
 */
public class ConvertUtils {

    /**
     * The envelope code for success. Any other code goes to convertError with the server's
     * message.
     */
    private static final int CODE_SUCCESS = 200;
    /** 网络请求失败（无HTTP状态码）时的错误码 */
    private static final int CODE_REQUEST_FAILED = -1;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * A single Gson built with MyTypeAdapterFactory and reused for every decode, since the whole
     * app shares one instance.
     */
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new MyTypeAdapterFactory()).create();

    public static ConvertUtils getConverUtilsInstance() {
        // Holder idiom: the instance is created lazily and in a thread-safe way when
        // ConvertUtilsHolder is first touched.
        return ConvertUtilsHolder.convertUtils;
    }

    /** 表单POST（有文件参数时以multipart提交） */
    public <T> void convert(String tag, String url, HttpParams params, Class<T> clazz, DataCallback<T> callback) {
        request(tag, new Request.Builder().url(url).post(body(params)), clazz, callback);
    }

    /** JSON POST */
    public <T> void convertJson(String tag, String url, String jsonBody, Class<T> clazz, DataCallback<T> callback) {
        // A null body is sent as an empty JSON-typed body instead of failing.
        RequestBody body = RequestBody.create(JSON, jsonBody == null ? "" : jsonBody);
        request(tag, new Request.Builder().url(url).post(body), clazz, callback);
    }

    /** 无参数GET */
    public <T> void convertNoParams(String tag, String url, Class<T> clazz, DataCallback<T> callback) {
        request(tag, new Request.Builder().url(url).get(), clazz, callback);
    }

    /** 带参数GET */
    public <T> void convertGet(String tag, String url, HttpParams params, Class<T> clazz, DataCallback<T> callback) {
        // HttpUrl.get throws on a malformed url. This happens synchronously on the caller's
        // thread, before any callback.
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        // Only urlParamsMap becomes query parameters; file parameters play no part in a GET.
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        request(tag, new Request.Builder().url(urlBuilder.build()).get(), clazz, callback);
    }

    /** 表单POST，data 为 clazz 的列表 */
    public <T> void convertList(String tag, String url, HttpParams params, Class<T> clazz, DataCallback<List<T>> callback) {
        // TypeToken builds the runtime type List<clazz>, because Class<T> alone loses the element
        // type to erasure. For example, clazz Order gives List<Order> for Gson.
        request(tag, new Request.Builder().url(url).post(body(params)), TypeToken.getParameterized(List.class, clazz).getType(), callback);
    }

    private RequestBody body(HttpParams params) {
        // With no files the body is a url-encoded form. Any file switches the whole body to
        // multipart/form-data, with text fields sent as plain parts.
        if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.urlParamsMap.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, File> entry : params.fileParamsMap.entrySet()) {
            File file = entry.getValue();
            // The MIME type is guessed from the file extension; "a.jpg" gives image/jpeg. An
            // unknown extension falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        return multipart.build();
    }

    private <T> void request(String tag, Request.Builder builder, final Type type, final DataCallback<T> callback) {
        String token = MyApp.getApp().getToken();
        // The header is added only when a token exists, so requests made before login carry none.
        if (!TextUtils.isEmpty(token)) {
            builder.header(CONSTANT_ClASS.Token, token);
        }
        // OkGo.cancelTag matches on the tag set here. The call runs on OkHttp's dispatcher
        // threads, not on the main thread.
        OkGo.getInstance().getOkHttpClient().newCall(builder.tag(tag).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 页面关闭或弹窗取消的请求不再回调
                if (!call.isCanceled()) {
                    // Network and I/O failures report code -1 with the generic request-failed
                    // text.
                    postError(callback, CODE_REQUEST_FAILED, CONSTANT_ClASS.REQUEST_FAILED);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // A non-2xx status is reported with the HTTP code itself (500, for example),
                    // not with an envelope code.
                    if (!response.isSuccessful()) {
                        postError(callback, response.code(), CONSTANT_ClASS.REQUEST_FAILED);
                        return;
                    }
                    // The body is read in full before closing. The finally block closes the
                    // response on every path, including the early return.
                    text = response.body().string();
                } finally {
                    response.close();
                }
                int code;
                String message;
                final T value;
                try {
                    // A body that is not a JSON object, or that lacks a numeric code, throws a
                    // RuntimeException that is caught below.
                    JsonObject root = new JsonParser().parse(text).getAsJsonObject();
                    code = root.get(CONSTANT_ClASS.STR_CODE).getAsInt();
                    JsonElement msg = root.get(CONSTANT_ClASS.STR_MESSAGE);
                    // A missing or JSON-null message becomes an empty string.
                    message = msg == null || msg.isJsonNull() ? "" : msg.getAsString();
                    if (code != CODE_SUCCESS) {
                        postError(callback, code, message);
                        return;
                    }
                    // The message is passed to decode as well, because String targets fall back to
                    // it when data is absent.
                    value = decode(root.get(CONSTANT_ClASS.STR_DATA), message, type);
                } catch (RuntimeException e) {
                    // Parse and mapping failures are reported as DATA_ERRO with its tip, which
                    // keeps them separate from network failures.
                    postError(callback, CONSTANT_ClASS.DATA_ERRO, CONSTANT_ClASS.DATA_ERRO_TIP);
                    return;
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // value can be null when a non-String target has no data.
                        callback.convertSuccess(value);
                    }
                });
            }
        });
    }

    /**
     * 目标为String时：data 为字符串或数字则取其值，为对象或数组则取其JSON，没有 data 时交 message。
     */
    @SuppressWarnings("unchecked")
    private <T> T decode(JsonElement data, String message, Type type) {
        // Only an exact String.class target takes this branch. List and bean targets go to Gson.
        if (type == String.class) {
            if (data == null || data.isJsonNull()) {
                return (T) message;
            }
            // Example: data 123 gives "123", and data {"a":1} gives its JSON text.
            return (T) (data.isJsonPrimitive() ? data.getAsString() : data.toString());
        }
        if (data == null) {
            // A missing data field gives null without calling Gson.
            return null;
        }
        return gson.fromJson(data, type);
    }

    private <T> void postError(final DataCallback<T> callback, final int code, final String message) {
        // Posting through a main-looper Handler delivers the error on the main thread, whichever
        // thread calls this.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.convertError(code, message);
            }
        });
    }

    private static class ConvertUtilsHolder {
        /**
         * Created when ConvertUtilsHolder is first loaded, which is the first
         * getConverUtilsInstance call.
         */
        private static ConvertUtils convertUtils = new ConvertUtils();
    }
}
