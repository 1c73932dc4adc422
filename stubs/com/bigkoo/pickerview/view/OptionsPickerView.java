// Stand-in for the Android-PickerView library (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/** One wheel of options (each shown by its toString()); confirm reports the chosen index. */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private List<T> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        super(context);
        this.listener = listener;
        wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }

    public void setPicker(List<T> options) {
        items = options;
        wheel.setDisplayedValues(null);
        int count = options == null ? 0 : options.size();
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(count - 1, 0));
        if (count > 0) {
            String[] labels = new String[count];
            for (int i = 0; i < count; i++) {
                labels[i] = String.valueOf(options.get(i));
            }
            wheel.setDisplayedValues(labels);
        }
        wheel.setValue(0);
    }

    public void setSelectOptions(int option1) {
        if (items != null && option1 >= 0 && option1 < items.size()) {
            wheel.setValue(option1);
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        if (listener != null && items != null && !items.isEmpty()) {
            listener.onOptionsSelect(wheel.getValue(), 0, 0, clickView);
        }
    }
}
