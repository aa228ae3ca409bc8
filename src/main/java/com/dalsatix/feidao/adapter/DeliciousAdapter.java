/*
 * Lists StoreList entries by name and offers a per-row popup with dislike and collect actions.
 * convert resets each row to its normal state and wires the more icon; showPop then builds a fresh
 * pop_collect_love popup below the row's v_top view. Choosing dislike reports the row's position
 * and item to the OnTouchShowShandow callback and swaps the row's store area for its bottom area.
 * Collect only shows a success toast. The callback must be set before dislike is tapped.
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

public class DeliciousAdapter  extends BaseQuickAdapter<StoreList, BaseViewHolder> {

    private int pos = -1;
    private OnTouchShowShandow onTouchShowShandow;

    public DeliciousAdapter(int layoutResId, @Nullable List<StoreList> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(final BaseViewHolder helper, final StoreList item) {
        helper.setText(R.id.tv_delicious_store_name,item.getName());

        // Rows are recycled, so the store area is shown and the bottom area hidden on every bind.
        // Without this, a row swapped by a dislike would carry that state over to a different
        // entry.
        helper.setVisible(R.id.rl_delicious_store,true);
        helper.setGone(R.id.ll_delicious_bottom,false);
        View ivDeliciousMore = helper.getView(R.id.iv_delicious_more);
        ivDeliciousMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View top = helper.getView(R.id.v_top);
                // The layout position is captured when the more icon is tapped and passed
                // unchanged to the dislike callback.
                showPop(top,helper,helper.getLayoutPosition(),item);
            }
        });
    }
    public void setOnTouchShowShandow(OnTouchShowShandow onTouchShowShandow){
        this.onTouchShowShandow = onTouchShowShandow;
    }

    private void showPop(View view, final BaseViewHolder helper, final int position,final StoreList item){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(
                R.layout.pop_collect_love, null);
        final PopupWindow popWnd = new PopupWindow(mContext);
        popWnd.setContentView(popupView);

        LinearLayout btnDeliciousNolove = (LinearLayout) popupView.findViewById(R.id.btn_delicious_nolove);

        LinearLayout llDeliciousShadow = (LinearLayout) popupView.findViewById(R.id.ll_delicious_shadow);
        llDeliciousShadow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });
        btnDeliciousNolove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The view swap below changes only this holder's views; any change to the
               // underlying list is left to the callback.
               onTouchShowShandow.removeItem(position,item);
                helper.setVisible(R.id.ll_delicious_bottom,true);
                helper.setGone(R.id.rl_delicious_store,false);
                popWnd.dismiss();
            }
        });

        LinearLayout btnCollectCollect = (LinearLayout) popupView.findViewById(R.id.btn_delicious_collect);
        btnCollectCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                WonderfulToastUtils.showCustomNoYesToast(mContext,mContext.getString(R.string.my_item_collect_success));
                popWnd.dismiss();
            }
        });
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setAnimationStyle(R.style.popcollectloveanim);
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWnd.setOutsideTouchable(true);
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);
        // Outside touches close the popup, and because it is not focusable it leaves focus with
        // the list behind it.
        popWnd.showAsDropDown(view,0,0);
    }


    public interface OnTouchShowShandow{
       void removeItem(int pos,StoreList item);
    }
}
