/*
 * Lists StoreList entries and, when a row's more icon is tapped, opens a popup just below that
 * row's v_top view offering a collect action. Each tap builds a fresh popup from
 * pop_collect_no_love. Tapping its shaded area closes it, and tapping collect shows a success
 * toast and closes it. notifyData records a position and redraws all rows, and
 * setOnTouchShowShandow stores a callback.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<StoreList, BaseViewHolder> {

    private int pos = -1;
    private OnTouchShowShandow onTouchShowShandow;

    public CollectAdapter(int layoutResId, @Nullable List<StoreList> data) {
        super(layoutResId, data);
    }

    public void notifyData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, StoreList item) {
        View ivCollectMore = helper.getView(R.id.iv_collect_more);
        // The popup is anchored to the tapped row's v_top view, not to the icon, so it opens under
        // that view.
        ivCollectMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View top = helper.getView(R.id.v_top);
                showPop(top,helper);
            }
        });
    }
    public void setOnTouchShowShandow(OnTouchShowShandow onTouchShowShandow){
        this.onTouchShowShandow = onTouchShowShandow;
    }
    private void showPop(View view, final BaseViewHolder helper){

        // The layout is inflated with no parent, so its root layout parameters are not applied;
        // the width and height set on the popup below decide its size.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(
                R.layout.pop_collect_no_love, null);
        final PopupWindow popWnd = new PopupWindow(mContext);
        popWnd.setContentView(popupView);
        LinearLayout llCollectShadow = (LinearLayout) popupView.findViewById(R.id.ll_collect_shadow);
        llCollectShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popWnd.dismiss();
            }
        });
        LinearLayout btnCollectCollect = (LinearLayout) popupView.findViewById(R.id.btn_collect_collect);
        btnCollectCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                WonderfulToastUtils.showCustomNoYesToast(mContext,mContext.getString(R.string.my_item_collect_success));
                popWnd.dismiss();
            }
        });
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable lets the window respond to outside touches on platform
        // versions that require a background, without drawing any fill behind the content.
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWnd.setAnimationStyle(R.style.popcollectloveanim);
        popWnd.setOutsideTouchable(true);
        popWnd.setTouchable(true);
        // Not focusable, so the popup does not take input focus away from the list.
        popWnd.setFocusable(false);
        popWnd.showAsDropDown(view,0,0);
    }


    public interface OnTouchShowShandow{
        void showShandow(int pos);
    }
}
