/*
 * Holds the single image view of a floor entry, with one FloorDataBean as the bindable item and no
 * setter declared at this level.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;

public abstract class FloorImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected NewFloorEntity.FloorDataBean mItem;

    protected FloorImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
