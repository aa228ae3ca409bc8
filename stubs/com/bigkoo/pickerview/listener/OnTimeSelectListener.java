// Replacement written for this app (the picker library is not served by Maven Central):
// called when "确定" is tapped in a TimePickerView.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
