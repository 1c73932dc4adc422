/*
 * Base data-binding class for the store detail screen, with public references to the store image,
 * name, subtitle, details text, apply button, web view and the included title bar binding. A
 * subclass looks these up in the inflated layout and hands them to the constructor once, and they
 * are final from then on.
 */
package com.welvenor.baselibrary.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.ui.ProgressWebView;
import com.welvenor.baselibrary.widget.RoundImageView;

public abstract class AbstractStoreDetailBinding extends ViewDataBinding {

    public final AbstractSharemallTitleBarBinding includeTitle;
    public final RoundImageView ivStore;
    public final LinearLayout llDetails;
    public final LinearLayout llStore;
    public final TextView tvApply;
    public final TextView tvDetails;
    public final TextView tvStoreName;
    public final TextView tvSubTitle;
    public final ProgressWebView wvWeb;

    protected AbstractStoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AbstractSharemallTitleBarBinding includeTitle, RoundImageView ivStore,
            LinearLayout llDetails, LinearLayout llStore, TextView tvApply, TextView tvDetails,
            TextView tvStoreName, TextView tvSubTitle, ProgressWebView wvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
        // Registers the included title bar binding as a child of this one, so its rebind requests
        // are routed through this binding and do not run on their own.
        setContainedBinding(this.includeTitle);
        this.ivStore = ivStore;
        this.llDetails = llDetails;
        this.llStore = llStore;
        this.tvApply = tvApply;
        this.tvDetails = tvDetails;
        this.tvStoreName = tvStoreName;
        this.tvSubTitle = tvSubTitle;
        this.wvWeb = wvWeb;
    }

}
