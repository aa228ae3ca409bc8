// Replacement written for this app (the picker library is not served by Maven Central):
// called when "确定" is tapped in an OptionsPickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {

    /** 三个级别的选中位置；没有的级别为 0 */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
