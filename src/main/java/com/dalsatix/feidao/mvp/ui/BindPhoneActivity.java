/*
 * Binds a phone number to an account, either finishing a WeChat sign-in or rebinding the current
 * user's number. The user picks an area code in GetPhoneAreaActivity, requests an SMS code (which
 * starts a 60-second countdown), then submits. The "type" extra picks between presenter.getLogin
 * and getReBindPhoneConfirmNewPhone. Both success callbacks store the phone, post a
 * LoginNotifyBean on EventBus, return RESULT_OK and finish. The back key is consumed, so the
 * screen is left only through these callbacks or the cancel button.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.mvp.presenter.BindPhoneActivityPresenter;
import com.dalsatix.feidao.mvp.view.BindPhoneActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.sahooz.library.Country;

import org.greenrobot.eventbus.EventBus;

/**
 *  Description:绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<BindPhoneActivityView, BindPhoneActivityPresenter> implements BindPhoneActivityView {

    @BindView(R.id.etPhoneCode)
    EditText etPhoneCode;
    @BindView(R.id.etNewPhone)
    EditText etNewPhone;
    @BindView(R.id.tvToDo)
    TextView tvToDo;
    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    @BindView(R.id.tvArea)
    TextView tvArea;
    @BindView(R.id.tvGetPhoneCode)
    TextView tvGetPhoneCode;
    //国别
    private String strCountry;
    private String strPhone;
    private String strCode;
    private String strUid;
    /**
     * Stays -1 when the caller sends no loginType extra.
     */
    private int LoginType = -1;
    //区域编码
    private String strAreaCode = "63";

    /**
     * Started for a result under BIND_PHONE_SUCCESS. nickName is read only on the WeChat login
     * path, and uid and loginType are read in loadData.
     */
    public static void actionStart(Activity activity, int loginType, String uid, String nickName, String type) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("uid", uid);
        intent.putExtra("type", type);
        intent.putExtra("nickName", nickName);
        activity.startActivityForResult(intent, CONSTANT_ClASS.BIND_PHONE_SUCCESS);

    }

    @Override
    protected BindPhoneActivityPresenter createPresenter() {
        return new BindPhoneActivityPresenter(this);
    }

    @Override
    protected void initView() {
        hideToolBarBackButton();
        setTitleToolbar(getString(R.string.bind_phone), true);
        strCountry = getString(R.string.text_default_country);
        tvArea.setTextColor(getResources().getColor(R.color.theme_color));
        tvArea.setText(tvArea.getText().toString());
    }

    @Override
    protected void loadData() {
        LoginType = getIntent().getIntExtra("loginType",-1);
        strUid = getIntent().getStringExtra("uid");
        // For WeChat login the cancel button is hidden with INVISIBLE, which keeps its layout
        // space, so binding cannot be skipped.
        if("wechat_login".equals(getIntent().getStringExtra("type"))){
            findViewById(R.id.tvCancle).setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone;
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back key is swallowed so the binding step cannot be skipped
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }


    @Override
    public void getReBindPhoneConfirmNewPhoneSuccess(String response) {
        // Saves strPhone and strAreaCode as captured at submit, so edits made after submitting do
        // not affect what is stored.
        getUserBean().setMobileNo(strPhone);
        getUserBean().setAreaCode(strAreaCode);
        MyApp.getApp().saveCurrentUser();
        SharedPreferenceInstance.getInstance().saveLoginPhone(strPhone);
        EventBus.getDefault().post(new LoginNotifyBean());
        WonderfulToastUtils.showToast(R.string.bind_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getReBindPhoneConfirmNewPhoneFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getLoginSuccess(LoginBean loginBean) {
        //登陆成功
        MyApp.getApp().setCurrentUser(loginBean);
        //记住当前手机号
        SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData(getUserBean().getMobileNo(), true);
        SharedPreferenceInstance.getInstance().saveLoginPhone(getUserBean().getMobileNo());
        SharedPreferenceInstance.getInstance().saveLoginAreaCode(getUserBean().getAreaCode());
        EventBus.getDefault().post(new LoginNotifyBean());
        WonderfulToastUtils.showToast(R.string.bind_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void getLoginFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getThirdPhoneCodeSuccess(String msg) {
        WonderfulToastUtils.showToast(msg);
        // Starts a 60,000 ms countdown on the get-code button once the server has sent the code.
        fillCodeView(60 * 1000);
    }

    @Override
    public void getThirdPhoneCodeFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    private void toDo(){
        strPhone = etNewPhone.getText().toString();
        // The area code is read from the label without its plus sign, so "+63" becomes "63".
        strAreaCode = tvAreaCode.getText().toString().replace("+","");
        strCode = etPhoneCode.getText().toString();
        // Checks run in order phone, area code, SMS code; the first empty one shows its toast and
        // stops the submit.
        if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast(R.string.please_input_phone);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strAreaCode)) {
            WonderfulToastUtils.showToast(R.string.please_select_area_code);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strCode)) {
            WonderfulToastUtils.showToast(R.string.please_input_phone_code);
            return;
        }
        if("wechat_login".equals(getIntent().getStringExtra("type"))){
            // The two empty strings are passed as fixed values; uid and loginType come from the
            // extras read in loadData.
            presenter.getLogin(TAG, LoginType, strUid, strAreaCode, strPhone, strCode, "", strCountry, "",
                    getIntent().getStringExtra("nickName"));
        }else {
            presenter.getReBindPhoneConfirmNewPhone(TAG, strAreaCode, strPhone, strCode);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful area pick is handled; a cancelled pick or a null parsed country leaves
        // the current code and labels unchanged.
        if (requestCode == CONSTANT_ClASS.SELECT_AREA_CODE && resultCode == RESULT_OK) {
            Country country = Country.fromJson(data.getStringExtra("country"));
            if(country!=null){
                strAreaCode = String.valueOf(country.code);
                strCountry = String.valueOf(country.name);
                tvArea.setTextColor(getResources().getColor(R.color.theme_color));
                tvArea.setText(strCountry+" >");
                tvAreaCode.setText("+"+strAreaCode);
            }
        }
    }

    @OnClick({R.id.tvCancle, R.id.tvArea, R.id.tvGetPhoneCode, R.id.tvToDo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                // Cancelling also returns RESULT_OK, so the caller sees the same result code as a
                // successful bind.
                setResult(RESULT_OK);
                finish();
                break;
            case R.id.tvArea:
                GetPhoneAreaActivity.actionStart(this);
                break;
            case R.id.tvGetPhoneCode:
                strPhone = etNewPhone.getText().toString();
                strAreaCode = tvAreaCode.getText().toString().replace("+","");
                presenter.getThirdPhoneCode(TAG, strAreaCode, strPhone, LoginType);
                break;
            case R.id.tvToDo:
                toDo();
                break;
        }
    }

    private void fillCodeView(long time) {
        // The label is set to 60 at once, before the first tick arrives.
        tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, "60"));
        WonderfulLogUtils.d(TAG, "time  " + time);
        // Any running countdown is cancelled first, so only one timer updates the button.
        toCancelTimer();
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished);
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished / 1000);
                // Shows whole seconds left, e.g. 59,400 ms shows 59, and keeps the button disabled
                // during the countdown.
                tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, (millisUntilFinished / 1000 + "")));
                tvGetPhoneCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                tvGetPhoneCode.setText(R.string.code_retry_get_phone_code);
                // When the countdown ends, the button is enabled again so another code can be
                // requested.
                tvGetPhoneCode.setEnabled(true);
                toCancelTimer();
            }
        };
        timer.start();
    }
}
