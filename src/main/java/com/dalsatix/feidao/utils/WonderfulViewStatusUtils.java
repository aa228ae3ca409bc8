/*
 * Applies the same visibility, enabled state or empty text to a batch of views in one call. It
 * also toggles a password field between masked and plain text, with a matching icon state. The
 * varargs loops do no null checks, so every view passed must be non-null.
 */
package com.dalsatix.feidao.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 控件显示状态
 */
public class WonderfulViewStatusUtils {

    public static void setVisible_Visible(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * GONE also frees the view's layout space, unlike INVISIBLE.
     */
    public static void setVisible_Gone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    public static void setEnable_True(View... views) {
        for (View view : views) {
            view.setEnabled(true);
        }
    }

    public static void setEnable_False(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    /**
     * 清空这些输入框的内容
     */
    public static void setTextViewClear(TextView... textViews) {
        for (TextView textView : textViews) {
            textView.setText("");
        }
    }

    /**
     * 切换密码明文/密文显示；明文时图标为选中状态。光标移到末尾
     */
    public static void setPawdIsVisivle(ImageView imageView, EditText editText) {
        // The current transformation decides the direction, so no flag is stored. A field without
        // password masking becomes masked on the first call.
        if (editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            imageView.setSelected(true);
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            imageView.setSelected(false);
        }
        // The cursor is moved after the last character, because swapping the transformation can
        // leave it elsewhere.
        editText.setSelection(editText.getText().length());
    }
}
