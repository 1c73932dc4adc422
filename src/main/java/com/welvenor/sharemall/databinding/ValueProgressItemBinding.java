/*
 * Defines the abstract base for a labelled value row with a round progress bar, keeping the
 * progress bar, name and value texts and a line view as public fields; it declares no data fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.RoundProgressBar;

public abstract class ValueProgressItemBinding extends ViewDataBinding {

    public final RoundProgressBar valueProgress;
    public final TextView nameText;

    public final TextView valueText;
    public final View line;

    protected ValueProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlProgress, RoundProgressBar rpbValue, TextView tvName, TextView tvValue, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueProgress = rpbValue;
        this.nameText = tvName;
        this.valueText = tvValue;
        this.line = vLine;
    }

}
