/*
 * Drives the account ("mine") screen. It refreshes a header that switches between a login prompt
 * and the user's name, phone and avatar each time the fragment resumes. Clicks on its menu entries
 * open other screens, and most of those entries are gated behind checkLogin(). The
 * customer-service dialog is built lazily: the first request goes through MinePresenter, which
 * reports back through getMessageSuccess or getMessageFailed. Later clicks reuse the cached dialog
 * and account. The dialog is dismissed in onStop, so it never outlives a visible fragment.
 */
package com.dalsatix.feidao.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.config.UMengEventConstant;
import com.dalsatix.feidao.dialog.KeFuShowDialog;
import com.dalsatix.feidao.entity.ServiceAccountBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.MinePresenter;
import com.dalsatix.feidao.mvp.ui.AboutUsActivitry;
import com.dalsatix.feidao.mvp.ui.CollectActivity;
import com.dalsatix.feidao.mvp.ui.HelpActivity;
import com.dalsatix.feidao.mvp.ui.MessageActivity;
import com.dalsatix.feidao.mvp.ui.MyAddressListActivity;
import com.dalsatix.feidao.mvp.ui.MyCommentListActivity;
import com.dalsatix.feidao.mvp.ui.MyInfoActivity;
import com.dalsatix.feidao.mvp.ui.SettingsActivity;
import com.dalsatix.feidao.mvp.view.MineView;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.WonderfulGlideUtils;
import com.dalsatix.feidao.utils.WonderfulViewStatusUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as both the MVP view and the host of the presenter built in createPresenter. The
 * presenter's results come back through the MineView callbacks at the bottom of this class.
 */
public class MineFragment extends ImmersionFragment<MineView, MinePresenter> implements MineView {
    @BindView(R.id.imgSettings)
    ImageButton imgSettings;
    @BindView(R.id.imgMessage)
    ImageButton imgMessage;
    @BindView(R.id.ivHeader)
    CircleImageView ivHeader;
    @BindView(R.id.tvToLogin)
    TextView tvToLogin;
    @BindView(R.id.tvNickName)
    TextView tvNickName;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.llUserInfo)
    LinearLayout llUserInfo;
    @BindView(R.id.tvMyInfo)
    TextView tvMyInfo;
    @BindView(R.id.llCollection)
    LinearLayout llCollection;
    @BindView(R.id.llAddress)
    LinearLayout llAddress;
    @BindView(R.id.llComment)
    LinearLayout llComment;
    @BindView(R.id.tvServiceCenter)
    TextView tvServiceCenter;
    @BindView(R.id.tvHelpCenter)
    TextView tvHelpCenter;
    @BindView(R.id.tvAboutUs)
    TextView tvAboutUs;
    @BindView(R.id.tvappealcenter)
    TextView tvappealcenter;
    @BindView(R.id.rlMyinfo)
    RelativeLayout rlMyinfo;
    /**
     * Re-read on every layout refresh, so it is never held as the authoritative login state.
     */
    private UserBean userBean;
    /**
     * Null until the first successful service-account fetch. After that, both customer-service
     * entries reuse this instance.
     */
    private KeFuShowDialog keFuShowDialog;
    /**
     * Kept together with keFuShowDialog. The dialog is shown from cache only when both are
     * non-null.
     */
    private ServiceAccountBean serviceAccount;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected MinePresenter createPresenter() {
        return new MinePresenter(this);
    }

    @Override
    protected void initView() {
        // initLayoutInfo reloads this value on every resume, so the copy taken here only covers
        // the time before the first onResume.
        userBean = getUserBean();
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing here, rather than once in initView, picks up logins, logouts and profile
        // edits made on other screens when the user returns.
        initLayoutInfo();
    }

    private void initLayoutInfo() {
        userBean = getUserBean();
        // Which views are visible depends on isLogin(), while the text and avatar depend on
        // whether userBean is null. The two checks run independently of each other.
        if (!isLogin()) {
            WonderfulViewStatusUtils.setVisible_Visible(tvToLogin);
            WonderfulViewStatusUtils.setVisible_Gone(llUserInfo, tvMyInfo);
        } else {
            WonderfulViewStatusUtils.setVisible_Gone(tvToLogin);
            WonderfulViewStatusUtils.setVisible_Visible(llUserInfo, tvMyInfo);
        }
        if (userBean != null) {
            tvNickName.setText(userBean.getUsername());
            // Joins the parts with no separator. For example, area code 86 and number 13800000000
            // show as "+8613800000000".
            tvPhone.setText("+" + userBean.getAreaCode() + userBean.getMobileNo());
            // Loading through the application context ties the request to the app rather than to
            // this fragment's lifecycle. If the avatar load fails, the placeholder icon is shown
            // instead.
            Glide.with(getmActivity().getApplicationContext()).load(userBean.getAvatar())
                    .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                    .into(ivHeader);
        } else {
            tvNickName.setText("");
            tvPhone.setText("");
            // With no user, the avatar is reset to the placeholder so a previous user's image does
            // not linger.
            Glide.with(getmActivity().getApplicationContext()).load(R.mipmap.icon_module_my_pic).into(ivHeader);
        }
    }

    @Override
    public void initImmersionBar() {
        // Applied through the ImmersionFragment hook, so this fragment's status bar color is set
        // whenever the base class asks for it.
        ImmersionBar.with(this).statusBarColor(R.color.color_FB8738).init();
    }

    @OnClick({R.id.imgSettings, R.id.imgMessage, R.id.rlMyinfo, R.id.llCollection, R.id.llAddress, R.id.llComment, R.id.tvServiceCenter, R.id.tvHelpCenter, R.id.tvAboutUs, R.id.tvappealcenter})
    public void onViewClicked(View view) {
        // Settings, help and about open without a login check. Messages, my info, collection,
        // address and comments open only when checkLogin() returns true.
        switch (view.getId()) {
            case R.id.imgSettings:
                MobclickAgent.onEvent(getActivity(), UMengEventConstant.MINE_SET);
                SettingsActivity.actionStart(getmActivity());
                break;
            case R.id.imgMessage:
                if (checkLogin()) {
                    MessageActivity.actionStart(getmActivity());
                }
                break;
            case R.id.rlMyinfo:
                MobclickAgent.onEvent(getActivity(), UMengEventConstant.MINE_MINEINFO);
                if (checkLogin()) {
                    MyInfoActivity.actionStart(getmActivity());
                }
                break;
            case R.id.llCollection:
                if (checkLogin()) {
                    CollectActivity.actionStart(getmActivity());
                }
                break;
            case R.id.llAddress:
                if (checkLogin()) {
                    MyAddressListActivity.actionStart(getmActivity());
                }
                break;
            case R.id.llComment:
                if (checkLogin()) {
                    MyCommentListActivity.actionStart(getmActivity());
                }
                break;
            case R.id.tvServiceCenter:
                MobclickAgent.onEvent(getActivity(), UMengEventConstant.MINE_CUSTOMER);
                // A cache hit shows the dialog right away. Otherwise the presenter is asked to
                // fetch the account, passing a progress message, and the dialog appears later from
                // getMessageSuccess.
                if (keFuShowDialog != null && serviceAccount != null) {
                    WonderfulDialogUtils.dialogFragmentShow(getmActivity(), keFuShowDialog, "keFuShowDialog");
                } else {
                    presenter.getServiceMessage("正在获取客服信息");
                }
                break;
            case R.id.tvHelpCenter:
                MobclickAgent.onEvent(getActivity(), UMengEventConstant.MINE_PROBLEM);
                HelpActivity.actionStart(getmActivity());
                break;
            case R.id.tvAboutUs:
                AboutUsActivitry.actionStart(getmActivity());
                break;
            case R.id.tvappealcenter:
                MobclickAgent.onEvent(getActivity(), UMengEventConstant.MINE_COMPLAINTCENTER);
                // The appeal center logs its own analytics event but shows the same service
                // dialog, using the same cache rule as the service center.
                if (keFuShowDialog != null && serviceAccount != null) {
                    WonderfulDialogUtils.dialogFragmentShow(getmActivity(), keFuShowDialog, "keFuShowDialog");
                } else {
                    presenter.getServiceMessage("正在获取客服信息");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dismissing here keeps the dialog fragment from being left attached after the fragment
        // stops.
        WonderfulDialogUtils.dialogFragmentDismiss(getmActivity(), keFuShowDialog);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the header only when the phone-binding screen returns RESULT_OK and a user is
        // present. Other results are left to the next onResume.
        if (requestCode == CONSTANT_ClASS.BIND_PHONE_SUCCESS && resultCode == Activity.RESULT_OK && getUserBean() != null) {
            initLayoutInfo();
        }
    }

    @Override
    public void getMessageSuccess(ServiceAccountBean serviceAccount) {
        // Caches the account and a fresh dialog before showing it, so later clicks skip the
        // network call.
        this.serviceAccount = serviceAccount;
        keFuShowDialog = KeFuShowDialog.getInstance();
        keFuShowDialog.setServiceAccount(serviceAccount);
        WonderfulDialogUtils.dialogFragmentShow(getmActivity(), keFuShowDialog, "keFuShowDialog");
    }

    @Override
    public void getMessageFailed(int code, String message) {
        // Both fields stay as they were, so a later click from the service or appeal entries tries
        // the fetch again.
        WonderfulToastUtils.showToast("获取客服信息失败，请稍后重试!");
    }
}
