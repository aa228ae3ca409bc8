/*
 * Flow-wrapped tag group fed by a ListAdapter. setAdapter registers an observer, so every data
 * change rebuilds all tag views through reloadData, which reapplies selection from checkedTags.
 * Clicks go to onTagClick, which updates checkedTags and the views' selected state according to
 * the current mode, then reports all selected positions in ascending order. A mode change affects
 * only later clicks.
 */
package com.dalsatix.feidao.widget.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ListAdapter;

import com.dalsatix.feidao.widget.tagflowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式标签布局：由适配器提供标签View，按 FlowLayout 一行排不下就换行。
 * 选择模式 setTagCheckedMode：0 不可选，1 单选，2 多选；选中的标签 setSelected(true)。
 */
public class FlowTagLayout extends FlowLayout {

    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private DataSetObserver observer;
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Keyed by adapter position and kept across reloads, so a selection stays with its position,
     * not with the item, after the data changes.
     */
    private final SparseBooleanArray checkedTags = new SparseBooleanArray();

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    /**
     * 设置适配器；适配器数据变化（notifyDataSetChanged）时重新生成全部标签
     */
    public void setAdapter(ListAdapter adapter) {
        // The old observer is detached first, so the previous adapter no longer triggers reloads
        // of this layout.
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            adapter.registerDataSetObserver(observer);
        }
        // Also runs for a null adapter, which just clears all tags.
        reloadData();
    }

    public void setTagCheckedMode(int tagMode) {
        this.tagCheckMode = tagMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    /**
     * 清除全部选中状态
     */
    public void clearAllOption() {
        checkedTags.clear();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(false);
        }
    }

    private void reloadData() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // getView always receives null as the view to reuse, so each reload builds fresh
            // views.
            View child = adapter.getView(i, null, this);
            child.setSelected(checkedTags.get(i, false));
            addView(child);
            child.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
    }

    private void onTagClick(int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_NONE) {
            return;
        }
        // The old state is read before clearAllOption wipes the map, so single mode still knows
        // whether the clicked tag was already on.
        boolean checked = checkedTags.get(position, false);
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
            // 单选：点已选中的取消，点其他的换成它
            clearAllOption();
            if (!checked) {
                checkedTags.put(position, true);
                // getChildAt(position) works because reloadData adds exactly one child per adapter
                // position, in order.
                getChildAt(position).setSelected(true);
            }
        } else {
            checkedTags.put(position, !checked);
            getChildAt(position).setSelected(!checked);
        }
        if (onTagSelectListener != null) {
            List<Integer> selectedList = new ArrayList<>();
            // Scanning from 0 up to the child count gives ascending order; a new list is built for
            // each click.
            for (int i = 0; i < getChildCount(); i++) {
                if (checkedTags.get(i, false)) {
                    selectedList.add(i);
                }
            }
            onTagSelectListener.onItemSelect(this, selectedList);
        }
    }
}
