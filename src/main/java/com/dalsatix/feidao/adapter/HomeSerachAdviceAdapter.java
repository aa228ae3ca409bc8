package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;

import java.util.List;

public class HomeSerachAdviceAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    public HomeSerachAdviceAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The first row hides its leading view, and the last row hides its divider line; other
        // rows show both again, since row views are reused.
        helper.setGone(R.id.tv_home_item_front,helper.getLayoutPosition() != 0);
        helper.setGone(R.id.v_home_segmentation,helper.getLayoutPosition() != getItemCount() -1);
        helper.setText(R.id.tv_home_item,item);
    }
}
