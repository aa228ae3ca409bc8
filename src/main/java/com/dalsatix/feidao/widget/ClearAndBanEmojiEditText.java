/*
 * Adds two behaviours to an EditText: an input filter appended in init strips emoji-like code
 * points from every edit, and a clear icon is swapped into the right compound-drawable slot
 * whenever text is present. onTextChanged keeps the icon in step, and onTouchEvent empties the
 * text when a finger lifts over the icon, which in turn hides it again. isClearShown compares the
 * right slot with clearDrawable by identity, so that slot is the only state these paths share.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dalsatix.feidao.R;

/**
 * 输入框：过滤表情符号；有内容时在右侧显示清除按钮，点击清空内容
 */
public class ClearAndBanEmojiEditText extends AppCompatEditText {

    /**
     * Bounds are set once in init, since drawables passed to setCompoundDrawables are drawn with
     * their own bounds.
     */
    private Drawable clearDrawable;
    private Drawable originalRight;  // 布局中原有的右侧图标，清除按钮隐藏时恢复

    public ClearAndBanEmojiEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearAndBanEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearAndBanEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        clearDrawable = ContextCompat.getDrawable(context, R.drawable.widgets_icon_clear);
        // 16dp in pixels: at density 3.0 the icon is a 48 by 48 square.
        int size = (int) (16 * context.getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        // Read after the super constructor has applied XML drawables; index 2 is the right slot.
        originalRight = getCompoundDrawables()[2];
        // 保留布局中已有的过滤器（如 maxLength），再加上表情过滤
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        // Example: existing filters [maxLength] become [maxLength, EmojiFilter], so the emoji
        // filter runs after the existing ones.
        filters[old.length] = new EmojiFilter();
        setFilters(filters);
        // Sets the starting icon state for any text already given in XML.
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isClearShown()) {
            // The hit zone runs from the icon's left edge to the view's right edge, so right
            // padding counts too: width 300, padding 20 and icon 48 give x from 232 to 300.
            int iconLeft = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconLeft && event.getX() <= getWidth()) {
                // Emptying the text triggers onTextChanged, which puts originalRight back;
                // returning true consumes the tap so the field does not handle it as well.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private boolean isClearShown() {
        // Identity check: another drawable with the same image does not count as the clear icon.
        return getCompoundDrawables()[2] == clearDrawable;
    }

    /**
     * 可编辑且有内容时显示清除按钮，否则恢复原有右侧图标；左、上、下的图标保持不变
     */
    private void updateClearIcon() {
        // 父类构造中可能先回调到这里，此时清除图标尚未创建
        if (clearDrawable == null) {
            return;
        }
        // A disabled field never shows the clear icon.
        boolean show = isEnabled() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        Drawable right = show ? clearDrawable : originalRight;
        // Resets the drawables only when the right slot actually changes, instead of on every
        // keystroke.
        if (drawables[2] != right) {
            setCompoundDrawables(drawables[0], drawables[1], right, drawables[3]);
        }
    }

    /**
     * 去掉输入中的表情符号（辅助平面字符、其他符号类字符以及表情用的连接符/变体选择符）
     */
    private static class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // sb stays null while every code point is kept, and is created at the first emoji
            // holding the text before it: "a😀b" gives "a" at the emoji, then "ab".
            StringBuilder sb = null;
            int i = start;
            while (i < end) {
                // Walks code points rather than chars, so a surrogate pair is judged and skipped
                // as one unit.
                int cp = Character.codePointAt(source, i);
                int len = Character.charCount(cp);
                if (isEmoji(cp)) {
                    if (sb == null) {
                        sb = new StringBuilder(source.subSequence(start, i));
                    }
                } else if (sb != null) {
                    sb.appendCodePoint(cp);
                }
                i += len;
            }
            // null 表示原样接受
            return sb == null ? null : sb.toString();
        }

        private static boolean isEmoji(int cp) {
            // Any code point above U+FFFF counts, not only emoji, as do all OTHER_SYMBOL
            // characters and the listed BMP code points.
            return Character.isSupplementaryCodePoint(cp)
                    || Character.getType(cp) == Character.OTHER_SYMBOL
                    || cp == 0x200D || cp == 0x20E3
                    || (cp >= 0xFE00 && cp <= 0xFE0F);
        }
    }
}
