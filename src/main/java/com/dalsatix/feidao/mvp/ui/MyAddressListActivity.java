/*
 * Shows the shipping address list, taken from FakeDataUtils.getAddressList, with pull-to-refresh.
 * The toolbar's right-hand text opens EditAddressActivity in add mode, and an item's edit callback
 * opens it in edit mode. pageNo and successPage follow the same paging rule as the other list
 * screens, but refresh and load more here only move the page counter and the spinner; no data
 * request is made.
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
import com.dalsatix.feidao.adapter.AddressAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.AddressDetailBean;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.utils.FakeDataUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAddressListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.RvAddressList)
    RecyclerView RvAddressList;

    private String strAbortPhone;
    private String strAbortContent;
    private AddressAdapter mAddressAdapter;
    private List<AddressDetailBean> mAddressDetailBeanList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Load more goes ahead only while this value exceeds pageNo.
     */
    private int successPage = 0;

    public static void actionStart(Context context) {
        context.startActivity(new Intent(context, MyAddressListActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_address;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_shipping_address), true, true, getString(R.string.add_address));
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        setRightTextListener(new RightTitleListener() {
            @Override
            public void rightTitleEventer() {
                // The editor gets only the add page type, with no address data.
                EditAddressActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_ADD);
            }
        });
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void loadData() {
        initRv();
        onRefresh();
    }

    private void initRv() {

        LinearLayoutManager manager = new LinearLayoutManager(base, LinearLayoutManager.VERTICAL, false);
        RvAddressList.setLayoutManager(manager);
        //创建空页面
        View view = LayoutInflater.from(base).inflate(R.layout.empty_no_order, null, false);
        // The field is replaced before the adapter is built, so the adapter and the field share
        // this list.
        mAddressDetailBeanList = FakeDataUtils.getAddressList();
        mAddressAdapter = new AddressAdapter(base, mAddressDetailBeanList);
        mAddressAdapter.bindToRecyclerView(RvAddressList);
        mAddressAdapter.setEmptyView(view);
        mAddressAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (successPage > pageNo) {
                    loadMore();
                } else {
                    mAddressAdapter.loadMoreEnd();
                }
            }
        }, RvAddressList);
        // Load more is disabled after its listener is attached.
        mAddressAdapter.setEnableLoadMore(false);

        mAddressAdapter.setListener(new AddressAdapter.Listener() {//返回监听
            @Override
            public void editAddress(int position) {//编辑该地址
                // The position is not passed on; the editor receives only the edit page type.
                EditAddressActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_EDIT);
            }
        });
    }

    @Override
    public void onRefresh() {
        try {
            if (refreshLayout != null)
                refreshLayout.setRefreshing(true);

            // A refresh returns to page 1, turns load more off and marks the end of data, then
            // hides the spinner at once.
            pageNo = 1;
            mAddressAdapter.setEnableLoadMore(false);
            mAddressAdapter.loadMoreEnd(false);
            refreshLayout.setRefreshing(false);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        if (refreshLayout != null)
            refreshLayout.setEnabled(false);
        try {
            // Only the page counter moves; the list contents are not changed here.
            pageNo++;
            if (refreshLayout != null)
                refreshLayout.setRefreshing(true);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null)
                refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter is created for this screen.
        return null;
    }
}
