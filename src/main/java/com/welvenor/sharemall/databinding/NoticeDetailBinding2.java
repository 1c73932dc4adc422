/*
 * Base binding for a notice detail page. It exposes an included title-bar binding, creation-time
 * and title text views, and a progress web view as public fields, and the constructor wires them
 * up after passing the root to ViewDataBinding.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.ui.ProgressWebView;

public abstract class NoticeDetailBinding2 extends ViewDataBinding {

    public final TextView createTimeText;
    public final TextView titleText;
    public final ProgressWebView webView;
    public final AbstractSharemallTitleBarBinding titleLayout;
    protected NoticeDetailBinding2(Object bindingComponent, View root, int localFieldCount,
                                   AbstractSharemallTitleBarBinding includeTitle, TextView tvCreateTime,
                                   TextView tvNoticeTitle, ProgressWebView wvWeb) {
        super(bindingComponent, root, localFieldCount);
        this.titleLayout = includeTitle;
        // Registers the included title bar as a contained binding, so its pending bindings run
        // along with this one. It reads the field, so it must follow the assignment.
        setContainedBinding(this.titleLayout);

        this.createTimeText = tvCreateTime;
        this.titleText = tvNoticeTitle;
        this.webView = wvWeb;
    }
}
