/*
 * Holds the details of a bill-payment order: bill number, amount, fee, phone or landline number,
 * due date, avatar, provider and account. It is Serializable so it can be passed between screens.
 * Most string getters return "" instead of a value that WonderfulStringUtils.isEmpty rejects,
 * while mobileNo and seatNumber come back exactly as stored.
 */
package com.dalsatix.feidao.entity;

import com.dalsatix.feidao.utils.WonderfulStringUtils;

import java.io.Serializable;

public class SubmitVoucherOrderBean implements Serializable {
    
    /**
     * BillNumber : 01234586-0
     * PaymentAmount : 1000.0
     * ServiceFee : 20.00
     */
    
    private String BillNumber;
    private String PaymentAmount;
    private String ServiceFee;
    private String mobileNo; // 电信号码
    private String seatNumber; // 座机号码
    private int orderType;
    private String dueDate; // 欠费时间
    private String img; // 欠费用户头像
    /**
     * Read as an int, so an unset value is 0, which matches neither listed provider code.
     */
    private int ServiceProviderID; // 1: 水费,2: 电费
    private String AccountNum; // 申请电费户号
    private String ServiceProvider; // 缴费的供应商
    private String AccountName; // 用户名称
    
    public int getOrderType() {
        return orderType;
    }
    
    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
    
    public String getDueDate() {
        // Returns "" whenever WonderfulStringUtils.isEmpty judges the stored value empty, so text
        // views and string joins receive "" rather than that value. The other guarded getters
        // below follow the same rule.
        return WonderfulStringUtils.isEmpty(dueDate) ? "" : dueDate;
    }
    
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
    
    public String getImg() {
        return WonderfulStringUtils.isEmpty(img) ? "" : img;
    }
    
    public void setImg(String img) {
        this.img = img;
    }
    
    public int getServiceProviderID() {
        return ServiceProviderID;
    }
    
    public void setServiceProviderID(int serviceProviderID) {
        // No this. prefix is needed because the parameter's lowercase first letter sets it apart
        // from the field.
        ServiceProviderID = serviceProviderID;
    }
    
    public String getAccountNum() {
        return WonderfulStringUtils.isEmpty(AccountNum) ? "" : AccountNum;
    }
    
    public void setAccountNum(String accountNum) {
        AccountNum = accountNum;
    }
    
    public String getServiceProvider() {
        return WonderfulStringUtils.isEmpty(ServiceProvider) ? "" : ServiceProvider;
    }
    
    public void setServiceProvider(String serviceProvider) {
        ServiceProvider = serviceProvider;
    }
    
    public String getAccountName() {
        return WonderfulStringUtils.isEmpty(AccountName) ? "" : AccountName;
    }
    
    public void setAccountName(String accountName) {
        AccountName = accountName;
    }
    
    public String getBillNumber() {
        return WonderfulStringUtils.isEmpty(BillNumber) ? "" : BillNumber;
    }
    
    public void setBillNumber(String BillNumber) {
        this.BillNumber = BillNumber;
    }
    
    public String getPaymentAmount() {
        return WonderfulStringUtils.isEmpty(PaymentAmount) ? "" : PaymentAmount;
    }
    
    public void setPaymentAmount(String PaymentAmount) {
        this.PaymentAmount = PaymentAmount;
    }
    
    public String getServiceFee() {
        return WonderfulStringUtils.isEmpty(ServiceFee) ? "" : ServiceFee;
    }
    
    public void setServiceFee(String ServiceFee) {
        this.ServiceFee = ServiceFee;
    }
    
    public String getMobileNo() {
        // Unguarded, unlike the getters above, so this returns null when the field was never set.
        return mobileNo;
    }
    
    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }
    
    public String getSeatNumber() {
        // Same as getMobileNo: this can return null.
        return seatNumber;
    }
    
    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }
}
