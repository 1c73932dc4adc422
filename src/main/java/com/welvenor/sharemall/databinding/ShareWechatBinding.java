/*
 * Binds a WeChat entity's image URL and WeChat number onto an image view and a number text view,
 * and keeps an included title bar binding in step. setWechat, reached through the BR.userInfo id,
 * stores the entity, sets bit 0x2 and requests a rebind. executeBindings snapshots and clears the
 * flags, and reads the entity's two fields when bit 0x2 or the full-rebind bit 0x4 is set. It then
 * writes both views and runs the title bar's pending bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.user.UpWechatEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class ShareWechatBinding extends InviteWechatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final ImageView wechatImage;
    private long mDirtyFlags = -1;

    public ShareWechatBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots are filled: 0 is the root, 1 and 2 are found by tag, 3 is the title bar
        // include, and 4 to 9 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ShareWechatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.FrameLayout) bindings[4], (android.widget.ImageView) bindings[8], (AbstractSharemallTitleBarBinding) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[1], (android.widget.Button) bindings[9], (android.widget.TextView) bindings[6]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The image view is held here rather than in the superclass, and it gets its image only
        // from the entity.
        this.wechatImage = (android.widget.ImageView) bindings[2];
        this.wechatImage.setTag(null);
        this.invitedWechatNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include under layout index 0 fills slot 3 from the base library's title bar layout.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{3}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.fl_content, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.cl_content, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_wechat_number, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_copy_wechat_number, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_head_image, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_save_qrcode, 9);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x6 test, so the first pass writes the image and the number.
            this.mDirtyFlags = 0x4L;
        }
        // Invalidating the title bar keeps a full rebind from leaving it stale.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The entity is set under the BR.userInfo id. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (BR.userInfo == variableId) {
            setWechat((UpWechatEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWechat(UpWechatEntity userInfo) {
        this.wechat = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notification uses the same BR.userInfo id that the variable is set under.
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userInfoWechat = null;
        String userInfoWechatImg = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.user.UpWechatEntity userInfo = this.wechat;

        // With a null entity, both strings stay null: the number text is cleared and the image
        // adapter is given a null URL.
        if ((dirtyFlags & 0x6L) != 0) {
            if (userInfo != null) {
                userInfoWechat = userInfo.getWechat();
                userInfoWechatImg = userInfo.getWechat_img();
            }
        }

        // Example: setWechat alone leaves the flags at 0x2, and 0x2 & 0x6 is nonzero, so both
        // views are written.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageBindingAdapter.loadImage(this.wechatImage, userInfoWechatImg);
            TextViewBindingAdapter.setText(this.invitedWechatNumber, userInfoWechat);
        }

        // The title bar's bindings run after this screen's own views.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
