/*
 * Shows one order status's electricity orders in a pull-to-refresh list that loads page by page.
 * getInstance stores the status and pageType as arguments, initView reads them and registers for
 * events, and loadData builds the adapter before the first refresh. loadMore sends the page
 * request to the presenter, which answers through getOrderListSuccess or getOrderListFailed, and
 * these update pageNo and successPage for the next page. Event-bus messages refresh the list when
 * their status matches or clear it on logout, and the close and pay actions are wired only for the
 * voucher pageType.
 */
package com.dalsatix.feidao.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.ElectricVoucherOrderAdapter;
import com.dalsatix.feidao.base.BaseFragment;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LogOutNotifyBean;
import com.dalsatix.feidao.entity.OrderRefreshBean;
import com.dalsatix.feidao.entity.OrderStatusBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.entity.VoucherOrderListBean;
import com.dalsatix.feidao.mvp.presenter.ElectricOrderListFragmentPresenter;
import com.dalsatix.feidao.mvp.ui.OrderDetailActivity;
import com.dalsatix.feidao.mvp.ui.PowerFeeDetailActivity;
import com.dalsatix.feidao.mvp.view.ElectricOrderListFragmentView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulEnumUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.widget.CommitPayFinishDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电费缴费记录
 */

public class ElectricOrderListFragment extends BaseFragment<ElectricOrderListFragmentView, ElectricOrderListFragmentPresenter> implements ElectricOrderListFragmentView, SwipeRefreshLayout.OnRefreshListener {
    
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.rvIngOrder)
    RecyclerView rvIngOrder;
    
    private ElectricVoucherOrderAdapter mVoucherOrderAdapter;
    /**
     * Set from the arguments in initView. It supplies the status code for requests, for detail
     * screens and for event matching.
     */
    private WonderfulEnumUtils.order_Status mOrderStatus = null;
    private List<VoucherOrderDetailBean> mVoucherOrderDetailList = new ArrayList<>();
    private int pageType = -1;
    /**
     * One-based number of the page last requested. loadMore moves it forward and a failed load
     * moves it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Total page count reported by the last successful response. It stays 0 until one arrives.
     */
    private int successPage = 0;
    
    /**
     * The two bundle keys written here are the ones initView reads back.
     */
    public static ElectricOrderListFragment getInstance(WonderfulEnumUtils.order_Status status, int pageType) {
        ElectricOrderListFragment fragment = new ElectricOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("order_status", status);
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected ElectricOrderListFragmentPresenter createPresenter() {
        return new ElectricOrderListFragmentPresenter(this);
    }
    
    @Override
    protected void initView() {
        // Registration comes before the arguments check, so the subscribers stay live even when
        // the early return skips the rest.
        EventBus.getDefault().register(this);
        if (getArguments() == null) {
            return;
        }
        mOrderStatus = (WonderfulEnumUtils.order_Status) getArguments().getSerializable("order_status");
        pageType = getArguments().getInt("pageType");
        WonderfulLogUtils.d(TAG, "当前pageType：" + pageType);
        if (mOrderStatus != null) {
            // Adding pageType and the status string gives each instance its own TAG. That TAG goes
            // into the logs and is passed to the presenter with every request.
            TAG += (pageType + mOrderStatus.getStatusStr());
        }
        refreshLayout.setOnRefreshListener(this);
    }
    
    @Override
    protected void loadData() {
        // The adapter must exist before onRefresh, because loadMore uses mVoucherOrderAdapter
        // without a null check.
        initRv();
        if (isLogin()) {
            onRefresh();
        } else {
            // When logged out, any old rows are cleared at once, because no request will replace
            // them.
            mVoucherOrderDetailList.clear();
            if (mVoucherOrderAdapter != null) {
                mVoucherOrderAdapter.notifyDataSetChanged();
            }
        }
        isNeedLoad = false;
        WonderfulLogUtils.d(TAG, "loadData getUserVisibleHint()：" + getUserVisibleHint());
        WonderfulLogUtils.d(TAG, "loadData isNeedLoad：" + isNeedLoad);
    }
    
    @Override
    public void onRefresh() {
        if (isLogin()) {
            loadMore(true);
        } else if (refreshLayout != null) {
            // Logged out nothing is loaded, so the pulled spinner is stopped here.
            refreshLayout.setRefreshing(false);
        }
    }
    
    private void loadMore(boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }
        try {
            refreshLayout.setRefreshing(isRefresh);
            final BaseQuickAdapter adapter = mVoucherOrderAdapter;
            // A refresh resets to page 1, and a load-more moves one page on, e.g. 2 becomes 3.
            pageNo = isRefresh ? 1 : ++pageNo;
            // Only pageType 1 fetches orders; other page types leave the list as it is and stop
            // the spinner.
            if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
                presenter.getOrderList(TAG, mOrderStatus.getStatus(), pageNo, pageSize);
            } else {
                refreshLayout.setRefreshing(false);
            }
            // A refresh turns load-more off, and a load-more call keeps it on.
            adapter.setEnableLoadMore(!isRefresh);
            adapter.loadMoreEnd(!isRefresh);
        } catch (Exception e) {
            e.printStackTrace();
            if (refreshLayout != null) {
                refreshLayout.setRefreshing(false);
            }
        }
    }
    
    private void initRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvIngOrder.setLayoutManager(layoutManager);

        View emptyView = LayoutInflater.from(getmActivity()).inflate(R.layout.empty_no_order, null, false);
        // The adapter shares mVoucherOrderDetailList itself, so clearing that list and calling
        // notifyDataSetChanged empties the screen, as loadData and logOut do.
        final ElectricVoucherOrderAdapter adapter = new ElectricVoucherOrderAdapter(mVoucherOrderDetailList);
        mVoucherOrderAdapter = adapter;
        mVoucherOrderAdapter.bindToRecyclerView(rvIngOrder);
        mVoucherOrderAdapter.setEmptyView(emptyView);
        mVoucherOrderAdapter.setEnableLoadMore(false);
        mVoucherOrderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Loads more only while pages remain, e.g. with 3 pages and pageNo 2 it fetches
                // page 3, and with pageNo 3 it ends.
                if (successPage > pageNo) {
                    loadMore(false);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rvIngOrder);
        mVoucherOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the shared backing list directly, and the detail screen gets
                // the order id and this fragment's status code.
                OrderDetailActivity.actionStart(getmActivity(), mVoucherOrderDetailList.get(position).getId(), mOrderStatus.getStatus());
            }
        });
        adapterCallback(adapter);
    }
    
    private void adapterCallback(BaseQuickAdapter adapter) {
        // Only the voucher pageType gets close and pay handlers, so other page types show rows
        // with no such actions.
        if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
            ((ElectricVoucherOrderAdapter) adapter).setListener(new ElectricVoucherOrderAdapter.Listener() {
                @Override
                public void closeElectricOrder(final String OrderSn) {
                    CommitPayFinishDialog dialog = new CommitPayFinishDialog(getActivity());
                    dialog.setOnClickBottomListener(new CommitPayFinishDialog.OnClickBottomListener() {
                        @Override
                        public void onCommitClick() {
                            // Integer.valueOf throws NumberFormatException if OrderSn is not a
                            // plain integer. A successful close reloads from page 1 through
                            // closePowerOrderSuccess.
                            presenter.closePowerOrder(TAG, Integer.valueOf(OrderSn));
                        }
                        
                        @Override
                        public void onCancleClick() {
                        
                        }
                    });
                    dialog.show();
                }
                
                @Override
                public void payElectricOrder(String orderSn, VoucherOrderDetailBean bean) {
                    btnControl(orderSn, bean);
                }
            });
        }
    }
    
    private void btnControl(String OrderSn, VoucherOrderDetailBean bean) {
        // Only the bean is forwarded to the detail screen, and OrderSn goes unused.
        PowerFeeDetailActivity.actionStart(getmActivity(), bean);
    }
    
    @Override
    public void getOrderListSuccess(VoucherOrderListBean bean) {
        if (refreshLayout == null) {
            return;
        }
        // The spinner stops before the null check, so an empty response still ends the refresh.
        refreshLayout.setRefreshing(false);
        if (bean == null) {
            return;
        }
        mVoucherOrderAdapter.loadMoreComplete();
        // Saved for the next onLoadMoreRequested, which compares it with pageNo.
        successPage = bean.getPages();
        // Page 1 replaces the rows and later pages append. An empty later page also marks the end
        // of loading.
        if (pageNo == 1) {
            mVoucherOrderDetailList.clear();
        } else if (bean.getRows().size() == 0) {
            mVoucherOrderAdapter.loadMoreEnd();
        }
        mVoucherOrderDetailList.addAll(bean.getRows());
        // The same list object is handed back, so the adapter and this fragment keep sharing one
        // list.
        mVoucherOrderAdapter.setNewData(mVoucherOrderDetailList);
        if (pageNo > 1) {
            // Beyond page 1, load-more turns itself off when the rows do not fill the screen.
            mVoucherOrderAdapter.disableLoadMoreIfNotFullPage();
        }
    }
    
    @Override
    public void getOrderListFailed(int errorCode, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        mVoucherOrderAdapter.loadMoreComplete();
        // A failed load-more is asked for again next time rather than skipped.
        if (pageNo > 1) {
            // E.g. a failed page 3 leaves pageNo at 2, so the next load-more moves it to 3 again.
            pageNo--;
        }
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }
    
    @Override
    public void closePowerOrderSuccess(String message) {
        loadMore(true);
    }
    
    @Override
    public void closePowerOrderFailed(int errorCode, String errorMsg) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshByOrderStatus(OrderStatusBean orderStatusBean) {
        // The refresh runs only when the event's status equals this fragment's status, so the
        // other status tabs ignore it.
        if (mOrderStatus.getStatus() == orderStatusBean.getListOrderStatus()) {
            WonderfulLogUtils.d(TAG, "Subscribe mOrderStatus.getStatus()：" + mOrderStatus.getStatus());
            WonderfulLogUtils.d(TAG, "Subscribe orderStatusBean.getListOrderStatus()：" + orderStatusBean.getListOrderStatus());
            onRefresh();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshListData(OrderRefreshBean orderRefreshBean) {
        // listIndex is compared with the status code, not with a list position. The default of -1
        // refreshes only a fragment whose status code is -1.
        if (orderRefreshBean.getListIndex() == mOrderStatus.getStatus()) {
            onRefresh();
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logOut(LogOutNotifyBean logOutNotifyBean) {
        // The adapter is null-checked because a logout can arrive before initRv has run.
        mVoucherOrderDetailList.clear();
        if (mVoucherOrderAdapter != null) {
            mVoucherOrderAdapter.notifyDataSetChanged();
        }
    }
    
    @Override
    protected int getLayoutId() {
        // Layout that holds the refreshLayout and rvIngOrder views bound above.
        return R.layout.fragment_order_list;
    }
}
