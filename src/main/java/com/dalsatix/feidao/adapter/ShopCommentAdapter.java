/*
 * Creates one item_shop_comment row per CommentBean; binding sets no views, so each row shows the
 * layout as inflated.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.CommentBean;

import java.util.List;

public class ShopCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {
    public ShopCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_shop_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {

    }
}
