/*
 * Rewrites every text set on the view so that a leading money unit appears and is drawn at 70% of
 * the text size. It does this by wrapping the string in a span before handing it to TextView.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a price with the money unit in front, the unit a little smaller than the digits. A plain
 * amount such as "12.50" is shown as "¥12.50"; text that already carries the unit keeps it once.
 */
public class MoneyUnitTextView extends AppCompatTextView {

    private static final String UNIT = "¥";
    private static final float UNIT_SIZE = 0.7f;

    public MoneyUnitTextView(Context context) {
        super(context);
    }

    public MoneyUnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyUnitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null or empty text has no first character to test, so it is shown as given.
        if (TextUtils.isEmpty(text)) {
            super.setText(text, type);
            return;
        }
        String value = text.toString();
        char first = value.charAt(0);
        // Only text that starts with a digit or a dot gets the unit: ".5" becomes "¥.5", while
        // "-3" or "abc" are left as they are.
        if (Character.isDigit(first) || first == '.') {
            value = UNIT + value;
        }
        int unit = value.indexOf(UNIT);
        // Text with no unit anywhere is set unchanged, without a span.
        if (unit < 0) {
            super.setText(text, type);
            return;
        }
        SpannableString price = new SpannableString(value);
        // Only the first unit found is shrunk.
        price.setSpan(new RelativeSizeSpan(UNIT_SIZE), unit, unit + UNIT.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A span needs a spannable buffer, so a NORMAL type is raised to SPANNABLE and other types
        // are kept.
        super.setText(price, type == BufferType.NORMAL ? BufferType.SPANNABLE : type);
    }
}
