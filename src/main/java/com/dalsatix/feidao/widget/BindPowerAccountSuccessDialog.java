/*
 * One-button tip dialog; the base class hides cancel, and the commit click reaches an optional
 * listener after the dialog closes.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 电费户号绑定成功的提示，只有一个确定按钮
 */
public class BindPowerAccountSuccessDialog extends BaseTipDialog {

    private OnClickBottomListener onClickBottomListener;

    public BindPowerAccountSuccessDialog(Context context) {
        // false hides cancel and its separator, so only onCommit can ever be called here.
        super(context, R.string.widgets_bind_power_account_success_title, R.string.widgets_bind_power_account_success_content, R.string.widgets_dialog_know, false);
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
    }

    @Override
    void onCommit() {
        // A null listener means the button only closes the dialog.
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
