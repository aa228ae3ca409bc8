/*
 * Input-field helpers. One focuses a field and asks the input method to show the keyboard. The
 * other appends a single shared space-stripping InputFilter to each given field. The filter
 * rewrites only the inserted range and keeps any filters already set, such as a length limit.
 */
package com.dalsatix.feidao.utils;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 输入框与软键盘
 */
public class WonderfulKeyboardUtils {

    /**
     * 让输入框获得焦点并弹出软键盘
     */
    public static void getFocus(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The InputMethodManager lookup can return null, so the show request is guarded.
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 禁止在这些输入框中输入空格（输入或粘贴的空格被去掉），原有的过滤器保留
     */
    public static void setEditTextInhibitInputSpace(EditText... editTexts) {
        InputFilter noSpace = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // sb stays null until the first space appears. Input without spaces is never
                // copied, and the filter returns null to accept it unchanged.
                StringBuilder sb = null;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (c == ' ') {
                        if (sb == null) {
                            // On the first space, everything before it is copied, and later
                            // non-space characters are appended. Example: pasting "ab c" gives
                            // "ab", then "c" is appended, so the result is "abc".
                            sb = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (sb != null) {
                        sb.append(c);
                    }
                }
                // null 表示原样接受
                return sb == null ? null : sb.toString();
            }
        };
        for (EditText editText : editTexts) {
            InputFilter[] old = editText.getFilters();
            // Filters are appended, not replaced. Calling this twice on the same field adds a
            // second identical filter.
            InputFilter[] filters = new InputFilter[old.length + 1];
            System.arraycopy(old, 0, filters, 0, old.length);
            filters[old.length] = noSpace;
            editText.setFilters(filters);
        }
    }
}
