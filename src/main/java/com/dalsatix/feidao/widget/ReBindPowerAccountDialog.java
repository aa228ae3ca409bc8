/*
 * Two-button tip dialog; after the base class dismisses it, commit and cancel clicks go to an
 * optional listener.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 电费户号已被绑定时确认是否重新绑定
 */
public class ReBindPowerAccountDialog extends BaseTipDialog {

    private OnClickBottomListener onClickBottomListener;

    public ReBindPowerAccountDialog(Context context) {
        // true shows the cancel button, so the onCancle override below can be reached.
        super(context, R.string.widgets_dialog_tip_title, R.string.widgets_rebind_power_account_content, R.string.widgets_rebind_power_account_commit, true);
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

    @Override
    void onCancle() {
        // Reached only from the cancel button; closing with Back does not call it.
        if (onClickBottomListener != null) {
            onClickBottomListener.onCancleClick();
        }
    }

    /**
     * 底部按钮的点击回调
     */
    public interface OnClickBottomListener {
        void onCommitClick();

        void onCancleClick();
    }
}
