/*
 * Converts dp to pixels using the display density and adds 0.5 before truncating, which rounds the
 * result. For example, 10dp at density 2.75 gives 27.5 + 0.5, truncated to 28 px.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;

import com.dalsatix.feidao.MyApp;

/**
 * dp 与 px 换算（四舍五入）
 */
public class WonderfulDpPxUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 使用应用的 Context 换算
     */
    public static int dip2px(float dpValue) {
        return dip2px(MyApp.getApp(), dpValue);
    }
}
