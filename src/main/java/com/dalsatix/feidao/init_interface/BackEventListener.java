/*
 * Callback contract for handling a back action, with no arguments.
 */
package com.dalsatix.feidao.init_interface;

/**
 * 返回事件处理接口
 */
public interface BackEventListener {
    void backEventer();//返回事件处理
}
