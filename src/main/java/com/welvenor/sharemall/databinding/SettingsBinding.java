/*
 * Binds the settings screen. A user entity's head image URL and nickname go to the avatar and
 * nickname views, a cache size string goes to the cache text, and an included title bar binding is
 * kept in step. Each setter stores its value, ORs its bit and requests a rebind. executeBindings
 * snapshots and clears the bits, reads the user fields only when the user or full-rebind bit is
 * set, writes those views, and then runs the title bar's pending bindings.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

/**
 * Data-binding implementation for the settings screen. Bits: 0x2 cacheSize, 0x4 userInfo, 0x8
 * full rebind.
 */
public class SettingsBinding extends UserInfoSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are filled: 0 is the root, 1 to 3 are views found by tag, 4 is the
        // included title bar, and 5 to 15 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[6], (AbstractSharemallTitleBarBinding) bindings[4], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[11], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[12]);
        this.avatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cacheNum.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The include under layout index 0 fills slot 4 from the base library's title bar layout.
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{4}, new int[]{R.layout.sharemall_include_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_user_info, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_user_info_more, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_clear_cache, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_user_agreement, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_private_agreement, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_suggestion_feedback, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.ll_version, 11);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_version_tips, 12);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_version, 13);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_about_us, 14);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_exit_login, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone reaches both the 0xc user test and the 0xa cache test.
            this.mDirtyFlags = 0x8L;
        }
        // The title bar is invalidated too, so a full rebind reaches it.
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
        // Bindings are pending while either this binding or the title bar has work left.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The known ids are BR.cacheNum and BR.userInfo; other ids return false, and a value of
        // the wrong type fails the cast.
        if (BR.cacheNum == variableId) {
            setCacheNum((String) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCacheNum(String cacheNum) {
        this.cacheSize = cacheNum;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.cacheNum);
        super.requestRebind();
    }

    @Override
    public void setUserInfo(UserInfoEntity userInfo) {
        // Null is allowed, and the next pass then writes null to the avatar and the nickname.
        this.userInfo = userInfo;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String userInfoHeadUrl = null;
        String userInfoNickname = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cacheNum = this.cacheSize;
        com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo = this.userInfo;

        // 0xc is the user bit 0x4 or full rebind 0x8. With a null user, both locals stay null.
        if ((dirtyFlags & 0xcL) != 0) {
            if (userInfo != null) {
                userInfoHeadUrl = userInfo.getHead_url();
                userInfoNickname = userInfo.getNickname();
            }
        }

        // Example: setUserInfo alone leaves the flags at 0x4. 0x4 & 0xc is nonzero, so the avatar
        // and nickname are rewritten; 0x4 & 0xa is zero, so the cache text is kept.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageBindingAdapter.loadHeadImage(this.avatar, userInfoHeadUrl);
            TextViewBindingAdapter.setText(this.nickname, userInfoNickname);
        }

        // 0xa is cacheSize (0x2) or full rebind (0x8), so changing the user does not rewrite the
        // cache text.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.cacheNum, cacheNum);
        }

        // The title bar's bindings run last, after this screen's own views.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
