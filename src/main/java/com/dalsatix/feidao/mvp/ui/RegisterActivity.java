/*
 * Registration screen: toRegister checks the phone and two password fields, then calls
 * presenter.register with the optional third-party uid and WeChat name read from the launch
 * extras. The presenter reports back through registerSuccess or registerFailed. A status of "成功"
 * shows a toast, opens the login screen with the same phone and password, and closes this one. The
 * toolbar's right text opens the help screen.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.init_interface.RightTitleListener;
import com.dalsatix.feidao.mvp.presenter.RegisterPresenter;
import com.dalsatix.feidao.mvp.view.RegisterActivityView;
import com.dalsatix.feidao.request.Httpurl;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.web.WebViewActivity;
import com.dalsatix.feidao.widget.ClearAndBanEmojiEditText;

public class RegisterActivity extends BaseActivity<RegisterActivityView, RegisterPresenter>
        implements RegisterActivityView {

    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.etInputPwd)
    ClearAndBanEmojiEditText etInputPwd;
    @BindView(R.id.etInputCommitPwd)
    ClearAndBanEmojiEditText etInputCommitPwd;
    @BindView(R.id.tvToRegister)
    TextView tvRegister;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    private String strPhone;
    private String strPwd;
    private String strCommitPwd;
    @BindView(R.id.imgPwdVisible)
    ImageView imgPwdVisible;
    @BindView(R.id.imgPwdCommitVisible)
    ImageView imgPwdCommitVisible;
    @BindView(R.id.tvCheckProtocol)
    TextView tvCheckProtocol;
    /**
     * initView overwrites these with getStringExtra, so after the plain actionStart or
     * actionStartForResult they become null, not "".
     */
    private String thirdUid = "";
    private String wechatName = "";

    public static void actionStart(Context context) {
        Intent mIntent = new Intent(context, RegisterActivity.class);
        context.startActivity(mIntent);
    }

    /**
     * Variant for registration linked to a WeChat account; both values are forwarded unchanged to
     * presenter.register.
     */
    public static void actionStart(Context context, String thirdUid, String wechatName) {
        Intent mIntent = new Intent(context, RegisterActivity.class);
        mIntent.putExtra("thirdUid", thirdUid);
        mIntent.putExtra("wechatName", wechatName);
        context.startActivity(mIntent);
    }

    public static void actionStartForResult(Activity activity) {
        Intent mIntent = new Intent(activity, RegisterActivity.class);
        // The caller sees this request code in its own onActivityResult; registerSuccess finishes
        // without setting a result here.
        activity.startActivityForResult(mIntent, CONSTANT_ClASS.REGISTER_SUCCESS);
    }

    @Override
    protected void initView() {
        setTitleToolbar("", true, true, getString(R.string.text_help));
        setToolbarNavigation(R.mipmap.icon_login_close, true);
        // The right toolbar text opens HelpActivity, passing true.
        setRightTextListener(new RightTitleListener() {
            @Override
            public void rightTitleEventer() {
                HelpActivity.actionStart(base, true);
            }
        });
        if (getIntent() != null) {
            thirdUid = getIntent().getStringExtra("thirdUid");
            wechatName = getIntent().getStringExtra("wechatName");
        }
    }

    @Override
    protected void loadData() {
        // Assigns the inherited dialog field a new ProgressDialog; nothing in this class shows it.
        dialog = new ProgressDialog(base);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void registerSuccess(String status) {
        // Only the exact status "成功" acts; any other status leaves the screen as it is, with no
        // message. strPhone and strPwd are the values last read by toRegister.
        if ("成功".equals(status)) {
            WonderfulToastUtils.showToast(R.string.register_success);
            LoginDefaultActivity.actionStartForRegister(base, strPhone, strPwd);
            finish();
        }
    }

    @Override
    public void registerFailed(int code, String errorMsg) {
        // Only shows the error text; the entered fields stay as they are for another try.
        WonderfulToastUtils.showToast(errorMsg);
    }

    /**
     * Each check that fails shows its toast and returns, in this order: empty phone, empty
     * password, empty confirmation, mismatch, length under 6. Texts are not trimmed, so spaces
     * count toward the length. Because equality is checked first, "abc12" with "abc13" reports a
     * mismatch, while "abc12" twice reports the length rule.
     */
    private void toRegister() {
        strPhone = etPhone.getText().toString();
        strPwd = etInputPwd.getText().toString();
        strCommitPwd = etInputCommitPwd.getText().toString();
        if (WonderfulStringUtils.isEmpty(strPhone)) {
            WonderfulToastUtils.showToast(R.string.please_input_phone);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strPwd)) {
            WonderfulToastUtils.showToast(R.string.please_input_pwd);
            return;
        }
        if (WonderfulStringUtils.isEmpty(strCommitPwd)) {
            WonderfulToastUtils.showToast(R.string.please_input_pwd_commit);
            return;
        }
        if (!strPwd.equals(strCommitPwd)) {
            WonderfulToastUtils.showToast(R.string.input_pwd_not_equals);
            return;
        }
        if (strPwd.length() < 6) {
            WonderfulToastUtils.showToast(R.string.input_pwd_not_match_lenght);
            return;
        }
        presenter.register(TAG, strPhone, strPwd, thirdUid, wechatName);
    }


    @OnClick({R.id.imgClearAccount, R.id.tvToRegister,R.id.tvLogin,R.id.imgPwdVisible,
            R.id.imgPwdCommitVisible,R.id.tvCheckProtocol})
    public void onViewClicked(View view) {
        // The login case opens LoginDefaultActivity and finishes this screen, and each eye icon
        // toggles visibility only for its own password field.
        switch (view.getId()) {
            case R.id.imgClearAccount:
                etPhone.setText("");
                break;
            case R.id.tvToRegister:
                toRegister();
                break;
            case R.id.tvLogin:
                LoginDefaultActivity.actionStart(base);
                finish();
                break;
            case R.id.imgPwdVisible:
                WonderfulViewStatusUtils.setPawdIsVisivle(imgPwdVisible, etInputPwd);
                break;
            case R.id.imgPwdCommitVisible:
                WonderfulViewStatusUtils.setPawdIsVisivle(imgPwdCommitVisible, etInputCommitPwd);
                break;
            case R.id.tvCheckProtocol:
                // Opens the user protocol page from Httpurl in a web view titled with the
                // login_tip_2 string.
                WebViewActivity.actionStart(base, Httpurl.getUserProtocolUrl(), getString(R.string.login_tip_2));
                break;
        }
    }
}
