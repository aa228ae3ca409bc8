/*
 * Hands out new RecyclerView layout managers from one shared instance that holds no state, so
 * every call builds a fresh manager and no two lists ever share one.
 */
package com.dalsatix.feidao.utils.tools;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表的布局管理器
 */
public class RecycleLayoutManagerUtils {

    /**
     * The holder class is loaded only on the first getInstance call, so the single instance is
     * created lazily, and class initialization makes that creation thread-safe without locks.
     */
    private static class RecycleLayoutManagerUtilsHolder {
        private static RecycleLayoutManagerUtils utils = new RecycleLayoutManagerUtils();
    }

    public static RecycleLayoutManagerUtils getInstance() {
        return RecycleLayoutManagerUtilsHolder.utils;
    }

    public LinearLayoutManager getRecycleviiewVertical(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManager getRecycleviiewHorizontal(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    public GridLayoutManager getRecycleviiewGrid(Context context, int spanCount) {
        return new GridLayoutManager(context, spanCount);
    }
}
