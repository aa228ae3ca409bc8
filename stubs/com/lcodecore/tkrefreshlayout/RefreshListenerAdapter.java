/*
 * Replacement for TwinklingRefreshLayout's RefreshListenerAdapter, written for this app: override
 * the callbacks you need.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
