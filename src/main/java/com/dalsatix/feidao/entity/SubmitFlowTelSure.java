/*
 * Details of a pending phone-credit or data top-up, shown for confirmation: scheme id and
 * description, amount, title, operator id and target phone. Serializable so the whole object can
 * go into a Bundle as one value.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;

/**
 * 话费、流量充值确认信息（放入 Bundle 传给确认对话框）
 */
public class SubmitFlowTelSure implements Serializable {
    /**
     * Id of the chosen scheme; schemeMess holds its description text.
     */
    private int schemaid;
    /**
     * The amount is text as shown to the user; it is not parsed or checked here.
     */
    private String amount;
    private String title;
    private int operatorId;
    private String schemeMess;
    private String phone;

    public int getSchemaid() {
        return schemaid;
    }

    public void setSchemaid(int schemaid) {
        this.schemaid = schemaid;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public void setOperatorId(int operatorId) {
        this.operatorId = operatorId;
    }

    public String getSchemeMess() {
        return schemeMess;
    }

    public void setSchemeMess(String schemeMess) {
        this.schemeMess = schemeMess;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
