// Replacement written for this app (the image picker library is not served by Maven Central):
// the image loading hook that ImagePicker's screens call to show a picture.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /** 网格中的缩略图 */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** 预览页的大图 */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
