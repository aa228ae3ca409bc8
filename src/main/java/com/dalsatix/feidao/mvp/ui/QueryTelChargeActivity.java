/*
 * Shows the logged-in user's name and avatar together with the surplus phone and flux values that
 * QueryTelChargeActivityPresenter fetches. loadData fills the header from the stored UserBean and
 * requests phone data. The presenter answers through getPhoneDataSuccess or getPhoneDataFailed. A
 * reply carrying a registration key sends the user to GetPhoneCodeActivity rather than showing
 * values. onActivityResult fills the same views when a FIRST_CHECK result comes back with
 * RESULT_OK. Refresh repeats the request, and the two step entries open VoucherCenterActivity and
 * close this screen.
 */
package com.dalsatix.feidao.mvp.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseActivity;
import com.dalsatix.feidao.config.CONSTANT_ClASS;
import com.dalsatix.feidao.entity.QueryPhoneDataBean;
import com.dalsatix.feidao.entity.UserBean;
import com.dalsatix.feidao.mvp.presenter.QueryTelChargeActivityPresenter;
import com.dalsatix.feidao.mvp.view.QueryTelChargeActivityView;
import com.dalsatix.feidao.utils.ScreenUtils;
import com.dalsatix.feidao.utils.WonderfulCodeUtils;
import com.dalsatix.feidao.utils.WonderfulDateUtils;
import com.dalsatix.feidao.utils.WonderfulDpPxUtils;
import com.dalsatix.feidao.utils.WonderfulGlideUtils;
import com.dalsatix.feidao.utils.WonderfulStringUtils;
import com.dalsatix.feidao.utils.log.WonderfulLogUtils;
import com.dalsatix.feidao.utils.toast.WonderfulToastUtils;
import com.dalsatix.feidao.widget.CircleImageView;

public class QueryTelChargeActivity extends BaseActivity<QueryTelChargeActivityView, QueryTelChargeActivityPresenter>
        implements QueryTelChargeActivityView {

    @BindView(R.id.iv_tel_charge_avatar)
    CircleImageView ivTelChargeAvatar;
    @BindView(R.id.tv_query_flow_num)
    TextView tvQueryFlowNum;
    @BindView(R.id.rl_circle_bg_flow)
    RelativeLayout rlCircleBgFlow;
    @BindView(R.id.tv_query_tel_num)
    TextView tvQueryTelNum;
    @BindView(R.id.rl_circle_bg_tel)
    RelativeLayout rlCircleBgTel;
    @BindView(R.id.tv_query_refresh)
    TextView tvQueryRefresh;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.tvTitleFlux)
    TextView tvTitleFlux;
    /**
     * Set only by loadData for a logged-in user. While it is null, getPhoneDataSuccess cannot
     * start the code step.
     */
    private UserBean mUserBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_tel_charge;
    }

    @Override
    protected void initView() {
        // The circle height is the screen width minus 151dp, halved. Example: on a 1080px screen
        // at density 3, 151dp is about 453px, leaving 627px and a height of 313px.
        int mScreenWidthPX = ScreenUtils.getScreenWidthPx(base) - WonderfulDpPxUtils.dip2px(base, 151.0F);
        int mWidth = mScreenWidthPX / 2;
        ViewGroup.LayoutParams layoutParams = rlCircleBgFlow.getLayoutParams();
        layoutParams.height = mWidth;
        rlCircleBgFlow.setLayoutParams(layoutParams);
        // Both layouts receive the same LayoutParams object, so they share the height just set,
        // and any later change to one reaches the other.
        rlCircleBgTel.setLayoutParams(layoutParams);
        setTitleToolbar(getString(R.string.main_item_tel_query), true);
        setToolbarNavigation(R.mipmap.back_icon_black, true);
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, QueryTelChargeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        tvTitleFlux.setText(getString(R.string.level_flow, getString(R.string.text_mb)));
        // Without a login the header stays empty and no data is requested. A logged-in user whose
        // stored UserBean is null also gets no request and no toast.
        if (isLogin()) {
            mUserBean = getUserBean();
            if (mUserBean != null) {
                tvUserName.setText(mUserBean.getUsername());
                Glide.with(getApplicationContext())
                        .load(mUserBean.getAvatar())
                        .apply(WonderfulGlideUtils.withError(R.mipmap.icon_module_my_pic))
                        .into(ivTelChargeAvatar);
                // Sent only after the header is filled, so a reply can rely on mUserBean being
                // set.
                presenter.getPhoneData(TAG);
            }
        } else {
            WonderfulToastUtils.showToast(R.string.login_invalid);
        }
    }

    @Override
    protected QueryTelChargeActivityPresenter createPresenter() {
        return new QueryTelChargeActivityPresenter(this);
    }

    @OnClick({R.id.ll_step_to_flow, R.id.ll_step_to_tel, R.id.tv_query_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_step_to_flow:
                // The two step entries differ only in the string passed to VoucherCenterActivity.
                // Finishing here means back navigation from that screen skips this one.
                VoucherCenterActivity.actionStart(base, "STEP_TO_FLOW");
                finish();
                break;
            case R.id.ll_step_to_tel:
                VoucherCenterActivity.actionStart(base, "STEP_TO_TEL");
                finish();
                break;
            case R.id.tv_query_refresh:
                // Repeats the same request as loadData, but without checking the login again.
                presenter.getPhoneData(TAG);
                break;
            default:
                break;
        }
    }

    @Override
    public void getPhoneDataSuccess(QueryPhoneDataBean queryPhoneDataBean) {
        if (queryPhoneDataBean != null) {
            // A non-empty registration key wins over displaying values. The user's country, area
            // code and mobile number go with the key to GetPhoneCodeActivity, and the views stay
            // unchanged. A null bean is ignored entirely.
            if (!WonderfulStringUtils.isEmpty(queryPhoneDataBean.getUserRegKey())) {
                if (mUserBean != null) {
                    GetPhoneCodeActivity.actionStart(base, mUserBean.getCountry(), mUserBean.getAreaCode(), mUserBean.getMobileNo(), queryPhoneDataBean.getUserRegKey());
                }
            } else {
                tvQueryTelNum.setText(queryPhoneDataBean.getSurplusPhone());
                // The raw flux value is converted by getChangeFlux, which also receives the
                // context and the flux title view.
                tvQueryFlowNum.setText(WonderfulDateUtils.getChangeFlux(queryPhoneDataBean.getSurplusFlux(), base, tvTitleFlux));
            }
        }
    }

    @Override
    public void getPhoneDataFailed(int code, String message) {
        // Hands the error code and message, with this activity, to WonderfulCodeUtils for
        // handling.
        WonderfulCodeUtils.checkedErrorCode(this, code, message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        WonderfulLogUtils.d(TAG, "onActivityResult requestCode: " + requestCode);
        WonderfulLogUtils.d(TAG, "onActivityResult resultCode: " + resultCode);
        // 602: result of the phone data query
        if (requestCode == CONSTANT_ClASS.FIRST_CHECK && resultCode == Activity.RESULT_OK) {
            // Reads the "bean" extra and, when present, fills the same two views as the display
            // branch of getPhoneDataSuccess.
            QueryPhoneDataBean queryPhoneDataBean = (QueryPhoneDataBean) data.getSerializableExtra("bean");
            if (queryPhoneDataBean != null) {
                tvQueryTelNum.setText(queryPhoneDataBean.getSurplusPhone());
                tvQueryFlowNum.setText(WonderfulDateUtils.getChangeFlux(queryPhoneDataBean.getSurplusFlux(), base, tvTitleFlux));
            }
        }
    }
}
