/*
 * Shows one tab of the order list: each instance is built by getInstance with an order status and
 * a page type, reads them back in initView, and builds a take-out or voucher adapter in initRv
 * when loadData runs. Take-out pages show local sample rows and send no request, while voucher
 * pages are paged through the presenter, whose results arrive in getOrderListSuccess or
 * getOrderListFailed. pageNo, successPage and the two row lists are shared by the refresh,
 * load-more, click and button paths, and every reload goes through loadMore. EventBus messages for
 * order status, list refresh and logout reload or clear the list once initView has registered the
 * fragment.
 */
package com.dalsatix.feidao.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.TakeOutOrderAdapter;
import com.dalsatix.feidao.adapter.VoucherOrderAdapter;
import com.dalsatix.feidao.base.BaseFragment;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.config.UMengEventConstant;
import com.dalsatix.feidao.entity.ClosePowerBean;
import com.dalsatix.feidao.entity.LogOutNotifyBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OrderRefreshBean;
import com.dalsatix.feidao.entity.OrderStatusBean;
import com.dalsatix.feidao.entity.TakeOutOrderDetailBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.entity.VoucherOrderListBean;
import com.dalsatix.feidao.mvp.presenter.OrderListFragmentPresenter;
import com.dalsatix.feidao.mvp.ui.OrderDetailActivity;
import com.dalsatix.feidao.mvp.ui.OrderPayTypeActivity;
import com.dalsatix.feidao.mvp.ui.PowerFeeDetailActivity;
import com.dalsatix.feidao.mvp.view.OrderListFragmentView;
import com.dalsatix.feidao.utils.FakeDataUtils;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDateUtils;
import com.dalsatix.feidao.utils.WonderfulEnumUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.CommitPayFinishDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 订单列表Fragment
 */
public class OrderListFragment extends BaseFragment<OrderListFragmentView, OrderListFragmentPresenter>
		implements OrderListFragmentView,  SwipeRefreshLayout.OnRefreshListener {

	/**
	 * List that the adapter chosen in initRv binds to; the empty-order view shows when the bound
	 * list has no rows.
	 */
	@BindView(R.id.rvIngOrder)
	RecyclerView rvIngOrder;

	/**
	 * Pull-to-refresh container; loadMore and the list callbacks check it for null and stop its
	 * spinner when a request ends or when no request is sent.
	 */
	@BindView(R.id.refreshLayout)
	SwipeRefreshLayout refreshLayout;

	/**
	 * 订单状态
	 */
	private WonderfulEnumUtils.order_Status mOrderStatus = null;

	/**
	 * 外卖订单列表适配器
	 */
	private TakeOutOrderAdapter mTakeOutOrderAdapter;

	/**
	 * 抵用券/充值订单列表适配器
	 */
	private VoucherOrderAdapter mVoucherOrderAdapter;

	/**
	 * 外卖订单列表数据
	 */
	private List<TakeOutOrderDetailBean> mTakeOutOrderDetailList = new ArrayList<>();

	/**
	 * 抵用券订单列表数据
	 */
	private List<VoucherOrderDetailBean> mVoucherOrderDetailList = new ArrayList<>();

	/**
	 * 区分 订单列表ViewPager 下的哪个Fragment（0 外卖，1 抵用券）
	 */
	private int pageType = -1;
	/**
	 * One-based page sent to the presenter: reset to 1 on refresh, raised by one for load-more,
	 * and lowered again if that request fails.
	 */
	private int pageNo = 1;
	/**
	 * Rows asked for per page; nothing in this class changes it.
	 */
	private int pageSize = 10;
	/**
	 * Total page count from the last successful voucher response, which gates the load-more
	 * listener in initRv.
	 */
	private int successPage = 0;


	/**
	 * 新建对象
	 *
	 * @param order_Status 订单状态
	 * @param pageType     区分 订单列表ViewPager 下的哪个Fragment
	 * @return :
	 */
	public static OrderListFragment getInstance(WonderfulEnumUtils.order_Status order_Status, int pageType) {
		// The values go into the arguments bundle so the platform can restore them when it
		// re-creates the fragment; initView reads them back by the same keys.
		OrderListFragment fragment = new OrderListFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("order_status", order_Status);
		bundle.putInt("pageType", pageType);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected OrderListFragmentPresenter createPresenter() {
		// The fragment passes itself as the view, whose success and failed methods below handle
		// the list and close results.
		return new OrderListFragmentPresenter(this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_order_list;
	}

	@Override
	protected void initView() {
		// Registration comes before the argument check, so the subscriber methods receive events
		// even when initView returns early.
		EventBus.getDefault().register(this);
		// Without arguments the status, page type and refresh listener all stay unset.
		if (getArguments() == null) {
			return;
		}
		mOrderStatus = (WonderfulEnumUtils.order_Status) getArguments().getSerializable("order_status");
		pageType = getArguments().getInt("pageType");
		WonderfulLogUtils.d(TAG, "当前pageType：" + pageType);
		if (mOrderStatus != null) {
			// The page type followed by the status text is appended, so each tab's TAG differs;
			// loadMore and the close request pass this TAG to the presenter.
			TAG += pageType + mOrderStatus.getStatusStr();
		}
		//下拉刷新监听
		refreshLayout.setOnRefreshListener(this);
	}

	@Override
	protected void loadData() {
		// initRv must run first so the adapters exist before onRefresh or the notify calls below
		// use them.
		initRv();
		if (isLogin()) {
			onRefresh();
		} else {
			// When logged out, both lists are emptied in place so the adapters sharing them show
			// no rows.
			mTakeOutOrderDetailList.clear();
			mVoucherOrderDetailList.clear();
			if (mTakeOutOrderAdapter != null) {
				mTakeOutOrderAdapter.notifyDataSetChanged();
			}
			if (mVoucherOrderAdapter != null) {
				mVoucherOrderAdapter.notifyDataSetChanged();
			}
		}
		isNeedLoad = false;

		//UM事件 orderList
		disposeUMengEvent(mOrderStatus.getStatus());
		WonderfulLogUtils.d(TAG, "loadData getUserVisibleHint()：" + getUserVisibleHint());
		WonderfulLogUtils.d(TAG, "loadData isNeedLoad：" + isNeedLoad);
	}

	@Override
	public void onRefresh() {
		// The pull gesture, the event subscribers and loadData all end here; only a logged-in user
		// triggers a page-one load.
		if (isLogin()) {
			loadMore(true);
		} else if (refreshLayout != null) {
			// Logged out nothing is loaded, so the pulled spinner is stopped here.
			refreshLayout.setRefreshing(false);
		}
	}

	/**
	 * 获取订单列表数据
	 */
	private void loadMore(final boolean isRefresh) {
			if (refreshLayout == null) {
				return;
			}
			try {
			refreshLayout.setRefreshing(isRefresh);

			// The take-out adapter is the fallback, so a page type other than the two constants is
			// handled like take-out, matching initRv.
			BaseQuickAdapter adapter = mTakeOutOrderAdapter;
			if (pageType == CONSTANT_ClASS.PAGE_TYPE_TAKE_OUT) {
				adapter = mTakeOutOrderAdapter;
			} else if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
				adapter = mVoucherOrderAdapter;
			}
			// For example, a refresh sets pageNo to 1, and a load-more after page 2 has loaded
			// sets it to 3 before the request goes out.
			if (isRefresh) {
				pageNo = 1;
			} else {
				pageNo++;
			}
			//只有抵用券列表请求接口
			if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
				// The result is handled by getOrderListSuccess or getOrderListFailed, which stop
				// the spinner set above.
				presenter.getOrderList(TAG,  mOrderStatus.getStatus(), pageNo,  pageSize );
			} else {
				// No request answers the take-out list, so its spinner stops at once.
				refreshLayout.setRefreshing(false);
			}
			// During a refresh, load-more is switched off so the footer cannot ask for page 2
			// while page 1 is still loading.
			adapter.setEnableLoadMore(!isRefresh);
			adapter.loadMoreEnd(!isRefresh);
		} catch (Exception e) {
			// Any exception above, such as an adapter not yet built by initRv, still ends with the
			// spinner stopped.
			e.printStackTrace();
		 if (refreshLayout != null) {
				refreshLayout.setRefreshing(false);
			}
	     }
	}


	private void initRv() {
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rvIngOrder.setLayoutManager(linearLayoutManager);
		// Inflated with no parent; setEmptyView below attaches it to the bound adapter.
		View empty_view = LayoutInflater.from(getmActivity()).inflate(R.layout.empty_no_order, null, false);
		BaseQuickAdapter adapter = null;
		if (pageType == CONSTANT_ClASS.PAGE_TYPE_TAKE_OUT) {
			// Take-out rows come from local sample data, not from the presenter, and loadMore
			// never replaces them.
			mTakeOutOrderDetailList = FakeDataUtils.getTalkOutOrderList();
			mTakeOutOrderAdapter = new TakeOutOrderAdapter(getmActivity(), mTakeOutOrderDetailList);
			adapter = mTakeOutOrderAdapter;
		} else if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
			// The voucher adapter shares mVoucherOrderDetailList, which starts empty, so the empty
			// view shows until getOrderListSuccess fills it.
			mVoucherOrderAdapter = new VoucherOrderAdapter(mVoucherOrderDetailList);
			adapter = mVoucherOrderAdapter;
		} else {
			// Any other page type gets the same take-out setup.
			mTakeOutOrderDetailList = FakeDataUtils.getTalkOutOrderList();
			mTakeOutOrderAdapter = new TakeOutOrderAdapter(getmActivity(), mTakeOutOrderDetailList);
			adapter = mTakeOutOrderAdapter;
		}
		adapter.bindToRecyclerView(rvIngOrder);
		adapter.setEmptyView(empty_view);
		// Final copy so the anonymous load-more listener can call loadMoreEnd on this adapter.
		final BaseQuickAdapter listAdapter = adapter;
		adapter.setEnableLoadMore(false);
		//加载更多监听
		adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// The next page is asked for only while pages remain: with 3 pages and pageNo 2,
				// page 3 is requested; with pageNo 3, the footer shows the end.
				if (successPage > pageNo) {
					loadMore(false);
				}else {
					listAdapter.loadMoreEnd();
				}
			}
		}, rvIngOrder);

		//item点击监听
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				WonderfulLogUtils.d(TAG, "adapter mOrderStatus.getStatus()：" + mOrderStatus.getStatus());
				WonderfulLogUtils.d(TAG, "adapter mOrderStatus.getStatusStr()：" + mOrderStatus.getStatusStr());

				// Only voucher orders have a detail screen; the take-out list is not read here.
				if (pageType != CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
					return;
				}
				// position indexes mVoucherOrderDetailList, the same list object the adapter
				// displays, so the clicked row and the bean match.
				OrderDetailActivity.actionStart(getmActivity(),
						mVoucherOrderDetailList.get(position), mOrderStatus.getStatus());
				//UMeng 事件
				MobclickAgent.onEvent(getmActivity(), "orderList_orderDetail");
			}
		});

		//adapter回调
		adapterCallback(adapter);

	}

	private void adapterCallback(BaseQuickAdapter adapter) {
		// Only the voucher adapter gets a listener; take-out rows receive no close, fee or button
		// callbacks here.
		if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
			((VoucherOrderAdapter) adapter).setListener(new VoucherOrderAdapter.Listener() {

				/**
				 * 权益订单列表-关闭订单，弹窗确认后发起关闭
				 *
				 * @param orderId
				 * @param voucherOrderDetailBean
				 * @return :
				 */
				@Override
				public void closePowerOrder(long orderId,VoucherOrderDetailBean voucherOrderDetailBean) {

					// The close request goes out only when the user confirms, and cancel does
					// nothing.
					CommitPayFinishDialog dialog = new CommitPayFinishDialog(getActivity());
					dialog.setOnClickBottomListener(new CommitPayFinishDialog.OnClickBottomListener() {
						@Override
						public void onCommitClick() {
							// On success, closePowerOrderSuccess reloads the list from page one.
							presenter.closePowerOrder(TAG, (int)orderId);
						}

						@Override
						public void onCancleClick() {

						}
					});
					dialog.show();

				}

				/**
				 * 权益订单列表-创建收费，跳转收费详情
				 *
				 * @param :
				 * @return :
				 */
				@Override
				public void createPowerOrder(String orderNo,VoucherOrderDetailBean voucherOrderDetailBean) {

					// Opens the fee detail screen with the row's bean; no request is made here.
					PowerFeeDetailActivity.actionStart(getmActivity(),voucherOrderDetailBean);
				}

				@Override
				public void BtnControl(String OrderSn, String BtnStatus, int index) {
					btnControl(OrderSn, BtnStatus, index);
				}
			});
		}
	}

	/**
	 * 按钮控制方法
	 *
	 * @param OrderSn   订单号
	 * @param BtnStatus 按钮标题
	 * @param index     列表项下标
	 * @return :
	 */
	private void btnControl(String OrderSn, String BtnStatus, int index) {
		WonderfulLogUtils.d(TAG, "btnControl OrderSn：" + OrderSn);
		WonderfulLogUtils.d(TAG, "btnControl BtnStatus：" + BtnStatus);
		WonderfulLogUtils.d(TAG, "btnControl index：" + index);
		WonderfulLogUtils.d(TAG, "btnControl pageType：" + pageType);

		//外卖列表按钮控制
		if (pageType == CONSTANT_ClASS.PAGE_TYPE_TAKE_OUT) {
			// Buttons are told apart by their label text, so a label passed in must equal these
			// string resources exactly; each take-out button only shows a toast.
			if (TextUtils.equals(BtnStatus, getString(R.string.list_order_btn_confirm_receipt))) {
				WonderfulToastUtils.showToast(R.string.list_order_btn_confirm_receipt);
			} else if (TextUtils.equals(BtnStatus, getString(R.string.list_order_btn_evaluation))) {
				WonderfulToastUtils.showToast(R.string.list_order_btn_evaluation);
			} else if (TextUtils.equals(BtnStatus, getString(R.string.list_order_btn_refund_detail))) {
				WonderfulToastUtils.showToast(R.string.list_order_btn_refund_detail);
			} else if (TextUtils.equals(BtnStatus, getString(R.string.list_order_btn_another_list))) {
				WonderfulToastUtils.showToast(R.string.list_order_btn_another_list);
			}
		} else if (pageType == CONSTANT_ClASS.PAGE_TYPE_VOUCHER) {
			//立即支付
			if (TextUtils.equals(BtnStatus, getString(R.string.immediate_payment))) {

				//UMeng 事件
				MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_PAYORDER);

				// index is the row position in mVoucherOrderDetailList, the list the voucher
				// adapter displays.
				VoucherOrderDetailBean voucherOrderDetailBean = mVoucherOrderDetailList.get(index);
				MakeOrderBean makeOrderBean = new MakeOrderBean();
				makeOrderBean.setOrderType(voucherOrderDetailBean.getOrderType());
				makeOrderBean.setOrderNo(voucherOrderDetailBean.getOrderNo());
				makeOrderBean.setSchemeMess(voucherOrderDetailBean.getSchemeMess());
				makeOrderBean.setOrderId(voucherOrderDetailBean.getId());

				makeOrderBean.setPricePesos(voucherOrderDetailBean.getPriceTotalPesos());
				makeOrderBean.setPriceRmb(voucherOrderDetailBean.getPriceTotalRmb());
				makeOrderBean.setOrderTypeName(voucherOrderDetailBean.getOrderTypeName());

				//订单类型 1、2 以人民币计价
				String pesosUnit = "";
				// Order types 1 and 2 take the CNY symbol, and every other type takes the
				// currency_P symbol.
				if (voucherOrderDetailBean.getOrderType() == 1 ||
						voucherOrderDetailBean.getOrderType() == 2) {
					pesosUnit = getString(R.string.currency_CNY_symbol);
				} else {
					pesosUnit = getString(R.string.currency_P);
				}

				makeOrderBean.setPesosUnit(pesosUnit);

				WonderfulLogUtils.d(TAG, "btnControl 提交 日期 日期：" + voucherOrderDetailBean.getCommitTime());

				long commitTimeMill = WonderfulDateUtils.getTimeMillis("", voucherOrderDetailBean.getCommitTime());
				// The payment deadline is the commit time plus ORDER_PAY_LIMIT_TIME, and the pay
				// screen gets the seconds left until it.
				long commitTimePlus24h = commitTimeMill + CONSTANT_ClASS.ORDER_PAY_LIMIT_TIME;
				long currentTimeMill = System.currentTimeMillis();

				// Integer division truncates, so a deadline 90,500 ms ahead gives 90; a deadline
				// already passed gives a negative value, which is sent as "0" below.
				long secondsLeft = (commitTimePlus24h - currentTimeMill) / 1000;

				WonderfulLogUtils.d(TAG, "btnControl 提交 日期 时间戳：" + commitTimeMill);
				WonderfulLogUtils.d(TAG, "btnControl 提交 日期 + 15分钟 时间戳：" + commitTimePlus24h);
				WonderfulLogUtils.d(TAG, "btnControl 当前 时间戳：" + currentTimeMill);
				WonderfulLogUtils.d(TAG, "btnControl 当前 日期  减去 getCommitTime+15分钟 秒数：" + String.valueOf(secondsLeft));
				//提交时间 + 24小时 距当前时间的剩余秒数
				makeOrderBean.setOutTime(secondsLeft > 0 ? String.valueOf(secondsLeft) : "0");

				OrderPayTypeActivity.actionStart(getmActivity(), makeOrderBean, mOrderStatus.getStatus(),
						1, voucherOrderDetailBean.getBillNo());
			}

		}
	}

	//地方消费-抵用券/充值订单列表查询 接口 成功回调

	/**
	 * 地方消费-抵用券订单列表查询 成功
	 *
	 * @param voucherOrderListBean :
	 * @return :
	 */
	@Override
	public void getOrderListSuccess(VoucherOrderListBean voucherOrderListBean) {
		// If the view is already gone when the result arrives, nothing is touched.
		if (refreshLayout == null){
			return;
		}
		refreshLayout.setRefreshing(false);
		// A null result leaves the rows and the load-more footer as they were.
		if (voucherOrderListBean == null) {
			return;
		}
		//加载数据完成 取消加载更多中
		mVoucherOrderAdapter.loadMoreComplete();
		// The page count is stored before the rows are merged, so the next load-more check uses
		// the new total.
		successPage = voucherOrderListBean.getPages();
		// Page 1 replaces the rows and later pages append: a refresh of 10 rows followed by a page
		// 2 of 4 rows leaves 14.
		if (pageNo == 1) {
			mVoucherOrderDetailList.clear();
		} else {
			if (voucherOrderListBean.getRows().size() == 0) {
				//没有数据了  显示到达最底部UI
				mVoucherOrderAdapter.loadMoreEnd();
			}
		}
		mVoucherOrderDetailList.addAll(voucherOrderListBean.getRows());

		// The adapter gets the same list object it already shares, which keeps rows and click
		// positions in step.
		mVoucherOrderAdapter.setNewData(mVoucherOrderDetailList);
		//刷新到最后页时 隐藏没有完全显示一页数据的Item
		if (pageNo > 1) {
			// After later pages, load-more is turned off when the rows do not fill the screen.
			mVoucherOrderAdapter.disableLoadMoreIfNotFullPage();
		}
	}

	/**
	 * 地方消费-抵用券订单列表查询 失败
	 *
	 * @param errorCode
	 * @param msg:
	 * @return :
	 */
	@Override
	public void getOrderListFailed(int errorCode, String msg) {
		if (refreshLayout != null) {
			refreshLayout.setRefreshing(false);
		}
		// Clears the loading footer so load-more can fire again, for the same page.
		mVoucherOrderAdapter.loadMoreComplete();
		// Undoes the increment from loadMore so the retry asks for the same page: if page 3 fails,
		// pageNo returns to 2 and the next load-more sends 3 again.
		if (pageNo > 1) {
			pageNo--;
		}

		WonderfulCodeUtils.checkedErrorCode(this, errorCode, msg);
	}

	/**
	 * 权益订单列表-发起关闭 成功
	 *
	 * @param closePowerBean
	 * @return :
	 */
	@Override
	public void closePowerOrderSuccess(ClosePowerBean closePowerBean) {
		// Only a data value of 1 triggers a reload from page one; any other value leaves the list
		// unchanged.
		if (closePowerBean.getData() == 1) {
			loadMore(true);
		}
	}

	/**
	 * 权益订单列表-发起关闭 失败
	 *
	 * @param errorCode
	 * @param msg:
	 * @return :
	 */
	@Override
	public void closePowerOrderFailed(int errorCode, String msg) {

		WonderfulCodeUtils.checkedErrorCode(this, errorCode, msg);
	}


	/**
	 * To Refresh The List Data
	 *
	 * @param orderStatusBean
	 * @return :
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshByOrderStatus(OrderStatusBean orderStatusBean) {
		// Only the tab whose status equals the event's list status reloads; other tabs ignore the
		// event. Delivery is on the main thread, so the views can be touched.
		if (mOrderStatus.getStatus() == orderStatusBean.getListOrderStatus()) {
			WonderfulLogUtils.d(TAG, "Subscribe mOrderStatus.getStatus()：" + mOrderStatus.getStatus());
			WonderfulLogUtils.d(TAG, "Subscribe orderStatusBean.getListOrderStatus()：" + orderStatusBean.getListOrderStatus());
			onRefresh();
		}
	}

	/**
	 * To Refresh The List Data
	 *
	 * @param orderRefreshBean
	 * @return :
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshListData(OrderRefreshBean orderRefreshBean) {
		// Same filter as refreshByOrderStatus, but the event's list index is compared with this
		// tab's status.
		if (orderRefreshBean.getListIndex() == mOrderStatus.getStatus()) {
			onRefresh();
		}
	}

	/** notify logout
	 * @param
	 * @return:
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void logOut(LogOutNotifyBean logOutNotifyBean) {
		// The lists are cleared in place, so each adapter holding them shows empty after its
		// notify.
		mTakeOutOrderDetailList.clear();
		mVoucherOrderDetailList.clear();
		// Null checks are needed because logout can arrive before initRv has built the adapters.
		if (mTakeOutOrderAdapter != null) {
			mTakeOutOrderAdapter.notifyDataSetChanged();
		}
		if (mVoucherOrderAdapter != null) {
			mVoucherOrderAdapter.notifyDataSetChanged();
		}
	}

	/**UM事件各种情况订单列表
	 * @param status
	 * @return:
	 */
	private void disposeUMengEvent(int status){
		// Statuses 0 to 6 each send their own analytics event, and any other status sends none.
		if (status == 0) {
			//全部订单
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_ALLBILL);
		} else if (status == 1) {
			//充话费
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_PHONEBILL);
		} else if (status == 2) {
			//充流量
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_FLOWDATABILL);
		} else if (status == 3) {
			//水费
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_WATERBILL);
		} else if (status == 4) {
			//电费
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_ELECTRICITYBILL);
		} else if (status == 5) {
			//网费
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_INTERNETBILL);
		}else if (status == 6) {
			//其他后付费
			MobclickAgent.onEvent(getActivity(), UMengEventConstant.ORDERLIST_POSTPAIDBILL);
		}
	}
}
