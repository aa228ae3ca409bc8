/*
 * Replacement for the banner library's ImageLoader, written for this app: the app decides how a
 * page's image is loaded.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Lacks the library's createImageView, which there returns a new ImageView for each page.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
