/*
 * Shows each recommended store's name and reason in the two text views of the supplied layout, for
 * the first section of HomeGoodStoreAdapter.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.HomeGoodStoreAdavice;

import java.util.List;

public class HomeGoodStoreListAdater extends BaseQuickAdapter<HomeGoodStoreAdavice,BaseViewHolder>{
    /**
     * Receives the shared list from HomeGoodStoreAdapter, which refills it with four entries on
     * each bind.
     */
    public HomeGoodStoreListAdater(int layoutResId, @Nullable List<HomeGoodStoreAdavice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeGoodStoreAdavice item) {
        helper.setText(R.id.tv_home_store_name,item.getName());
        helper.setText(R.id.tv_home_store_des,item.getReason());
    }
}
