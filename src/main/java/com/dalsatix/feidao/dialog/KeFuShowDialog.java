/*
 * Centred, full-width dialog that shows two WeChat support accounts and one QQ support account,
 * each with a copy button, plus a close button. The caller passes the account data through
 * setServiceAccount. loadData writes entries 0, 1 and 2 of that data into the three text views.
 * Each copy button takes the text currently shown in its matching view, not the stored data, trims
 * it, and hands it to the copy helper with its own success message.
 */
package com.dalsatix.feidao.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.base.BaseDialogFragment;
import com.dalsatix.feidao.entity.ServiceAccountBean;
import com.dalsatix.feidao.utils.WonderfulCommonUtils;

public class KeFuShowDialog extends BaseDialogFragment {
    @BindView(R.id.tv_dialog_kefu_close)
    ImageView tvDialogKefuClose;
    @BindView(R.id.iv_feidao_kefu_weichat_copy)
    ImageView ivFeidaoKefuWeichatCopy;
    @BindView(R.id.iv_feidao_kefu_weichat_copy_2)
    ImageView ivFeidaoKefuWeichatCopy2;
    @BindView(R.id.iv_feidao_kefu_qq_copy)
    ImageView ivFeidaoKefuQqCopy;
    @BindView(R.id.tv_kefu_wechat)
    TextView tvKefuWechat;
    @BindView(R.id.tv_kefu_wechat_2)
    TextView tvKefuWechat2;
    @BindView(R.id.tv_kefu_qq)
    TextView tvKefuQq;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Not stored in the fragment arguments, so it has to be set before loadData runs and is lost
     * if the fragment is recreated.
     */
    private ServiceAccountBean m_serviceAccount;

    public void setServiceAccount(ServiceAccountBean serviceAccount) {
        m_serviceAccount = serviceAccount;
    }

    public static KeFuShowDialog getInstance() {
        return new KeFuShowDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_feidao_kefu;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void fillWidget() {
    }

    @Override
    protected void initLayout() {
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.CENTER;
        window.setAttributes(wl);
        window.setLayout(getResources().getDisplayMetrics().widthPixels, RelativeLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void loadData() {
        // A null account leaves the three text views with whatever text the layout gives them, and
        // the copy buttons then copy that text.
        if (m_serviceAccount != null) {
            // 依次为微信客服1、微信客服2、QQ客服
            tvKefuWechat.setText(m_serviceAccount.getData().get(0).getValue());
            tvKefuWechat2.setText(m_serviceAccount.getData().get(1).getValue());
            tvKefuQq.setText(m_serviceAccount.getData().get(2).getValue());
        }
    }

    @OnClick({R.id.tv_dialog_kefu_close, R.id.iv_feidao_kefu_weichat_copy, R.id.iv_feidao_kefu_weichat_copy_2, R.id.iv_feidao_kefu_qq_copy})
    public void onClick(View view) {
        // One handler serves all four ids. The close button only dismisses, and the copy buttons
        // leave the dialog open.
        switch (view.getId()) {
            case R.id.tv_dialog_kefu_close:
                dismissAllowingStateLoss();
                break;
            case R.id.iv_feidao_kefu_weichat_copy:
                // The copy is taken from the visible text and trimmed, so it always matches what
                // the user sees, without leading or trailing spaces.
                WonderfulCommonUtils.copyText(getActivity(), tvKefuWechat.getText().toString().trim(), getActivity().getString(R.string.copy_success_wechat_1));
                break;
            case R.id.iv_feidao_kefu_weichat_copy_2:
                WonderfulCommonUtils.copyText(getActivity(), tvKefuWechat2.getText().toString().trim(), getActivity().getString(R.string.copy_success_wechat_2));
                break;
            case R.id.iv_feidao_kefu_qq_copy:
                WonderfulCommonUtils.copyText(getActivity(), tvKefuQq.getText().toString().trim(), getActivity().getString(R.string.copy_success_qq));
                break;
        }

    }
}
