/*
 * Draws a month grid directly on a Canvas. onMeasure sizes the view from the number of week rows,
 * and onDraw places the weekday header and each day cell by the same arithmetic. Both read the
 * month from the device clock at the time of each call. setDays replaces the marked set and
 * redraws, and a day is marked when its number minus 1 is in the set.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The current month as a grid: a row of weekday names, then the days in weeks from Sunday. Days
 * given to {@link #setDays(List)} (0 is the 1st of the month) are marked with a filled circle,
 * today with a ring.
 */
public class CalendarView extends View {

    private static final int COLUMNS = 7;
    private static final float ROW_HEIGHT_DP = 36f;
    private static final float TEXT_SIZE_SP = 13f;

    /**
     * textPaint serves both the header and the day numbers, with its colour changed before each
     * use; markPaint draws both filled circles and rings, with its style switched each time.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Set<Integer> markedDays = new HashSet<>();
    private final String[] weekDays;
    /**
     * Converted to pixels once, when the view is built.
     */
    private final int rowHeight = DensityUtil.dp2px(ROW_HEIGHT_DP);

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        weekDays = getResources().getStringArray(R.array.sm_widget_week_days);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP,
                getResources().getDisplayMetrics()));
        markPaint.setColor(ContextCompat.getColor(context, R.color.sm_widget_accent));
        markPaint.setStrokeWidth(DensityUtil.dp2px(1));
    }

    /** Marks the given days of the month, 0 being the 1st, in place of the earlier marks. */
    public void setDays(List<Integer> days) {
        markedDays.clear();
        if (days != null) {
            markedDays.addAll(days);
        }
        invalidate();
    }

    private Calendar firstOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Only the day moves to 1; the month and year stay those of now.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return calendar;
    }

    private int weekRows() {
        Calendar first = firstOfMonth();
        // The number of cells before the 1st in its week: a month starting on Sunday gives 0, on
        // Saturday 6.
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Ceiling of cells over 7. Example: a 31-day month starting on Friday has offset 5, so (5
        // + 31 + 6) / 7 = 6 rows.
        return (offset + days + COLUMNS - 1) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Adds one row for the weekday header: six week rows need 7 × 36 dp = 252 dp, plus
        // padding.
        int height = rowHeight * (weekRows() + 1) + getPaddingTop() + getPaddingBottom();
        // Width comes from the parent. The computed height is capped by an AT_MOST spec and
        // replaced by an EXACTLY one.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLUMNS;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Moves the baseline so the text is centred vertically on the given y.
        float textOffset = -(metrics.ascent + metrics.descent) / 2f;
        // Each circle fits the smaller side of a cell, less 3 dp, so marks in neighbouring cells
        // do not touch.
        float radius = Math.min(cellWidth, rowHeight) / 2f - DensityUtil.dp2px(3);
        int textColor = ContextCompat.getColor(getContext(), R.color.sm_widget_text);

        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.sm_widget_secondary_text));
        float headerY = getPaddingTop() + rowHeight / 2f;
        // Stops at 7 or at the array length, so a shorter weekday array draws fewer headers
        // instead of failing.
        for (int i = 0; i < COLUMNS && i < weekDays.length; i++) {
            canvas.drawText(weekDays[i], getPaddingLeft() + cellWidth * (i + 0.5f), headerY + textOffset, textPaint);
        }

        Calendar first = firstOfMonth();
        Calendar now = Calendar.getInstance();
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        int today = now.get(Calendar.DAY_OF_MONTH);
        for (int day = 1; day <= days; day++) {
            int cell = offset + day - 1;
            float cx = getPaddingLeft() + cellWidth * (cell % COLUMNS + 0.5f);
            // Row index plus 1.5: one row for the header and half a row to reach the cell centre.
            // With offset 5 the 1st is cell 5, in column 5 and centred 1.5 rows down.
            float cy = getPaddingTop() + rowHeight * (cell / COLUMNS + 1.5f);
            // A marked day wins over today: a marked today is filled, not ringed, and drawn with
            // white text.
            boolean marked = markedDays.contains(day - 1);
            if (marked) {
                markPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx, cy, radius, markPaint);
            } else if (day == today) {
                markPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, cy, radius, markPaint);
            }
            textPaint.setColor(marked ? Color.WHITE : textColor);
            canvas.drawText(String.valueOf(day), cx, cy + textOffset, textPaint);
        }
    }
}
