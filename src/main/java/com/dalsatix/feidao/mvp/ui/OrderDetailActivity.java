/*
 * Shows one order's details, with a status timeline and, for unpaid orders, a pay-now entry. A
 * caller starts it with actionStart, passing either the full order bean or just its id, plus an
 * optional list status. initView resolves the order id; loadData then wires pull-to-refresh and
 * the timeline list and calls onRefresh, which asks the presenter for the order. The presenter
 * answers through getOrderDetailSuccess, which fills the views by order type and replaces the
 * timeline, or through getOrderDetailFailed. Both back and starting payment finish the activity,
 * but only the back path posts the list status on EventBus.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.OrderTimeLineAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OrderStatusBean;
import com.dalsatix.feidao.entity.TimeLineBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.mvp.presenter.OrderDetailActivityPresenter;
import com.dalsatix.feidao.mvp.view.OrderDetailActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;
import com.dalsatix.feidao.utils.WonderfulDateUtils;
import com.dalsatix.feidao.utils.WonderfulMathUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.NoScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves both as the view the presenter calls back and as the refresh listener of its own
 * SwipeRefreshLayout.
 */
public class OrderDetailActivity extends BaseActivity<OrderDetailActivityView, OrderDetailActivityPresenter> implements OrderDetailActivityView, SwipeRefreshLayout.OnRefreshListener{

    @BindView(R.id.rvOrderTimeLine)
    NoScrollRecyclerView rvOrderTimeLine;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.tvCopyOrderNum)
    TextView tvCopyOrderNum; //复制订单编号
    @BindView(R.id.tvChargeNum)
    TextView tvChargeNum; //手机号码
    @BindView(R.id.tvVoucherAmount)
    TextView tvVoucherAmount; //充值金额
    @BindView(R.id.tvPayAmount)
    TextView tvPayAmount; //实付款
    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tvImmediatePayment)
    TextView tvImmediatePayment; //立即支付
    @BindView(R.id.llImmediatePayment)
    LinearLayout llImmediatePayment;
    @BindView(R.id.tvChargeNumTitle)
    TextView tvChargeNumTitle;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee; //手续费
    @BindView(R.id.llServiceFee)
    LinearLayout llServiceFee; //手续费线性布局
    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider; //服务商
    @BindView(R.id.llServiceProvider)
    LinearLayout llServiceProvider; //供应商线性布局


    private OrderTimeLineAdapter mOrderTimeLineAdapter;
    /**
     * Backing list shared with the adapter. It is cleared and refilled in place on each load, and
     * its last entry supplies the submission time for the payment countdown.
     */
    private List<TimeLineBean> mTimeLineBeanList = new ArrayList<>();
    /**
     * Latest order from the presenter. It is null until the first successful load, and the re-pay
     * callback and the pay button both read it.
     */
    private VoucherOrderDetailBean mVoucherOrderDetailBean;
    /**
     * Order to fetch; -1 means none was given, which makes onRefresh do nothing.
     */
    private long orderId;
    private int orderListStatus; //订单列表 更新状态
    /**
     * Order passed in by the first actionStart overload; only its id is used here.
     */
    private VoucherOrderDetailBean detailBean;

    /**
     * Passes the whole order as a Serializable extra; initView takes the order id from it.
     */
    public static void actionStart(Context context, VoucherOrderDetailBean orderDetailBean, int orderListStatus) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("detailBean",orderDetailBean);
        intent.putExtra("orderListStatus", orderListStatus);
        context.startActivity(intent);
    }

    /**
     * Passes only the id; the presenter then loads the order.
     */
    public static void actionStart(Context context, long orderId, int orderListStatus) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra("orderId",orderId);
        intent.putExtra("orderListStatus", orderListStatus);
        context.startActivity(intent);
    }


    @Override
    protected OrderDetailActivityPresenter createPresenter() {
        return new OrderDetailActivityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected void initView() {
        //头部工具条
        setTitleToolbar(getString(R.string.order_detail), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true, new BackEventListener() {
            @Override
            public void backEventer() {
                onBackPressed();
            }
        });
        //获取bean
        detailBean = (VoucherOrderDetailBean) getIntent().getSerializableExtra("detailBean");
        // A passed bean wins over the id extra. With neither, orderId becomes -1 and no request is
        // ever made.
        if (detailBean == null) orderId = getIntent().getLongExtra("orderId", -1); else orderId = detailBean.getId();

        WonderfulLogUtils.d(TAG,"获取id："+orderId);
        orderListStatus = getIntent().getIntExtra("orderListStatus", -2); //默认-2 是没有传状态
        WonderfulLogUtils.d(TAG, "initView");
    }

    @Override
    protected void loadData() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(this);
        // initRv runs before onRefresh so the adapter exists when the first result arrives.
        initRv();
        onRefresh();
    }

    /**
     * 初始化 列表
     */
    private void initRv() {
        // Inflated without a parent and attached as the adapter's header, above the timeline rows.
        View view = getLayoutInflater().inflate(R.layout.head_order_detail_time_line, null);
        mOrderTimeLineAdapter = new OrderTimeLineAdapter(mTimeLineBeanList);
        rvOrderTimeLine.setLayoutManager(RecycleLayoutManagerUtils.getInstance().getRecycleviiewVertical(this));
        mOrderTimeLineAdapter.isFirstOnly(true);
        mOrderTimeLineAdapter.bindToRecyclerView(rvOrderTimeLine);
        mOrderTimeLineAdapter.addHeaderView(view);
        // Re-pay from a timeline row opens PowerFeeDetailActivity with the last loaded order.
        mOrderTimeLineAdapter.setOnRePayListener(new OrderTimeLineAdapter.OnRePayListener() {
            @Override
            public void rePay() {
                PowerFeeDetailActivity.actionStart(OrderDetailActivity.this, mVoucherOrderDetailBean);
            }
        });
    }

    @Override
    public void getOrderDetailSuccess(VoucherOrderDetailBean voucherOrderDetailBean) {
        // unbind nulls refreshLayout, so a reply that arrives after the views are released must
        // not touch it.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

        mVoucherOrderDetailBean = voucherOrderDetailBean;
        if (mOrderTimeLineAdapter != null) {
            mOrderTimeLineAdapter.setCreateType(mVoucherOrderDetailBean.getCreateType()); //设置类型
        }

        //订单状态 1：待支付
        if(voucherOrderDetailBean.getOrderStatus() == 1) { //通过订单状态，判断是否显示“立即支付”
            llImmediatePayment.setVisibility(View.VISIBLE);
        } else {
            llImmediatePayment.setVisibility(View.GONE);
        }


        tvOrderNum.setText(voucherOrderDetailBean.getOrderNo());

        // The fields shown depend on order type. Types 1 and 2 show the mobile number and an RMB
        // total, with the service provider hidden. Types 3, 4 and 5 show provider, account, a fee
        // and a total in P. Type 6 shows provider, mobile number and an RMB total. Any other type
        // leaves these views as they were.
        if (voucherOrderDetailBean.getOrderType() == 1  || voucherOrderDetailBean.getOrderType() == 2){
            llServiceProvider.setVisibility(View.GONE); //服务商
            tvChargeNumTitle.setText(R.string.order_charge_num);
            tvChargeNum.setText(voucherOrderDetailBean.getMobileNo());
            tvVoucherAmount.setText(voucherOrderDetailBean.getSchemeMess());
            tvPayAmount.setText(WonderfulMathUtils.getDigital(voucherOrderDetailBean.getPriceTotalRmb()) + "￥"); // 人民币+￥


        } else if (voucherOrderDetailBean.getOrderType() == 3 || voucherOrderDetailBean.getOrderType() == 4 || voucherOrderDetailBean.getOrderType() == 5) {
            llServiceProvider.setVisibility(View.VISIBLE); //服务商
            tvServiceProvider.setText(voucherOrderDetailBean.getOperator()); //服务商

            tvChargeNumTitle.setText(R.string.text_account); //账号
            tvChargeNum.setText(voucherOrderDetailBean.getAccount());
            tvVoucherAmount.setText(voucherOrderDetailBean.getSchemeMess());
            tvServiceFee.setText(voucherOrderDetailBean.getPoundagePesos() + "P"); // 手续费 菲比+P
            tvPayAmount.setText(WonderfulMathUtils.getDigital(voucherOrderDetailBean.getPriceTotalPesos()) + "P"); // 菲比+P


        } else if (voucherOrderDetailBean.getOrderType() == 6) {
            llServiceProvider.setVisibility(View.VISIBLE); //服务商
            tvServiceProvider.setText(voucherOrderDetailBean.getOperator());

            tvChargeNumTitle.setText(R.string.order_charge_num);
            tvChargeNum.setText(voucherOrderDetailBean.getMobileNo());
            tvVoucherAmount.setText(voucherOrderDetailBean.getSchemeMess());
            tvPayAmount.setText(WonderfulMathUtils.getDigital(voucherOrderDetailBean.getPriceTotalRmb()) + "￥"); // 人民币+￥
        }

        // The list is refilled in place and handed back to the adapter, so a refresh replaces the
        // rows rather than appending to them.
        mTimeLineBeanList.clear();
        mTimeLineBeanList.addAll(voucherOrderDetailBean.getList());
        mOrderTimeLineAdapter.setNewData(mTimeLineBeanList);

        // Debug log of each timeline entry's content, name and time.
        for (int i = 0; i < voucherOrderDetailBean.getList().size(); i++) {
            WonderfulLogUtils.d(TAG, "getStatusContent()："+ voucherOrderDetailBean.getList().get(i).getStatusContent());
            WonderfulLogUtils.d(TAG, "getStatusName()："+ voucherOrderDetailBean.getList().get(i).getStatusName());
            WonderfulLogUtils.d(TAG, "getStatusTime()："+ voucherOrderDetailBean.getList().get(i).getStatusTime());
        }

    }

    @Override
    public void getOrderDetailFailed(int errorNo, String errorMsg) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        WonderfulCodeUtils.checkedErrorCode(OrderDetailActivity.this, errorNo, errorMsg);
    }

    @Override
    public void onRefresh() {
        // With no order id the spinner is not started, since no reply would come to stop it.
        if (orderId == -1) return;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
        presenter.getOrderDetail(TAG, orderId);
    }

    @OnClick({R.id.tvCopyOrderNum, R.id.tvImmediatePayment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCopyOrderNum: //复制订单号
                // Copies only when an order number is shown, which happens after a successful
                // load.
                if (!WonderfulStringUtils.isEmpty(tvOrderNum.getText().toString())) {
                    WonderfulCommonUtils.copyText(base, tvOrderNum.getText().toString(), getString(R.string.copy_success));
                }
                break;
            case R.id.tvImmediatePayment: //立即支付
                //去支付页面
                MakeOrderBean makeOrderBean = new MakeOrderBean();
                // Fields are read from the last loaded order; the pay row is visible only once an
                // order with status 1 has loaded.
                makeOrderBean.setOrderType(mVoucherOrderDetailBean.getOrderType()); //订单类型

                makeOrderBean.setOrderNo(mVoucherOrderDetailBean.getOrderNo()); //订单编号
                makeOrderBean.setSchemeMess(mVoucherOrderDetailBean.getSchemeMess()); //金额(面值)
                makeOrderBean.setOrderId(mVoucherOrderDetailBean.getId()); //订单id

                //支付的金额 实付 & 单位
                makeOrderBean.setPricePesos(mVoucherOrderDetailBean.getPriceTotalPesos());
                makeOrderBean.setPriceRmb(mVoucherOrderDetailBean.getPriceTotalRmb());
                // Types 1 and 2 get the CNY symbol as the unit; every other type gets the P unit.
                makeOrderBean.setPesosUnit(mVoucherOrderDetailBean.getOrderType() == 1 || mVoucherOrderDetailBean.getOrderType() == 2?  getString(R.string.currency_CNY_symbol): getString(R.string.currency_P)); //货币单位
                //剩余时间 = 提交时间 + 24小时 - 现在时间
                if (mTimeLineBeanList.size() > 0) {
                    WonderfulLogUtils.d(TAG, "提交 日期："+ mTimeLineBeanList.get(mTimeLineBeanList.size() - 1).getStatusTime());
                    // The last timeline entry's time is taken as the submission time.
                    long commitTime = WonderfulDateUtils.getTimeMillis("", mTimeLineBeanList.get(mTimeLineBeanList.size() - 1).getStatusTime());
                    // 24 * 60 * 60 * 1000 = 86,400,000 is computed as an int, which fits, and is
                    // then widened when added to the long.
                    long deadline = commitTime + 24 * 60 * 60 * 1000; //提交时间 + 24小时
                    long currentTime = System.currentTimeMillis();

                    // Whole seconds left. For example, if the order was submitted at 10:00 and it
                    // is now 11:30, the deadline is 10:00 the next day, leaving 22.5 hours, or
                    // 81000 seconds.
                    long resultTimeMillis = (deadline - currentTime) / 1000; //剩余秒数
                    WonderfulLogUtils.d(TAG, "提交 日期 时间戳："+ commitTime);
                    WonderfulLogUtils.d(TAG, "提交 日期 + 15分钟 时间戳："+ deadline);
                    WonderfulLogUtils.d(TAG, "当前 时间戳："+ currentTime);
                    WonderfulLogUtils.d(TAG, "当前 日期  减去 getCommitTime+15分钟 秒数："+ String.valueOf(resultTimeMillis));
                    // An expired order gets "0" rather than a negative count.
                    makeOrderBean.setOutTime(resultTimeMillis > 0? String.valueOf(resultTimeMillis) : "0"); //超过时间
                } else {
                    // With no timeline entries, the close reason is passed in place of the
                    // countdown.
                    makeOrderBean.setOutTime(mVoucherOrderDetailBean.getCloseReason()); //超过时间
                }
                // The pay screen gets the list status, the literal 2 and the bill number. This
                // path calls finish directly, so no OrderStatusBean is posted.
                OrderPayTypeActivity.actionStart(base, makeOrderBean, orderListStatus, 2, mVoucherOrderDetailBean.getBillNo()); //前往支付
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar arrow and the system back key go through backToList.
        backToList();
    }

    private void backToList() {
        // Tells the order list to update with the status the caller passed, then closes.
        if (orderListStatus != -2) { //默认-2 是没有传状态
            EventBus.getDefault().post(new OrderStatusBean(orderListStatus));
        }
        finish();
    }
}
