/*
 * Screen where the user enters the code sent to a phone number, in one of two modes chosen by
 * whether a userRegKey extra was passed. Without the key, a complete code starts a code login
 * through the presenter. On success the user is stored, the login phone and area code are saved to
 * preferences, a LoginNotifyBean event is posted, and the screen finishes with RESULT_OK 300 ms
 * later. With the key, a complete code is sent together with the key, and the returned
 * QueryPhoneDataBean goes back to the caller in the "bean" extra. A one-minute countdown keeps the
 * resend view disabled and starts again after each successful resend.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.mvp.presenter.GetPhoneCodeActivityPresenter;
import com.dalsatix.feidao.mvp.view.GetPhoneCodeActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.VerificationCodeInput;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * 输入验证码页面
 */

public class GetPhoneCodeActivity extends BaseActivity<GetPhoneCodeActivityView, GetPhoneCodeActivityPresenter> implements GetPhoneCodeActivityView {

    /**
     * Intent extra keys that actionStart writes and initView reads back.
     */
    private static final String COUNTRY = "country";
    private static final String AREA_CODE = "areaCode";
    private static final String PHONE = "phone";
    private static final String USER_REG_KEY = "userRegKey";//新用户接口
    private String strCountry;
    private String strAreaCode;
    private String strPhone;
    private String strPhoneCode;
    private String userRegKey;

    @BindView(R.id.tvAreaAndPhone)
    TextView tvAreaAndPhone;
    @BindView(R.id.etInputCode)
    VerificationCodeInput etInputCode;
    @BindView(R.id.tvCodeTimer)
    TextView tvCodeTimer;
    @BindView(R.id.etInputCodeFirstCheck)
    VerificationCodeInput etInputCodeFirstCheck;


    /**
     * Login mode: no userRegKey extra is put, and the result comes back under request code
     * BIND_PHONE_SUCCESS.
     */
    public static void actionStart(Activity from, String country, String areaCode, String phone) {
        Intent intent = new Intent(from, GetPhoneCodeActivity.class);
        intent.putExtra(COUNTRY, country);
        intent.putExtra(AREA_CODE, areaCode);
        intent.putExtra(PHONE, phone);
        from.startActivityForResult(intent, CONSTANT_ClASS.BIND_PHONE_SUCCESS);
    }

    /**
     * Check mode: the userRegKey extra makes initListener show the second input, and the result
     * comes back under request code FIRST_CHECK.
     */
    public static void actionStart(Activity from, String country, String areaCode, String phone, String userRegKey) {
        Intent intent = new Intent(from, GetPhoneCodeActivity.class);
        intent.putExtra(COUNTRY, country);
        intent.putExtra(AREA_CODE, areaCode);
        intent.putExtra(PHONE, phone);
        intent.putExtra(USER_REG_KEY, userRegKey);
        from.startActivityForResult(intent, CONSTANT_ClASS.FIRST_CHECK);
    }

    @Override
    protected void initView() {
        setTitleToolbar("", true, true, getString(R.string.text_help));
        setToolbarNavigation(R.mipmap.icon_login_close, true);
        setRightTextListener(new RightTitleListener() {
            @Override
            public void rightTitleEventer() {
                HelpActivity.actionStart(base, true);
            }
        });
        strCountry = getIntent().getStringExtra(COUNTRY);
        strAreaCode = getIntent().getStringExtra(AREA_CODE);
        strPhone = getIntent().getStringExtra(PHONE);
        // getStringExtra returns null when the extra is absent, so the shorter actionStart leaves
        // userRegKey null.
        userRegKey = getIntent().getStringExtra(USER_REG_KEY);
        WonderfulLogUtils.d(TAG, "strCountry：" + strCountry);
    }

    @Override
    protected void loadData() {
        // For area code "44" and phone "7700900123" the header shows "+44 7700900123".
        tvAreaAndPhone.setText("+" + strAreaCode + " " + strPhone);
        // The countdown starts as soon as the data loads, so the resend view stays disabled for
        // the first minute.
        fillCodeView(DateUtils.MINUTE_IN_MILLIS);
        initListener();
    }

    @Override
    protected GetPhoneCodeActivityPresenter createPresenter() {
        return new GetPhoneCodeActivityPresenter(this);
    }

    @Override
    public void getLoginSuccess(LoginBean data) {
        MyApp.getApp().setCurrentUser(data);
        // If getUserBean returns null after the user is stored, nothing is saved, no event is
        // posted and the screen stays open.
        if (getUserBean() != null) {
            SharedPreferenceInstance.getInstance().saveLoginPhone(getUserBean().getMobileNo());
            SharedPreferenceInstance.getInstance().saveLoginAreaCode(getUserBean().getAreaCode());
            EventBus.getDefault().post(new LoginNotifyBean());
            // The result is set and the screen closes only 300 ms after the event is posted.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    setResult(RESULT_OK);
                    finish();
                }
            }, 300);
        }
    }

    @Override
    public void getLoginFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getPhoneCodeSuccess(String msg) {
        WonderfulToastUtils.showToast(msg);
        // A successful resend starts the full one-minute countdown again.
        fillCodeView(DateUtils.MINUTE_IN_MILLIS);
    }

    @Override
    public void getPhoneCodeFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getPhoneDataSuccess(QueryPhoneDataBean data) {
        Intent intent = new Intent();
        intent.putExtra("bean", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getPhoneDataFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    private void initListener() {
        // Exactly one of the two inputs is visible, and which one depends on the mode given by
        // userRegKey.
        if (WonderfulStringUtils.isEmpty(userRegKey)) {//正常接口
            etInputCode.setVisibility(View.VISIBLE);
            etInputCodeFirstCheck.setVisibility(View.GONE);
        } else {//首次输入验证码
            etInputCode.setVisibility(View.GONE);
            etInputCodeFirstCheck.setVisibility(View.VISIBLE);
        }
        etInputCode.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                strPhoneCode = content;
                if (WonderfulStringUtils.isEmpty(strPhoneCode)) {
                    WonderfulToastUtils.showToast(R.string.please_input_phone_code);
                    return;
                }
                // The request goes out only when the code length equals getBox(). With getBox()
                // returning 4, a 3-character code sends nothing.
                if (strPhoneCode.length() == etInputCode.getBox()) {
                    MobclickAgent.onEvent(GetPhoneCodeActivity.this, "login_phoneCodeLogin");
                    presenter.getLogin(TAG, CONSTANT_ClASS.LOGIN_TYPE_CODE, "", strAreaCode, strPhone, strPhoneCode, "", strCountry);
                }
            }
        });

        etInputCodeFirstCheck.setOnCompleteListener(new VerificationCodeInput.OnCompleteListener() {
            @Override
            public void onComplete(String content) {
                strPhoneCode = content;
                if (WonderfulStringUtils.isEmpty(strPhoneCode)) {
                    WonderfulToastUtils.showToast(R.string.please_input_phone_code);
                    return;
                }
                // Same length check as the login input, but the code and userRegKey go to the
                // phone-data request instead of a login.
                if (strPhoneCode.length() == etInputCodeFirstCheck.getBox()) {
                    presenter.getPhoneDataAuth(TAG, strPhoneCode, userRegKey);
                }
            }
        });
    }

    @OnClick({R.id.tvCodeTimer, R.id.tvTitleRightText})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCodeTimer:
                // Asks for a new code, and getPhoneCodeSuccess then restarts the countdown. onTick
                // disables this view, so it can be tapped again only after onFinish.
                presenter.getPhoneCode(TAG, strAreaCode, strPhone);
                break;
            case R.id.tvTitleRightText:
                HelpActivity.actionStart(base, true);
                break;
        }
    }

    private void fillCodeView(long time) {
        // The label starts at "60" to match the one-minute duration passed in, and the first
        // onTick replaces it with the real remaining seconds.
        tvCodeTimer.setText(getString(R.string.code_get_phone_code_after_minute, "60"));
        WonderfulLogUtils.d(TAG, "time  " + time);
        // Called before timer is reassigned, while the earlier countdown can still be reached
        // through that field.
        toCancelTimer();
        timer = new CountDownTimer(time, DateUtils.SECOND_IN_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished);
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished / DateUtils.SECOND_IN_MILLIS);
                tvCodeTimer.setTextColor(getResources().getColor(R.color.color_FC6B08));
                // Integer division truncates the value, so 59,500 ms left shows as 59 seconds.
                tvCodeTimer.setText(getString(R.string.code_get_phone_code_after_minute, millisUntilFinished / DateUtils.SECOND_IN_MILLIS + ""));
                tvCodeTimer.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvCodeTimer.setTextColor(getResources().getColor(R.color.color_FC6B08));
                tvCodeTimer.setText(R.string.code_retry_get_phone_code);
                // The resend view is enabled again only here, when the countdown has run out.
                tvCodeTimer.setEnabled(true);
                toCancelTimer();
            }
        };
        timer.start();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_phone_code;
    }


}
