/*
 * Abstract binding base for a feedback screen that exposes the content input, an included
 * title-bar binding and the picture list to code using the layout.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.widget.MyRecyclerView;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final EditText etContent;
    public final AbstractSharemallTitleBarBinding layoutTitle;
    public final MyRecyclerView rvPic;

    /**
     * btSubmit and tvFeedbackRemind are passed in but not kept as fields.
     */
    protected FeedbackBinding(Object bindingComponent, View root, int localFieldCount
            , Button btSubmit
            , EditText etContent
            , AbstractSharemallTitleBarBinding layoutTitle
            , MyRecyclerView rvPic
            , TextView tvFeedbackRemind) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.layoutTitle = layoutTitle;
        // Registers the included title-bar binding as a child of this binding, so its rebind
        // requests go through this one.
        setContainedBinding(this.layoutTitle);
        this.rvPic = rvPic;
    }

}
