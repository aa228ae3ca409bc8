/*
 * Caps the height a parent may offer the list; once the cap is an AT_MOST spec, RecyclerView's own
 * measuring picks the content height up to that cap.
 */
package com.dalsatix.feidao.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.dalsatix.feidao.R;

/**
 * 限制最大高度的RecyclerView：内容不超过 maxHeight 时随内容高度，超过时固定为 maxHeight 并可滚动。
 * 布局未设置 mhrv_maxHeight 时，最大高度为屏幕高度的一半。
 */
public class MaxHeightRecyclerView extends RecyclerView {

    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView, defStyle, 0);
        maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightRecyclerView_mhrv_maxHeight,
                context.getResources().getDisplayMetrics().heightPixels / 2);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int size = View.MeasureSpec.getSize(heightSpec);
        int mode = View.MeasureSpec.getMode(heightSpec);
        // Example with maxHeight 600: EXACTLY 800 becomes AT_MOST 600, UNSPECIFIED inside a
        // ScrollView becomes AT_MOST 600, and EXACTLY or AT_MOST 400 passes through unchanged.
        if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
