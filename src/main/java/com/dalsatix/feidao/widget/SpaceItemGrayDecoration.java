/*
 * Draws a coloured divider between the items of a vertical RecyclerView. getItemOffsets reserves
 * height pixels below every item but the last, and onDraw paints a rectangle into exactly that
 * reserved strip. The strip is inset by the parent's padding plus the extra left and right
 * padding.
 */
package com.dalsatix.feidao.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的分割线：item之间画一条高 height 像素、颜色为 color 的线，左右分别缩进 leftPadding / rightPadding
 */
public class SpaceItemGrayDecoration extends RecyclerView.ItemDecoration {

    private int height;
    private int leftPadding;
    private int rightPadding;
    private Paint paint = new Paint();

    public SpaceItemGrayDecoration(int height, int leftPadding, int rightPadding, int color) {
        this.height = height;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
            outRect.bottom = height;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The horizontal edges are the same for every divider, so they are computed once per draw.
        int left = parent.getPaddingLeft() + leftPadding;
        int right = parent.getWidth() - parent.getPaddingRight() - rightPadding;
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Uses the same skip rule as getItemOffsets, so a line is drawn only where space was
            // reserved.
            if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The strip starts below the child's bottom margin and adds translationY, so lines
            // move with their items while the items are animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
