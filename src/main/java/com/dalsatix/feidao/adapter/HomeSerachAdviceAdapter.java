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
        // The first row hides its leading view, and the last row hides its divider line.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.tv_home_item_front,false);
        }
        if(helper.getLayoutPosition() == getItemCount() -1){
            helper.setGone(R.id.v_home_segmentation,false);
        }
        helper.setText(R.id.tv_home_item,item);
    }
}
