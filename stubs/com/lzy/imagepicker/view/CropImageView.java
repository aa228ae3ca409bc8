// Stand-in for the image picker library's crop view: only the crop box shapes that callers pass to
// ImagePicker.setStyle. The replacement picker does not crop.
package com.lzy.imagepicker.view;

/**
 * Unlike the library's CropImageView, which is a cropping image view, this class is not a view at
 * all.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
