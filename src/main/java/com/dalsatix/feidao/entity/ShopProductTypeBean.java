/*
 * A food category made of a display name and an int type code. Any code outside the four listed in
 * the class comment is undocumented.
 */
package com.dalsatix.feidao.entity;

/**
 * 商家食品类型
 * type : 257 已购 258 热卖 259 优惠 260 普通
 */
public class ShopProductTypeBean {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
