/*
 * A data-binding attribute that replaces the input's filters with one that builds the text an edit
 * would produce. The edit is rejected unless that text is digits with an optional point and at
 * most the given number of decimals.
 */
package com.welvenor.baselibrary.widget;

import android.text.InputFilter;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

import java.util.regex.Pattern;

/**
 * Keeps an amount input to digits with at most the given number of decimals.
 */
public class EditTextFilter {

    @BindingAdapter("digitsFilter")
    public static void setDigitsFilter(EditText editText, String decimals) {
        int count;
        try {
            count = Integer.parseInt(decimals.trim());
        } catch (NumberFormatException | NullPointerException e) {
            // A missing or unreadable attribute falls back to 2 decimals.
            count = 2;
        }
        final Pattern pattern = Pattern.compile(count > 0 ? "\\d*(\\.\\d{0," + count + "})?" : "\\d*");
        // setFilters replaces any filters already on the view, such as a length limit.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString()
                    + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            // Returning the replaced span keeps the old text. With 2 decimals, typing 5 after
            // "1.23" is refused, while "1." is allowed while typing.
            return pattern.matcher(result).matches() ? null : dest.subSequence(dstart, dend);
        }});
    }
}
