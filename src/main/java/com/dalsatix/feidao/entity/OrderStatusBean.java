/*
 * Event that carries an order-status code, 1 to 5. List screens compare it to their own status and
 * refresh when the two match.
 */
package com.dalsatix.feidao.entity;

public class OrderStatusBean {
    
    /**
     * listOrderStatus
     *    1:待付款
     * 2:待发货
     * 3:待收货
     * 4:已完成
     * 5:售后
     */
    private int listOrderStatus;
    
    public OrderStatusBean() {
    }
    
    public OrderStatusBean(int listOrderStatus) {
        this.listOrderStatus = listOrderStatus;
    }
    
    public int getListOrderStatus() {
        return listOrderStatus;
    }
    
    public void setListOrderStatus(int listOrderStatus) {
        this.listOrderStatus = listOrderStatus;
    }
}
