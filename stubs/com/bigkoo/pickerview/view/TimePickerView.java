// Replacement written for this app (the picker library is not served by Maven Central): a date /
// time picker in BasePickerView's dialog, one NumberPicker per field switched on by the type
// flags (year 1900-2100, month, day, hour, minute, second; tags "year", "month", "day", "hour",
// "min", "second"), starting at the current time. "确定" calls OnTimeSelectListener with the date.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {

    private static final String[] TAGS = {"year", "month", "day", "hour", "min", "second"};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final OnTimeSelectChangeListener changeListener;
    /**
     * The wheels always start at the current time, whereas the library's picker opens at the date
     * passed to TimePickerBuilder.setDate when one is given.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, null, builder.titleColor, builder.titleBgColor, builder.bgColor,
                builder.cancelColor, builder.submitColor, builder.textSizeContent, builder.textColorCenter,
                builder.cancelListener);
        this.listener = builder.listener;
        this.changeListener = builder.changeListener;
        calendar.set(Calendar.MILLISECOND, 0);
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readWheels();
                if (changeListener != null) {
                    changeListener.onTimeSelectChanged(calendar.getTime());
                }
            }
        };
        for (int i = 0; i < 6; i++) {
            if (builder.type == null || i >= builder.type.length || !builder.type[i]) {
                continue;
            }
            NumberPicker wheel = addWheel(LABELS[i]);
            wheel.setTag(TAGS[i]);
            switch (i) {
                case 0:
                    // The 1900-2100 range matches the library's default, but a range set with
                    // TimePickerBuilder.setRangDate is not applied in this stub.
                    wheel.setMinValue(1900);
                    wheel.setMaxValue(2100);
                    break;
                case 1:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(12);
                    break;
                case 2:
                    wheel.setMinValue(1);
                    wheel.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    break;
                case 3:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(23);
                    break;
                default:
                    wheel.setMinValue(0);
                    wheel.setMaxValue(59);
                    break;
            }
            wheel.setValue(calendar.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setOnValueChangedListener(onChange);
            wheels[i] = wheel;
        }
    }

    /** 把各个滚轮的值写进 calendar；年或月变了就更新当月的天数 */
    private void readWheels() {
        int year = wheels[0] != null ? wheels[0].getValue() : calendar.get(Calendar.YEAR);
        int month = wheels[1] != null ? wheels[1].getValue() - 1 : calendar.get(Calendar.MONTH);
        int day = wheels[2] != null ? wheels[2].getValue() : calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (wheels[2] != null) {
            wheels[2].setMaxValue(maxDay);
        }
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, maxDay));
        for (int i = 3; i < 6; i++) {
            if (wheels[i] != null) {
                calendar.set(FIELDS[i], wheels[i].getValue());
            }
        }
    }

    @Override
    protected void returnData(View submitView) {
        readWheels();
        if (listener != null) {
            listener.onTimeSelect(calendar.getTime(), submitView);
        }
    }
}
