/*
 * Abstract binding exposing a cancel icon, two LinearLayouts, a RoundProgressView and two text
 * views, plus a bindable click listener. The constructor receives thirteen views but stores six:
 * the first ImageView and the six explain and step text views are dropped. setClickListener is
 * left abstract for a subclass.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.widget.RoundProgressView;

@SuppressWarnings("unchecked")
public abstract class ShareProgressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cancelIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout openLayout;
    @NonNull
    public final RoundProgressView progressView;
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView saveProgressText;

    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * Parameter order matters: the first ImageView is discarded and ivCancel, the second, becomes
     * cancelIcon.
     */
    protected ShareProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView imageView, ImageView ivCancel, LinearLayout llContent, LinearLayout llOpen,
                                   RoundProgressView rpvProgress, TextView tvCopy, TextView tvExplain1,
                                   TextView tvExplain2, TextView tvExplain3, TextView tvSaveProgress,
                                   TextView tvStep1, TextView tvStep2, TextView tvStep3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelIcon = ivCancel;
        this.contentLayout = llContent;
        this.openLayout = llOpen;
        this.progressView = rpvProgress;
        this.copyText = tvCopy;
        this.saveProgressText = tvSaveProgress;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
