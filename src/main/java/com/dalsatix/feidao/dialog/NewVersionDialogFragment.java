/*
 * A dialog fragment that shows a new version's name and change notes and lets the user accept or
 * decline the update. The version data travels in the fragment arguments: getInstance stores it,
 * initView reads it back, and fillWidget fills the title and content from it. So the base class
 * must call initView before fillWidget. When the update status is 1, the cancel button is hidden
 * and the dialog cannot be dismissed, which leaves confirm as the only way out. Both buttons
 * report to an optional callback and then dismiss the dialog.
 */
package com.dalsatix.feidao.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.update.VersionBean;

/**
 * @ClassName NewVersionDialogFragment
 * @Description 发现新版本dialog
 */

public class NewVersionDialogFragment extends BaseDialogFragment {


    @BindView(R.id.tvCancle)
    TextView tvCancle;
    @BindView(R.id.tvConfirm)
    TextView tvConfirm;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private OnCallback mOnCallback;
    private VersionBean mVersionInfo;

    /**
     * The data goes through the arguments, so it is still there when the system recreates the
     * fragment; a null versionInfo leaves the key out and mVersionInfo stays null.
     */
    public static NewVersionDialogFragment getInstance(VersionBean versionInfo) {
        NewVersionDialogFragment fragment = new NewVersionDialogFragment();
        Bundle bundle = new Bundle();
        if (versionInfo != null) {
            bundle.putSerializable("versionInfo", versionInfo);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_new_version;
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            mVersionInfo = (VersionBean) getArguments().getSerializable("versionInfo");
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void fillWidget() {
        initViewStatus();
    }

    private void initViewStatus() {
        // Uses the mVersionInfo that initView read from the arguments.
        tvTitle.setText("版本" + mVersionInfo.getVersionName() + "更新内容如下：");
        tvContent.setText(mVersionInfo.getModifyContent());
        if (mVersionInfo.getUpdateStatus() == 1){//强制更新
            tvCancle.setVisibility(View.GONE);
            // setCancelable(false) blocks dismissal by the back button and by touching outside the
            // dialog.
            setCancelable(false);
        }
    }

    @OnClick({R.id.tvCancle, R.id.tvConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCancle:
                if (mOnCallback != null){
                    mOnCallback.cancleUpdate();
                }
                // The state-loss variant lets the dismiss go through even after the host has saved
                // its state.
                dismissAllowingStateLoss();
                break;
            case R.id.tvConfirm:
                if (mOnCallback != null){
                    mOnCallback.commitUpdate();
                }
                dismissAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    public void setOnCallback(OnCallback onCallback) {
        mOnCallback = onCallback;
    }

    public interface OnCallback {
        void commitUpdate();

        void cancleUpdate();
    }
}
