/*
 * Two-button confirmation; commit and cancel both reach one optional listener after the base class
 * has dismissed the dialog.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 关闭订单前的确认
 */
public class CommitPayFinishDialog extends BaseTipDialog {

    private OnClickBottomListener onClickBottomListener;

    public CommitPayFinishDialog(Context context) {
        // The commit button uses the shared confirm text rather than a text of its own.
        super(context, R.string.widgets_dialog_tip_title, R.string.widgets_commit_pay_finish_content, R.string.widgets_dialog_confirm, true);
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
