/*
 * One food item of a shop's menu, built locally. It carries display fields, a category given both
 * as typeName and typeID, an icon held as an int, and the count the user has put in the cart.
 */
package com.dalsatix.feidao.entity;

import java.math.BigDecimal;

/**
 * 商家食品（本地假数据）
 * selectCount : 购物车中已选数量
 */
public class ShopProductFoodBean {
    private int id;
    private String name;
    /**
     * BigDecimal keeps the price exact, so price times selectCount has no float rounding; for
     * example, 12.50 times 3 gives exactly 37.50.
     */
    private BigDecimal price;
    private String sale;
    private String typeName;
    private int typeID;
    /**
     * Held as an int, not as a URL string.
     */
    private int icon;
    /**
     * Starts at 0. Nothing here stops it from going negative, so code that decrements it has to
     * check first.
     */
    private long selectCount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getSale() {
        return sale;
    }

    public void setSale(String sale) {
        this.sale = sale;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getTypeID() {
        return typeID;
    }

    public void setTypeID(int typeID) {
        this.typeID = typeID;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public long getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(long selectCount) {
        this.selectCount = selectCount;
    }
}
