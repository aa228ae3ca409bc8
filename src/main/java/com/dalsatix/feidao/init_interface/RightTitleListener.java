/*
 * One no-argument hook, so each screen supplies its own right-title action.
 */
package com.dalsatix.feidao.init_interface;

/**
 * Activity接口，用于标题栏右边按钮部分的点击处理。
 */
public interface RightTitleListener {
    void rightTitleEventer();
}
