/*
 * Wraps a tag data list for TagFlowLayout, which creates one view per item through the subclass's
 * getView.
 */
package com.dalsatix.feidao.widget.tagflowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * TagFlowLayout 的适配器：子类在 getView 中为每个数据项生成标签View
 */
public abstract class TagAdapter<T> {

    private List<T> mTagDatas;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount never fails; a given list is kept as is.
        mTagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public int getCount() {
        return mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
