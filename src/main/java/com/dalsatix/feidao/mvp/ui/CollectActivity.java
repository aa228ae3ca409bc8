/*
 * Shows a vertical list of collected stores, filled with eighteen identical placeholder entries
 * instead of loaded data. The base activity sets the content view from getLayoutId and calls
 * initView to set the toolbar title and back icon. It calls loadData to build the list. The fields
 * annotated with BindView are filled by CollectActivity_ViewBinding before they are used. No
 * presenter is created.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.CollectAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.StoreList;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity {


    @BindView(R.id.rv_collect_store)
    RecyclerView rvCollectStore;
    @BindView(R.id.wr_collect_store)
    TwinklingRefreshLayout wrCollectStore;

    /**
     * Backing list given to the adapter; loadData empties it first, so calling loadData again
     * still leaves eighteen rows, not thirty-six.
     */
    private List<StoreList> stores = new ArrayList<>();

    private CollectAdapter collectAdapter;
    /**
     * Static entry point so callers only pass a context and never build the intent themselves.
     */
    public static void actionStart(Context context){
        Intent intent = new Intent(context,CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        if (stores.size()>0)
            stores.clear();
        for (int i = 0; i < 18; i++) {
            stores.add(new StoreList("天下至味",false));
        }
        collectAdapter = new CollectAdapter(R.layout.item_collect_merchant_list,stores);
        // The layout manager is set before the adapter is bound, so the list can lay out its rows
        // as soon as it has an adapter.
        rvCollectStore.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        collectAdapter.isFirstOnly(true);
        collectAdapter.bindToRecyclerView(rvCollectStore);
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_item_collection),true);
        setToolbarNavigation(R.mipmap.back_icon_black,true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returning null means this screen runs without a presenter; nothing in this class uses
        // one.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_collect;
    }
}
