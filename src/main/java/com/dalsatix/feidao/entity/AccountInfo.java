/*
 * Plain holder, with getters and setters, for the account, operator and phone of the last payment;
 * every field is null until set.
 */
package com.dalsatix.feidao.entity;

/**
 * 上一次缴费的账户信息（以 JSON 保存在本地）
 */
public class AccountInfo {
    private String account;
    private String operator;
    private String phone;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
