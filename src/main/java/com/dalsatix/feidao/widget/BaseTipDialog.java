/*
 * Turns four constructor arguments into a ready tip dialog: the resource ids and the cancel flag
 * are kept in final fields and applied only in onCreate, once the layout is inflated. Subclasses
 * choose the texts and whether a cancel button exists, and receive clicks through onCommit and the
 * optional onCancle hook.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalsatix.feidao.R;

/**
 * 提示对话框的公共部分：标题、内容、取消和确定两个按钮（布局 widgets_dialog_tip）。
 * 点击任一按钮先关闭对话框，再交给子类回调。
 */
abstract class BaseTipDialog extends Dialog {

    /**
     * String resource ids, handed to setText as ids, so each must name a real string resource.
     */
    private final int titleRes;
    private final int contentRes;
    private final int commitRes;
    private final boolean showCancel;

    BaseTipDialog(Context context, int titleRes, int contentRes, int commitRes, boolean showCancel) {
        super(context, R.style.widgets_dialog);
        this.titleRes = titleRes;
        this.contentRes = contentRes;
        this.commitRes = commitRes;
        this.showCancel = showCancel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widgets_dialog_tip);
        // Touching outside does not close the dialog; Back still cancels it through Dialog's
        // default, and that path never calls onCancle.
        setCanceledOnTouchOutside(false);
        ((TextView) findViewById(R.id.tvWidgetDialogTitle)).setText(titleRes);
        ((TextView) findViewById(R.id.tvWidgetDialogContent)).setText(contentRes);
        TextView tvCommit = findViewById(R.id.tvWidgetDialogCommit);
        TextView tvCancel = findViewById(R.id.tvWidgetDialogCancel);
        tvCommit.setText(commitRes);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss runs before the callback, so a callback that opens another dialog or
                // screen finds this one already closed.
                dismiss();
                onCommit();
            }
        });
        if (showCancel) {
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onCancle();
                }
            });
        } else {
            // With no cancel, the button and its separator line are both hidden, leaving only the
            // commit button.
            tvCancel.setVisibility(View.GONE);
            findViewById(R.id.vWidgetDialogButtonLine).setVisibility(View.GONE);
        }
    }

    /**
     * 点击确定按钮
     */
    abstract void onCommit();

    /**
     * 点击取消按钮
     */
    void onCancle() {
    }
}
