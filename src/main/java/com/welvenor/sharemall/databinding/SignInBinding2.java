/*
 * Binds a sign-in screen: a root RelativeLayout with an inner LinearLayout that includes a title
 * bar, two views driven by a user entity, and four views found by id. setUser stores the entity,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. If either bit is set, it reads the nickname and head URL, loads
 * the image, sets the text and then runs the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.sharemall.widget.CalendarView;

public class SignInBinding2 extends SignInBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root, 1 is the inner layout, 2 and 3 are the ImageView and TextView
        // that carry expressions, 4 is the title bar included in slot 1, and 5 to 8 are the
        // id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[] {"sharemall_include_title_bar"}, new int[] {4}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_sign_day, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_sign, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_today, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.calendarView, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding titleBarBinding;

    private long dirtyFlags = -1;
    public SignInBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignInBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CalendarView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Views driven by expressions have their binding tags cleared once they are mapped.
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.titleBarBinding = (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[4];
        setContainedBinding(titleBarBinding);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions, including those of the included title bar.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding or the included title bar binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.user is recognised; any other id returns false, so the caller knows it was not
        // applied.
        boolean variableSet = true;
        if (com.welvenor.sharemall.BR.user == variableId) {
            setUser((UserInfoEntity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable UserInfoEntity User) {
        this.user = User;
        synchronized(this) {
                // Bit 0x1 marks the user as changed. OR keeps any 0x2 bit already set by
                // invalidateAll.
                dirtyFlags |= 0x1L;
        }
        // Notifies property listeners that user changed, then schedules a rebind.
        notifyPropertyChanged(com.welvenor.sharemall.BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userNickname = null;
        UserInfoEntity user = this.user;
        java.lang.String userHead_url = null;
        // Mask 0x3 covers both bits, so either one triggers a refresh. For example, after only
        // setUser the flags are 0x1, and 0x1 & 0x3 is 1, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves both strings null, so the image load and the text setter still
            // run, with null.
            if (user != null) {
                userNickname = user.getNickname();
                userHead_url = user.getHead_url();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.avatar, userHead_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, userNickname);
        }
        // Runs after this layout's own views, in the same pass.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
