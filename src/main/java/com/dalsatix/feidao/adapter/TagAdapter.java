/*
 * Backs a tag layout with a list held in memory: getView makes one text label from each item's
 * string form, and onlyAddAll swaps in new items and tells the layout to redraw.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dalsatix.feidao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowTagLayout 的标签适配器：每个数据项显示为一个文字标签（布局 widgets_item_flow_tag）
 */
public class TagAdapter<T> extends BaseAdapter {

    private final Context mContext;
    /**
     * Owned by the adapter: onlyAddAll copies the caller's elements in, so later changes to the
     * caller's list are not seen.
     */
    private final List<T> mDataList = new ArrayList<>();

    public TagAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new label is inflated on every call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.widgets_item_flow_tag, parent, false);
        TextView textView = (TextView) view.findViewById(R.id.tvWidgetFlowTag);
        // String.valueOf uses the item's toString, and a null item is shown as "null".
        textView.setText(String.valueOf(mDataList.get(position)));
        return view;
    }

    /**
     * 清空原有数据后放入新数据并刷新
     */
    public void onlyAddAll(List<T> datas) {
        mDataList.clear();
        mDataList.addAll(datas);
        notifyDataSetChanged();
    }
}
