/*
 * Shows a fixed list of twenty text rows inside a pull-to-refresh layout, with no presenter and no
 * network. getLayoutId names the layout, initView sets up the toolbar, and loadData fills the
 * list, binds the adapter and installs a refresh listener that ends each refresh at once.
 */
package com.dalsatix.feidao.mvp.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.TestAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试页面：下拉刷新的列表
 */
public class TestActivity extends BaseActivity {

    @BindView(R.id.tv_rv)
    RecyclerView tvRv;
    @BindView(R.id.tr_refresh)
    TwinklingRefreshLayout trRefresh;

    /**
     * Never cleared here, so every loadData call appends another twenty entries.
     */
    private List<String> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {
        setTitleToolbar("测试", true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    @Override
    protected void loadData() {
        // Builds twenty rows labelled 测试0 through 测试19.
        for (int i = 0; i < 20; i++) {
            datas.add("测试" + i);
        }
        tvRv.setLayoutManager(new LinearLayoutManager(this));
        TestAdapter adapter = new TestAdapter(R.layout.item_test, datas);
        adapter.bindToRecyclerView(tvRv);
        // Only pulling down is used; loading more at the bottom is turned off.
        trRefresh.setEnableLoadmore(false);
        trRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // No data is reloaded, so the refresh is ended at once.
                refreshLayout.finishRefreshing();
            }
        });
    }

    @Override
    protected BasePresenter createPresenter() {
        // The page uses no presenter.
        return null;
    }
}
