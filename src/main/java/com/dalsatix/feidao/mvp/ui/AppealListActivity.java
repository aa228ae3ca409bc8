/*
 * Shows a list of appeal orders with pull-to-refresh and load-more, filled from FakeDataUtils
 * rather than a presenter. initRv creates the adapter and its listeners, and onRefresh and
 * loadMore then change pageNo and the refresh spinner through that adapter and the bound views.
 * Tapping a row opens AppealAcitivty with the "STEP_TO_APPEAL_DETAIL" step. onRefresh is called
 * from both initView and loadData, and it can only reach the adapter once initRv has created it.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.AppealOrderAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.utils.FakeDataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:申诉列表界面
 */
public class AppealListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvIngOrder)
    RecyclerView rvIngOrder;
    private AppealOrderAdapter mAppealOrderAdapter;
    /**
     * initRv replaces this list with the fake order list, and the adapter is given that same list
     * object.
     */
    private List<VoucherOrderDetailBean> mVoucherOrderListBeanDetsail = new ArrayList<>();
    /**
     * The page currently shown: onRefresh resets it to 1 and loadMore increments it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Compared with pageNo to decide whether another page may be requested; load-more continues
     * only while it is larger.
     */
    private int successPage = 0;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AppealListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen makes no requests of its own.
        return null;
    }

    @Override
    protected void loadData() {
        // The adapter has to exist before onRefresh calls it, which is why initRv runs first here.
        initRv();
        onRefresh();
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.select_appeal_list), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        refreshLayout.setOnRefreshListener(this);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appeal_list;
    }

    @Override
    public void onRefresh() {
        // Any exception, including a call made before initRv has created the adapter, is printed
        // and the spinner is turned off.
        try {
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
            pageNo = 1;
            // Refreshing switches load-more off and marks it ended, so the list stays on the first
            // page.
            mAppealOrderAdapter.setEnableLoadMore(false);
            mAppealOrderAdapter.loadMoreEnd(false);
            refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * 初始化RecyclerView数据
     */
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(base, RecyclerView.VERTICAL, false);
        rvIngOrder.setLayoutManager(layoutManager);
        View emptyView = LayoutInflater.from(base).inflate(R.layout.empty_no_order, null, false);
        mVoucherOrderListBeanDetsail = FakeDataUtils.getVoucherOrderList();
        mAppealOrderAdapter = new AppealOrderAdapter(base, mVoucherOrderListBeanDetsail);
        mAppealOrderAdapter.bindToRecyclerView(rvIngOrder);
        mAppealOrderAdapter.setEmptyView(emptyView);
        // Load-more starts disabled; the listener below only fires once it is enabled.
        mAppealOrderAdapter.setEnableLoadMore(false);
        //开启自动加载，此方法会根据添加到RecyclerView的事件来自动调用加载更多方法
        mAppealOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: with successPage 3 and pageNo 1, loadMore runs and pageNo becomes 2.
                // With successPage 0, any pageNo of 1 or more ends loading.
                if (successPage > pageNo) {
                    loadMore();
                } else {
                    mAppealOrderAdapter.loadMoreEnd();
                }
            }
        }, rvIngOrder);
        mAppealOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same appeal detail step; the tapped position is not passed
                // on.
                AppealAcitivty.actionStart(base, "STEP_TO_APPEAL_DETAIL");
            }
        });
    }

    private void loadMore() {
        if (refreshLayout != null) {
            // Pull-to-refresh is disabled while a page loads, so a refresh cannot reset pageNo in
            // the middle of a load.
            refreshLayout.setEnabled(false);
        }
        try {
            pageNo++;
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }
}
