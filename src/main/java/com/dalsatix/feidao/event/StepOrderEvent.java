/*
 * Event object carrying the index of the tab to show on the orders page. It holds one int, and
 * nothing checks its range.
 */
package com.dalsatix.feidao.event;

/**
 * 切换到订单页对应的标签（orderType 为标签下标）
 */
public class StepOrderEvent {
    private int orderType;

    public StepOrderEvent(int orderType) {
        this.orderType = orderType;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }
}
