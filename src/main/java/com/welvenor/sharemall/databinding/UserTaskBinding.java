/*
 * Shows the user's avatar and nickname from a UserInfoEntity under an included title bar, while a
 * progress view, two recycler views and a text view are located by id and get no values here.
 * setUserInfo stores the entity, sets bit 0x2 and requests a rebind; invalidateAll sets 0x4 and
 * invalidates the title bar as well. executeBindings loads the head image and nickname when either
 * bit is set, then always runs the title bar's pending bindings. hasPendingBindings also reports
 * pending work in the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.sharemall.BR;

public class UserTaskBinding extends UserVipBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // R here is the imported baselibrary R, so the title-bar layout id comes from that module,
        // while the view ids below name com.welvenor.sharemall.R explicitly.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{3}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_next, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.pv_value, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_progress, 6);
        // Slots: 0 root, 1 head image, 2 nickname, 3 included title bar, 4 to 7 by id, eight in
        // all, matching the counts passed to IncludedLayouts and mapBindings.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_task, 7);
    }
    // views
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding includedTitleBar;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView headImage;
    private final android.widget.TextView nicknameText;

    public UserTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UserTaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welvenor.sharemall.widget.RoundProgressView) bindings[5]
            , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[6]
            , (com.welvenor.sharemall.widget.MyRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.includedTitleBar = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[3];
        // Registering the title bar as contained makes it part of this binding rather than a
        // separate one.
        setContainedBinding(this.includedTitleBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImage = (android.widget.ImageView) bindings[1];
        this.headImage.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the title bar, so both redraw on the next pass.
        includedTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title bar makes this binding pending even when its own bits are
        // clear.
        if (includedTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.duty == variableId) {
            setVipDuty((com.welvenor.baselibrary.data.entity.vip.VipDutyEntity) variable);
        }
        else if (BR.user == variableId) {
            // A value of another type throws ClassCastException; null is accepted and later clears
            // the avatar and nickname.
            setUserInfo((com.welvenor.baselibrary.data.entity.UserInfoEntity) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVipDuty(com.welvenor.baselibrary.data.entity.vip.VipDutyEntity vipDuty) {
    }

    @Override
    public void setUserInfo(com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo) {
        super.userInfo = userInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usernickname = null;
        com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo = super.userInfo;
        java.lang.String userheadUrl = null;

        // Mask 0x6 covers a new user or a full refresh; with a null user both values stay null, so
        // loadHeadImage receives null and the nickname is emptied.
        if ((dirtyFlags & 0x6L) != 0) {

                if (userInfo != null) {
                    // read user.nickname
                    usernickname = userInfo.getNickname();
                    // read user.head_url
                    userheadUrl = userInfo.getHead_url();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.headImage, userheadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, usernickname);
        }
        // Runs on every pass regardless of this binding's own bits, so the title bar's pending
        // changes are applied too.
        ViewDataBinding.executeBindingsOn(includedTitleBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
