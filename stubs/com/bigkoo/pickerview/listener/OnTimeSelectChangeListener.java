// Replacement written for this app (the picker library is not served by Maven Central):
// called whenever a wheel of a TimePickerView changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
