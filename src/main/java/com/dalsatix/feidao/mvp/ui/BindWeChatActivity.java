/*
 * Links a WEIXIN account to the signed-in user through the Umeng share SDK. Afterwards it either
 * forwards to phone binding or returns RESULT_OK to its caller. A bind tap asks the SDK for
 * platform info and gives it mUMAuthListener. That listener's onComplete takes the unionid, keeps
 * it in thirdLoginUid and hands it to the presenter. The presenter's success callback writes the
 * unionid into the user bean and saves the user. Each exit path checks whether the user bean has a
 * mobile number, and onActivityResult closes the page when a BIND_PHONE_SUCCESS request returns
 * RESULT_OK.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.OnClick;

import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.ThirdLoginBean;
import com.dalsatix.feidao.mvp.presenter.BindWechatActivityPresenter;
import com.dalsatix.feidao.mvp.view.BindWechatActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.Map;

/**
 * @Description: 绑定微信页面
 */
public class BindWeChatActivity extends BaseActivity<BindWechatActivityView, BindWechatActivityPresenter> implements BindWechatActivityView {
    /**
     * Unionid from the most recent completed authorization, kept so getBindThirdSuccess can store
     * it and pass it on once the presenter answers.
     */
    private String thirdLoginUid;
    /**
     * Set to true only by the bind button, and nothing in this class sets it back to false;
     * onComplete ignores the returned data while it is false.
     */
    private boolean isBind = false;

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, BindWeChatActivity.class);

        context.startActivity(intent);
    }

    /**
     * Uses BIND_PHONE_SUCCESS as the request code, so the caller's onActivityResult must compare
     * against that same constant to see this page's RESULT_OK.
     */
    public static void actionStartForResult(Activity activity) {
        Intent intent = new Intent(activity, BindWeChatActivity.class);

        activity.startActivityForResult(intent,CONSTANT_ClASS.BIND_PHONE_SUCCESS);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        hideToolBarBackButton();
        setTitleToolbar("绑定微信", true, true, "");
    }

    /**
     * Consumes every back-key event, both down and up, so the hardware back key cannot leave this
     * page; the toolbar back button is hidden in initView as well.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    @OnClick({R.id.bt_bind, R.id.bt_cancle_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_bind:
                //绑定微信
                if (!UMShareAPI.get(base).isInstall(base, SHARE_MEDIA.WEIXIN)) {
                    WonderfulToastUtils.showToast(R.string.please_install_wechat);
                } else {
                    // Must be set before getPlatformInfo, because onComplete checks it to decide
                    // whether to bind the returned account.
                    isBind = true;
                    UMShareAPI.get(base).getPlatformInfo(base, SHARE_MEDIA.WEIXIN, mUMAuthListener);

                    MobclickAgent.onEvent(this, "bindWeChat_bind");
                }
                break;
            case R.id.bt_cancle_bind:
                // With no mobile number, cancelling still forwards to phone binding, with an empty
                // uid. With a number, the caller receives RESULT_OK although nothing was bound.
                if (TextUtils.isEmpty(getUserBean().getMobileNo())) {
                    //选择取消绑定后跳转到绑定手机号码页面

                    //TODO 假设需要跳转到绑定手机页面，常量值就传递的是4。如果要更改，要使用相同的新常量值，下同
                    BindPhoneActivity.actionStart(this, 4, "", "", "");

                    MobclickAgent.onEvent(this, "bindWeChat_jump");
                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
                break;
        }
    }

    /**
     * 授权回调
     */
    UMAuthListener mUMAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onStart platform.getName(): " + platform.getName());

            // dialog comes from the base class; it is shown here and closed again in each of
            // onComplete, onError and onCancel.
            SocializeUtils.safeShowDialog(dialog);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete action: " + action);

            SocializeUtils.safeCloseDialog(dialog);

            if (isBind) {
                WonderfulLogUtils.d(TAG, "UMAuthListener onComplete data.toString(): " + data.toString());

                // getThirdBean turns the SDK's key-value map into a bean. Only its unionid and
                // name are sent to the presenter.
                ThirdLoginBean thirdLoginBean = getThirdBean(data);
                thirdLoginUid = thirdLoginBean.getUnionid();

                //绑定第三方账号
                presenter.getBindThird(TAG, CONSTANT_ClASS.LOGIN_TYPE_WECHAT, thirdLoginUid, thirdLoginBean.getName());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onError platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onError action: " + action);
            WonderfulLogUtils.d(TAG, "UMAuthListener onError t: " + t.toString());

            SocializeUtils.safeCloseDialog(dialog);

            WonderfulToastUtils.showToast("失败：" + t.getMessage(),1);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel action: " + action);

            SocializeUtils.safeCloseDialog(dialog);

            WonderfulToastUtils.showToast("取消绑定操作",1);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

    @Override
    protected BindWechatActivityPresenter createPresenter() {
        return new BindWechatActivityPresenter(this);
    }

    /**
     * Writes the unionid into the user bean and saves the user before navigating, so the stored
     * user already carries the binding when the next page opens.
     */
    @Override
    public void getBindThirdSuccess(String message) {
        WonderfulToastUtils.showToast(R.string.bind_success);

        getUserBean().setWechatUnionId(thirdLoginUid);
        MyApp.getApp().saveCurrentUser();

        // The same mobile-number check as the cancel button, but here the fresh unionid is passed
        // on to phone binding.
        if (TextUtils.isEmpty(getUserBean().getMobileNo())) {
            //未绑定手机号码，跳转到绑定手机号码页面

            //TODO 假设需要跳转到绑定手机页面，常量值就传递的是4。如果要更改，要使用相同的新常量值，下同
            BindPhoneActivity.actionStart(this, 4, thirdLoginUid, "", "");
        } else {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void getBindThirdFailed(int code, String msg) {
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for BIND_PHONE_SUCCESS closes the page. Any other result leaves it open,
        // and the back key is still blocked.
        if (resultCode == Activity.RESULT_OK) {
            if (CONSTANT_ClASS.BIND_PHONE_SUCCESS == requestCode) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }
}
