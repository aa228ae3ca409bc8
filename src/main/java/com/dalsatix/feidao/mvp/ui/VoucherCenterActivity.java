/*
 * Shows a recharge screen where the user enters a phone number, picks a combo from a grid and
 * places an order for one of three charge types. The type comes from the launching intent's
 * "step_type" extra and is read again on each new intent. The presenter's getCombo request fills
 * comboLists, and getComboSuccess or getComboFailed refreshes the grid and sets whether the charge
 * button is enabled. Edits to the phone field, the contact picker and the saved login phone all
 * feed phoneNum and can trigger a fresh combo request. Charging builds a SubmitFlowTelSure from
 * the checked combo, shows a confirm dialog and calls makeOrder; on success the payment screen
 * opens.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.ContactsContract;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.adapter.ChargeMoneyNumAdapter;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.dialog.FeidaoChargeMustDialog;
import com.dalsatix.feidao.dialog.OrderFeeDialogFragment;
import com.dalsatix.feidao.entity.ComboBean;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.SubmitFlowTelSure;
import com.dalsatix.feidao.event.StepOrderEvent;
import com.dalsatix.feidao.mvp.presenter.VoucherCenterPresenter;
import com.dalsatix.feidao.mvp.view.VoucherCenterView;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.utils.tools.RecycleLayoutManagerUtils;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VoucherCenterActivity extends BaseActivity<VoucherCenterView, VoucherCenterPresenter> implements VoucherCenterView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_go_getcontacts)
    ImageView tvGoGetcontacts;
    @BindView(R.id.et_voucher_center_phone)
    ClearAndBanEmojiEditText etVoucherCenterPhone;
    @BindView(R.id.tv_voucher_center_title)
    TextView tvVoucherCenterTitle;
    @BindView(R.id.tv_voucher_center_energy)
    TextView tvVoucherCenterEnergy;
    @BindView(R.id.tv_voucher_center_water)
    TextView tvVoucherCenterWater;
    @BindView(R.id.tv_voucher_center_net)
    TextView tvVoucherCenterNet;
    @BindView(R.id.tv_voucher_center_area_num)
    TextView tvVoucherCenterAreaNum;
    @BindView(R.id.rv_voucher_center_charge_num)
    RecyclerView rvVoucherCenterChargeNum;
    @BindView(R.id.tv_voucher_center_charge)
    TextView tvVoucherCenterCharge;
    @BindView(R.id.tv_voucher_center_tel_query)
    TextView tvVoucherCenterTelQuery;
    @BindView(R.id.rg_menu)
    RadioGroup rgMenu;
    @BindView(R.id.rb_voucher_center_tab_tel)
    RadioButton rbVoucherCenterTabTel;
    @BindView(R.id.rb_voucher_center_tab_flow)
    RadioButton rbVoucherCenterTabFlow;
    @BindView(R.id.tv_voucher_center_charge_must_see)
    TextView tvVoucherCenterChargeMustSee;
    @BindView(R.id.view_home_line)
    View viewLine;
    @BindView(R.id.btn_go_order)
    TextView btnGoOrder;
    @BindView(R.id.rl_voucher_title)
    RelativeLayout rlVoucherTitle;
    /**
     * Kept so onNewIntent can reset the span count of the grid it built.
     */
    private GridLayoutManager mgridManager;
    /**
     * Span count for the grid and the column count given to the adapter; the shown code never
     * changes it from 3.
     */
    private int column = 3;
    private ChargeMoneyNumAdapter chargeMoneyNumAdapter;
    /**
     * Backing list for the grid, cleared and refilled by each combo reply; getSubmitSureBean
     * indexes it with the adapter's checked position.
     */
    private List<ComboBean> comboLists = new ArrayList<>();
    private FeidaoChargeMustDialog feidaoChargeMustDialog;
    private OrderFeeDialogFragment submitOrderDialogFragment;
    /**
     * Phone number sent to getCombo and put on the order, built by getPhoneNum as "0" plus the
     * trimmed field text, or "" when the field is blank.
     */
    private String phoneNum = "";
    private String type = "1";//匹配接口类型：1=话费：2=流量：3=后付费
    /**
     * Position handed to the adapter with each new combo list: -1 without a phone number, 0 with
     * one.
     */
    private int choosePos = -1;
    /**
     * Text that last scheduled a delayed fetch; a pending fetch only runs if the field still
     * equals it.
     */
    private String oldPhone = "";
    /**
     * Created with the activity on the main thread, so the delayed fetches run there and can touch
     * views and fields.
     */
    private Handler mHandler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voucher_center;
    }

    /**
     * Builds the combo grid and hooks item taps to the adapter's checked state, which
     * getSubmitSureBean later reads through getCheckPos.
     */
    @Override
    protected void loadData() {
        chargeMoneyNumAdapter = new ChargeMoneyNumAdapter(R.layout.item_charge_num, column);
        mgridManager = RecycleLayoutManagerUtils.getInstance().getRecycleviiewGrid(this, column);
        rvVoucherCenterChargeNum.setLayoutManager(mgridManager);
        // The grid doesn't scroll by itself; it moves with its parent instead.
        rvVoucherCenterChargeNum.setNestedScrollingEnabled(false);
        chargeMoneyNumAdapter.isFirstOnly(true);
        chargeMoneyNumAdapter.bindToRecyclerView(rvVoucherCenterChargeNum);
        chargeMoneyNumAdapter.setEmptyView(R.layout.empty_null_data);
        // A tap only moves the adapter's checked mark; nothing is sent until the charge button is
        // pressed.
        chargeMoneyNumAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                chargeMoneyNumAdapter.notifyChecked(position);
            }
        });
        // The first getCombo request goes out once the adapter exists, so its reply can fill the
        // grid. The watcher is attached after the saved phone is written to the field, so that
        // setText fires no extra delayed fetch. getAndSetPhone has already requested combos.
        getAndSetPhone();
        initTextListener();
    }

    /**
     * Reuses this activity for a new charge type: the new intent must be set before initViewStatus
     * reads "step_type" from it, and combos are then fetched again with the current phone number
     * and the new type.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        WonderfulLogUtils.d(TAG, "onNewIntent");
        setIntent(intent);
        initViewStatus();
        // Resets the adapter column and grid span to the fixed column value before the new list
        // arrives.
        chargeMoneyNumAdapter.setColumn(column);
        mgridManager.setSpanCount(column);
        presenter.getCombo(TAG, "", phoneNum, type);
    }

    @Override
    protected void initView() {
        WonderfulLogUtils.d(TAG, "initView");
        //状态栏字体与颜色
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.theme_color)
                .init();

        // The type must be set from the intent before loadData sends the first getCombo request
        // with it.
        initViewStatus();
    }

    /**
     * Fills the field with the saved login phone when logged in, then derives phoneNum from the
     * field and asks for combos; if not logged in, the field keeps any text it already has.
     */
    private void getAndSetPhone() {

        if (isLogin()) {
            etVoucherCenterPhone.setText(SharedPreferenceInstance.getInstance().getLoginPhone());
        }

        getPhoneNum();
        presenter.getCombo(TAG, "", phoneNum, type);
    }

    /**
     * Debounces combo fetches on phone edits: only a 10-character number or an empty field
     * schedules a fetch, and any other length disables charging right away.
     */
    private void initTextListener() {
        etVoucherCenterPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                super.beforeTextChanged(s, start, count, after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                super.afterTextChanged(editable);
                // For example, typing the tenth digit of "9123456789" stores it in oldPhone and
                // posts a fetch; if the user types an eleventh digit within 500 ms, the live
                // Editable no longer equals oldPhone and that fetch is dropped.
                if (editable.toString().length() == 10) {
                    oldPhone = editable.toString();
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getPhoneNum();

                            // editable is the live field content, so this compares the text as it
                            // is now, not as it was when posted.
                            if (editable.toString().equals(oldPhone)) {
                                presenter.getCombo(TAG, "", phoneNum, type);
                            }

                        }
                    }, 500);

                } else if (editable.toString().length() == 0) {
                    // Clearing the field also fetches, with an empty phoneNum, so the grid shows
                    // combos without a number and charging stays disabled.
                    oldPhone = "";
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Set directly instead of through getPhoneNum, since the fetch is for
                            // the cleared field.
                            phoneNum = "";
                            if (editable.toString().equals(oldPhone)) {
                                presenter.getCombo(TAG, "", phoneNum, type);
                            }
                        }
                    }, 500);

                } else {
                    // A partial number can't be charged; charging is enabled again only by a combo
                    // reply for a full or empty field.
                    tvVoucherCenterCharge.setEnabled(false);
                }
            }
        });

    }

    /**
     * Maps the "step_type" extra to the title, the query label, the visible extra rows and the
     * getCombo type code: flow is "2", tel is "1" and postpaid is "3".
     */
    private void initViewStatus() {
        // An unknown or missing value matches no branch, so type and the views keep their previous
        // state ("1" on first launch).
        String whichChargeType = getIntent().getStringExtra("step_type");
        if ("STEP_TO_FLOW".equals(whichChargeType)) {
            //流量
            tvVoucherCenterTitle.setText(getString(R.string.voucher_flow_title));
            tvVoucherCenterTelQuery.setText(getString(R.string.main_flow_charge_query));
            type = "2";
        } else if ("STEP_TO_TEL".equals(whichChargeType)) {
            //话费
            tvVoucherCenterTitle.setText(getString(R.string.voucher_tel_title));
            tvVoucherCenterTelQuery.setText(getString(R.string.main_tel_charge_query));
            type = "1";

        } else if ("STEP_TO_POSTPAID".equals(whichChargeType)) {
            //后付费
            tvVoucherCenterTitle.setText(getString(R.string.voucher_postpaid_title));
            tvVoucherCenterNet.setVisibility(View.VISIBLE);
            tvVoucherCenterTelQuery.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
            type = "3";
        }
    }

    /**
     * Starts this screen with whichStep stored as "step_type"; initViewStatus recognises
     * "STEP_TO_FLOW", "STEP_TO_TEL" and "STEP_TO_POSTPAID".
     */
    public static void actionStart(Context context, String whichStep) {
        Intent intent = new Intent(context, VoucherCenterActivity.class);
        intent.putExtra("step_type", whichStep);
        context.startActivity(intent);
    }

    @Override
    protected VoucherCenterPresenter createPresenter() {

        return new VoucherCenterPresenter(this);
    }

    /**
     * Handles every clickable view on the screen; the utility rows open their own activities and
     * log an analytics event.
     */
    @OnClick({R.id.iv_back, R.id.tv_voucher_center_energy, R.id.tv_voucher_center_water,
            R.id.tv_voucher_center_net, R.id.tv_voucher_center_charge,
            R.id.tv_voucher_center_tel_query, R.id.tv_go_getcontacts, R.id.tv_voucher_center_charge_must_see, R.id.btn_go_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_go_getcontacts://调用通讯录授权
                toGetPhoneStatePermission();
                break;
            case R.id.tv_voucher_center_tel_query://充值记录
                QueryTelFlowActivity.actionStart(base);
                break;
            case R.id.tv_voucher_center_energy://电费
                PowerFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this, "recharge_electricityBill");
                break;
            case R.id.tv_voucher_center_water://水费
                WaterFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this, "recharge_waterbill");
                break;
            case R.id.tv_voucher_center_net://固话宽带
                NetFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this, "recharge_internetfees");
                break;
            case R.id.tv_voucher_center_charge_must_see:
                if (feidaoChargeMustDialog == null) {
                    feidaoChargeMustDialog = FeidaoChargeMustDialog.getInstance();
                }
                WonderfulDialogUtils.dialogFragmentShow(this, feidaoChargeMustDialog, "feidaoChargeMustDialog");
                break;
            case R.id.tv_voucher_center_charge:
                // phoneNum is refreshed from the field first, so the order carries the number
                // currently shown and not the one from the last fetch.
                getPhoneNum();
                SubmitFlowTelSure submitFlowTelSure = getSubmitSureBean();
                submitOrderDialog(submitFlowTelSure);
                break;
            // Maps type to the order-list event code, "1" to 1 and "2" to 2, with every other
            // value becoming 6, then posts it and closes this screen.
            case R.id.btn_go_order:
                StepOrderEvent stepOrderEvent;
                if ("1".equals(type)) {
                    stepOrderEvent = new StepOrderEvent(1);
                } else if ("2".equals(type)) {
                    stepOrderEvent = new StepOrderEvent(2);
                } else {
                    stepOrderEvent = new StepOrderEvent(6);
                }

                MobclickAgent.onEvent(this, "recharge_orderList");
                EventBus.getDefault().post(stepOrderEvent);
                finish();
                break;
        }
    }

    /**
     * Builds the confirm bean from the combo at the adapter's checked position plus phoneNum.
     */
    public SubmitFlowTelSure getSubmitSureBean() {
        SubmitFlowTelSure submitFlowTelSureBean = new SubmitFlowTelSure();
        submitFlowTelSureBean.setSchemaid(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getId());
        submitFlowTelSureBean.setAmount(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getAmount());

        // Tel uses only desc1 for the scheme text, while flow and postpaid join desc1 and desc2;
        // any other type leaves title and scheme text unset.
        if ("1".equals(type)) {
            submitFlowTelSureBean.setTitle(getResources().getString(R.string.tel));
            submitFlowTelSureBean.setSchemeMess(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getDesc1());
        } else if ("2".equals(type)) {
            submitFlowTelSureBean.setTitle(getResources().getString(R.string.flow));
            submitFlowTelSureBean.setSchemeMess(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getDesc1() + comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getDesc2());
        } else if ("3".equals(type)) {
            submitFlowTelSureBean.setTitle(getResources().getString(R.string.postpaid));
            submitFlowTelSureBean.setSchemeMess(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getDesc1() + comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getDesc2());
        }

        submitFlowTelSureBean.setOperatorId(comboLists.get(chargeMoneyNumAdapter.getCheckPos()).getOperatorId());
        submitFlowTelSureBean.setPhone(phoneNum);

        return submitFlowTelSureBean;
    }


    /**
     * Creates a fresh confirm dialog for each charge; confirming in it places the order using the
     * values in the bean, not the grid's current state.
     */
    private void submitOrderDialog(final SubmitFlowTelSure submitFlowTelSure) {
        submitOrderDialogFragment = OrderFeeDialogFragment.getInstance(CONSTANT_ClASS.TYPE_FLOW_TEL, null, submitFlowTelSure);
        submitOrderDialogFragment.setOnCallback(new OrderFeeDialogFragment.OnCallback() {
            @Override
            public void createOrder() {
                // Uses the same type to code mapping as the order-list event: 1 for tel, 2 for
                // flow and 6 otherwise, each with its own analytics event.
                int type_int = 0;

                if ("1".equals(type)) {
                    type_int = 1;
                    MobclickAgent.onEvent(VoucherCenterActivity.this, "recharge_recharge_phone");
                } else if ("2".equals(type)) {
                    type_int = 2;
                    MobclickAgent.onEvent(VoucherCenterActivity.this, "recharge_recharge_flowData");
                } else {
                    type_int = 6;
                    MobclickAgent.onEvent(VoucherCenterActivity.this, "recharge_recharge_postpaid");
                }

                // The scheme id and operator id are turned into strings by concatenating them with
                // "".
                presenter.makeOrder(TAG,
                        type_int,
                        "" + submitFlowTelSure.getSchemaid(),
                        submitFlowTelSure.getSchemeMess(),
                        submitFlowTelSure.getPhone(),
                        "" + submitFlowTelSure.getOperatorId(),
                        submitFlowTelSure.getAmount()
                );
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, submitOrderDialogFragment, "submitOrderDialog");
    }


    /**
     * With the field holding " 9123456789 ", phoneNum becomes "09123456789"; an empty or all-space
     * field gives "".
     */
    private void getPhoneNum() {
        if (!TextUtils.isEmpty(etVoucherCenterPhone.getText().toString().trim())) {
            phoneNum = "0" + etVoucherCenterPhone.getText().toString().trim();

        } else {
            phoneNum = "";
        }
    }

    /**
     * Dismisses both dialog fragments when the screen stops; either field may still be null, since
     * each is set only on first use.
     */
    @Override
    public void onStop() {
        super.onStop();
        WonderfulDialogUtils.dialogFragmentDismiss(this, feidaoChargeMustDialog);
        WonderfulDialogUtils.dialogFragmentDismiss(this, submitOrderDialogFragment);

    }

    /**
     * Handles the contact picker result: the returned contact URI is queried for its phone number
     * column in the background, and AddressCursorLoader receives the cursor.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //如果返回数据
        if (requestCode == WonderfulPermissionUtils.REQUEST_CONTACTS && data != null && data.getData() != null) {
            // Projection, selection, arguments and sort order are limited to the number column
            // with no filter.
            CursorLoader loader = new CursorLoader(this,
                    data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                    null,
                    null,
                    null);
            loader.registerListener(1, new AddressCursorLoader());
            loader.startLoading();
        }
    }

    /**
     * Copies the picked contact's first number into the phone field, which in turn drives the
     * debounced combo fetch through the text watcher.
     */
    public class AddressCursorLoader implements Loader.OnLoadCompleteListener<Cursor> {

        @Override
        public void onLoadComplete(Loader<Cursor> loader, Cursor data) {
            //判断是否为空
            if (data == null) {
                return;
            }
            // Index of the single projected number column.
            int columnPhone = data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            if (data.moveToFirst()) {
                //获取手机
                String phoneNumber = data.getString(columnPhone);
                //去除空格
                phoneNumber = phoneNumber.replace(" ", "");
                // The field gets whatever checkPhone returns for the space-free number; if that
                // result is empty, the field is cleared, the watcher fetches for an empty number
                // and a toast says the number is invalid.
                etVoucherCenterPhone.setText(WonderfulCommonUtils.checkPhone(phoneNumber));
                if (WonderfulStringUtils.isEmpty(WonderfulCommonUtils.checkPhone(phoneNumber))) {
                    WonderfulToastUtils.showToast(getString(R.string.phone_not_correct));
                }
            }
            // The cursor is closed here once read, including when it has no rows.
            data.close();
        }
    }


    /**
     * Derives choosePos from phoneNum so each combo reply checks the first item only when a number
     * is set.
     */
    public void phoneNumIsEmpty() {
        if (TextUtils.isEmpty(phoneNum)) {
            choosePos = -1;
        } else {
            choosePos = 0;
        }
    }

    /**
     * Replaces the grid content with the reply and enables charging only when both a phone number
     * and at least one combo exist.
     */
    @Override
    public void getComboSuccess(List<ComboBean> comboBeanList) {
        phoneNumIsEmpty();
        // Cleared before refilling so replies don't pile up; comboLists keeps the same instance
        // that was handed to the adapter.
        if (comboLists.size() > 0) {
            comboLists.clear();
        }

        comboLists.addAll(comboBeanList);
        chargeMoneyNumAdapter.setMData(comboLists, choosePos);

        // For example, a reply of 6 combos with phoneNum "" fills the grid but leaves charging
        // disabled.
        if (!WonderfulStringUtils.isEmpty(phoneNum) && comboBeanList.size() > 0) {
            tvVoucherCenterCharge.setEnabled(true);
        } else {
            tvVoucherCenterCharge.setEnabled(false);
        }
    }

    /**
     * Empties the grid on failure so no stale combo stays selectable, disables charging and passes
     * the error to the shared error-code handler.
     */
    @Override
    public void getComboFailed(int code, String msg) {
        phoneNumIsEmpty();
        if (comboLists.size() > 0) {
            comboLists.clear();
        }
        chargeMoneyNumAdapter.setMData(comboLists, choosePos);

        tvVoucherCenterCharge.setEnabled(false);
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    /**
     * A null reply is ignored; otherwise the payment screen opens for the new order.
     */
    @Override
    public void makeOrderSuccess(MakeOrderBean makeOrderBean) {
        if (makeOrderBean != null) {
            OrderPayTypeActivity.actionStart(base, makeOrderBean);
        }
    }

    /**
     * Failures go to the shared error-code handler; the confirm dialog and the grid are left as
     * they are.
     */
    @Override
    public void makeOrderFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

}
