/*
 * Tip dialog built on BaseTipDialog with fixed title, message and commit-button strings. Only the
 * commit action is forwarded, to an optional OnClickBottomListener.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 有未绑定的电费户号时提示绑定：确定回调，取消仅关闭
 */
public class UnbindPowerAccountTipDialog extends BaseTipDialog {

    private OnClickBottomListener onClickBottomListener;

    public UnbindPowerAccountTipDialog(Context context) {
        super(context, R.string.widgets_dialog_tip_title, R.string.widgets_unbind_power_account_content, R.string.widgets_unbind_power_account_commit, true);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    @Override
    void onCommit() {
        if (onClickBottomListener != null) {
            onClickBottomListener.onCommitClick();
        }
    }

    /**
     * 底部按钮的点击回调
     */
    public interface OnClickBottomListener {
        void onCommitClick();
    }
}
