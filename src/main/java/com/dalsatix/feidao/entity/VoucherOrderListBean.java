/*
 * One page of orders: pages is the total page count and rows holds the orders of the current page.
 * Loading can stop once the page being read reaches pages.
 */
package com.dalsatix.feidao.entity;

import java.util.List;

/**
 * 订单列表（分页）
 * pages : 总页数
 */
public class VoucherOrderListBean {
    private int pages;
    private List<VoucherOrderDetailBean> rows;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<VoucherOrderDetailBean> getRows() {
        return rows;
    }

    public void setRows(List<VoucherOrderDetailBean> rows) {
        this.rows = rows;
    }
}
