/*
 * Runs a three-step forgotten-login-password flow in one activity. The inherited PageType, read
 * from the "pageType" extra, picks the step: 3 takes a phone number, 4 takes the SMS code, 5 takes
 * the new password. It decides which views show, which field gates the next button, and which
 * presenter request toNext sends. On each step's success callback the activity starts a new
 * instance with the next page type, passing area code, phone and code as extras, then finishes
 * itself. Area-code picks come back through onActivityResult, and a countdown timer in the
 * inherited timer field locks the resend button.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.mvp.presenter.FindLoginPwdActivityPresenter;
import com.dalsatix.feidao.mvp.view.FindLoginPwdActivityView;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.ValidatorUtils;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.sahooz.library.Country;

import java.util.ArrayList;

/**
 * @desc ****找回登陆密码页
 */
public class FindLoginPwdActivity extends BaseActivity<FindLoginPwdActivityView, FindLoginPwdActivityPresenter> implements FindLoginPwdActivityView {

    /**
     * Bound by the generated FindLoginPwdActivity_ViewBinding, so these are non-null only between
     * binding and unbind.
     */
    @BindView(R.id.tvFindNewPwdTip)
    TextView tvFindNewPwdTip;
    @BindView(R.id.tvSetNewPwd)
    TextView tvSetNewPwd;
    @BindView(R.id.llSetNewPwd)
    LinearLayout llSetNewPwd;
    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.llInputPhone)
    LinearLayout llInputPhone;
    @BindView(R.id.etInputPwd)
    EditText etInputPwd;
    @BindView(R.id.imgPwdVisible)
    ImageView imgPwdVisible;
    @BindView(R.id.llInputPwd)
    LinearLayout llInputPwd;
    @BindView(R.id.tvAreaCodeFind)
    TextView tvAreaCodeFind;
    @BindView(R.id.tvPhoneFind)
    TextView tvPhoneFind;
    @BindView(R.id.tvGetPhoneCode)
    TextView tvGetPhoneCode;
    @BindView(R.id.llFindPwd)
    LinearLayout llFindPwd;
    @BindView(R.id.tvNext)
    TextView tvNext;
    @BindView(R.id.ll_Pwd_login)
    LinearLayout llPwdLogin;
    @BindView(R.id.etInputCode)
    EditText etInputCode;
    @BindView(R.id.tvAreaCode2)
    TextView tvAreaCode2;
    //**********传入参数**************
    private String strAreaCode;
    /**
     * Carried from step to step through intent extras; toNext and the resend click may overwrite
     * it from the screen.
     */
    private String strPhone;
    private String strPhoneCode;
    private String strAreaName;
    //**********传入参数************
    //**********传出参数************
    private String strPwd;
    //**********传出参数************
    private ArrayList<Country> allCountries = new ArrayList<>();
    /**
     * Opens the first step (page type 3), where the phone number and area code are still unknown.
     */
    public static void actionStart(Context context, int PageType) {
        Intent intent = new Intent(context, FindLoginPwdActivity.class);
        intent.putExtra("pageType", PageType);
        context.startActivity(intent);
    }
    /**
     * Used to move on to steps 4 and 5, carrying what the earlier steps collected so the next
     * instance can send it back to the server.
     */
    public static void actionStart(Context context, int PageType, String strAreaCode, String strPhone, String strPhoneCode) {
        Intent intent = new Intent(context, FindLoginPwdActivity.class);
        intent.putExtra("pageType", PageType);
        intent.putExtra("areaCode", strAreaCode);
        intent.putExtra("phone", strPhone);
        intent.putExtra("phoneCode", strPhoneCode);
        context.startActivity(intent);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_login_pwd;
    }

    @Override
    protected FindLoginPwdActivityPresenter createPresenter() {
        return new FindLoginPwdActivityPresenter(this);
    }

    /**
     * Reads the extras, then looks up the country whose code matches strAreaCode to show its name
     * in tvAreaCode2. For example "86" is compared with String.valueOf of each country code, and
     * the first match's name is used.
     */
    @Override
    protected void initView() {
        setTitleToolbar("", false);
        if (getIntent() != null) {
            // A missing extra gives -1, which matches no branch in setViewVisibleStatus,
            // initTextChangeListener or toNext, so the next button would do nothing.
            PageType = getIntent().getIntExtra("pageType", -1);
            // Suffixing TAG with the step keeps log lines and presenter requests from different
            // steps apart.
            TAG = TAG + PageType;
            strAreaCode = getIntent().getStringExtra("areaCode");
            strPhone = getIntent().getStringExtra("phone");
            strPhoneCode = getIntent().getStringExtra("phoneCode");
        }
        // Country.getAll is called with this context and a null second argument; the list is only
        // used for the name lookup below.
        allCountries.addAll(Country.getAll(this, null));
        WonderfulLogUtils.d(TAG, "initView strAreaCode："+strAreaCode);
        WonderfulLogUtils.d(TAG, "initView allCountries.size()："+allCountries.size());
        if (!WonderfulStringUtils.isEmpty(strAreaCode) && allCountries.size() > 0) {
            for (int i = 0; i < allCountries.size(); i++) {
                WonderfulLogUtils.d(TAG, "initView for code："+allCountries.get(i).code);
                WonderfulLogUtils.d(TAG, "initView for name："+allCountries.get(i).name);
                if (strAreaCode.equals(String.valueOf(allCountries.get(i).code))) {
                    tvAreaCode2.setText(allCountries.get(i).name);
                    break;
                }
            }
        }
        WonderfulLogUtils.d(TAG, "initView tvAreaCode2："+tvAreaCode2.getText().toString());
    }

    @Override
    protected void loadData() {
        // Views are switched to the current step before the watcher is attached to that step's
        // input field.
        setViewVisibleStatus();
        initTextChangeListener();
    }

    /**
     * 监听文本输入发生变化
     */
    private void initTextChangeListener() {
        TextView tv = null;
        // Only one field per step controls the next button; other fields changing has no effect on
        // it.
        switch (PageType) {
            case 3://忘记登陆密码 输入手机号
                tv = etPhone;
                break;
            case 4://忘记登陆密码（获取验证码）
                tv = etInputCode;
                break;
            case 5://忘记密码--设置密码
                tv = etInputPwd;
                break;
        }
        if (tv != null) {
            tv.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    if (PageType == 3) {
                        // Step 3 needs at least 10 characters: a 9-digit number leaves the button
                        // disabled, while 10 digits enables it. Steps 4 and 5 only need non-empty
                        // text.
                        if (WonderfulStringUtils.isEmpty(s.toString()) || s.toString().length() < 10) {
                            tvNext.setEnabled(false);
                        } else {
                            tvNext.setEnabled(true);
                        }
                    } else {
                        if (WonderfulStringUtils.isEmpty(s.toString())) {
                            tvNext.setEnabled(false);
                        } else {
                            tvNext.setEnabled(true);
                        }
                    }
                }
            });
        }
    }

    /**
     * 设置界面元素的显示状态
     */
    private void setViewVisibleStatus() {
        WonderfulLogUtils.d(TAG, "当前 PageType：" + PageType);
        if (PageType == 3) {//忘记登陆密码  输入手机号
            tvNext.setText(R.string.text_next);
            WonderfulViewStatusUtils.setVisible_Visible(tvFindNewPwdTip, llInputPhone);
            WonderfulViewStatusUtils.setVisible_Gone(llSetNewPwd, llInputPwd, llFindPwd);
            setTitleToolbar(getString(R.string.find_login_pwd), true);
        } else if (PageType == 4) {//忘记登陆密码（获取验证码）
            // Step 4 is only reached after step 3's send-code request succeeded, so the resend
            // countdown starts at once.
            fillCodeView(CONSTANT_ClASS.COUNT_DOWN_TIME);
            // These labels are read back later: toNext and the resend click take strPhone from
            // tvPhoneFind on this step.
            tvPhoneFind.setText(strPhone);
            tvAreaCodeFind.setText("+" + strAreaCode);
            tvNext.setText(R.string.text_next);
            WonderfulViewStatusUtils.setVisible_Visible(llFindPwd);
            WonderfulViewStatusUtils.setVisible_Gone(tvFindNewPwdTip, llInputPhone, llSetNewPwd, llInputPwd);
            setTitleToolbar(getString(R.string.find_login_pwd), true);
        } else if (PageType == 5) {//忘记密码--设置密码
            tvNext.setText(R.string.save_new_pwd);
            // The account line joins area code and phone with a space, e.g. "86 13800000000".
            tvSetNewPwd.setText(getString(R.string.please_set_new_pwd_for_account_1, strAreaCode + " " + strPhone));
            WonderfulViewStatusUtils.setVisible_Visible(llSetNewPwd, llInputPwd);
            WonderfulViewStatusUtils.setVisible_Gone(tvFindNewPwdTip, llInputPhone, llFindPwd);
            setTitleToolbar(getString(R.string.set_new_pwd), true);
        }
        // Applied on every step, including an unknown page type.
        setToolbarNavigation(R.mipmap.icon_login_close, true);
    }

    /**
     * 找回登录密码  数据请求回调
     * 发送验证码
     */
    @Override
    public void getFindPwdSendCodeSuccess(String data) {
        // The same callback serves the first send (step 3) and a resend (step 4). Step 3 moves on
        // to step 4 and closes; step 4 only restarts the countdown.
        if (PageType == 3) {
            WonderfulToastUtils.showToast(data);
            actionStart(base, 4, strAreaCode, strPhone, strPhoneCode);//找回登录密码（获取验证码）
            finish();
        } else if (PageType == 4) {
            WonderfulToastUtils.showToast(data);
            fillCodeView(CONSTANT_ClASS.COUNT_DOWN_TIME);
        }
    }

    @Override
    public void getFindPwdSendCodeFailed(int errorCode, String errorMsg) {
        // All failure callbacks hand the code and message to WonderfulCodeUtils and stay on the
        // current step.
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }

    /**
     * 找回登录密码  数据请求回调
     * 设置新密码
     */
    @Override
    public void getFindPwdSetPwdSuccess(String data) {
        // Saving the new password ends the flow by closing step 5.
        WonderfulToastUtils.showToast(R.string.text_success);
        finish();
    }

    @Override
    public void getFindPwdSetPwdFailed(int errorCode, String errorMsg) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }

    /**
     * 验证码校验成功，找回登陆密码 调取下一页
     */
    @Override
    public void getAuthCodeSuccess(String data) {
        // The verified code stays in strPhoneCode and travels to step 5, where it is sent together
        // with the new password.
        actionStart(base, 5, strAreaCode, strPhone, strPhoneCode);
        finish();
    }

    @Override
    public void getAuthCodeFailed(int errorCode, String errorMsg) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, errorMsg);
    }

    /**
     * 下一步
     * 获取输入校验的有效性  之后执行请求接口
     */
    private void toNext() {
        // Validates the current step's input in order, shows a toast and returns at the first
        // empty or invalid value, and otherwise calls the matching presenter request.
        if (PageType == 3) {
            strPhone = etPhone.getText().toString();
            // Keeps the text after the first "+": "+86" gives indexOf 0 and substring(1) = "86".
            // Text with no "+" gives indexOf -1, so the whole text is kept.
            strAreaCode = tvAreaCode.getText().toString().substring(tvAreaCode.getText().toString().indexOf("+") + 1);
            if (WonderfulStringUtils.isEmpty(strPhone)) {
                WonderfulToastUtils.showToast(R.string.please_input_phone);
                return;
            }
            if (WonderfulStringUtils.isEmpty(strAreaCode)) {
                WonderfulToastUtils.showToast(R.string.please_select_area_code);
                return;
            }
            presenter.getFindPwdSendCode(TAG, strAreaCode, strPhone);//忘记登陆密码，发送验证码
        } else if (PageType == 4) {
            // strAreaCode is not re-read here; it keeps the intent value or the last
            // onActivityResult pick.
            strPhone = tvPhoneFind.getText().toString();
            strPhoneCode = etInputCode.getText().toString();
            if (WonderfulStringUtils.isEmpty(strPhone)) {
                WonderfulToastUtils.showToast(R.string.please_input_phone);
                return;
            }
            if (WonderfulStringUtils.isEmpty(strPhoneCode)) {
                WonderfulToastUtils.showToast(R.string.please_input_phone_code);
                return;
            }
            presenter.getAuthCode(TAG, strAreaCode, strPhone, strPhoneCode);//找回密码 验证验证码
        } else if (PageType == 5) {
            // Phone, area code and SMS code on this step come only from the intent extras; just
            // the password is read from the screen.
            strPwd = etInputPwd.getText().toString();
            if (WonderfulStringUtils.isEmpty(strPhone)) {
                WonderfulToastUtils.showToast(R.string.please_input_phone);
                return;
            }
            if (WonderfulStringUtils.isEmpty(strAreaCode)) {
                WonderfulToastUtils.showToast(R.string.please_select_area_code);
                return;
            }
            if (WonderfulStringUtils.isEmpty(strPhoneCode)) {
                WonderfulToastUtils.showToast(R.string.please_input_phone_code);
                return;
            }
            if (WonderfulStringUtils.isEmpty(strPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_pwd);
                return;
            }
            // Non-empty passwords that ValidatorUtils.isPassword rejects stop here with the
            // pwd_rule message.
            if (!ValidatorUtils.isPassword(strPwd)) {
                WonderfulToastUtils.showToast(R.string.pwd_rule);
                return;
            }
            presenter.getFindPwdSetPwd(TAG, strAreaCode, strPhone, strPhoneCode, strPwd);//找回登录密码  设置新密码
        }
    }

    @OnClick({R.id.tvNext, R.id.tvAreaCode, R.id.imgPwdVisible, R.id.tvGetPhoneCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAreaCode://选择地区代码
                // Picking an area code opens another screen; a country returned from it is handled
                // in onActivityResult.
                GetPhoneAreaActivity.actionStart(base);
                break;
            case R.id.tvNext://下一步
                toNext();
                break;
            case R.id.imgPwdVisible://密码可见状态的变化
                WonderfulViewStatusUtils.setPawdIsVisivle(imgPwdVisible, etInputPwd);
                break;
            case R.id.tvGetPhoneCode://重新获取 发送验证码
                // On step 5 neither branch runs, so the resend uses strPhone from the intent. The
                // area code is sent without an emptiness check.
                if (PageType == 3) {
                    strPhone = etPhone.getText().toString();
                } else if (PageType == 4) {
                    strPhone = tvPhoneFind.getText().toString();
                }
                presenter.getFindPwdSendCode(TAG, strAreaCode, strPhone);//忘记登陆密码，发送验证码
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result or missing data is ignored, and the current area code is kept.
        if (resultCode == RESULT_OK && data != null) {
            try {
                Country country = Country.fromJson(data.getStringExtra("country"));
                if (country != null) {
                    // strAreaCode is updated for any request code; which labels change depends on
                    // whether the plain code or the name and code were requested.
                    strAreaCode = country.code + "";
                    strAreaName = country.name + "";
                    if (requestCode == CONSTANT_ClASS.SELECT_AREA_CODE) {
                        tvAreaCode.setText("+" + strAreaCode);
                    } else if (requestCode == CONSTANT_ClASS.SELECT_AREA_AND_CODE) {
                        tvAreaCode2.setText(strAreaName);
                        tvAreaCodeFind.setText("+" + strAreaCode);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 填充获取验证文字
     */
    private void fillCodeView(long time) {
        // Shows "60" straight away, before the first tick replaces it with the real remaining
        // seconds.
        tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, "60"));
        WonderfulLogUtils.d(TAG, "time  " + time);
        // Cancels any running countdown first, so a resend during step 4 does not leave two timers
        // writing to the button.
        toCancelTimer();
        // Ticks every 1000 ms; whole seconds come from integer division, e.g. 59500 ms remaining
        // shows 59.
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished);
                WonderfulLogUtils.d(TAG, "fillCodeView millisUntilFinished  " + millisUntilFinished / 1000);
                tvGetPhoneCode.setText(getString(R.string.get_code_after_minute, millisUntilFinished / 1000 + ""));
                // The button is disabled on each tick and is enabled again only in onFinish.
                tvGetPhoneCode.setEnabled(false);
            }

            @Override
            public void onFinish() {
                // When the time runs out, the button switches to the retry text and accepts clicks
                // again.
                tvGetPhoneCode.setText(R.string.code_retry_get_phone_code);
                tvGetPhoneCode.setEnabled(true);
                toCancelTimer();
            }
        };
        timer.start();
    }

}
