/*
 * Generic callback that delivers either an error code with message, or a converted result.
 */
package com.dalsatix.feidao.init_interface;

/**
 * 转换回调接口
 */
public interface DataCallback<T> {
    void convertError(int errCode, String errorMsg);

    void convertSuccess(T t);
}
