/*
 * Message detail rows whose convert binds nothing, so each string entry yields one row of the
 * supplied layout shown as inflated.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 消息提醒详情
 */

public class MessageDetailAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public MessageDetailAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
