/*
 * Lets the user pay a network bill: pick an operator, fill in account, amount and phone, confirm,
 * and go on to payment. loadData asks the presenter for operators and restores the account saved
 * from the last payment. getOperatorSucess then preselects an operator, preferring the saved one,
 * and requests the service fee that getPoundageSucess shows. On confirm, toCreteOrder checks the
 * form and opens a confirmation dialog, whose callback asks the presenter to create the order.
 * getCreateOrderSucess opens the payment screen, closes this one and saves the account for next
 * time.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.dialog.OrderFeeDialogFragment;
import com.dalsatix.feidao.dialog.ServiceProviderDialogFragment;
import com.dalsatix.feidao.entity.AccountInfo;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.OperatorBean;
import com.dalsatix.feidao.entity.SubmitVoucherOrderBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.NetPresenter;
import com.dalsatix.feidao.mvp.view.NetView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络缴费界面
 */
public class NetFeeActivity extends BaseActivity<NetView, NetPresenter> implements NetView {

    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider;
    @BindView(R.id.llServiceProvider)
    LinearLayout llServiceProvider;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.etAccountNum)
    EditText etAccountNum;
    @BindView(R.id.etLandlineNumber)
    EditText etLandlineNumber;
    @BindView(R.id.etPaymentAmount)
    EditText etPaymentAmount;
    @BindView(R.id.tvServiceFee)
    TextView tvServiceFee;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llLandlineNumber)
    LinearLayout llLandlineNumber;

    /**
     * Replaced as a whole by getOperatorSucess. While it is empty, tapping the provider field
     * fetches the list again instead of opening the dialog.
     */
    private List<OperatorBean> mOperatorEntityList = new ArrayList<>();
    /**
     * Stays -1 until an operator is loaded or picked, and is sent in the order as it is.
     */
    private int selectProviderID = -1;
    protected ServiceProviderDialogFragment mServiceProviderDialogFragment;
    private SubmitVoucherOrderBean mSubmitVoucherOrderBean;
    protected OrderFeeDialogFragment submitOrderDialogFragment;
    private String strDate;
    /**
     * Filled from shared preferences in loadData and overwritten after a successful order.
     * getOperatorSucess uses it to preselect the saved operator.
     */
    private AccountInfo accountInfo;

    public static void actionStart(Context mContext) {
        Intent intent = new Intent(mContext, NetFeeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_net_fee;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.main_item_net_charge), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        final UserBean mUserBean = getUserBean();

        if (!WonderfulStringUtils.isEmpty(mUserBean.getMobileNo())) {
            etPhone.setText(mUserBean.getMobileNo());
        }
    }
    @Override
    protected void loadData() {
        // The value 5 is also passed to getCreateOrder and set as the order type, so the
        // operators, the order and the type all use one value.
        presenter.getOperator(TAG, 5);
        try{
            // 读取上次缴费保存的账户信息
            String accountStr = SharedPreferencesUtil.getInstance(this, "feidao_project").getData("last_pay_net", "").toString();
            WonderfulLogUtils.i(TAG, "accountStr:" + accountStr);
            // When nothing was saved, Gson gives null for the empty default string and the next
            // line throws inside the try, so accountInfo stays null.
            accountInfo = new Gson().fromJson(accountStr, AccountInfo.class);
            etAccountNum.setText(accountInfo.getAccount());
            etPhone.setText(accountInfo.getPhone());
        }catch (Exception e){
            Log.i(TAG, e.getMessage());
        }
    }

    @Override
    protected NetPresenter createPresenter() {
        return new NetPresenter(this);
    }

    @OnClick({R.id.tvServiceProvider, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvServiceProvider:
                // An empty list means the operators have not loaded yet. The fetch is repeated,
                // and the user must tap again after it arrives.
                if (mOperatorEntityList.size() > 0) {
                    SelectProviderDialog();
                } else {
                    presenter.getOperator(TAG, 5);
                }
                break;
            case R.id.tvConfirm:
                MobclickAgent.onEvent(this,"payinterintbill_CreateOrder");
                toCreteOrder();
                break;
        }
    }

    /**
     * Reads every field, then stops at the first failed check with a toast, so the order of the
     * checks decides which message the user sees.
     */
    private void toCreteOrder() {
        String strServiceProvider = tvServiceProvider.getText().toString();
        String strAccountNum = etAccountNum.getText().toString();
        String strLandlineNumber = etLandlineNumber.getText().toString();
        String strPaymentAmount = etPaymentAmount.getText().toString();
        String strServiceFee = tvServiceFee.getText().toString();
        String strPhone = etPhone.getText().toString();

        mSubmitVoucherOrderBean = new SubmitVoucherOrderBean();

        if (WonderfulStringUtils.isEmpty(strServiceProvider)) {
            WonderfulToastUtils.showToast(R.string.please_select_operator);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strAccountNum)) {
            WonderfulToastUtils.showToast("请填写账户名");
            return;
        }
        // The length rule depends on the displayed operator name. For example, an 8-character
        // account is rejected for the operator named by net_operator_globe, which needs 9. Other
        // operators have no length check, and only characters are counted, not digits.
        if (getString(R.string.net_operator_globe).equals(strServiceProvider)) {
            if (strAccountNum.length() != 9) {
                WonderfulToastUtils.showToast("账号为9位数字，需要帮助请联系客服");
                return;
            }
        } else if (getString(R.string.net_operator_pldt).equals(strServiceProvider)) {
            if (strAccountNum.length() != 10) {
                WonderfulToastUtils.showToast("账号为10位数字，需要帮助请联系客服");
                return;
            }
        }
        if (WonderfulStringUtils.isEmpty(strPaymentAmount)) {
            WonderfulToastUtils.showToast(R.string.please_input_pay_amount);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast("请填写联系电话");
            return;
        }

        // The landline number and the service fee are not checked. The fee is whatever
        // tvServiceFee shows, and it stays empty until getPoundageSucess has run.
        mSubmitVoucherOrderBean.setServiceProviderID(selectProviderID);
        mSubmitVoucherOrderBean.setServiceProvider(strServiceProvider);
        mSubmitVoucherOrderBean.setAccountNum(strAccountNum);
        mSubmitVoucherOrderBean.setSeatNumber(strLandlineNumber);
        mSubmitVoucherOrderBean.setMobileNo(strPhone);
        mSubmitVoucherOrderBean.setPaymentAmount(strPaymentAmount);
        mSubmitVoucherOrderBean.setServiceFee(strServiceFee);
        mSubmitVoucherOrderBean.setOrderType(5);

        submitOrderDialog(mSubmitVoucherOrderBean);
    }

    private void setViewStatus(String operatorName) {
        if (WonderfulStringUtils.isEmpty(operatorName)) {
            return;
        }
    }
    /**
     * 下拉选择服务商
     */
    private void SelectProviderDialog() {
        // The dialog is built once with the list held at that time and reused on later taps. Only
        // its callback is set again on each tap.
        if (mServiceProviderDialogFragment == null) {
            // 81：底部水平居中显示
            mServiceProviderDialogFragment = ServiceProviderDialogFragment.getInstance(81, mOperatorEntityList);
        }
        mServiceProviderDialogFragment.setOnCallback(new ServiceProviderDialogFragment.OnCallback() {
            @Override
            public void toSelectProvider(OperatorBean bean) {
                if (bean != null) {
                    tvServiceProvider.setText(bean.getOperator());
                    selectProviderID = bean.getId();

                    // Changing operator clears these fields, so values typed under one operator's
                    // length rule are not carried over to another.
                    etAccountNum.setText("");
                    etLandlineNumber.setText("");
                    etPaymentAmount.setText("");

                    setViewStatus(bean.getOperator());

                }
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, mServiceProviderDialogFragment, "SelectProviderDialog");
    }

    /**
     * 提交订单确认
     *
     * @param mSubmitVoucherOrderBean 提交的数据model
     */
    private void submitOrderDialog(final SubmitVoucherOrderBean mSubmitVoucherOrderBean) {
        // Unlike the provider dialog, this one is created anew on each confirm, with the bean just
        // built by toCreteOrder.
        submitOrderDialogFragment = OrderFeeDialogFragment.getInstance(CONSTANT_ClASS.TYPE_ELEC_WATER_NET, mSubmitVoucherOrderBean, null);
        submitOrderDialogFragment.setOnCallback(new OrderFeeDialogFragment.OnCallback() {
            @Override
            public void createOrder() {
                if (mSubmitVoucherOrderBean != null) {
                    // The order is only requested from this callback, so nothing is sent until the
                    // user confirms in the dialog.
                    presenter.getCreateOrder(TAG, 5, mSubmitVoucherOrderBean);
                }
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, submitOrderDialogFragment, "submitOrderDialog");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both dialogs are dismissed when the screen stops. The fields keep their references, so
        // the provider dialog is reused on the next tap.
        WonderfulDialogUtils.dialogFragmentDismiss(this, mServiceProviderDialogFragment);
        WonderfulDialogUtils.dialogFragmentDismiss(this, submitOrderDialogFragment);
    }

    @Override
    public void getOperatorSucess(List<OperatorBean> mOperatorList) {
        this.mOperatorEntityList = mOperatorList;
        if (this.mOperatorEntityList.size() > 0) {
            // Defaults to the first operator, so a user with no saved account still has an
            // operator and an id set.
            tvServiceProvider.setText(mOperatorEntityList.get(0).getOperator());
            selectProviderID = this.mOperatorEntityList.get(0).getId();
            setViewStatus(this.mOperatorEntityList.get(0).getOperator());
            if(null != accountInfo){
                try{
                    // The loop has no break, so if several names match the saved operator, the
                    // last one wins. If none match, the first operator stays selected.
                    for (int i = 0; i<mOperatorEntityList.size(); i++) {
                        OperatorBean bean = mOperatorEntityList.get(i);
                        if(bean.getOperator().equals(accountInfo.getOperator())){
                            tvServiceProvider.setText(bean.getOperator());
                            selectProviderID = bean.getId();
                            setViewStatus(bean.getOperator());
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        // The fee is requested after every operator load, even when the list is empty.
        presenter.getPoundage(TAG);
    }

    @Override
    public void getOperatorFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode( this, code, message);
    }

    @Override
    public void getCreateOrderSucess(MakeOrderBean mMakeOrderEntity) {
        if (mMakeOrderEntity != null) {
            OrderPayTypeActivity.actionStart(base, mMakeOrderEntity);
            // finish() only schedules the activity's destruction, so the views are still readable
            // below for saving the account.
            NetFeeActivity.this.finish();
            try{
                if(null == accountInfo){
                    accountInfo = new AccountInfo();
                }
                accountInfo.setAccount(etAccountNum.getText().toString());
                accountInfo.setOperator(tvServiceProvider.getText().toString());
                accountInfo.setPhone(etPhone.getText().toString());
                // Saved under the same file and key that loadData reads, so the next visit
                // prefills the account, phone and operator.
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("last_pay_net", accountInfo);
            }catch (Exception e){
                Log.i(TAG, e.getMessage());
            }
        }
    }

    @Override
    public void getCreateOrderFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode( this, code, message);
    }

    @Override
    public void getPoundageSucess(String result) {
        tvServiceFee.setText(result);
    }

    @Override
    public void getPoundageFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode( this, code, message);
    }
}
