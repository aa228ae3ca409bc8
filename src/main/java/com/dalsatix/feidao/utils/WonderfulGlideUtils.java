/*
 * Builds Glide RequestOptions that show a given drawable when an image load fails. Each call
 * returns a new options object.
 */
package com.dalsatix.feidao.utils;

import android.support.annotation.DrawableRes;

import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载选项
 */
public class WonderfulGlideUtils {

    /**
     * 加载失败时显示 errorResId 的选项
     */
    public static RequestOptions withError(@DrawableRes int errorResId) {
        return new RequestOptions().error(errorResId);
    }
}
