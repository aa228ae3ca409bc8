/*
 * Holds a recommended shop's name and the reason shown for it; the constructor sets both, and the
 * setters allow later changes.
 */
package com.dalsatix.feidao.entity;

/**
 * 推荐商家
 */
public class HomeGoodStoreAdavice {
    private String name;
    private String reason;

    public HomeGoodStoreAdavice(String name, String reason) {
        this.name = name;
        this.reason = reason;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
