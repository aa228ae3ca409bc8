/*
 * Turns each search tag string into a view for the tag flow layout, inflating item_search_tag and
 * setting its text.
 */
package com.dalsatix.feidao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalsatix.feidao.R;
import com.dalsatix.feidao.widget.tagflowlayout.FlowLayout;

import java.util.List;

/**
 * 搜索标签的流式布局适配器
 */

public class HomeSearchFindAdapter extends com.dalsatix.feidao.widget.tagflowlayout.TagAdapter<String> {
    private Context context;
    public HomeSearchFindAdapter(List<String> datas,Context context){
        super(datas);
        this.context=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // attachToRoot is false, so the view is returned unattached; the parent is passed only so
        // the layout's own params are kept.
        View view=LayoutInflater.from(context).inflate(R.layout.item_search_tag,parent,false);
        TextView tag= (TextView) view.findViewById(R.id.tv_search_list_tag);
        tag.setText(s);
        return view;
    }
}
