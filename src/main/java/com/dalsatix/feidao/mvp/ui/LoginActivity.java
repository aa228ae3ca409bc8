/*
 * Runs the phone login screen in two modes held in CurrentPageType: 3 sends a verification code
 * and 4 logs in with a password. setViewStatus switches the visible fields and the button text.
 * toLogin reads and checks the input, then calls the presenter, which answers through the
 * getXxxSuccess and getXxxFailed callbacks. When the phone number reaches 10 characters, the
 * number is checked; a result with IsMobileRegister 0 opens a dialog offering to send a code. A
 * sent code opens GetPhoneCodeActivity with the stored area code, phone and country, and a
 * successful login saves the user details, posts LoginNotifyBean and closes the screen.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.CheckMobileBean;
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.mvp.presenter.LoginActivityPresenter;
import com.dalsatix.feidao.mvp.view.LoginActivityView;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.TextWatcher;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.web.WebViewActivity;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.dalsatix.feidao.widget.CodeCommitDialog;
import com.sahooz.library.Country;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity<LoginActivityView, LoginActivityPresenter> implements LoginActivityView {
    @BindView(R.id.tvAreaCode)
    TextView tvAreaCode;
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etInputPwd)
    ClearAndBanEmojiEditText etInputPwd;
    @BindView(R.id.imgPwdVisible)
    ImageView imgPwdVisible;
    @BindView(R.id.llInputPwd)
    LinearLayout llInputPwd;
    @BindView(R.id.tvCodeByCodeTip)
    TextView tvCodeByCodeTip;
    @BindView(R.id.tvToLogin)
    TextView tvToLogin;
    @BindView(R.id.tvToRegister)
    TextView tvToRegister;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.view_spaceitem)
    View viewForSpace;
    @BindView(R.id.tvCheckProtocol)
    TextView tvCheckProtocol;
    @BindView(R.id.ll_Pwd_login)
    LinearLayout llPwdLogin;
    //手机号
    private String strPhone, strPwd, strAreaCode, strCountry;
    /**
     * Arms the phone check. It becomes false once the number reaches 10 characters, so one check
     * goes out, and it resets to true whenever the number drops below 10. For example, typing the
     * 10th digit sends a check, the 11th sends none, and deleting back to 9 and retyping sends
     * another.
     */
    private boolean isFirstFill = true;
    // 手机验证码登录（3），手机号密码登录（4）
    private int CurrentPageType = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * @param context 上下文对象
     * @param type    登录方式：  code:手机验证码登录；其他:手机号密码登录
     */
    public static void actionStart(Context context, String type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void actionStartForResult(Activity context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // The result returns to the calling activity under the BIND_PHONE_SUCCESS request code.
        context.startActivityForResult(intent, CONSTANT_ClASS.BIND_PHONE_SUCCESS);
    }

    @Override
    protected void initView() {
        setTitleToolbar("", true, true, getString(R.string.text_help));
        setToolbarNavigation(R.mipmap.icon_login_close, true, new BackEventListener() {
            @Override
            public void backEventer() {
                MobclickAgent.onEvent(LoginActivity.this,"login_close");
                finish();
            }
        });
        //设置右侧标题点击事件
        setRightTextListener(new RightTitleListener() {
            @Override
            public void rightTitleEventer() {
                // true tells HelpActivity it was opened from the login screen, which selects its
                // help title.
                HelpActivity.actionStart(base,true);
            }
        });
    }

    @Override
    protected void loadData() {
        initTextChangeListener();
        String strType = getIntent().getStringExtra("type");
        setViewStatus(strType);
        dialog=new ProgressDialog(base);
        // Prefills the area code saved by the last successful login, or the default resource if
        // none is saved. strCountry starts at the default country either way.
        if(!WonderfulStringUtils.isEmpty(SharedPreferenceInstance.getInstance().getLoginAreaCode())){
            tvAreaCode.setText(SharedPreferenceInstance.getInstance().getLoginAreaCode());
        }else {
            tvAreaCode.setText(R.string.text_default_area_code);
        }
        strCountry=getString(R.string.text_default_country);
    }

    private void setViewStatus(String type) {
        // Only the exact string "code" selects mode 3; null or any other value selects mode 4.
        CurrentPageType = "code".equals(type) ? 3 : 4;
        WonderfulLogUtils.d(TAG, "当前LoginType：" + CurrentPageType);
        if (CurrentPageType == 3) {
            WonderfulViewStatusUtils.setVisible_Gone(llInputPwd, tvForgetPwd, viewForSpace);
            WonderfulViewStatusUtils.setVisible_Visible(tvCodeByCodeTip);
            etInputPwd.setText("");
            tvToLogin.setText(R.string.login_get_phone_code);
            // Setting the phone text again fires the watcher. After a check, isFirstFill is
            // already false, so no second check is sent.
            etPhone.setText(etPhone.getText().toString());
            etPhone.setSelection(etPhone.length());
        } else if (CurrentPageType == 4) {
            WonderfulViewStatusUtils.setVisible_Visible(llInputPwd, tvForgetPwd);
            WonderfulViewStatusUtils.setVisible_Gone(tvCodeByCodeTip);
            etInputPwd.setText("");
            tvToLogin.setText(R.string.login);
        }
        // Both modes reset the password field to hidden, unselect the eye icon and put the cursor
        // at the end.
        imgPwdVisible.setSelected(false);
        etInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        etInputPwd.setSelection(etInputPwd.getText().toString().length());
    }

    /**
     * 初始化TextChangeListener
     */
    private void initTextChangeListener() {
        final EditText phoneView = etPhone;
        // The array lets the anonymous watcher write to a local; only strView[0] is used.
        final String[] strView = {null, null};
        if (phoneView != null) {
            phoneView.addTextChangedListener(new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    super.onTextChanged(s, start, before, count);
                    strView[0] = phoneView.getText().toString();
                    // The length counts every character typed into the field; the area code sits
                    // in a separate view and is not counted.
                    if (strView[0].length() < 10) {
                        isFirstFill = true;
                    } else {
                        if (isFirstFill) {
                            isFirstFill = false;
                            phoneView.clearFocus();
                            // Focus is cleared before the check. The area code is sent without its
                            // "+", so "+86" is sent as "86".
                            presenter.getCheckMobileSendCode(TAG, tvAreaCode.getText().toString().replace("+", ""), strView[0]);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected LoginActivityPresenter createPresenter() {
        return new LoginActivityPresenter(this);
    }

    @Override
    public void getCheckMobileSuccess(CheckMobileBean checkMobileBean) {
        // A null response, or any IsMobileRegister value other than 0, does nothing. With 0,
        // confirming the dialog switches to code mode and requests a code for the current number.
        if (checkMobileBean != null && checkMobileBean.getIsMobileRegister() == 0) {
            CodeCommitDialog dialog = new CodeCommitDialog(this);
            dialog.setOnClickBottomListener(new CodeCommitDialog.OnClickBottomListener() {
                @Override
                public void onCommitClick() {
                    setViewStatus("code");
                    // These are stored in fields because getPhoneCodeSuccess reads them to open
                    // the code screen.
                    strAreaCode = tvAreaCode.getText().toString().replace("+", "");
                    strPhone = etPhone.getText().toString();
                    presenter.getPhoneCode(TAG, strAreaCode, strPhone);
                }
            });
            dialog.show();
        }
    }

    @Override
    public void getCheckMobileFailed(int code, String message) {

    }

    @Override
    public void getPhoneCodeSuccess(String message) {
        WonderfulToastUtils.showToast(message);
        WonderfulLogUtils.d(TAG,"strCountry："+strCountry);
        // strAreaCode and strPhone hold whatever the last caller stored, the area code without "+".
        GetPhoneCodeActivity.actionStart(base, strCountry, strAreaCode, strPhone);
    }

    @Override
    public void getPhoneCodeFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    public void getLoginSuccess(LoginBean loginBean) {
        // The user is set first. If getUserBean() then returns null, nothing is saved or posted
        // and the screen stays open.
        MyApp.getApp().setCurrentUser(loginBean);
        if (getUserBean() != null) {
            // The saved area code prefills this screen next time through loadData.
            SharedPreferenceInstance.getInstance().saveLoginPhone(getUserBean().getMobileNo());
            SharedPreferenceInstance.getInstance().saveLoginAreaCode(getUserBean().getAreaCode());
            EventBus.getDefault().post(new LoginNotifyBean());
            finish();
        }
    }

    @Override
    public void getLoginFailed(int code, String message) {
        // Code -2 shows a dialog whose confirm button only switches to code mode; no code is sent
        // until the user taps the button again. Other codes go to the shared error handler.
        if (code == -2) {
            CodeCommitDialog dialog = new CodeCommitDialog(this);
            dialog.setOnClickBottomListener(new CodeCommitDialog.OnClickBottomListener() {
                @Override
                public void onCommitClick() {
                    setViewStatus("code");
                }
            });
            dialog.show();
        } else {
            WonderfulCodeUtils.checkedErrorCode(this, code, message);
        }
    }

    @Override
    public void getJudgeThirdAccountSuccess(String message) {

    }

    @Override
    public void getJudgeThirdAccountFailed(int code, String message) {

    }

    @Override
    public void getThirdPhoneCodeSuccess(String message) {

    }

    @Override
    public void getThirdPhoneCodeFailed(int code, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    private void toLogin() {
        // Inputs are stored in fields before the checks, so getPhoneCodeSuccess later sees this
        // phone and area code.
        strPhone = etPhone.getText().toString();
        strPwd = etInputPwd.getText().toString();
        strAreaCode = tvAreaCode.getText().toString().replace("+", "");
        // An empty phone number stops both modes; an empty password stops only mode 4.
        if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast(R.string.please_input_phone);
            return;
        }
        if (CurrentPageType == 4) {
            if (WonderfulStringUtils.isEmpty(strPwd)) {
                WonderfulToastUtils.showToast(R.string.please_input_pwd);
                return;
            }
            MobclickAgent.onEvent(this,"login_phonePwLogin");
            // strCountry is the default country unless a country was picked in onActivityResult.
            presenter.getLogin(TAG, CONSTANT_ClASS.LOGIN_TYPE_PWD, "", strAreaCode, strPhone, "", strPwd, strCountry);
        } else if (CurrentPageType == 3) {
            // Code mode only requests the code; getPhoneCodeSuccess handles the navigation.
            presenter.getPhoneCode(TAG, strAreaCode, strPhone);
        }
    }

    @OnClick({R.id.tvAreaCode, R.id.imgPwdVisible, R.id.tvToLogin, R.id.tvToRegister, R.id.tvForgetPwd, R.id.tvCheckProtocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAreaCode:
                GetPhoneAreaActivity.actionStart(this);
                break;
            case R.id.tvToLogin:
                toLogin();
                break;
            case R.id.imgPwdVisible:
                WonderfulViewStatusUtils.setPawdIsVisivle(imgPwdVisible, etInputPwd);
                break;
            case R.id.tvToRegister:
                RegisterActivity.actionStart(base);
                // The login screen closes after opening registration, so going back from
                // registration does not return here.
                finish();
                break;
            case R.id.tvForgetPwd:
                FindLoginPwdActivity.actionStart(base, 3);
                break;
            case R.id.tvCheckProtocol:
                WebViewActivity.actionStart(base, Httpurl.getUserProtocolUrl(), getString(R.string.login_tip_2));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WonderfulLogUtils.d(TAG,"onActivityResult requestCode: "+requestCode);
        WonderfulLogUtils.d(TAG,"onActivityResult resultCode: "+resultCode);
        // 17：选择国家/地区返回；1927：登录返回
        if(requestCode==CONSTANT_ClASS.SELECT_AREA_CODE&&resultCode==RESULT_OK){
            // If parsing gives a null country, the area code and country stay unchanged. Otherwise
            // both fields and the label are updated, so code 44 is shown as "+44".
            Country country=Country.fromJson(data.getStringExtra("country"));
            if(country!=null){
                strAreaCode=String.valueOf(country.code);
                strCountry=String.valueOf(country.name);
                tvAreaCode.setText("+"+strAreaCode);
            }
        }else if(requestCode==CONSTANT_ClASS.BIND_PHONE_SUCCESS&&resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }else {
            // Every other result goes to UMShareAPI, including non-OK results for the two request
            // codes handled above.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
