/*
 * Shows each reminder message's content and creation time in a fixed row layout.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.MessageBean;

import java.util.List;

/**
 * 消息提醒适配器
 */

public class MessageAdapter extends BaseQuickAdapter<MessageBean.Message, BaseViewHolder> {
    public MessageAdapter(@Nullable List<MessageBean.Message> data) {
        // The layout is fixed here, unlike most adapters in this package, so callers pass only the
        // data.
        super(R.layout.item_personal_message_merchant, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean.Message item) {
        // Creation time is shown exactly as the bean returns it, without date formatting.
        helper.setText(R.id.tv_personal_msg_content,item.getContent());
        helper.setText(R.id.tv_personal_msg_time,item.getCreateTime());
    }
}
