/*
 * Generic result listener the presenters hand to DataModel requests: parsed data, or code and
 * message.
 */
package com.dalsatix.feidao.init_interface;

/**
 * 接口回调数据回调监听，适用于所有需要从网络上获取数据时调用。
 */
public interface DataCallbackListener<T> {
    void onsuccess(T data);

    void onfailed(int code, String msg);
}
