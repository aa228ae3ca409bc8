/*
 * Sets up the shared ImagePicker instance with a Glide loader, camera entry, rectangular cropping
 * and a caller-chosen selection limit. The settings live on the picker's singleton, so they must
 * be applied before a pick is started.
 */
package com.dalsatix.feidao.utils;

import com.dalsatix.feidao.widget.GlideImageLoader;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePickUtils {

    private static class ImagePickUtilsHolder {
        private static ImagePickUtils utils = new ImagePickUtils();
    }

    public static ImagePickUtils getInstance() {
        return ImagePickUtilsHolder.utils;
    }

    /**
     * 初始化图片选择控件
     */
    public void initImagePicker(int maxNum) {
        // The same global picker is reconfigured on each call, so the last maxNum passed wins for
        // every later pick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);//是否按矩形区域保存（单选才有效）
        imagePicker.setSelectLimit(maxNum);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
}
