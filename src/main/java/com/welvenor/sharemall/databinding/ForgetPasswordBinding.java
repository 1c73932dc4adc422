/*
 * Binds a password reset layout: phone and auth code inputs, a get-code TextView, two new-password
 * EditTexts, a confirm button, an included title bar and an included image-code layout.
 * ResetPasswordBinding receives the title bar and the id-matched widgets. The image-code binding
 * and the two LinearLayouts that host the includes stay in this class. invalidateAll,
 * hasPendingBindings and executeBindings each handle mDirtyFlags first and then both included
 * bindings, so work pending in either child counts as pending here.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;

public class ForgetPasswordBinding extends ResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the include hosts at 0 and 1, the two includes at 2 and 3, and six id-matched
        // views at 4 through 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The first argument is the host's slot: the title bar sits inside bindings[0] (llPhone)
        // and the image-code layout inside bindings[1] (llAuthCode).
        sIncludes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{2}, new int[]{R.layout.sharemall_include_title_bar});
        sIncludes.setIncludes(1, new String[]{"sharemall_layout_image_code_two"}, new int[]{3}, new int[]{com.welvenor.sharemall.R.layout.sharemall_layout_image_code_two});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_input_phone, 4);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_input_auth_code, 5);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_get_code, 6);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_input_new_password, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.et_input_new_password_again, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.btn_confirm, 9);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout llPhone;
    @NonNull
    private final LinearLayout llAuthCode;
    @NonNull
    private final ImageCodeBinding3 imageCodeLayout;

    public ForgetPasswordBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding) bindings[2]
                , (android.widget.TextView) bindings[6]
        );
        this.llPhone = (android.widget.LinearLayout) bindings[0];
        this.llPhone.setTag(null);
        this.llAuthCode = (android.widget.LinearLayout) bindings[1];
        this.llAuthCode.setTag(null);
        // Assigned and registered before the constructor's invalidateAll, which calls into
        // imageCodeLayout.
        this.imageCodeLayout = (ImageCodeBinding3) bindings[3];
        setContainedBinding(this.imageCodeLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks this binding fully dirty.
            mDirtyFlags = 0x2L;
        }
        layoutTitle.invalidateAll();
        imageCodeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        // Checked even when this binding's own flags are clear, so a change inside the image-code
        // layout alone still reports pending.
        if (imageCodeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title bar first, then the image code; each call runs that child's pending
        // bindings now instead of on its own frame callback.
        ViewDataBinding.executeBindingsOn(layoutTitle);
        ViewDataBinding.executeBindingsOn(imageCodeLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
