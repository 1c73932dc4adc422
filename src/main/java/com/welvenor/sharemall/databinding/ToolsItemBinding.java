/*
 * Abstract binding that keeps a ToolsItem for subclasses and exposes an ImageView as icon and a
 * TextView as name, both set once in the constructor.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.ToolsItem;

public abstract class ToolsItemBinding extends ViewDataBinding {

    protected ToolsItem toolsItem;
    public final ImageView icon;
    public final TextView name;

    protected ToolsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imageView, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = imageView;
        this.name = tvName;
    }

}
