/*
 * Clips the image view's drawing to a rounded rectangle that covers the whole view. The corner
 * radius is read once at construction, and onDraw rebuilds the clip path from the current width
 * and height on every pass, so size changes need no extra handling.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dalsatix.feidao.R;

/**
 * 圆角图片控件：按圆角矩形裁剪图片，圆角半径由 riv_radius 指定（默认 5dp）
 */
public class RoundImageView extends AppCompatImageView {

    /**
     * Reused across draws so onDraw allocates nothing; it is reset before each rebuild.
     */
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    private float radius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0);
        // Without the attribute the radius is 5dp converted to pixels, e.g. 10px at density 2.0.
        radius = a.getDimension(R.styleable.RoundImageView_riv_radius,
                5 * context.getResources().getDisplayMetrics().density);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(rect, radius, radius, Path.Direction.CW);
        // save and restore bracket the clip, so it limits only the image drawn by super.onDraw and
        // is undone before anything drawn later.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
