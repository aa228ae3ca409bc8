/*
 * Spaces grid items so that each gap between columns and each gap between rows is space pixels
 * wide, with nothing on the outer edges. The column count comes from a GridLayoutManager; any
 * other layout manager is treated as a single column.
 */
package com.dalsatix.feidao.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间隔：列与列之间、行与行之间各留出 space 像素，外边缘不留
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int spanCount = 1;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) manager).getSpanCount();
        }
        // With space 30 and 3 columns, column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // and column 2 gets 20 and 0. Every column gives up 20px, and each inner gap adds up to
        // 30.
        int column = position % spanCount;
        // 每列分摊间隔，使各列宽度相同
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Items in the first row get no top gap, so space appears only between rows.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
