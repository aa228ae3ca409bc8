/*
 * Draws a one-pixel divider below RecyclerView items. getItemOffsets reserves that space under
 * each item, and onDraw fills it with a paint colored from R.color.divider_gray.
 */
package com.dalsatix.feidao.utils.eleme;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dalsatix.feidao.R;

public class SimpleDividerDecoration extends RecyclerView.ItemDecoration {

    private int dividerHeight = 1;// 分割线高度
    private Paint dividerPaint = new Paint();// 分割线画笔

    public SimpleDividerDecoration(Context context) {
        this.dividerPaint.setColor(ContextCompat.getColor(context, R.color.divider_gray));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, including the last, gets the extra bottom offset, even where onDraw draws no
        // line.
        super.getItemOffsets(outRect, view, parent, state);
        // 设置item下面分割线高度
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Only attached child views are visited, so the line is skipped for the bottom-most
        // visible child, not strictly the last adapter item. With zero or one child nothing is
        // drawn, and lines span the width inside the padding.
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // 为了避免最后一个item分割线的问题，这里面对除最后一个item外的item绘制底部分割线
        for (int i = 0; i < childCount - 1; i++) {
            View view = parent.getChildAt(i);
            // 获取item的bottom坐标
            c.drawRect(left, view.getBottom(), right, view.getBottom() + dividerHeight, dividerPaint);
        }
    }
}
