/*
 * Holds typed references to the buy-now screen's title bar binding, its content list and its buy
 * button, all handed in by a subclass constructor and exposed as public final fields.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.MyXRecyclerView;

public abstract class BuyNowBinding extends ViewDataBinding {
    public final AbstractSharemallTitleBarBinding titleLayout;
    public final MyXRecyclerView contentList;
    public final TextView buyNowButton;

    protected BuyNowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AbstractSharemallTitleBarBinding layoutTitle, MyXRecyclerView rvContent, TextView tvBuyNow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = layoutTitle;
        // Links the included title bar binding to this one as its container, so the title bar's
        // rebind requests go through this binding.
        setContainedBinding(this.titleLayout);;
        this.contentList = rvContent;
        this.buyNowButton = tvBuyNow;
    }

}
