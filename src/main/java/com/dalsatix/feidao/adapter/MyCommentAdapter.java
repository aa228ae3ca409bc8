/*
 * Lists the user's comments in item_my_comment rows without binding any item data.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.CommentBean;

import java.util.List;

public class MyCommentAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder> {
    private Listener listener;

    public MyCommentAdapter(@Nullable List<CommentBean> data) {
        super(R.layout.item_my_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CommentBean item) {
        // Registering these ids lets the library route taps on the shop, share and delete views to
        // the adapter's item child click callback with the row position.
        helper
                .addOnClickListener(R.id.tvShop)
                .addOnClickListener(R.id.tvShare)
                .addOnClickListener(R.id.tvDelete);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Every callback takes a row position; setListener stores the implementation in the listener
     * field.
     */
    public interface Listener{
        void delete(int position);
        void share(int position);
        void turnToShop(int position);
    }
}
