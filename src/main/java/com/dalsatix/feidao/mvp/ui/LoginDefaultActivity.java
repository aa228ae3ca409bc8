/*
 * Signs a user in with account and password or through a WeChat authorization, then sends the
 * signed-in user on to the next step. loadData pre-fills the phone and password fields, and
 * toLogin checks them and hands them to the presenter, which replies through getLoginSuccess or
 * getLoginFailed. The WeChat path runs through mUMAuthListener, which fills ThirdLoginUid and asks
 * the presenter whether that id already has an account; the answer leads either to a third-party
 * login or to registration. getLoginSuccess chooses between binding WeChat, binding a phone, or
 * broadcasting a LoginNotifyBean and finishing.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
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
import com.dalsatix.feidao.entity.LoginBean;
import com.dalsatix.feidao.entity.LoginNotifyBean;
import com.dalsatix.feidao.entity.ThirdLoginBean;
import com.dalsatix.feidao.init_interface.BackEventListener;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.mvp.presenter.LoginDefaultActivityPresenter;
import com.dalsatix.feidao.mvp.view.LoginDefaultActivityView;
import com.dalsatix.feidao.popup.PopupLoginTypeindow;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.sp.SharedPreferenceInstance;
import com.dalsatix.feidao.utils.sp.SharedPreferencesUtil;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.web.WebViewActivity;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;
import com.sahooz.library.Country;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * description:默认登录界面
 */

public class LoginDefaultActivity extends BaseActivity<LoginDefaultActivityView,
        LoginDefaultActivityPresenter> implements LoginDefaultActivityView {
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
    @BindView(R.id.tvRegister)
    TextView tvRegister;
    @BindView(R.id.tvForgetPwd)
    TextView tvForgetPwd;
    @BindView(R.id.tvCheckProtocol)
    TextView tvCheckProtocol;
    @BindView(R.id.ll_Pwd_login)
    LinearLayout llPwdLogin;
    @BindView(R.id.imgLoginWechat)
    ImageView imgLoginWechat;
    @BindView(R.id.imgLogMore)
    ImageView imgLogMore;
    @BindView(R.id.llThirdLogin)
    LinearLayout llThirdLogin;

    /**
     * Holds the text loaded in loadData and re-read from etPhone in toLogin; the third-party login
     * in getJudgeThirdAccountSuccess reuses whatever value it last held.
     */
    private String strPhone;     //手机号
    private String strPwd;       //密码
    /**
     * Set only in loadData from a string resource; no other line in this class reassigns it, so
     * every login call sends the same area code.
     */
    private String strCountry;   //国家区号

    /**
     * Stays -1 until the WeChat image is tapped; onComplete reads it to choose openid or unionid,
     * and both presenter calls receive it.
     */
    private int ThirdLoginType = -1;   //三方登录类型
    /**
     * Filled in onComplete and reused by the judge call, the third-party login and the hand-off to
     * RegisterActivity.
     */
    private String ThirdLoginUid;    //三方登录的UID
    /**
     * Only forwarded to RegisterActivity when the third-party id has no account yet.
     */
    private String wechat_name;       //微信昵称

    /**
     * Starts without extras, so loadData falls back to the stored account and password.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, LoginDefaultActivity.class);
        context.startActivity(intent);
    }

    /**
     * 用于注册成功后，用默认登录的方式进行登录的跳转方法
     *
     * @param context
     * @param account
     * @param password
     */
    public static void actionStartForRegister(Context context, String account, String password) {
        Intent intent = new Intent(context, LoginDefaultActivity.class);
        // The keys "account" and "pwd" must match the ones loadData reads, or the fields fall back
        // to stored values.
        intent.putExtra("account", account);
        intent.putExtra("pwd", password);
        context.startActivity(intent);
    }

    public static void actionStartForResult(Activity activity) {
        // Only the BIND_PHONE_SUCCESS branch of onActivityResult calls setResult(RESULT_OK); every
        // other way this screen closes leaves the default result for the caller.
        activity.startActivityForResult(new Intent(activity, LoginDefaultActivity.class), CONSTANT_ClASS.BIND_PHONE_SUCCESS);
    }

    @Override
    protected void initView() {
        setTitleToolbar("", true, true, getString(R.string.text_help));
        // Closing through the toolbar records an analytics event before finishing, unlike the back
        // paths that other handlers use.
        setToolbarNavigation(R.mipmap.icon_login_close, true, new BackEventListener() {
            @Override
            public void backEventer() {
                MobclickAgent.onEvent(LoginDefaultActivity.this, "login_close");         //友盟统计
                finish();
            }
        });
        setRightTextListener(new RightTitleListener() {
            @Override
            public void rightTitleEventer() {
                HelpActivity.actionStart(base, true);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_default;
    }


    @Override
    protected void loadData() {
        // The auth listener shows and closes this dialog, so WeChat login depends on loadData
        // having run first.
        dialog = new ProgressDialog(base);
        strCountry = getString(R.string.text_default_country);
        //如果是注册完来到的登录页直接把值填充进去
        if (!TextUtils.isEmpty(getIntent().getStringExtra("account"))) {
            strPhone = getIntent().getStringExtra("account");
        } else {
            strPhone = SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").getData("account", "").toString();
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pwd"))) {
            strPwd = getIntent().getStringExtra("pwd");
        } else {
            strPwd = SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").getData("password", "").toString();
        }

        WonderfulLogUtils.i(TAG, "登录：" + strPhone);

        // toLogin reads the fields again, so anything the user edits after this prefill replaces
        // strPhone and strPwd.
        etPhone.setText(strPhone);
        etInputPwd.setText(strPwd);
    }

    @Override
    protected LoginDefaultActivityPresenter createPresenter() {
        return new LoginDefaultActivityPresenter(this);
    }

    @Override
    public void getLoginSuccess(LoginBean data) {
        // The user must be stored first, because getUserBean below reads it; if it still returns
        // null, nothing else happens and the screen stays open.
        MyApp.getApp().setCurrentUser(data);
        if (getUserBean() != null) {
            // The flag is keyed by the typed phone text and defaults to false for an account that
            // has never been seen.
            boolean bindPhone = (boolean) SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").getData(etPhone.getText().toString(), false);
            //1.第一次登录后，走绑定微信，之后走绑定手机号
            if (TextUtils.isEmpty(getUserBean().getWechatUnionId())) {
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData(etPhone.getText().toString(), true);
                BindWeChatActivity.actionStartForResult(LoginDefaultActivity.this);
            } else if (!bindPhone && TextUtils.isEmpty(getUserBean().getMobileNo())) {
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData(etPhone.getText().toString(), true);
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("account", etPhone.getText().toString());              //保存上一次登录的手机号
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("password", null);           //密码不保存，并清除以前保存的
                // This branch neither finishes nor posts LoginNotifyBean, so the login screen
                // stays under BindPhoneActivity.
                BindPhoneActivity.actionStart(LoginDefaultActivity.this, 4, "", "", "");
            } else {
                // Only this branch posts LoginNotifyBean and finishes, so only a fully bound
                // account counts as logged in for subscribers.
                SharedPreferenceInstance.getInstance().saveLoginPhone(getUserBean().getMobileNo()); //登录成功后，将信息持久化
                SharedPreferenceInstance.getInstance().saveLoginAreaCode(getUserBean().getAreaCode());
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("account", etPhone.getText().toString());              //保存上一次登录的手机号
                SharedPreferencesUtil.getInstance(getApplicationContext(), "feidao_project").putData("password", null);           //密码不保存，并清除以前保存的
                EventBus.getDefault().post(new LoginNotifyBean());
                finish();
            }
        }

    }

    @Override
    public void getLoginFailed(int returnCode, String errorToast) {
        // A failure only shows the toast; both fields keep their text for a retry.
        WonderfulToastUtils.showToast(errorToast);
    }

    @Override
    public void getJudgeThirdAccountSuccess(String message) {
        // Reached once the third-party id is known to have an account; the argument slots differ
        // from the password login in toLogin, with the type and uid in front and strPhone in the
        // fifth position.
        presenter.getLogin(TAG, ThirdLoginType, ThirdLoginUid, "", strPhone, "", "", strCountry, "");
    }

    @Override
    public void getJudgeThirdAccountFailed(int returnCode, String errorToast) {
        // Either registration code means the id has no usable account, so the server's message is
        // shown and registration opens with the uid and nickname. Any other code goes to the
        // shared error handler.
        if (returnCode == CONSTANT_ClASS.THIRD_ACCOUNT_REGISTER || returnCode == CONSTANT_ClASS.THIRD_NO_ACCOUNT_REGISTER) {
            WonderfulToastUtils.showToast(errorToast);
            RegisterActivity.actionStart(base, ThirdLoginUid, wechat_name);
            finish();
        } else {
            WonderfulCodeUtils.checkedErrorCode(this, returnCode, errorToast);
        }
    }

    /**
     * 登录
     */
    private void toLogin() {
        strPhone = etPhone.getText().toString();
        strPwd = etInputPwd.getText().toString();

        // The phone is checked before the password, so at most one toast appears and the presenter
        // is called only when both are non-empty.
        if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast(R.string.please_input_account);
            return;
        }

        if (WonderfulStringUtils.isEmpty(strPwd)) {
            WonderfulToastUtils.showToast(R.string.please_input_pwd);
            return;
        }

        // Type 5 marks a password login, as opposed to the ThirdLoginType value that the WeChat
        // path sends.
        presenter.getLogin(TAG, 5, "", "", "", "", strPwd, strCountry, strPhone);


    }

    @OnClick({R.id.tvToLogin, R.id.tvForgetPwd, R.id.tvCheckProtocol, R.id.imgPwdVisible, R.id.tvRegister, R.id.imgLoginWechat, R.id.imgLogMore})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvToLogin:        //登录
                MobclickAgent.onEvent(this, "login_accountLogin");    //友盟统计
                toLogin();
                break;
            case R.id.imgLoginWechat:        //微信登录
                // The check comes before ThirdLoginType is set, so a missing WeChat app leaves the
                // type unchanged and starts no authorization.
                if (!UMShareAPI.get(base).isInstall(base, SHARE_MEDIA.WEIXIN)) {
                    WonderfulToastUtils.showToast(R.string.please_install_wechat);
                    break;
                }
                // Must be set before getPlatformInfo, because onComplete reads it to pick the id
                // field.
                ThirdLoginType = CONSTANT_ClASS.LOGIN_TYPE_WECHAT;
                UMShareAPI.get(base).getPlatformInfo(base, SHARE_MEDIA.WEIXIN, mUMAuthListener);
                break;
            case R.id.imgLogMore:        //更多登录方式
                PopupLoginTypeindow popupLoginTypeindow = new PopupLoginTypeindow(this, null);
                popupLoginTypeindow.setmSelectLoginTypeCallBack(new PopupLoginTypeindow.SelectLoginTypeCallBack() {
                    @Override
                    public void selectLoginType(String loginTypeTag) {
                        // Picking a login type hands the tag to LoginActivity and closes this
                        // screen, so back does not return here.
                        LoginActivity.actionStart(base, loginTypeTag);
                        finish();
                    }
                });
                popupLoginTypeindow.showAtLocation(imgLogMore, Gravity.TOP, 0, 0);
                break;
            case R.id.imgPwdVisible:        //密码可见切换
                WonderfulViewStatusUtils.setPawdIsVisivle(imgPwdVisible, etInputPwd);
                break;
            case R.id.tvRegister:        //去注册
                MobclickAgent.onEvent(this, "login_regrist");    //友盟统计
                RegisterActivity.actionStart(base);
                // Registration replaces this screen, while forgot-password below opens on top of
                // it (mode 3) and keeps it.
                finish();
                break;
            case R.id.tvForgetPwd:        //忘记密码
                MobclickAgent.onEvent(this, "login_forgetPw");    //友盟统计
                FindLoginPwdActivity.actionStart(base, 3);
                break;
            case R.id.tvCheckProtocol:        //用户协议
                WebViewActivity.actionStart(base, Httpurl.getUserProtocolUrl(), getString(R.string.login_tip_2));
                break;
        }
    }


    /**
     * The initializer runs when the activity is constructed, but dialog is read only when a
     * callback fires, after loadData has created it.
     */
    UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onStart platform.getName(): " + platform.getName());
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete action: " + action);
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete data: " + data.toString());
            SocializeUtils.safeCloseDialog(dialog);

            WonderfulLogUtils.d(TAG, "成功了");
            if (!WonderfulStringUtils.isEmpty(data.toString())) {
                ThirdLoginBean thirdLoginBean = getThirdBean(data);
                // QQ ids use openid and every other type uses unionid; this screen only ever sets
                // the WeChat type, so in practice the unionid is used.
                ThirdLoginUid = ThirdLoginType == CONSTANT_ClASS.LOGIN_TYPE_QQ ? thirdLoginBean.getOpenid() : thirdLoginBean.getUnionid();
                wechat_name = thirdLoginBean.getName();
                // The reply comes back through getJudgeThirdAccountSuccess or
                // getJudgeThirdAccountFailed.
                presenter.getJudgeThirdAccount(TAG, ThirdLoginUid, ThirdLoginType);
            } else {
                WonderfulLogUtils.d(TAG, "返回数据为空");
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onError platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onError action: " + action);
            WonderfulLogUtils.d(TAG, "UMAuthListener onError t: " + t.toString());
            // Errors and cancels only close the dialog and log; ThirdLoginType keeps its value and
            // no presenter call is made.
            SocializeUtils.safeCloseDialog(dialog);

            WonderfulLogUtils.d(TAG, "失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel action: " + action);
            SocializeUtils.safeCloseDialog(dialog);
            WonderfulLogUtils.d(TAG, "取消了");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WonderfulLogUtils.d(TAG, "onActivityResult requestCode: " + requestCode);
        WonderfulLogUtils.d(TAG, "onActivityResult resultCode: " + resultCode);

        // The area-code and bind-phone results are handled here; every other request code goes to
        // UMShareAPI so the WeChat authorization can deliver its callback to mUMAuthListener.
        if (requestCode == CONSTANT_ClASS.SELECT_AREA_CODE && resultCode == Activity.RESULT_OK) {
            Country.fromJson(data.getStringExtra("country"));
        } else if (requestCode == CONSTANT_ClASS.BIND_PHONE_SUCCESS && resultCode == Activity.RESULT_OK) {
            // Passes success on to whoever used actionStartForResult, then closes.
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            /** attention to this below ,must add this**/
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
