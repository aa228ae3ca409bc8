/*
 * Replacement for the banner library's BannerConfig, written for this app: the constants it uses.
 */
package com.youth.banner;

/**
 * Only these two constants; the library's BannerConfig has many more.
 */
public class BannerConfig {
    /** 指示器样式：圆点 */
    public static final int CIRCLE_INDICATOR = 1;
    /** 指示器位置：居中 */
    public static final int CENTER = 6;
}
