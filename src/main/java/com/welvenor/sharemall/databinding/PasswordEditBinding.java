/*
 * Binds the pay-password form: two password EditTexts, a confirm button and an included title bar.
 * setPayPassword marks a dirty bit and requests a rebind; executeBindings then attaches that one
 * callback as the after-text-changed watcher on both fields and rebinds the title bar last.
 * invalidateAll and hasPendingBindings also reach into the title bar, so it is invalidated and
 * checked together with this binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;

public class PasswordEditBinding extends PayPasswordBinding {

    private static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray viewIds;

    static {
        // The root in slot 0 holds the title-bar include, whose binding goes into slot 3; with
        // bt_confirm in slot 4, the array needs five slots.
        includeIds.setIncludes(0,
                new String[]{"sharemall_include_title_bar"},
                new int[]{3},
                new int[]{R.layout.sharemall_include_title_bar});
        viewIds = new SparseIntArray();
        viewIds.put(com.welvenor.sharemall.R.id.bt_confirm, 4);
    }
    // views
    private final AbstractSharemallTitleBarBinding titleBar;
    private final LinearLayout rootLayout;
    // dirty flags, all set until the first bind
    private long mDirtyFlags = -1L;

    public PasswordEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includeIds, viewIds));
    }

    private PasswordEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
        );
        // Slots 1 and 2 are filled without an entry in viewIds; their tags are cleared now that
        // the fields hold them.
        this.etInputPayPassword.setTag(null);
        this.etInputPayPasswordAgain.setTag(null);
        this.titleBar = (AbstractSharemallTitleBarBinding) bindings[3];
        // Links the included title-bar binding to this binding as its container.
        setContainedBinding(this.titleBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means invalidate-all and bit 0x1 means payPassword changed; assigning 0x2
            // replaces the -1 start value and drops any pending 0x1, which does no harm because
            // the 0x3 mask in executeBindings covers both.
            mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.payPassword == variableId) {
            setPayPassword((TextViewBindingAdapter.AfterTextChanged) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setPayPassword(TextViewBindingAdapter.AfterTextChanged payPassword) {
        this.payPassword = payPassword;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.payPassword);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextViewBindingAdapter.AfterTextChanged payPassword1 = payPassword;
        // Runs when either bit is set: after setPayPassword the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so both fields get the same callback, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etInputPayPassword, null, null, payPassword1, null);
            TextViewBindingAdapter.setTextWatcher(this.etInputPayPasswordAgain, null, null, payPassword1, null);
        }
        // Runs on every pass, after the fields, so the title bar's own pending bindings are
        // applied in the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
