/*
 * Shows the signed-in user's profile and lets the user change the avatar, bind or unbind WeChat
 * and QQ, open the edit screens, and log out. A refresh asks the presenter for the user; the
 * success callback stores the bean in the base class, and initLayoutInfo redraws the views from
 * that cached copy. An avatar change goes from the chooser dialog to the camera or album result in
 * onActivityResult, then to Luban compression, a file upload and an avatar update, each step
 * started by the previous step's success callback. Binding goes from a click through the share
 * SDK's getPlatformInfo to mUMAuthListener and then the presenter. unBindType and isBind are
 * shared by these steps and tell the later callbacks which platform and which operation is in
 * progress.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalsatix.feidao.MyApp;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.dialog.HeaderSelectDialogFragment;
import com.dalsatix.feidao.dialog.UnifiedDialogFragment;
import com.dalsatix.feidao.entity.LogOutNotifyBean;
import com.dalsatix.feidao.entity.ThirdLoginBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.MyInfoActivityPresenter;
import com.dalsatix.feidao.mvp.view.MyInfoActivityView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulFileUtils;
import com.dalsatix.feidao.utils.WonderfulGlideUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.WonderfulUriUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.permission.WonderfulPermissionUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.io.File;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the view interface so the presenter reports each request through a pair of
 * Success/Failed methods below, and implements the refresh listener for pull-to-refresh.
 */
public class MyInfoActivity extends BaseActivity<MyInfoActivityView, MyInfoActivityPresenter>
        implements MyInfoActivityView, SwipeRefreshLayout.OnRefreshListener {


    @BindView(R.id.refreshLayout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.imgInfoAvatar)
    CircleImageView imgInfoAvatar;
    @BindView(R.id.tvInfoUser)
    TextView tvInfoUser;
    @BindView(R.id.tvInfoPhone)
    TextView tvInfoPhone;
    @BindView(R.id.tvInfoEditPwd)
    TextView tvInfoEditPwd;
    @BindView(R.id.tvInfoWechatBindStatus)
    TextView tvInfoWechatBindStatus;
    @BindView(R.id.tvInfoQQBindStatus)
    TextView tvInfoQQBindStatus;
    @BindView(R.id.btnLogOut)
    Button btnLogOut;

    protected HeaderSelectDialogFragment headerSelectDialogFragment;//拍照获取头像
    /**
     * Holds the camera target file, is replaced by the file resolved from an album pick, and after
     * compression succeeds holds the compressed file, which getUploadAvatarSuccess loads into the
     * avatar view.
     */
    private File imageFile;//拍照获取头像
    /**
     * Set only when an album result arrives; it is passed unchanged to the camera helper.
     */
    private Uri imageUri;//图库获取头像
    /**
     * Worked out once in loadData; every camera launch builds a new File from this path.
     */
    private String fileUrl;//头像路径
    private UnifiedDialogFragment mUnifiedDialogFragment;

    /**
     * Captured in the auth listener's onComplete and written into the cached user only after the
     * server confirms the bind.
     */
    private String thirdLoginUid;//第三方唯一id
    private String thirdLoginName;//第三方昵称
    private UserBean userBean;
    /**
     * Set before both a bind and an unbind, not only an unbind. The auth listener reads it to
     * choose openid (2) or unionid (1), and the success callbacks read it to decide which user
     * fields to update.
     */
    private int unBindType = -1;//-1:未操作不用解绑，1：解绑微信，2：解绑QQ
    /**
     * True only while a bind flow is running. onComplete starts a bind only when it is true. An
     * unbind sets it back to false because deleteOauth reports to the same listener, and this
     * keeps that completion from starting a bind.
     */
    private boolean isBind = false;//是否绑定第三方
    /**
     * Keeps the uploaded URL between getUploadPicSuccess and getUploadAvatarSuccess.
     */
    private String avatarWebUrl;//上传后头像地址


    public static void actionStart(Context context) {
        Intent intent = new Intent(context, MyInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_info;
    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_info), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
        refreshLayout.setOnRefreshListener(this);

    }

    /**
     * Hides the QQ row and creates the progress dialog that the auth listener shows and closes. It
     * works out the camera file path, falling back to header.jpg under the external cache
     * directory when the helper returns null, and then starts the first server refresh.
     */
    @Override
    protected void loadData() {
        findViewById(R.id.ll_qq).setVisibility(View.GONE);
        dialog = new ProgressDialog(base);

        imageFile = WonderfulFileUtils.getCacheSaveFile(this, "header.jpg");
        //获取临时文件路径拍照用的
        if (imageFile != null) {
            fileUrl = imageFile.getAbsolutePath();
        } else {
            fileUrl = base.getExternalCacheDir() + "/header.jpg";
        }

        onRefresh();
    }

    /**
     * Each time the page comes back to the front it redraws from whatever user is cached at that
     * moment, without a network request.
     */
    @Override
    public void onResume() {
        super.onResume();

        initLayoutInfo();
    }

    /**
     * Called by pull-to-refresh, by loadData and after a bind succeeds. The request is sent only
     * when the layout is bound. Both result callbacks stop the spinner.
     */
    @Override
    public void onRefresh() {
        if (refreshLayout != null) {
            presenter.getUserInfo(TAG);
        }
    }


    /**
     * Copies the cached user into the views. hasPwd == 1 picks the edit-password label and any
     * other value picks the set-password label. The WeChat row shows the nickname when a union id
     * is stored, and the QQ row label depends on whether an open id is stored. A null user only
     * resets the avatar to the default image and leaves the text views as they were.
     */
    private void initLayoutInfo() {
        userBean = getUserBean();
        if (userBean != null) {
            tvInfoUser.setText(userBean.getUsername());
            tvInfoPhone.setText(WonderfulStringUtils.hideAccount(userBean.getMobileNo()));
            tvInfoEditPwd.setText(userBean.getHasPwd() == 1 ? R.string.my_info_edit_pwd : R.string.my_info_set_pwd);
            String bindStatus = WonderfulStringUtils.isEmpty(userBean.getWechatUnionId()) ? "绑定" : userBean.getWechatNickName();
            tvInfoWechatBindStatus.setText(bindStatus);
            tvInfoQQBindStatus.setText(WonderfulStringUtils.isEmpty(userBean.getQqOpenId()) ? R.string.my_info_binding : R.string.my_info_unbind);
            Glide.with(getApplicationContext())
                    .load(userBean.getAvatar())
                    .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                    .into(imgInfoAvatar);
        } else {
            Glide.with(getApplicationContext())
                    .load(R.mipmap.icon_module_my_pic)
                    .into(imgInfoAvatar);
        }


    }


    @Override
    protected MyInfoActivityPresenter createPresenter() {
        return new MyInfoActivityPresenter(this);
    }


    /**
     * Second step of the avatar change: the file upload returned this URL, which is now submitted
     * as the user's avatar and kept for the success callback.
     */
    @Override
    public void getUploadPicSuccess(String webUrl) {
        presenter.getUploadAvatar(TAG, webUrl);
        avatarWebUrl = webUrl;
    }

    @Override
    public void getUploadPicFailed(int errorCode, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, message);

    }

    /**
     * Writes the new URL into the cached user and persists it, then shows the local compressed
     * file instead of downloading the URL again.
     */
    @Override
    public void getUploadAvatarSuccess(String message) {
        //刷新头像
        getUserBean().setAvatar(avatarWebUrl);
        MyApp.getApp().saveCurrentUser();
        Glide.with(getApplicationContext())
                .load(imageFile)
                .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                .into(imgInfoAvatar);
    }

    @Override
    public void getUploadAvatarFailed(int errorCode, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, message);

    }

    //绑定第三方成功
    @Override
    public void getBindThirdSuccess(String message) {
        WonderfulToastUtils.showToast(R.string.bind_success);
        if (unBindType == 1) {
            getUserBean().setWechatUnionId(thirdLoginUid);
            getUserBean().setWechatNickName(thirdLoginName);
            // After binding, the id and the auth data's name are stored in the cached user and saved;
            // the refresh then reloads the user.
            tvInfoWechatBindStatus.setText(getUserBean().getWechatNickName());
        } else if (unBindType == 2) {
            getUserBean().setQqOpenId(thirdLoginUid);
        }
        MyApp.getApp().saveCurrentUser();
        onRefresh();
    }

    @Override
    public void getBindThirdFailed(int errorCode, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, message);

    }

    /**
     * Clearing the id to an empty string makes initLayoutInfo's isEmpty check show the account as
     * unbound. deleteOauth also drops the share SDK's stored authorization, so a later bind has to
     * authorize again.
     */
    @Override
    public void getUnBindThirdSuccess(String message) {

        WonderfulToastUtils.showToast(R.string.unbind_success);
        isBind = false;
        if (unBindType == 1) {
            getUserBean().setWechatUnionId("");
            UMShareAPI.get(base).deleteOauth(base, SHARE_MEDIA.WEIXIN, mUMAuthListener);
        } else if (unBindType == 2) {
            getUserBean().setQqOpenId("");
            UMShareAPI.get(base).deleteOauth(base, SHARE_MEDIA.QQ, mUMAuthListener);

        }
        MyApp.getApp().saveCurrentUser();
        initLayoutInfo();
    }

    @Override
    public void getUnBindThirdFailed(int errorCode, String message) {
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, message);

    }

    /**
     * Stops the spinner, stores the fresh bean as the cached user, then redraws from it.
     */
    @Override
    public void getUserInfoSuccess(UserBean bean) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        WonderfulLogUtils.d(TAG," bean.getAreaCode()："+ bean.getAreaCode());
        setUserBean(bean);
        initLayoutInfo();
    }

    @Override
    public void getUserInfoFailed(int errorCode, String message) {
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        WonderfulCodeUtils.checkedErrorCode(this, errorCode, message);

    }

    /**
     * Routes every clickable row. Most branches log an analytics event and open another screen;
     * the bind rows and the avatar start flows inside this activity.
     */
    @OnClick({R.id.btnLogOut, R.id.tvInfoUser, R.id.tvInfoPhone, R.id.tvInfoEditPwd, R.id.tvInfoWechatBindStatus, R.id.tvInfoQQBindStatus, R.id.ll_power_account, R.id.imgInfoAvatar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvInfoUser://昵称
                MobclickAgent.onEvent(this, "mineInfo_userName");
                EditLoginPwdActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_EDIT_USER_NAME);
                break;
            case R.id.tvInfoPhone://更换手机
                MobclickAgent.onEvent(this, "mineInfo_phone");
                ChangePhoneActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_INPUT_OLD_CODE);
                break;
            case R.id.tvInfoEditPwd://设置/更新密码
                MobclickAgent.onEvent(this, "mineInfo_password");
                // hasPwd == 1 opens the page in edit mode; any other value opens it in
                // add-password mode.
                if (userBean.getHasPwd() == 1) {
                    EditLoginPwdActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_EDIT_PWD);
                } else {
                    EditLoginPwdActivity.actionStart(base, CONSTANT_ClASS.PAGE_TYPE_ADD_PWD);

                }

                break;
            case R.id.tvInfoWechatBindStatus://绑定微信
                // A stored union id means WeChat is already bound, so the click asks whether to
                // unbind. Otherwise it starts a bind.
                if (!WonderfulStringUtils.isEmpty(userBean.getWechatUnionId())) {
                    unBindType = 1;
                    isUnBindDialog(unBindType);
                } else {
                    // Returns before isBind or unBindType is touched, so a missing app leaves the
                    // previous state as it was.
                    if (!UMShareAPI.get(base).isInstall(base, SHARE_MEDIA.WEIXIN)) {
                        WonderfulToastUtils.showToast(R.string.please_install_wechat);
                        return;
                    }
                    MobclickAgent.onEvent(this, "mineInfo_wechatAccount");
                    isBind = true;
                    unBindType = 1;
                    // The result arrives asynchronously in mUMAuthListener, which reads isBind and
                    // unBindType set just above.
                    UMShareAPI.get(base).getPlatformInfo(base, SHARE_MEDIA.WEIXIN, mUMAuthListener);
                }
                break;
            case R.id.tvInfoQQBindStatus://绑定QQ
                // Same flow as WeChat, keyed on the QQ open id and with no analytics event.
                if (!WonderfulStringUtils.isEmpty(userBean.getQqOpenId())) {
                    unBindType = 2;
                    isUnBindDialog(unBindType);
                } else {
                    if (!UMShareAPI.get(base).isInstall(base, SHARE_MEDIA.QQ)) {
                        WonderfulToastUtils.showToast(R.string.please_install_qq);
                        return;
                    }
                    isBind = true;
                    unBindType = 2;
                    UMShareAPI.get(base).getPlatformInfo(base, SHARE_MEDIA.QQ, mUMAuthListener);
                }

                break;
            case R.id.btnLogOut:
                isLogOutDialog();
                break;
            case R.id.ll_power_account://绑定电力账号
                MobclickAgent.onEvent(this, "mineInfo_ElectricityAccount");
                PowerAccountActivity.actionStart(base);
                break;
            case R.id.imgInfoAvatar://更换头像
                MobclickAgent.onEvent(this, "mineInfo_Avatar");
                SelectAvatarDialog();
                break;
        }
    }


    /**
     * Reuses one dialog fragment but sets its callback again on each show.
     */
    private void SelectAvatarDialog() {
        if (headerSelectDialogFragment == null) {
            headerSelectDialogFragment = HeaderSelectDialogFragment.getInstance();
        }
        headerSelectDialogFragment.setOnCallback(new HeaderSelectDialogFragment.OnCallback() {

            @Override
            public void toTakePhoto() {
                //头像文件路径拍照用的
                imageFile = new File(fileUrl);
                toTakePhotoForPerMission(imageFile, imageUri);
            }

            @Override
            public void toChooseFromAlbum() {
                toChooseFromAlbumForPerMission();
            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, headerSelectDialogFragment, "header_select");
    }

    /**
     * On confirm it logs out, posts LogOutNotifyBean so subscribers can react, and finishes the
     * activity after the delay.
     */
    private void isLogOutDialog() {
        mUnifiedDialogFragment = UnifiedDialogFragment.getInstance("", getString(R.string.sure_to_log_out), getString(R.string.text_log_out), "");
        mUnifiedDialogFragment.setCancelable(false);
        mUnifiedDialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
            @Override
            public void sure() {
                MyApp.getApp().logOut(base);

                EventBus.getDefault().post(new LogOutNotifyBean());

                //延迟500毫秒后关闭
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);

            }
        });
        WonderfulDialogUtils.dialogFragmentShow(base, mUnifiedDialogFragment, "isLogOutDialog");
    }

    /**
     * 解绑
     *
     * @param type 1:微信，2：qq
     */
    private void isUnBindDialog(final int type) {
        if (type != -1) {
            if (type == 1) {
                mUnifiedDialogFragment = UnifiedDialogFragment.getInstance(getString(R.string.unbind_wechat_title),
                        getString(R.string.unbind_wechat_content), getString(R.string.unbind_wechat_title), getString(R.string.unbind_cancel));

            } else if (type == 2) {
                mUnifiedDialogFragment = UnifiedDialogFragment.getInstance(getString(R.string.unbind_qq_title),
                        getString(R.string.unbind_qq_content), getString(R.string.unbind_qq_title), getString(R.string.unbind_cancel));
            }
            mUnifiedDialogFragment.setCancelable(false);
            mUnifiedDialogFragment.setOnCallback(new UnifiedDialogFragment.OnCallback() {
                @Override
                public void sure() {
                    if (type == 1) {
                        MobclickAgent.onEvent(MyInfoActivity.this, "mineInfo_noBindwechatAccount");
                        presenter.getUnBindThird(TAG, type, userBean.getWechatUnionId());
                    } else if (type == 2) {
                        presenter.getUnBindThird(TAG, type, userBean.getQqOpenId());
                    }

                }
            });
            WonderfulDialogUtils.dialogFragmentShow(base, mUnifiedDialogFragment, "isUnBindDialog");
        }

    }


    /**
     * 三方授权回调
     */
    UMAuthListener mUMAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onStart platform.getName(): " + platform.getName());

            SocializeUtils.safeShowDialog(dialog);
        }


        /**
         * data就是获取的用户信息
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onComplete action: " + action);

            SocializeUtils.safeCloseDialog(dialog);

            // Without this check the deleteOauth completion after an unbind would send a bind
            // request.
            if (isBind) {
                WonderfulLogUtils.d(TAG, "UMAuthListener onComplete data keys: " + data.keySet());
                ThirdLoginBean thirdBean = getThirdBean(data);
                //保存uid
                thirdLoginUid = unBindType == 2 ? thirdBean.getOpenid() : thirdBean.getUnionid();
                thirdLoginName = thirdBean.getName();
                presenter.getBindThird(TAG, unBindType, thirdLoginUid, thirdBean.getName());
            }

        }

        /**
         * 三方授权失败
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            WonderfulLogUtils.d(TAG, "UMAuthListener onError platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onError action: " + action);
            WonderfulLogUtils.d(TAG, "UMAuthListener onError t: " + t.toString());

            SocializeUtils.safeCloseDialog(dialog);
            WonderfulToastUtils.showToast("失败：" + t.getMessage(), Toast.LENGTH_LONG);
        }

        /**
         * 取消授权
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel platform.getName(): " + platform.getName());
            WonderfulLogUtils.d(TAG, "UMAuthListener onCancel action: " + action);

            SocializeUtils.safeCloseDialog(dialog);
            WonderfulToastUtils.showToast("取消绑定操作", Toast.LENGTH_LONG);
        }
    };

    /**
     * Routes camera and album results by request code. Every result is also forwarded to
     * UMShareAPI, which the share SDK needs in order to deliver authorization results to
     * mUMAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case WonderfulPermissionUtils.REQUEST_CAMERA://拍照
                takePhotoReturn(resultCode);
                break;
            case WonderfulPermissionUtils.REQUEST_ALBUM://相册
                choseAlbumReturn(resultCode, data);
                break;
        }
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //获得选择后的图片路径
    private void choseAlbumReturn(int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            //获取图片路径
            imageUri = data.getData();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                //针对4.4以上的手机。4.4后Uri修改,故在此判断
                imageFile = WonderfulUriUtils.getUriFromKitKat(MyInfoActivity.this, imageUri);
            } else {
                imageFile = WonderfulUriUtils.getUriBeforeKitKat(MyInfoActivity.this, imageUri);
            }
            if (imageFile == null) {
                WonderfulToastUtils.showToast(R.string.library_file_exception);
                return;
            }
            //webp图片作不可用处理
            if (!WonderfulStringUtils.isEmpty(imageFile.getName())) {
                // The checks match the suffix without a dot, so "photo.webp" or "PHOTO.WEBP" is
                // rejected before compression.
                if (imageFile.getName().endsWith("webp") || imageFile.getName().endsWith("WEBP")) {
                    WonderfulToastUtils.showToast(R.string.not_avilable_pic);
                    return;
                }
            }
            compress_pic(imageFile);
        }
    }

    /**
     * The photo was written to imageFile, which toTakePhoto set just before launching the camera.
     */
    private void takePhotoReturn(int resultCode) {
        if (resultCode != RESULT_OK) {
            return;
        }
        compress_pic(imageFile);

    }




    /**
     * 压缩图片并上传
     *
     * @param file 待压缩的图片文件
     */
    public void compress_pic(File file) {
        if (judgeActivityEmpty(base)) {
            return;
        }
        if (!WonderfulStringUtils.isEmpty(file.getAbsolutePath())) {
            Luban.with(base)
                    .load(file)                                   //传入要压缩的图片
                    .ignoreBy(100)                                  //忽略不压缩图片的大小
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            WonderfulLogUtils.d("bibei_imageItem", "压缩开始前 ");

                        }

                        @Override
                        public void onSuccess(File file) {
                            WonderfulLogUtils.d("bibei_imageItem", "压缩成功");
                            //上传图片
                            presenter.getUploadPic(TAG, file);
                            imageFile = file;

                        }

                        @Override
                        public void onError(Throwable e) {
                            WonderfulLogUtils.d("bibei_imageItem", "压缩出问题 ");
                            WonderfulToastUtils.showToast(R.string.add_pic_fail);
                        }
                    }).launch();
        }
    }

    /**
     * Dismisses the avatar chooser when the activity stops so it is not left showing.
     */
    @Override
    protected void onStop() {
        super.onStop();
        WonderfulDialogUtils.dialogFragmentDismiss(this, headerSelectDialogFragment);

    }


}
