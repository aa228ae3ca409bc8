/*
 * Shows one square sample picture per string, sizing each so that three fit across the space left
 * beside the parent row's other content; the string's value itself is not displayed.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.utils.ScreenUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;

import java.util.List;

public class DessertDrinksSampleAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public DessertDrinksSampleAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView ivSampleDrinks = helper.getView(R.id.iv_dessert_drinks_sample_pic);
        // With 103dp and 35dp taken off the screen width, a 1080px screen where 1dp is 3px gives
        // (1080-309-105)/3 = 222px per side.
        int itemWid = (ScreenUtils.getScreenWidthPx(mContext) - WonderfulDpPxUtils.dip2px(mContext,103) - WonderfulDpPxUtils.dip2px(mContext,35))/3;
        ViewGroup.LayoutParams  vgl = ivSampleDrinks.getLayoutParams();
        vgl.width = itemWid;
        vgl.height = itemWid;
        ivSampleDrinks.setLayoutParams(vgl);

    }

}
