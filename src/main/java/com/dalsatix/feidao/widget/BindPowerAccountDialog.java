/*
 * Two-button tip dialog; after the base class has dismissed it, commit and cancel clicks are both
 * passed to one optional listener.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 缴费成功后提示绑定电费户号：确定去绑定，取消关闭
 */
public class BindPowerAccountDialog extends BaseTipDialog {

    /**
     * May stay null; both buttons then only close the dialog.
     */
    private OnClickBottomListener onClickBottomListener;

    public BindPowerAccountDialog(Context context) {
        // The final true shows the cancel button, which is what makes the onCancle override
        // reachable.
        super(context, R.string.widgets_dialog_tip_title, R.string.widgets_bind_power_account_content, R.string.widgets_bind_power_account_commit, true);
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
