package com.dalsatix.feidao.widget.flowtag;

import java.util.List;

/**
 * FlowTagLayout 选中标签变化的回调
 */
public interface OnTagSelectListener {
    /**
     * @param parent       标签布局
     * @param selectedList 当前选中的标签位置（按位置从小到大）
     */
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
