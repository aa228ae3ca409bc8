/*
 * Lists Rules entries with a row layout supplied by the caller, binding only each item's title
 * into its tv_qualification_rule_item view, so that layout needs a view with that id.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.Rules;

import java.util.List;

public class rulesItemAdapter extends BaseQuickAdapter<Rules,BaseViewHolder> {
    public rulesItemAdapter(int layoutResId, @Nullable List<Rules> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rules item) {
        helper.setText(R.id.tv_qualification_rule_item, item.getTitle());
    }
}
