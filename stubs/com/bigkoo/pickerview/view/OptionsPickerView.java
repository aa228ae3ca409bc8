// Replacement written for this app (the picker library is not served by Maven Central): a
// one-level options picker (one NumberPicker wheel, tag "options1") in BasePickerView's dialog;
// "确定" calls OnOptionsSelectListener with the chosen index (the other two levels are 0).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final int option1;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.title, builder.titleColor, builder.titleBgColor, builder.bgColor,
                builder.cancelColor, builder.submitColor, builder.textSizeContent, builder.textColorCenter, null);
        this.listener = builder.listener;
        this.option1 = builder.option1;
        wheel1 = addWheel(null);
        wheel1.setTag("options1");
        wheel1.setWrapSelectorWheel(false);
    }

    /** 一级选择器；每项显示 toString() */
    public void setPicker(List<T> options1Items) {
        String[] texts = new String[options1Items.size()];
        for (int i = 0; i < texts.length; i++) {
            // Each item always shows String.valueOf(item), even for items implementing
            // IPickerViewData; the library's picker shows getPickerViewText() for those.
            texts[i] = String.valueOf(options1Items.get(i));
        }
        wheel1.setDisplayedValues(null);
        wheel1.setMinValue(0);
        wheel1.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            wheel1.setDisplayedValues(texts);
        }
        wheel1.setValue(Math.min(Math.max(option1, 0), wheel1.getMaxValue()));
        wheel1.setWrapSelectorWheel(false);
    }

    @Override
    protected void returnData(View submitView) {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), 0, 0, submitView);
        }
    }
}
