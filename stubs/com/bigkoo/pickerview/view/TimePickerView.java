// Stand-in for the Android-PickerView library (not served on Maven Central): only the members this app calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Wheels for the year, month, day, hour, minute and second columns the type turns on, kept
 * inside the range; confirm reports the picked date.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar current = Calendar.getInstance();
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, Calendar startDate,
                          Calendar endDate, Calendar date, int contentTextSize, String titleText, String submitText) {
        super(context);
        this.listener = listener;
        if (startDate != null) {
            start = (Calendar) startDate.clone();
        } else {
            start = Calendar.getInstance();
            start.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        }
        if (endDate != null) {
            end = (Calendar) endDate.clone();
        } else {
            end = Calendar.getInstance();
            end.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        }
        if (date != null) {
            current.setTimeInMillis(date.getTimeInMillis());
        }
        current.set(Calendar.MILLISECOND, 0);
        if (titleText != null) setTitleText(titleText);
        if (submitText != null) setSubmitText(submitText);

        for (int i = 0; i < FIELDS.length; i++) {
            if (type != null && i < type.length && !type[i]) continue;
            final int index = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            if (contentTextSize > 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                setField(index, FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal);
                clampAll();
                refreshWheels();
            });
            wheels[i] = wheel;
            wheelContainer.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        clampAll();
        refreshWheels();
    }

    /** Sets one field without letting a shorter month roll the day over into the next month. */
    private void setField(int index, int value) {
        int field = FIELDS[index];
        if (field == Calendar.DAY_OF_MONTH) {
            current.set(field, value);
            return;
        }
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(field, value);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private int min(int index) {
        int field = FIELDS[index];
        int value = field == Calendar.YEAR ? start.get(Calendar.YEAR) : current.getActualMinimum(field);
        if (sameHigherFields(index, start)) value = Math.max(value, start.get(field));
        return value;
    }

    private int max(int index) {
        int field = FIELDS[index];
        int value = field == Calendar.YEAR ? end.get(Calendar.YEAR) : current.getActualMaximum(field);
        if (sameHigherFields(index, end)) value = Math.min(value, end.get(field));
        return value;
    }

    private boolean sameHigherFields(int index, Calendar bound) {
        for (int i = 0; i < index; i++) {
            if (current.get(FIELDS[i]) != bound.get(FIELDS[i])) return false;
        }
        return true;
    }

    private void clampAll() {
        if (current.before(start)) current.setTimeInMillis(start.getTimeInMillis());
        if (current.after(end)) current.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < FIELDS.length; i++) {
            int low = min(i);
            int high = Math.max(max(i), low);
            int value = current.get(FIELDS[i]);
            if (value < low) setField(i, low);
            else if (value > high) setField(i, high);
        }
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int offset = FIELDS[i] == Calendar.MONTH ? 1 : 0;
            int low = min(i) + offset;
            int high = Math.max(max(i) + offset, low);
            wheel.setMinValue(low);
            wheel.setMaxValue(high);
            wheel.setValue(current.get(FIELDS[i]) + offset);
        }
    }

    @Override
    protected void onSubmit(View clickView) {
        if (listener != null) {
            listener.onTimeSelect(current.getTime(), clickView);
        }
    }
}
