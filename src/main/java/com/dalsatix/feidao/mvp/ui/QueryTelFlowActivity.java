/*
 * Lets a user look up a phone number's call balance and data allowance, and offers shortcuts to
 * the water, power and network recharge screens. initView fills the number field from the saved
 * login phone, or else the saved query phone. loadData asks the presenter for data only when that
 * left a number in the field, and the query button does the same after saving the number. The
 * presenter answers through getPhoneDataSuccess or getPhoneDataFailed. Codes 3 and -4 open a
 * verification-code dialog whose callback sends the code back through presenter.getPhoneDataAuth,
 * and a contact result is read by a CursorLoader into the number field.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.dialog.VerificationCodeDialogFragment;
import com.dalsatix.feidao.entity.QueryPhoneDataNewBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.QueryTelFlowActivityPresenter;
import com.dalsatix.feidao.mvp.view.QueryTelFlowActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.lzy.imagepicker.util.Utils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class QueryTelFlowActivity extends BaseActivity<QueryTelFlowActivityView, QueryTelFlowActivityPresenter> implements QueryTelFlowActivityView {

    @BindView(R.id.tv_go_getcontacts)
    ImageView tvGoGetcontacts;
    @BindView(R.id.tv_voucher_center_area_num)
    TextView tvVoucherCenterAreaNum;
    @BindView(R.id.et_voucher_center_phone)
    ClearAndBanEmojiEditText etVoucherCenterPhone;
    /**
     * Trimmed text of the number field with a leading "0", or "" when the field is blank;
     * getPhoneNum keeps it in step with the field.
     */
    private String phoneNum = "";
    private UserBean mUserBean;
    @BindView(R.id.tv_tel_charge_val)
    TextView tvTelChargeVal;
    @BindView(R.id.tv_tel_charge_date)
    TextView tvTelChargeDate;
    @BindView(R.id.tv_flow_charge_val)
    TextView tvFlowChargeVal;
    @BindView(R.id.tv_flow_charge_date)
    TextView tvFlowChargeDate;
    /**
     * Built anew by initVerificationCodeDialogment each time the server asks for a code, shown by
     * getPhoneDataSuccess, and dismissed and cleared in onDestroy.
     */
    protected VerificationCodeDialogFragment mVerificationCodeDialogFragment;

    @Override
    protected void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.theme_color)
                .init();
        // Must run before any query, since loadData sends whatever number this leaves in the
        // field.
        getAndSetPhone();
    }

    @Override
    protected void loadData() {
        // Only non-blank text is sent, trimmed at both ends: " 13800 " is sent as "13800".
        if (!TextUtils.isEmpty(etVoucherCenterPhone.getText().toString().trim())) {
            presenter.getPhoneDataNew(TAG, etVoucherCenterPhone.getText().toString().trim());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_tel_flow;
    }

    @Override
    protected QueryTelFlowActivityPresenter createPresenter() {
        return new QueryTelFlowActivityPresenter(this);
    }

    public static void actionStart(Context context) {
        Intent mIntent = new Intent(context, QueryTelFlowActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Logged in: the login phone wins and the last queried phone is the fallback, and if both are
     * empty the field keeps its text. Logged out: the field is cleared, so no earlier number
     * shows.
     */
    private void getAndSetPhone() {
        if (isLogin()) {
            if (!TextUtils.isEmpty(SharedPreferenceInstance.getInstance().getLoginPhone())) {
                etVoucherCenterPhone.setText(SharedPreferenceInstance.getInstance().getLoginPhone());
            } else {
                if (!TextUtils.isEmpty(SharedPreferenceInstance.getInstance().getQueryPhone())) {
                    etVoucherCenterPhone.setText(SharedPreferenceInstance.getInstance().getQueryPhone());
                }
            }
        } else {
            etVoucherCenterPhone.setText("");
        }
        getPhoneNum();
    }

    /**
     * For example "912345" gives "0912345"; a field holding only spaces gives "".
     */
    private void getPhoneNum() {
        if (!TextUtils.isEmpty(etVoucherCenterPhone.getText().toString().trim())) {
            phoneNum = "0" + etVoucherCenterPhone.getText().toString().trim();
        } else {
            phoneNum = "";
        }
    }

    /**
     * Handles the eight views listed here; QueryTelFlowActivity_ViewBinding routes each one's
     * clicks to this method.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_getcontacts, R.id.tv_voucher_center_water, R.id.tv_voucher_center_energy, R.id.tv_voucher_center_net,
            R.id.tv_tel_charge, R.id.tv_flow_charge, R.id.tv_query})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_getcontacts:
                toGetPhoneStatePermission();
                break;
            case R.id.tv_voucher_center_water:
                WaterFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this,"recharge_waterbill");
                break;
            case R.id.tv_voucher_center_energy:
                PowerFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this,"recharge_electricityBill");
                break;
            case R.id.tv_voucher_center_net:
                NetFeeActivity.actionStart(base);
                MobclickAgent.onEvent(this,"recharge_internetfees");
                break;
            case R.id.tv_tel_charge:
                // Posts a plain String event on the default EventBus and closes this screen; the
                // flow_charge case below does the same with its own string.
                EventBus.getDefault().post("tel_charge");
                finish();
                break;
            case R.id.tv_flow_charge:
                EventBus.getDefault().post("flow_charge");
                finish();
                break;
            case R.id.tv_query:
                // Saving the trimmed number as the query phone lets getAndSetPhone offer it next
                // time when no login phone is stored.
                getPhoneNum();
                if (!TextUtils.isEmpty(etVoucherCenterPhone.getText().toString().trim())) {
                    SharedPreferenceInstance.getInstance().saveQueryPhone(etVoucherCenterPhone.getText().toString().trim());
                    presenter.getPhoneDataNew(TAG, etVoucherCenterPhone.getText().toString().trim());
                } else {
                    // A blank field shows a short toast and sends no request.
                    Toast.makeText(this, "请输入号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CONTACTS that carry a data URI are read; a result with no
        // Intent or no URI is ignored, and resultCode is not consulted.
        if (requestCode == WonderfulPermissionUtils.REQUEST_CONTACTS) {
            if (data != null) {
                if (data.getData() != null) {
                    Uri mContactData = data.getData();
                    // Projects only the phone number column with no selection or sort order, so
                    // onLoadComplete takes whichever row comes first.
                    CursorLoader loader = new CursorLoader(this, mContactData, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER},
                            null, null, null);
                    // Listener id 1; startLoading runs the query and later delivers the cursor to
                    // AddressCursorLoader.onLoadComplete.
                    loader.registerListener(1, new AddressCursorLoader());
                    loader.startLoading();
                }
            }
        }
    }

    /**
     * 加载联系人电话监听器
     */
    public class AddressCursorLoader implements Loader.OnLoadCompleteListener<Cursor> {

        @Override
        public void onLoadComplete(Loader<Cursor> loader, Cursor cursor) {
            // A null cursor is ignored; otherwise the cursor is closed at the end whether or not
            // it held a row.
            if (cursor == null) {
                return;
            }
            int phoneNumberColumn = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            String phoneNumber = "";
            if (cursor.moveToFirst()) {
                // Spaces are stripped before checking, so "138 0013 8000" becomes "13800138000".
                // Whatever checkPhone returns goes into the field, and an empty result also shows
                // the phone_not_correct toast.
                phoneNumber = cursor.getString(phoneNumberColumn).replace(" ", "");
                etVoucherCenterPhone.setText(WonderfulCommonUtils.checkPhone(phoneNumber));
                if (WonderfulStringUtils.isEmpty(WonderfulCommonUtils.checkPhone(phoneNumber))) {
                    WonderfulToastUtils.showToast(getString(R.string.phone_not_correct));
                }
            }
            cursor.close();
        }
    }

    @Override
    public void getPhoneDataSuccess(QueryPhoneDataNewBean mPhoneDataBean) {
        // Code 0 fills the four views, using the "一 一" placeholder for any empty value. Code 3
        // opens a type 0 dialog when a registration key is present and otherwise toasts the
        // message. Code -4 opens a type 1 dialog, -1 toasts the message, and any other code goes
        // to checkedErrorCode.
        if (mPhoneDataBean.getCode() == 0) {
            if (!TextUtils.isEmpty(mPhoneDataBean.getData().getBalance())) {
                tvTelChargeVal.setText(mPhoneDataBean.getData().getBalance());
            } else {
                tvTelChargeVal.setText("一 一");
            }
            if (!TextUtils.isEmpty(mPhoneDataBean.getData().getBalanceExpiration())) {
                // Expiration values go through Utils.dayToYMD before display; balances and sizes
                // are shown as received.
                tvTelChargeDate.setText(Utils.dayToYMD(mPhoneDataBean.getData().getBalanceExpiration()));
            } else {
                tvTelChargeDate.setText("一 一");
            }
            if (!TextUtils.isEmpty(mPhoneDataBean.getData().getPromoSize())) {
                tvFlowChargeVal.setText(mPhoneDataBean.getData().getPromoSize());
            } else {
                tvFlowChargeVal.setText("一 一");
            }
            if (!TextUtils.isEmpty(mPhoneDataBean.getData().getPromExpiration())) {
                tvFlowChargeDate.setText(Utils.dayToYMD(mPhoneDataBean.getData().getPromExpiration()));
            } else {
                tvFlowChargeDate.setText("一 一");
            }
        } else if (mPhoneDataBean.getCode() == 3) {
            if (mPhoneDataBean.getData() != null && !TextUtils.isEmpty(mPhoneDataBean.getData().getUserRegKey())) {
                initVerificationCodeDialogment(0, mPhoneDataBean.getData().getUserRegKey(), null, null, null, null);
                WonderfulDialogUtils.dialogFragmentShow(QueryTelFlowActivity.this,
                        mVerificationCodeDialogFragment, "VerificationCodeDialogFragment");
            } else {
                WonderfulToastUtils.showToast(mPhoneDataBean.getMessage());
            }

        } else if (mPhoneDataBean.getCode() == -4) {
            // Type 1 carries the web, token, email and authorization values, while type 0 above
            // carries only the registration key, so each auth request gets the fields its branch
            // collected.
            initVerificationCodeDialogment(1, null, mPhoneDataBean.getData().getWeb(),
                    mPhoneDataBean.getData().getG1es_token(),
                    mPhoneDataBean.getData().getEmail(), mPhoneDataBean.getData().getAuthorization());
            WonderfulDialogUtils.dialogFragmentShow(QueryTelFlowActivity.this,
                    mVerificationCodeDialogFragment, "VerificationCodeDialogFragment");
        } else if (mPhoneDataBean.getCode() == -1) {
            WonderfulToastUtils.showToast(mPhoneDataBean.getMessage());
        } else {
            WonderfulCodeUtils.checkedErrorCode(this, mPhoneDataBean.getCode(), mPhoneDataBean.getMessage());
        }
    }

    @Override
    public void getPhoneDataFailed(int code, String errorMsg) {
        Log.e("getPhoneDataFailed", "code:" + code + "  msg:" + errorMsg);
        WonderfulCodeUtils.checkedErrorCode(this, code, errorMsg);
    }

    /**
     * The callback captures type and the server values, but rereads the number field when the code
     * is confirmed, so text edited while the dialog is open is what gets sent.
     */
    private void initVerificationCodeDialogment(final int type, String userRegKey, String web, String g1es_token, String email, String authorization) {
        mVerificationCodeDialogFragment = VerificationCodeDialogFragment.getInstance(type);
        mVerificationCodeDialogFragment.setOnCallback(new VerificationCodeDialogFragment.OnCallback() {
            @Override
            public void toSureCode(String verificationCode) {
                presenter.getPhoneDataAuth(TAG,
                        etVoucherCenterPhone.getText().toString().trim(),
                        verificationCode, type, userRegKey, web, g1es_token, email, authorization);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog exists only if a code was requested during this screen's life; dropping the
        // reference lets a later call see null.
        if (mVerificationCodeDialogFragment != null) {
            WonderfulDialogUtils.dialogFragmentDismiss(this, mVerificationCodeDialogFragment);
            mVerificationCodeDialogFragment = null;
        }
    }
}
