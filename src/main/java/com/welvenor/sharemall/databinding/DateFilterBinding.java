/*
 * Holds the views of a date filter panel (cancel, count, today, current week, current month and a
 * background view) as public final fields, with a click listener that a concrete subclass stores
 * and uses.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DateFilterBinding extends ViewDataBinding {

    /**
     * Protected with no setter here, so only a subclass can assign and use it.
     */
    protected View.OnClickListener  clickListener;

    public final TextView cancelText;

    public final TextView countText;

    public final TextView currentMonthText;

    public final TextView currentWeekText;

    public final TextView todayText;

    public final View background;

    protected DateFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvCount, TextView tvCurrentMonth, TextView tvCurrentWeek, TextView tvToday, View viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelText = tvCancel;
        this.countText = tvCount;
        this.currentMonthText = tvCurrentMonth;
        this.currentWeekText = tvCurrentWeek;
        this.todayText = tvToday;
        this.background = viewBg;
    }
}
