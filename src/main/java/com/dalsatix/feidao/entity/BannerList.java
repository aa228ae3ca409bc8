/*
 * Wraps a list of banners under data; each banner holds an image address and a click-through
 * address, and neither class has any logic.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 首页轮播图
 */
public class BannerList {
    /**
     * Null until set, so callers must handle a missing list as well as an empty one.
     */
    private List<BannerDetailList> data;

    public List<BannerDetailList> getData() {
        return data;
    }

    public void setData(List<BannerDetailList> data) {
        this.data = data;
    }

    /**
     * img : 图片地址
     * url : 点击跳转地址（不带 http://）
     */
    public static class BannerDetailList {
        private String img;
        private String url;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
