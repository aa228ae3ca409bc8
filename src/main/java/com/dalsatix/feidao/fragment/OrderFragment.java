/*
 * Shows the order screen as a tab strip over a seven-page ViewPager of order lists when the user
 * is logged in, or a login prompt when not. initViewStatus picks which of the two is visible and,
 * when logged in, builds the tab listener, the pages and the adapter in that order. It runs from
 * loadData, from login events, after a successful phone binding and from notifyRefesh.
 * notifyRefesh posts an OrderRefreshBean on EventBus so the lists know which order status to
 * reload. Page switches arrive as EventBus events handled on the main thread, which requires
 * initView to have registered the fragment first.
 */
package com.dalsatix.feidao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.FragmentPagerAdapter;
import com.dalsatix.feidao.base.BaseFragment;
import com.dalsatix.feidao.base.BasePresenter;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.eleme.ShopAndListDetailsActivity;
import com.dalsatix.feidao.entity.GoosDetailsBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.entity.OrderRefreshBean;
import com.dalsatix.feidao.event.PowerOrderEvent;
import com.dalsatix.feidao.event.StepOrderEvent;
import com.dalsatix.feidao.init_interface.PropertyCallBack;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.popup.ProductPropertyPopWindow;
import com.dalsatix.feidao.utils.WonderfulEnumUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 描述：用户订单列表界面
 */

public class OrderFragment extends ImmersionFragment {


    @BindView(R.id.imgSearch)
    ImageView imgSearch;
    @BindView(R.id.imgMessage)
    ImageView imgMessage;
    @BindView(R.id.tabOrderList)
    TabLayout tabOrderList;
    @BindView(R.id.vpPager)
    ViewPager vpPager;
    /**
     * Zero-based index of the last selected tab, written by the listener that initTab adds.
     */
    private int currentOderStatus;//当前订单类型

    private FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * The tab titles and the pages live in these two lists for the fragment's lifetime, are handed
     * to the adapter once, and are refilled in place by addFragments.
     */
    private ArrayList<String> mTabsList = new ArrayList<>();
    private List<BaseFragment> mFragmentsList = new ArrayList<>();
    @BindView(R.id.llOrder)
    LinearLayout llOrder;
    @BindView(R.id.llOrderModule)
    LinearLayout llOrderModule;
    @BindView(R.id.tvIncludeToLogin)
    TextView tvIncludeToLogin;
    @BindView(R.id.llIncludeToLogin)
    LinearLayout llIncludeToLogin;
    /**
     * Titles copied into mTabsList by addFragments, matched position for position against the
     * seven pages added there.
     */
    @BindArray(R.array.array_voucher_order_status)
    String[] voucher_order_status;

    @BindArray(R.array.array_take_out_order_status)
    String[] take_out_order_status;


    /**
     * This screen supplies no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_two;
    }

    @Override
    protected void initView() {
        // Registers the three @Subscribe handlers below; events posted before this call do not
        // reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        // isNeedLoad is cleared inside initViewStatus only on the logged-in branch, so the log
        // line below shows whether the pages were built.
        initViewStatus();
        WonderfulLogUtils.d(TAG, "loadData getUserVisibleHint()：" + getUserVisibleHint());
        WonderfulLogUtils.d(TAG, "loadData isNeedLoad：" + isNeedLoad);

    }


    /**
     * Switches between the order module and the login prompt. On the logged-in branch the order of
     * steps matters: initTab returns early once an adapter exists, so it must run before
     * initViewPager creates one, or the tab listener would never be added. A logged-out call only
     * toggles visibility and leaves any pages already built in place.
     */
    private void initViewStatus() {
        //1、登录显示View，
        if (this.isLogin()) {
            llOrderModule.setVisibility(View.VISIBLE);
            llIncludeToLogin.setVisibility(View.GONE);
            //2、加载tab
            initTab();
            addFragments();
            initViewPager();
            // Cleared only after a successful build, so a logged-out pass leaves loading still
            // pending.
            isNeedLoad = false;
        } else {
            //2、加载提示yView
            llOrderModule.setVisibility(View.GONE);
            llIncludeToLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The page order fixes the indexes used elsewhere: 0 all, 1 phone fee, 2 data fee, 3 electric
     * fee, 4 net fee, 5 water fee, 6 postpaid fee.
     */
    private void addFragments() {
        // Clears the lists so each call builds exactly seven pages and titles.
        mFragmentsList.clear();
        mTabsList.clear();

        mTabsList.addAll(Arrays.asList(voucher_order_status));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_ALL, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_PHONE_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_DATA_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_ELECTRIC_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_NET_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_WATER_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
        mFragmentsList.add(OrderListFragment.getInstance(WonderfulEnumUtils.order_Status.VOUCHER_ORDER_POSTPAID_FEE, CONSTANT_ClASS.PAGE_TYPE_VOUCHER));
    }

    /**
     * Creates the adapter on the first call only; later calls, made after addFragments has
     * refilled the lists, just ask the existing adapter to refresh.
     */
    private void initViewPager() {
        if (mFragmentPagerAdapter == null) {
            mFragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), mFragmentsList, mTabsList);
            vpPager.setAdapter(mFragmentPagerAdapter);
            tabOrderList.setupWithViewPager(vpPager);
            // With seven pages the limit is 6, so every page stays alive while any other page is
            // shown.
            vpPager.setOffscreenPageLimit(mFragmentsList.size() - 1);
        } else {
            mFragmentPagerAdapter.notifyDataSetChanged();
        }
    }

    private void initTab() {
        // The listener is added once, with the pager adapter that initViewPager creates once.
        if (mFragmentPagerAdapter != null) {
            return;
        }
        tabOrderList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the tab's zero-based position, not an order status.
                currentOderStatus = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Search opens without a login check, the message page opens only when checkLogin returns
     * true, and the login prompt link calls checkLogin and ignores its result.
     */
    @OnClick({R.id.imgSearch, R.id.imgMessage, R.id.tvIncludeToLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgSearch:
                ShopAndListDetailsActivity.actionStart(getmActivity());
                break;
            case R.id.imgMessage:
                //订单界面添加登录检测
                if (checkLogin()) {
                    MessageActivity.actionStart(getmActivity());
                }
                break;
            case R.id.tvIncludeToLogin:
                checkLogin();
                break;
        }
    }

    /**
     * 告知刷新数据
     */
    public void notifyRefesh() {
        WonderfulLogUtils.d(TAG, "是否首次登录加载 isFirstLoading：" + isFirstLoading);

        // The first call while logged in rebuilds the pages and posts -1 instead of a page index.
        // Later calls post the current page's order status. A call without a bound pager also
        // posts -1.
        if (isLogin() && isFirstLoading) {
            //切换用户，数据重新初始化
            initViewStatus();
            isFirstLoading = false;
            //并且告知刷新
            EventBus.getDefault().post(new OrderRefreshBean(-1));
        } else {
            if (vpPager != null) {
                WonderfulLogUtils.d(TAG, "刷新订单列表 vpPager.getCurrentItem()：" + vpPager.getCurrentItem());
                // Example: on page 0 the posted value is getStatus() of VOUCHER_ORDER_ALL, read
                // from that page's "order_status" argument; an index at or past the list size is
                // posted unchanged.
                int page = vpPager.getCurrentItem();
                // The lists compare their order status, which differs from the index on pages 3 to 5.
                EventBus.getDefault().post(new OrderRefreshBean(page < mFragmentsList.size() ? ((WonderfulEnumUtils.order_Status)
                        mFragmentsList.get(page).getArguments().getSerializable("order_status")).getStatus() : page));
            } else {
                EventBus.getDefault().post(new OrderRefreshBean(-1));
            }
        }
    }

    /**
     * True until the first notifyRefesh made while logged in; that call rebuilds the pages, for
     * example after a user switch.
     */
    private boolean isFirstLoading = true;

    //切换订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stepOrder(StepOrderEvent event) {
        // The event's order type is used directly as the page index, so its values must follow the
        // page order set in addFragments.
        vpPager.setCurrentItem(event.getOrderType());
    }

    //切换订单
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void powerOrder(PowerOrderEvent event) {
        // Page 3 is the electric fee list in addFragments; reordering the pages there changes
        // where this event lands.
        vpPager.setCurrentItem(3);
    }


    /**
     * Dark status bar icons over a white status bar for this screen.
     */
    @Override
    public void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)//修改颜色
                .init();

    }

    //显示商品信息弹窗
    private void showProductPropertyPop() {
        GoosDetailsBean detailsBean = new GoosDetailsBean();
        final ProductPropertyPopWindow pops = new ProductPropertyPopWindow(getmActivity(), getmActivity().getWindow(), detailsBean);
        pops.showAtLocation(llOrder, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        pops.setIgnoreCheekPress();
        pops.setmPropertyCallBack(new PropertyCallBack() {
            @Override
            public void OnPopDismm() {
                pops.dismiss();
            }

            @Override
            public void OnPopChooseGuige(String mspId, String id, String productNum) {

                WonderfulLogUtils.d(TAG, "-------------json:" + id);

            }

            @Override
            public void OnPopShopNowCallBack(String mspId, String id, String productNum) {

            }

            @Override
            public void OnPopAddCart(String mspId, String id, String productNum) {

            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WonderfulLogUtils.d(TAG, "onActivityResult requestCode: " + requestCode);
        WonderfulLogUtils.d(TAG, "onActivityResult resultCode: " + resultCode);
        // Only a phone binding that comes back with RESULT_OK refreshes the view state; any other
        // result is only logged.
        if (requestCode == CONSTANT_ClASS.BIND_PHONE_SUCCESS && resultCode == Activity.RESULT_OK) {
            initViewStatus();
        }
    }

    /**
     * On a login notice the view is rebuilt and then notifyRefesh runs. On the first logged-in
     * notice, notifyRefesh rebuilds once more, finds the adapter and tab listener already set,
     * only refreshes the adapter, and posts -1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(LoginNotifyBean result) {
        initViewStatus();
        notifyRefesh();
    }

}
