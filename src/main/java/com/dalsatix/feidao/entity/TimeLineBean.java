/*
 * One step of an order's status timeline: a status name, its description and its time as a string.
 * It must be Serializable because VoucherOrderDetailBean, itself Serializable, holds a list of
 * these, and serialising that order writes the whole list.
 */
package com.dalsatix.feidao.entity;

import java.io.Serializable;

/**
 * 订单状态时间线的一项
 */
public class TimeLineBean implements Serializable {
    private String statusName;
    private String statusContent;
    private String statusTime;

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStatusContent() {
        return statusContent;
    }

    public void setStatusContent(String statusContent) {
        this.statusContent = statusContent;
    }

    public String getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(String statusTime) {
        this.statusTime = statusTime;
    }
}
