/*
 * Shows the about screen, with the installed version name and three actions: checking for updates,
 * a share entry and opening the qualifications and rules screen. The update check goes through
 * VersionPresenter, which is built with this activity as its view. The presenter replies through
 * getVersionSuccess or getVersionFailed. A returned version whose name equals the installed one
 * produces a toast, and any other name opens the new-version dialog.
 */
package com.dalsatix.feidao.mvp.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.dialog.NewVersionDialogFragment;
import com.dalsatix.feidao.entity.VersionInfo;
import com.dalsatix.feidao.mvp.presenter.VersionPresenter;
import com.dalsatix.feidao.mvp.view.VersionView;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;
import com.dalsatix.feidao.utils.WonderfulDialogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;

public class AboutUsActivitry extends BaseActivity<VersionView, VersionPresenter> implements VersionView {


    @BindView(R.id.riv_app_logo)
    ImageView rivAppLogo;
    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(R.id.tv_mine_check_update)
    TextView tvMineCheckUpdate;
    @BindView(R.id.tv_mine_share_friend)
    TextView tvMineShareFriend;
    @BindView(R.id.tv_mine_protocol_explain)
    TextView tvMineProtocolExplain;
    @BindView(R.id.tv_about_us_firm_en)
    TextView tvAboutUsFirmEn;
    @BindView(R.id.tv_about_us_firm)
    TextView tvAboutUsFirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected VersionPresenter createPresenter() {
        return new VersionPresenter(this);
    }

    @Override
    protected void loadData() {
        String versionName = WonderfulCommonUtils.getVersionName(this);
        // Prefixes a space and "V", so version name 1.2.0 displays as " V1.2.0".
        tvAppVersion.setText(" V" + versionName);

    }

    @Override
    protected void initView() {
        setTitleToolbar(getString(R.string.my_item_about_us), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, AboutUsActivitry.class);
        context.startActivity(intent);
    }

    @OnClick({R.id.tv_mine_check_update, R.id.tv_mine_share_friend, R.id.tv_mine_protocol_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_mine_check_update:
                // The reply comes back through getVersionSuccess or getVersionFailed below.
                presenter.getVersion(TAG);
                break;
            case R.id.tv_mine_share_friend:

                break;
            case R.id.tv_mine_protocol_explain:
                // Opens the rules screen with this activity as the starting context.
                QualificationsAndRulesActivity.actionStart(this);
                break;
            default:
                break;
        }
    }

    @Override
    public void getVersionSuccess(VersionInfo version) {
        // Only a published version other than this app's own is offered as an update.
        if (WonderfulCommonUtils.getVersionName(this).equals(version.getVersionName())) {
            WonderfulToastUtils.showCustomNoYesToast(this, "当前已经是最新版本");
        } else {
            // The tag "newVersionDialog" identifies the dialog fragment passed to the shared show
            // helper.
            WonderfulDialogUtils.dialogFragmentShow(this, NewVersionDialogFragment.getInstance(version), "newVersionDialog");
        }
    }

    @Override
    public void getVersionFailed(int code, String msg) {
        // Code and message go to the shared error-code handler, which decides what the user sees.
        WonderfulCodeUtils.checkedErrorCode(this, code, msg);
    }
}
