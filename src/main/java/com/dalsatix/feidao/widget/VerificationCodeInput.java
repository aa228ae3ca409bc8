/*
 * Builds a horizontal row of single-digit EditText boxes at construction and moves input between
 * them. Each box's TextWatcher passes its text to onBoxChanged, which spreads the digits over that
 * box and the ones after it, focuses the next box and calls checkComplete. The shared filling flag
 * mutes all watchers while those setText calls run. Only when every box holds exactly one
 * character does the OnCompleteListener receive the joined code.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.dalsatix.feidao.R;

/**
 * 验证码输入框：横排 box 个输入格，每格一位数字。输入后自动跳到下一格，删除键在空格上退回上一格；
 * 粘贴多位时依次填入后面的格子。全部填满时回调 OnCompleteListener。
 */
public class VerificationCodeInput extends LinearLayout {

    private static final String DIGITS = "0123456789";
    private int box;
    private EditText[] boxes;
    /**
     * True while onBoxChanged writes to the boxes itself; the watchers check it so those writes do
     * not re-enter onBoxChanged.
     */
    private boolean filling;
    private OnCompleteListener onCompleteListener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeInput);
        // At least one box is always created, so boxes is never empty and box - 1 in onBoxChanged
        // is a valid index; the default is 6.
        box = Math.max(1, a.getInt(R.styleable.VerificationCodeInput_box, 6));
        int childWidth = a.getDimensionPixelSize(R.styleable.VerificationCodeInput_child_width, (int) (40 * density));
        int childHeight = a.getDimensionPixelSize(R.styleable.VerificationCodeInput_child_height, (int) (48 * density));
        int childPadding = a.getDimensionPixelSize(R.styleable.VerificationCodeInput_child_h_padding, (int) (8 * density));
        a.recycle();

        boxes = new EditText[box];
        for (int i = 0; i < box; i++) {
            final int index = i;
            EditText et = new EditText(context);
            LayoutParams params = new LayoutParams(childWidth, childHeight);
            // Only the gaps between boxes get childPadding; there is no margin before the first
            // box.
            if (i > 0) {
                params.leftMargin = childPadding;
            }
            et.setLayoutParams(params);
            et.setGravity(Gravity.CENTER);
            et.setPadding(0, 0, 0, 0);
            et.setSingleLine(true);
            et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            et.setTextColor(getResources().getColor(R.color.widgets_text_dark));
            et.setBackgroundResource(R.drawable.widgets_code_box);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The key listener and the input filter both accept only the ten digits, so typed and
            // pasted text both reach the watcher as digits only.
            et.setKeyListener(DigitsKeyListener.getInstance(DIGITS));
            et.setFilters(new InputFilter[]{DigitsKeyListener.getInstance(DIGITS)});
            et.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!filling) {
                        onBoxChanged(index, s.toString());
                    }
                }
            });
            et.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only ACTION_DOWN is handled, so one press acts once. On a box that still
                    // holds a digit, delete falls through to normal editing.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].length() == 0 && index > 0) {
                        // Clearing the previous box triggers its watcher, but onBoxChanged returns
                        // at once on empty text, so focus is not moved on again.
                        boxes[index - 1].setText("");
                        boxes[index - 1].requestFocus();
                        return true;
                    }
                    return false;
                }
            });
            boxes[i] = et;
            addView(et);
        }
    }

    /**
     * 某一格内容变化：多于一位时把多出的数字依次填入后面的格子，然后把焦点移到下一个空格
     */
    private void onBoxChanged(int index, String text) {
        if (text.length() == 0) {
            return;
        }
        filling = true;
        int i = index;
        // Example with 6 boxes: pasting "1234" into box 2 puts 1 through 4 into boxes 2 to 5.
        // Digits beyond the last box are dropped because the loop stops when i reaches box.
        for (int c = 0; c < text.length() && i < box; c++, i++) {
            boxes[i].setText(String.valueOf(text.charAt(c)));
            // Keeping the cursor after the digit means a further keystroke appends, so the box
            // keeps its old digit and the new one overflows into the next box.
            boxes[i].setSelection(1);
        }
        filling = false;
        // After the last box is filled, i equals box, so the index is clamped to keep focus on the
        // last box.
        int next = Math.min(i, box - 1);
        boxes[next].requestFocus();
        checkComplete();
    }

    private void checkComplete() {
        StringBuilder sb = new StringBuilder();
        for (EditText et : boxes) {
            // Any box that is not exactly one character stops the check. The listener fires again
            // each time a change leaves every box full.
            if (et.length() != 1) {
                return;
            }
            sb.append(et.getText());
        }
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(sb.toString());
        }
    }

    /**
     * @return 输入格个数（验证码位数）
     */
    public int getBox() {
        return box;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    /**
     * 全部输入格填满时的回调
     */
    public interface OnCompleteListener {
        void onComplete(String content);
    }
}
