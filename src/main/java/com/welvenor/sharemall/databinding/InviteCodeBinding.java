/*
 * Abstract binding for a layout with an image, an included title bar, a RelativeLayout and an
 * invite code TextView. The constructor takes eight views and keeps four; the copy, save and two
 * share text views are dropped, so they are not reachable through this class.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.ResizableImageView;

@SuppressWarnings("unchecked")
public abstract class InviteCodeBinding extends ViewDataBinding {

    @NonNull
    public final ResizableImageView shareImage;
    @NonNull
    public final AbstractSharemallTitleBarBinding titleLayout;
    @NonNull
    public final RelativeLayout inviteLayout;
    @NonNull
    public final TextView inviteCodeText;

    protected InviteCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ResizableImageView ivShare, AbstractSharemallTitleBarBinding layoutTitle,
                                RelativeLayout rlInviteCode, TextView tvCopy, TextView tvInviteCode,
                                TextView tvSavePic, TextView tvShareMoment, TextView tvShareWechat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareImage = ivShare;
        this.titleLayout = layoutTitle;
        // Marks the title bar binding as contained in this one; it has to run after titleLayout is
        // assigned, because that field is what it receives.
        setContainedBinding(this.titleLayout);
        this.inviteLayout = rlInviteCode;
        this.inviteCodeText = tvInviteCode;
    }
}
