/*
 * Base binding for a two-tab switch between material and my material, where each tab is a radio
 * button with its own indicator view. Callers supply a checked-change listener and a boxed
 * selection flag through the two abstract setters, which a concrete subclass implements.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MaterialTabBinding extends ViewDataBinding {

    @NonNull
    public final View materialIndicator;

    @NonNull
    public final View myMaterialIndicator;

    @NonNull
    public final RadioButton materialRadio;

    @NonNull
    public final RadioButton myMaterialRadio;

    @Bindable
    protected CompoundButton.OnCheckedChangeListener checkedListener;

    /**
     * Boxed, so besides true and false it can be null, a third state that subclass code reading it
     * has to allow for.
     */
    @Bindable
    protected Boolean isSelectMyMaterial;

    protected MaterialTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout flContent, View indicatorMaterial, View indicatorMyMaterial,
                                 RadioButton rbMaterial, RadioButton rbMyMaterial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.materialIndicator = indicatorMaterial;
        this.myMaterialIndicator = indicatorMyMaterial;
        this.materialRadio = rbMaterial;
        this.myMaterialRadio = rbMyMaterial;
    }

    public abstract void setCheckedListener(@Nullable CompoundButton.OnCheckedChangeListener checkedListener);

    public abstract void setIsSelectMyMaterial(@Nullable Boolean isSelectMyMaterial);
}
