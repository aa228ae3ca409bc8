/*
 * Holds the reply to creating a payment order: ids, pay link, amount, unit, order type and
 * time-out. Every field is kept as a String and only passes through its getter and setter.
 */
package com.dalsatix.feidao.entity;

public class CreatePowerOrderBean {
    
    /**
     * orderId : 5//订单ID
     * orderNo : 132534456//订单编号
     * schemeMess : http://www.baidu.com//订单编号地址
     * pricePesos : 100//实际付款金额
     * pesosUnit : 菲比//付款单位
     */
    
    private String orderType;
    private String orderNo;
    private String schemeMess;
    private String orderId;
    /**
     * Kept as text, even though it is an amount, so this class never parses or rounds it. Callers
     * that do arithmetic must convert it themselves.
     */
    private String pricePesos;
    private String pesosUnit;
    private String outTime;
    
    public String getOrderType() {
        return orderType;
    }
    
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
    
    public String getOrderNo() {
        return orderNo;
    }
    
    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
    
    public String getSchemeMess() {
        return schemeMess;
    }
    
    public void setSchemeMess(String schemeMess) {
        this.schemeMess = schemeMess;
    }
    
    public String getOrderId() {
        return orderId;
    }
    
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
    
    public String getPricePesos() {
        return pricePesos;
    }
    
    public void setPricePesos(String pricePesos) {
        this.pricePesos = pricePesos;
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
}
