/*
 * Binds a form layout: a root LinearLayout containing a code row that includes a separate
 * image-code layout, plus eight views found by id. The private constructor passes those eight to
 * RegisterFormBinding and keeps the root, the code row and the included binding. It registers the
 * included binding as contained. Invalidation and execution are forwarded to the image-code
 * binding, so both refresh in one pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;

public class LoginBinding extends RegisterFormBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the code row, 2 is the image-code binding included in
        // that row, and 3 to 10 are the id-matched views.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[] {"sharemall_layout_image_code"}, new int[] {2}, new int[] {R.layout.sharemall_layout_image_code});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.et_mobile, 4);
        sViewsWithIds.put(R.id.et_code, 5);
        sViewsWithIds.put(R.id.tv_get_code, 6);
        sViewsWithIds.put(R.id.cb_agree, 7);
        sViewsWithIds.put(R.id.tv_agreement, 8);
        sViewsWithIds.put(R.id.tv_agreement_private, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final LinearLayout codeLayout;
    @NonNull
    private final ImageCodeBinding imageCodeBinding;

    private long dirtyFlags = -1;
    public LoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slots from the tables above, and the private constructor then
        // casts each slot. If a view in the layout changes type or slot, these casts fail with a
        // ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the indices are not
        // sequential.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeLayout = (LinearLayout) bindings[1];
        this.codeLayout.setTag(null);
        this.imageCodeBinding = (ImageCodeBinding) bindings[2];
        // Routes the included binding's rebind requests through this one, so both run in the same
        // pass.
        setContainedBinding(imageCodeBinding);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions, including those of the included image code layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // The included binding keeps separate flags, so it is invalidated on its own as well.
        imageCodeBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns {@code true} if this binding or the included image code binding has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // below runs it.
        if (imageCodeBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(imageCodeBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
