// Replacement written for this app (the picker library is not served by Maven Central): the
// dialog shared by the pickers — a bar with "取消" (tag "btnCancel"), the title and "确定"
// (tag "btnSubmit"), above a row of NumberPicker wheels, shown at the bottom of the screen.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout contentContainer;
    protected final LinearLayout wheelLayout;
    private final int textSizeSp;
    private final int textColorCenter;

    protected BasePickerView(Context context, String title, int titleColor, int titleBgColor, int bgColor,
                             int cancelColor, int submitColor, int textSizeSp, int textColorCenter,
                             final View.OnClickListener cancelListener) {
        this.context = context;
        this.textSizeSp = textSizeSp;
        this.textColorCenter = textColorCenter;
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (16 * density);

        FrameLayout rootView = new FrameLayout(context);
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(bgColor);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(titleBgColor);
        TextView btnCancel = barButton("取消", cancelColor, pad);
        btnCancel.setTag("btnCancel");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick(v);
                }
                dismiss();
            }
        });
        TextView tvTitle = barButton(title == null ? "" : title, titleColor, pad);
        final TextView btnSubmit = barButton("确定", submitColor, pad);
        btnSubmit.setTag("btnSubmit");
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                returnData(v);
                dismiss();
            }
        });
        titleBar.addView(btnCancel);
        titleBar.addView(tvTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(btnSubmit);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        wheelLayout = new LinearLayout(context);
        wheelLayout.setGravity(Gravity.CENTER);
        wheelLayout.setPadding(pad, 0, pad, 0);
        contentContainer.addView(wheelLayout, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // Always a Dialog in this stub, while the picker library adds its picker to the activity's
        // decor view unless the builder asks for a dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /** "确定"被点击时把选中的数据交给监听 */
    protected abstract void returnData(View submitView);

    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker takes a text size and colour only from API 29 on, so below that
        // setContentTextSize and setTextColorCenter leave the wheels unchanged in this stub,
        // whereas the picker library's own wheels apply them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            wheel.setTextSize(textSizeSp * context.getResources().getDisplayMetrics().scaledDensity);
            wheel.setTextColor(textColorCenter);
        }
        wheelLayout.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        if (label != null) {
            TextView tv = new TextView(context);
            tv.setText(label);
            tv.setTextColor(textColorCenter);
            wheelLayout.addView(tv);
        }
        return wheel;
    }

    private TextView barButton(String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** 对话框里装标题栏和滚轮的布局，它的父布局是 FrameLayout */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
