/*
 * Two-button tip dialog in which only commit reaches the listener; cancel keeps the base class's
 * empty onCancle and just closes.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;

import com.dalsatix.feidao.R;

/**
 * 手机号未注册时询问是否改用验证码登录：确定回调，取消仅关闭
 */
public class CodeCommitDialog extends BaseTipDialog {

    private OnClickBottomListener onClickBottomListener;

    public CodeCommitDialog(Context context) {
        // true shows cancel, but that button only dismisses because onCancle is not overridden
        // here.
        super(context, R.string.widgets_dialog_tip_title, R.string.widgets_code_commit_content, R.string.widgets_code_commit_commit, true);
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
