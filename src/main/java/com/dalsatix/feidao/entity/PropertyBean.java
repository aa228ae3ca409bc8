/*
 * One chosen specification. It holds a name, a price and the chosen value, all strings and all set
 * together through the constructor.
 */
package com.dalsatix.feidao.entity;

/**
 * 已选的一项规格
 */
public class PropertyBean {
    private String name;
    /**
     * The price is text, so any arithmetic must parse it first; an empty or non-numeric value
     * fails at that point, not here.
     */
    private String price;
    private String val;

    public PropertyBean(String name, String price, String val) {
        this.name = name;
        this.price = price;
        this.val = val;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
