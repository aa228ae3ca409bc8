/*
 * Supplies rows for the offers grid in HomeGoodStoreAdapter; convert binds nothing, so each list
 * entry yields one row of the supplied layout as inflated.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.entity.HomeGoodStoreAdavice;

import java.util.List;

public class HomePreferentialAdater extends BaseQuickAdapter<HomeGoodStoreAdavice,BaseViewHolder>{
    public HomePreferentialAdater(int layoutResId, @Nullable List<HomeGoodStoreAdavice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodStoreAdavice item) {

    }
}
