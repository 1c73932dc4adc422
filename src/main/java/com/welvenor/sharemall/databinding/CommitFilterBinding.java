/*
 * Base binding for a filter bar of radio buttons. It keeps the all and picture buttons for direct
 * access and a protected slot for a checked-change listener that a subclass binds. Construction
 * forwards the root and field count to ViewDataBinding and stores the two buttons.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class CommitFilterBinding extends ViewDataBinding {

    public final RadioButton allRadio;
    public final RadioButton picRadio;
    protected CompoundButton.OnCheckedChangeListener checkedListener;
    protected CommitFilterBinding(Object bindingComponent, View root, int localFieldCount,
                                  FrameLayout frame, RadioButton rbAll, RadioButton rbPic, RadioGroup rgCommit) {
        super(bindingComponent, root, localFieldCount);
        this.allRadio = rbAll;
        this.picRadio = rbPic;
    }
}
