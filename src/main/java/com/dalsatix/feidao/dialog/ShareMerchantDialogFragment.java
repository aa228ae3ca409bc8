/*
 * Shows a bottom-anchored, full-width dialog with two share choices and a cancel button. Caller
 * creates it with getInstance and registers an OnCallback. ButterKnife routes all three buttons to
 * onViewClicked, which reports the choice and always closes the dialog. The fragment keeps no
 * other state.
 */
package com.dalsatix.feidao.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;

public class ShareMerchantDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tvShareMonent)
    TextView tvShareMonent;
    @BindView(R.id.tvShareWechat)
    TextView tvShareWechat;
    @BindView(R.id.tvCancel)
    TextView tvCancel;

    private OnCallback mOnCallback;

    /**
     * Needs no arguments, so nothing is restored after re-creation except the view; the callback
     * must be set again.
     */
    public static ShareMerchantDialogFragment getInstance() {
        return new ShareMerchantDialogFragment();
    }

    /**
     * Allows closing by tapping outside or pressing back, which dismisses without any callback.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
    }

    /**
     * Slides in with the bottomDialog animation, docks at the bottom, spans the full screen width
     * and wraps its content height.
     */
    @Override
    protected void initLayout() {
        // 动画
        window.setWindowAnimations(R.style.bottomDialog);
        //设置Dialog的位置,底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        //设置Dialog的宽高
        DisplayMetrics dis = getResources().getDisplayMetrics();
        window.setLayout(dis.widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void fillWidget() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fragment_share_merchant;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

    /**
     * Both share buttons notify the callback if one is set and then dismiss; cancel only
     * dismisses. With no callback registered a share tap just closes the dialog.
     */
    @OnClick({R.id.tvShareMonent, R.id.tvShareWechat, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvShareMonent:
                if (mOnCallback != null) {
                    mOnCallback.toShareMonent();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tvShareWechat:
                if (mOnCallback != null) {
                    mOnCallback.toShareWechat();
                }
                dismissAllowingStateLoss();
                break;
            case R.id.tvCancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    public void setOnCallback(OnCallback mOnCallback) {
        this.mOnCallback = mOnCallback;
    }

    /**
     * Each method is called on the main thread right before the dialog dismisses itself.
     */
    public interface OnCallback {
        void toShareMonent();

        void toShareWechat();
    }
}
