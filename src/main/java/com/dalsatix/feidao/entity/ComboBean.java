/*
 * Value holder for one top-up package: id, type, operator id, amount text, two description lines
 * and a tag, with no logic beyond getters and setters.
 */
package com.dalsatix.feidao.entity;

/**
 * 话费、流量套餐
 * type : 1 话费（不显示 desc2）
 */
public class ComboBean {
    /**
     * The int fields read 0 until set, so a 0 id, type or operator id cannot be told apart from a
     * missing value.
     */
    private int id;
    private int type;
    /**
     * Kept as text, so the amount is shown exactly as received, and any arithmetic needs it parsed
     * first.
     */
    private String amount;
    private int operatorId;
    private String desc1;
    private String desc2;
    private String tagName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getDesc1() {
        return desc1;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public String getDesc2() {
        return desc2;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
