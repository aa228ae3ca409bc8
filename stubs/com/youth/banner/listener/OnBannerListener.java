/*
 * Replacement for the banner library's OnBannerListener, written for this app.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /** position: index of the tapped image in the list given to Banner.setImages. */
    void OnBannerClick(int position);
}
