/*
 * Store list adapter whose convert binds nothing; its only work is initprefrential, which fills a
 * horizontal nested list in a given row with three empty placeholder entries.
 */
package com.dalsatix.feidao.adapter;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAdviceStoreAdapter extends BaseQuickAdapter<StoreList,BaseViewHolder>{
    /**
     * Shared by every call to initprefrential and handed to each new inner adapter.
     */
    private List<String> datas=new ArrayList<>();
    public HomeAdviceStoreAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreList item) {
    }

    /**
     * 初始化优惠信息内容
     */
    public void initprefrential(BaseViewHolder helper){
        // Clearing before adding keeps the list at exactly three entries however many times this
        // runs.
        if(datas.size()>0){
            datas.clear();
        }
        datas.add("");
        datas.add("");
        datas.add("");
        RecyclerView content= (RecyclerView) helper.getView(R.id.rl_home_store_preferential);
        HomeStorePreferentialItemAdapter adapter=new HomeStorePreferentialItemAdapter(R.layout.item_home_store_cell_preferential,datas);
        content.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewHorizontal(mContext));
        content.setNestedScrollingEnabled(false);
        adapter.isFirstOnly(true);
        adapter.bindToRecyclerView(content);
    }
}
