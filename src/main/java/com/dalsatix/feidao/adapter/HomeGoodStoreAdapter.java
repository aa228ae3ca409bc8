/*
 * Shows one titled section per string with a nested two-column grid beneath: row 0 lists stores
 * with HomeGoodStoreListAdater and row 1 lists offers with HomePreferentialAdater. Both grids are
 * filled from one shared list of four fixed placeholder entries rebuilt on each bind, and rows at
 * other positions leave their grid untouched.
 */
package com.dalsatix.feidao.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.HomeGoodStoreAdavice;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class HomeGoodStoreAdapter extends BaseQuickAdapter<String,BaseViewHolder>{
    /**
     * One list object shared by both section grids; convert refills it each time, so both grids
     * see the same contents.
     */
    private List<HomeGoodStoreAdavice> datas=new ArrayList<>();
    public HomeGoodStoreAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String text) {
        helper.setText(R.id.tv_home_advice_store,text);
        RecyclerView content= (RecyclerView) helper.getView(R.id.rv_home_advice_list);
        // Clearing first keeps the count at four; without it each bind would add four more.
        if(datas.size()>0){
            datas.clear();
        }
        for(int i=0;i<4;i++)
            datas.add(new HomeGoodStoreAdavice("天下至味","打断腿推荐"));
        if(helper.getLayoutPosition() == 0){  //推荐店铺
            HomeGoodStoreListAdater adater=new HomeGoodStoreListAdater(R.layout.item_home_good_store_list,datas);
            // Grid of 2 spans; the decoration adds 10dp spacing converted to pixels.
            content.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewGrid(mContext,2));
            if (content.getItemDecorationCount() == 0)  //只加一次，重新绑定时不叠加间距
                content.addItemDecoration(new SpaceItemDecoration(WonderfulDpPxUtils.dip2px(mContext,10)));
            content.setNestedScrollingEnabled(false);
            adater.isFirstOnly(true);
            adater.bindToRecyclerView(content);
        }else if(helper.getLayoutPosition() == 1){    //优惠信息
            HomePreferentialAdater adater=new HomePreferentialAdater(R.layout.item_home_preferential_list,datas);
            content.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewGrid(mContext,2));
            if (content.getItemDecorationCount() == 0)  //只加一次，重新绑定时不叠加间距
                content.addItemDecoration(new SpaceItemDecoration(WonderfulDpPxUtils.dip2px(mContext,10)));
            content.setNestedScrollingEnabled(false);
            adater.isFirstOnly(true);
            adater.bindToRecyclerView(content);
        }
    }
}
