/*
 * Returns the width in pixels from the display metrics of the given context's resources.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class ScreenUtils {

    /**
     * 屏幕宽度，单位像素
     */
    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
