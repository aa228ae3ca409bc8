/*
 * Serializable value holder for one order: ids, type and type name, package text, amounts in pesos
 * and RMB with the pesos unit, time left to pay, payment type and query status. Every value except
 * orderId and orderType is text, so amounts and times are shown as received and must be parsed
 * before any arithmetic. There is no logic beyond getters and setters.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;

/**
 * 创建订单及支付结果查询的返回，也作为支付页的参数（放入 Intent 传递）
 * orderType : 1 话费 2 流量 3 水费 4 电费 5 宽带 6 后付费
 * outTime : 剩余支付秒数
 * status : 支付查询结果（微信 SUCCESS，支付宝 TRADE_SUCCESS）
 */
public class MakeOrderBean implements Serializable {
    /**
     * Every field must stay serializable (here only primitives and strings) because the object
     * travels in Intent extras; a field that is not serializable would fail when the Intent is
     * written.
     */
    private long orderId;
    private String orderNo;
    private int orderType;
    private String orderTypeName;
    private String schemeMess;
    private String pricePesos;
    /**
     * 人民币金额；getPriceRmb 与 getPriceRMB 读的是同一个值
     */
    private String priceRmb;
    private String pesosUnit;
    /**
     * Text, so it has to be parsed into a number before it can drive a countdown.
     */
    private String outTime;
    private String payType;
    private String status;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public void setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
    }

    public String getSchemeMess() {
        return schemeMess;
    }

    public void setSchemeMess(String schemeMess) {
        this.schemeMess = schemeMess;
    }

    public String getPricePesos() {
        return pricePesos;
    }

    public void setPricePesos(String pricePesos) {
        this.pricePesos = pricePesos;
    }

    public String getPriceRmb() {
        return priceRmb;
    }

    public void setPriceRmb(String priceRmb) {
        this.priceRmb = priceRmb;
    }

    public String getPriceRMB() {
        return priceRmb;
    }

    /**
     * Both setter pairs write priceRmb, so whichever of the two is called last decides the value.
     */
    public void setPriceRMB(String priceRMB) {
        this.priceRmb = priceRMB;
    }

    public String getPesosUnit() {
        return pesosUnit;
    }

    public void setPesosUnit(String pesosUnit) {
        this.pesosUnit = pesosUnit;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
