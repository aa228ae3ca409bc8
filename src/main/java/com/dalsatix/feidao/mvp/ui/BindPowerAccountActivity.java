/*
 * Collects an electricity account binding for an order and submits it through
 * BindPowerAccountPresenter. loadData reads the order and an optional bill number from the
 * launching intent, then asks the presenter for the order detail; its success callback fills in
 * the service provider. Tapping confirm copies the form into the str* fields, validates them in
 * order and asks the presenter to look up the account. The lookup reply either saves at once or
 * first asks the user through a rebind dialog, and a successful save shows a dialog that closes
 * the screen. The str* fields are the state shared between validation and these asynchronous
 * callbacks.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.entity.MakeOrderBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.entity.VoucherOrderDetailBean;
import com.dalsatix.feidao.mvp.presenter.BindPowerAccountPresenter;
import com.dalsatix.feidao.mvp.view.BindPowerAccountView;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.BindPowerAccountSuccessDialog;
import com.dalsatix.feidao.widget.ReBindPowerAccountDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 描述：  电费账号
 */

public class BindPowerAccountActivity extends BaseActivity<BindPowerAccountView, BindPowerAccountPresenter> implements BindPowerAccountView {

    /**
     * Read from the intent in loadData, which calls getOrderId on it at once, so the extra must be
     * present when the screen starts.
     */
    private MakeOrderBean mMakeOrderBean;
    /**
     * Stays null when the screen is started through the two-argument actionStart, and is then
     * passed to save as null.
     */
    private String billNo;
    @BindView(R.id.tvServiceProvider)
    TextView tvServiceProvider;
    @BindView(R.id.etAccount)
    EditText etAccount;
    @BindView(R.id.etRemark)
    EditText etRemark;
    @BindView(R.id.rgRemark)
    RadioGroup rgRemark;
    @BindView(R.id.etServiceId)
    EditText etServiceId;
    @BindView(R.id.tvDueDate)
    TextView tvDueDate;
    @BindView(R.id.etKilowatt)
    EditText etKilowatt;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.cbAgreePhone)
    CheckBox cbAgreePhone;
    @BindView(R.id.cbAgree)
    CheckBox cbAgree;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;

    /**
     * Intent extra key for the serialized MakeOrderBean; the bill number uses its own literal key.
     */
    public static final String PAY_TYPE_PARAMS = "pay_type_params";

    public static void actionStart(Context context, MakeOrderBean bean) {
        Intent intent = new Intent(context, BindPowerAccountActivity.class);
        intent.putExtra(PAY_TYPE_PARAMS, bean);
        context.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but also carries the bill number that save later receives.
     */
    public static void actionStart(Context context, MakeOrderBean bean, String billno) {
        Intent intent = new Intent(context, BindPowerAccountActivity.class);
        intent.putExtra(PAY_TYPE_PARAMS, bean);
        intent.putExtra("pay_order_params_billno", billno);
        context.startActivity(intent);
    }

    @Override
    protected BindPowerAccountPresenter createPresenter() {
        return new BindPowerAccountPresenter(this);
    }

    @Override
    protected void initView() {
        setTitleToolbar("电费账号", true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    /**
     * Built in loadData; tapping the due date calls show on it, so loadData must have run before
     * that click.
     */
    private TimePickerView pvTime;

    /**
     * Formats in the default time zone as a four-digit year, two-digit month and two-digit day
     * joined by hyphens; this text goes into tvDueDate and is later sent as the due date.
     */
    private String getTime(final Date date) {//可根据需要自行截取数据显示
        Log.d("getTime()", "choice date millis: " + date.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    private void initTimePicker() {//Dialog 模式下，在底部弹出

        // Choosing a date writes the formatted text into tvDueDate, the only place shown that sets
        // it. The six type flags turn on the first three wheels only, which matches getTime
        // keeping just the date.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                WonderfulLogUtils.d(TAG, "onTimeSelect");
                tvDueDate.setText(getTime(date));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                WonderfulLogUtils.d(TAG, "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        WonderfulLogUtils.d(TAG, "onCancelClickListener");
                    }
                })
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // In dialog mode the picker sits in a Dialog. Its container is stretched to full width at
        // the bottom with no side margins, and the window slides in from the bottom over a 30%
        // dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(
                        R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @OnClick({R.id.tvConfirm, R.id.tvDueDate})
    public void onViewClicked(View view) {
        // Ids other than these two fall through with no action.
        switch (view.getId()) {
            case R.id.tvConfirm:
                toCheckAccount();
                break;
            case R.id.tvDueDate:
                pvTime.show();
                break;
        }
    }

    @Override
    protected void loadData() {
        initTimePicker();

        // Confirm is enabled exactly while the agreement box is checked; its state before the
        // first change comes from the layout.
        cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    tvConfirm.setEnabled(true);
                } else {
                    tvConfirm.setEnabled(false);
                }
            }
        });

        rgRemark.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 when the group is cleared, leaves strRemark at its last
                // value, and that value is still written into the remark box.
                switch (checkedId) {
                    case R.id.rbFriend:
                        strRemark = "朋友";
                        break;
                    case R.id.rbHome:
                        strRemark = "家里";
                        break;
                    case R.id.rbLandlord:
                        strRemark = "房东";
                        break;
                }
                // Overwrites whatever the user typed with the chosen preset; later typing changes
                // the box, but strRemark keeps the preset.
                etRemark.setText(strRemark);
            }
        });

        mMakeOrderBean = (MakeOrderBean) getIntent().getSerializableExtra(PAY_TYPE_PARAMS);
        billNo = getIntent().getStringExtra("pay_order_params_billno");
        // The reply arrives through getOrderDetailSuccess or getOrderDetailFailed; until success,
        // tvServiceProvider and strServiceProviderId keep their earlier values.
        presenter.getOrderDetail(TAG, mMakeOrderBean.getOrderId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_power_account;
    }

    /**
     * Snapshot of the form taken by toCheckAccount and read later by the save calls in
     * getByAccountSuccess, so edits made between confirm and the lookup reply are not sent.
     * strRemark is set only by the radio group, and strServiceProviderId only by the order detail
     * reply.
     */
    String strServiceProvider = "";
    String strServiceProviderId = "";
    String strAccount = "";
    String strRemark = "";
    String strRemarkEdit = "";
    String strServiceId = "";
    String strDueDate = "";
    String strKilowatt = "";
    String strPhone = "";

    private void toCheckAccount() {
        // Replaces the provider name from the order detail with the label's current text, which
        // that same reply set.
        strServiceProvider = tvServiceProvider.getText().toString();
        strAccount = etAccount.getText().toString();
        strRemarkEdit = etRemark.getText().toString();
        strServiceId = etServiceId.getText().toString();
        strDueDate = tvDueDate.getText().toString();
        strKilowatt = etKilowatt.getText().toString();
        strPhone = etPhone.getText().toString();

        // The checks run in this order and stop at the first failure with one toast, so the user
        // sees one missing field at a time.
        if (WonderfulStringUtils.isEmpty(strAccount)) {
            WonderfulToastUtils.showToast("请输入电费账号");
            return;
        }
        // The remark passes if either the box or the last radio choice is non-empty; for example,
        // an emptied box after picking a preset still passes.
        if (WonderfulStringUtils.isEmpty(strRemarkEdit) && WonderfulStringUtils.isEmpty(strRemark)) {
            WonderfulToastUtils.showToast("请输入备注");
            return;
        }
        if (WonderfulStringUtils.isEmpty(strServiceId)) {
            WonderfulToastUtils.showToast("请输入服务号ID");
            return;
        }
        if (WonderfulStringUtils.isEmpty(strDueDate)) {
            WonderfulToastUtils.showToast("请输入单据日期");
            return;
        }
        if (WonderfulStringUtils.isEmpty(strKilowatt)) {
            WonderfulToastUtils.showToast("请输入总千瓦时");
            return;
        }
        // The phone is required only while cbAgreePhone is checked; when it is unchecked, an empty
        // phone passes and is sent as an empty string.
        if (WonderfulStringUtils.isEmpty(strPhone) && cbAgreePhone.isChecked()) {
            WonderfulToastUtils.showToast("请输入手机号码");
            return;
        }
        // Only the account goes to the lookup; the other values wait in the fields for
        // getByAccountSuccess.
        presenter.getByAccount(TAG, strAccount);
    }

    @Override
    public void getOrderDetailSuccess(VoucherOrderDetailBean bean) {
        strServiceProvider = bean.getOperator();
        tvServiceProvider.setText(strServiceProvider);
        strServiceProviderId = bean.getRechargeOperatorId();
    }

    @Override
    public void getOrderDetailFailed(int code, String msg) {

    }

    @Override
    public void getByAccountSuccess(String msg) {
        // The reply text "false" saves straight away; any other text opens the rebind dialog and
        // saves only if the user commits.
        if (msg.equals("false")) {
            UserBean bean = getUserBean();
            // The edit box's text is sent, whether typed or filled in by a radio. The radio's text
            // is sent only if the box was emptied.
            presenter.save(TAG, strPhone, strAccount, bean.getId(), bean.getUsername(), strDueDate, billNo,
                    strServiceProvider, strServiceProviderId, strRemarkEdit.isEmpty() ? strRemark : strRemarkEdit, strServiceId
                    , strKilowatt);
            return;
        }
        ReBindPowerAccountDialog dialog = new ReBindPowerAccountDialog(this);
        dialog.setOnClickBottomListener(new ReBindPowerAccountDialog.OnClickBottomListener() {
            @Override
            public void onCommitClick() {
                dialog.dismiss();
                UserBean bean = getUserBean();
                // Repeats the direct save above with the same snapshot fields.
                presenter.save(TAG, strPhone, strAccount, bean.getId(), bean.getUsername(), strDueDate, billNo,
                        strServiceProvider, strServiceProviderId, strRemarkEdit.isEmpty() ? strRemark : strRemarkEdit, strServiceId
                        , strKilowatt);
            }

            @Override
            public void onCancleClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void getByAccountFailed(int code, String msg) {
        WonderfulToastUtils.showToast(msg);
    }

    @Override
    public void saveBindSuccess(String msg) {
        // The screen closes only from this dialog's commit handler.
        BindPowerAccountSuccessDialog dialog = new BindPowerAccountSuccessDialog(this);
        dialog.setOnClickBottomListener(new BindPowerAccountSuccessDialog.OnClickBottomListener() {
            @Override
            public void onCommitClick() {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void saveBindFailed(int code, String msg) {
        WonderfulToastUtils.showToast(msg);
    }
}
