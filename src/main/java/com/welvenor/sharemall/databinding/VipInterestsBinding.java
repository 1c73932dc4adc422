/*
 * Binding base for a VIP interests layout with no public fields. Its constructor only passes the
 * component, root and local field count to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.VIPInterestsView;

public abstract class VipInterestsBinding extends ViewDataBinding {

    protected VipInterestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tvTitle, VIPInterestsView viewInterests) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
