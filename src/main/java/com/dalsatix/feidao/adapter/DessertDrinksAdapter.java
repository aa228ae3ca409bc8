/*
 * Lists StoreList entries, some with a horizontal strip of sample pictures, and offers a per-row
 * popup with dislike and collect actions. The constructor fills one shared list with three copies
 * of a fixed string, and every strip's DessertDrinksSampleAdapter displays that list, so each
 * strip has three cells. The popup is sized to match the row's store area, so it opens only after
 * that area has been measured. Dislike here only swaps the row's views and calls no callback;
 * setOnTouchShowShandow just stores one.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class DessertDrinksAdapter extends BaseQuickAdapter<StoreList, BaseViewHolder> {

    private int pos = -1;
    private OnTouchShowShandow onTouchShowShandow;

    private List<String> datas = new ArrayList<>();
    public DessertDrinksAdapter(int layoutResId, @Nullable List<StoreList> data) {
        super(layoutResId, data);
        if(datas.size() > 0) {
            datas.clear();
        }
        // The loop leaves exactly three entries, one per sample cell in each strip.
        for (int i=0;i<3;i++){
            datas.add("美味");
        }
    }
    public void notifyData(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(final BaseViewHolder helper, StoreList item) {

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rl_dessert_drinks_drinks);
        // Reset on every bind because holders are recycled and a dislike may have swapped this
        // row's views while it showed another entry.
        helper.setVisible(R.id.rl_dessert_drinks_store,true);
        helper.setGone(R.id.ll_dessert_drinks_bottom,false);
        // Entries whose getNoLove is true get a sample strip. A new sample adapter and horizontal
        // layout manager are attached on each bind, replacing whatever a recycled row had. Nested
        // scrolling is off so the strip does not take over the outer list's scroll, and
        // isFirstOnly(true) limits the library's item animation to each cell's first appearance.
        if (item.getNoLove()){
        recyclerView.setVisibility(View.VISIBLE);
        DessertDrinksSampleAdapter sampleAdapter = new DessertDrinksSampleAdapter(R.layout.item_dessert_drinks_sameple_list,datas);
        recyclerView.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewHorizontal(mContext));
        recyclerView.setNestedScrollingEnabled(false);
        sampleAdapter.isFirstOnly(true);
        sampleAdapter.bindToRecyclerView(recyclerView);
        }else {
            recyclerView.setVisibility(View.GONE);
        }
        final RelativeLayout rlDessertDrinks = helper.getView(R.id.rl_dessert_drinks_store);
        helper.getView(R.id.iv_dessert_drinks_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The store area's measured height becomes the popup height, so a row not yet laid
                // out (height 0) gets a loading toast instead of a zero-height popup.
                if (rlDessertDrinks.getMeasuredHeight()>0){
                    View top = helper.getView(R.id.v_top);
                    showPop(top,helper,rlDessertDrinks);
                }else {
                    Toast.makeText(mContext,mContext.getString(R.string.loading),Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
    public void setOnTouchShowShandow(OnTouchShowShandow onTouchShowShandow){
        this.onTouchShowShandow = onTouchShowShandow;
    }
    private void showPop(View view, final BaseViewHolder helper,View storeView){

        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(
                R.layout.pop_dessert_drinks, null);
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
                // Only this holder's views change and the item stays in the data, so the next bind
                // of this position restores the store area.
                helper.setVisible(R.id.ll_dessert_drinks_bottom,true);
                helper.setGone(R.id.rl_dessert_drinks_store,false);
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
        // Using the store area's measured height gives the popup the same height as that area,
        // with a full-width drop below v_top.
        popWnd.setHeight(storeView.getMeasuredHeight());
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWnd.setAnimationStyle(R.style.popcollectloveanim);
        popWnd.setOutsideTouchable(true);
        popWnd.setTouchable(true);
        popWnd.setFocusable(false);
        popWnd.showAsDropDown(view,0,0);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    public interface OnTouchShowShandow{
        void showShandow(int pos);
    }
}
