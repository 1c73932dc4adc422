/*
 * Base binding for a tab bar of four radio buttons (home, category, shopping car and mine) with
 * one bindable checked-change listener. Callers supply that listener through the abstract
 * setCheckedListener, which a concrete subclass implements.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton categoryRadio;
    @NonNull
    public final RadioButton homeRadio;
    @NonNull
    public final RadioButton mineRadio;
    @NonNull
    public final RadioButton shoppingCarRadio;

    /**
     * A single listener; as a reference field it starts out null.
     */
    @Bindable
    protected CompoundButton.OnCheckedChangeListener checkedListener;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              FrameLayout flContent, RadioButton rbCategory, RadioButton rbHome,
                              RadioButton rbMine, RadioButton rbShoppingCar, LinearLayout rlBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRadio = rbCategory;
        this.homeRadio = rbHome;
        this.mineRadio = rbMine;
        this.shoppingCarRadio = rbShoppingCar;
    }

    /**
     * Abstract, so each concrete subclass decides how the listener is stored and applied. The
     * annotation allows a null argument.
     */
    public abstract void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener);
}
