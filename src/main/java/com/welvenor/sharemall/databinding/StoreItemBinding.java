/*
 * Base binding for one store row. It keeps a StoreEntity and a click handler as protected state,
 * and exposes the round image and the row container.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class StoreItemBinding extends ViewDataBinding {

    protected View.OnClickListener mDoClick;
    public final RoundImageView rivImage;
    public final RelativeLayout rlStore;
    /**
     * Starts null until a subclass assigns it, so any code reading it must allow for null.
     */
    protected StoreEntity mItem;

    protected StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundImageView rivImage
        , RelativeLayout rlStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rivImage = rivImage;
        this.rlStore = rlStore;
    }

}
