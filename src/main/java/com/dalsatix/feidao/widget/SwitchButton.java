/*
 * Custom-drawn on/off switch: a pill-shaped track coloured by state, and a round thumb on the left
 * when off and on the right when on. Every later state change goes through setChecked, which
 * ignores no-op changes, repaints, then notifies the listener, and clicks reach it through toggle.
 * The initial state is read from android:checked straight into the field, so no listener is told
 * about it.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import com.dalsatix.feidao.R;

/**
 * 开关按钮：圆角轨道加圆形滑块，点击切换选中状态并回调 OnCheckedChangeListener
 */
public class SwitchButton extends View implements Checkable {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton, defStyleAttr, 0);
        checked = a.getBoolean(R.styleable.SwitchButton_android_checked, false);
        a.recycle();
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Asks for 48x28dp plus padding, e.g. 96x56px at density 2.0 with no padding. resolveSize
        // lets an exact or smaller size from the parent win.
        int width = resolveSize((int) (48 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) (28 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float h = bottom - top;
        // 轨道
        rect.set(left, top, right, bottom);
        paint.setColor(ContextCompat.getColor(getContext(),
                checked ? R.color.widgets_switch_on : R.color.widgets_switch_off));
        // A corner radius of half the content height makes both ends of the track fully round.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        // 滑块：选中在右，未选中在左
        float inset = h * 0.1f;
        // With h = 56: inset is 5.6 and the thumb radius is 22.4. When checked, the centre sits at
        // right minus 28, leaving a 5.6 gap to the track's end, top and bottom.
        float radius = h / 2 - inset;
        float cx = checked ? right - inset - radius : left + inset + radius;
        paint.setColor(ContextCompat.getColor(getContext(), R.color.widgets_switch_thumb));
        canvas.drawCircle(cx, top + h / 2, radius, paint);
    }

    @Override
    public void setChecked(boolean checked) {
        // Returning early means the listener never fires for an unchanged state, so calling
        // setChecked with the current value from inside the listener does not recurse.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        // The field is updated before the callback, so isChecked() inside the listener already
        // reports the new value.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * 选中状态变化的回调
     */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
