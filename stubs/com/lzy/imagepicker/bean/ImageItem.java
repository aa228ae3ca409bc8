// Replacement written for this app (the image picker library is not served by Maven Central):
// one picture from the device's media store, handed between the picker screens and their callers.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    public String name;       //图片的名字
    public String path;       //图片的路径
    public long size;         //图片的大小
    public int width;         //图片的宽度
    public int height;        //图片的高度
    public String mimeType;   //图片的类型
    public long addTime;      //图片的创建时间

    public ImageItem() {
    }

    public ImageItem(String name) {
        this.name = name;
    }
}
