/*
 * Holds the integer result of closing an order; it reads 0 until set.
 */
package com.dalsatix.feidao.entity;

/**
 * 关闭订单结果
 * data : 1 关闭成功
 */
public class ClosePowerBean {
    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
