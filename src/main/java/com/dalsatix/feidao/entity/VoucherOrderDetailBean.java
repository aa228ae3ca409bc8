/*
 * One order, with its identifiers, type and status codes, target phone or account, operator, price
 * fields and times, plus the status timeline. Codes are ints whose meanings are in the class
 * comment; amounts and times are Strings as received. Serializable so a whole order can travel in
 * a Bundle, which is why the TimeLineBean list elements are Serializable too.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 订单详情
 * orderType : 1 话费 2 流量 3 水费 4 电费 5 宽带 6 后付费
 * orderStatus : 1 待支付 2 已支付 3 已完成 4 已关闭 5 超时关闭
 * createType : 1 用户下单，其他为推送账单
 * closeReason : 待支付时为剩余支付秒数
 */
public class VoucherOrderDetailBean implements Serializable {
    /**
     * A long, unlike the int ids elsewhere; narrowing it to int could lose digits.
     */
    private long id;
    private String orderNo;
    private String billNo;
    /**
     * orderType is the code and orderTypeName its display text. Both come from the response, and
     * nothing here keeps them in step.
     */
    private int orderType;
    private String orderTypeName;
    private int orderStatus;
    /**
     * Separates a user-placed order from a pushed bill; any value other than 1 counts as a pushed
     * bill.
     */
    private int createType;
    private String mobileNo;
    private String account;
    private String operator;
    /**
     * A String here, whereas SubmitFlowTelSure holds operatorId as an int, so moving between them
     * needs a conversion.
     */
    private String rechargeOperatorId;
    private String schemeMess;
    /**
     * Amounts are Strings kept as received. The Pesos fields and the Rmb total are separate
     * values: nothing here converts currencies or adds the poundage to the price.
     */
    private String pricePesos;
    private String poundagePesos;
    private String priceTotalPesos;
    private String priceTotalRmb;
    private String commitTime;
    /**
     * While the order awaits payment, this holds the seconds left to pay, as text; for example,
     * "900" means 15 minutes remain. Parse it only when orderStatus is the awaiting-payment value.
     */
    private String closeReason;
    private String dueDate;
    private String remark;
    /**
     * Status history in the order received. Nothing here initialises it, so it is null when the
     * response omits it.
     */
    private List<TimeLineBean> list;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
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

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getCreateType() {
        return createType;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getRechargeOperatorId() {
        return rechargeOperatorId;
    }

    public void setRechargeOperatorId(String rechargeOperatorId) {
        this.rechargeOperatorId = rechargeOperatorId;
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

    public String getPoundagePesos() {
        return poundagePesos;
    }

    public void setPoundagePesos(String poundagePesos) {
        this.poundagePesos = poundagePesos;
    }

    public String getPriceTotalPesos() {
        return priceTotalPesos;
    }

    public void setPriceTotalPesos(String priceTotalPesos) {
        this.priceTotalPesos = priceTotalPesos;
    }

    public String getPriceTotalRmb() {
        return priceTotalRmb;
    }

    public void setPriceTotalRmb(String priceTotalRmb) {
        this.priceTotalRmb = priceTotalRmb;
    }

    public String getCommitTime() {
        return commitTime;
    }

    public void setCommitTime(String commitTime) {
        this.commitTime = commitTime;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<TimeLineBean> getList() {
        return list;
    }

    public void setList(List<TimeLineBean> list) {
        this.list = list;
    }
}
