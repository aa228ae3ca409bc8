/*
 * Rows for the horizontal offers strip in HomeAdviceStoreAdapter; convert binds nothing, so each
 * of the three empty entries shows the layout unchanged.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeStorePreferentialItemAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public HomeStorePreferentialItemAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
