/*
 * Concrete binding for a layout whose root LinearLayout holds an included title bar, a
 * SlidingTabLayout and a ViewPager. mapBindings fills four slots from the static tables: the root
 * at 0, the title bar binding at 1, the tabs and pager at 2 and 3. Construction ends with
 * invalidateAll, and each executeBindings pass clears the flags and rebinds only the title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.sharemall.BR;

@SuppressWarnings("unchecked")
public class ShareTitleBarTabBinding extends ShareGroupTabBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Four slots in total; the include entry puts the title bar layout, found inside slot 0,
        // into slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"sharemall_include_title_bar"}, new int[]{1},
                new int[]{R.layout.sharemall_include_title_bar});
        viewIds = new SparseIntArray();
        // Maps the tab layout and pager ids to slots 2 and 3, matching the casts in the private
        // constructor.
        viewIds.put(com.welvenor.sharemall.R.id.tl_9, 2);
        viewIds.put(com.welvenor.sharemall.R.id.vp_group, 3);
    }

    private final AbstractSharemallTitleBarBinding titleBarBinding;

    /**
     * All bits set before the first invalidateAll; any nonzero value counts as pending.
     */
    private long dirtyFlags = -1L;

    public ShareTitleBarTabBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes,
                viewIds));
    }

    private ShareTitleBarTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (SlidingTabLayout) bindings[2], (ViewPager) bindings[3]);
        // Clears the root's tag before setRootTag below stores this binding on the root.
        this.contentLayout.setTag(null);
        this.titleBarBinding = (AbstractSharemallTitleBarBinding) bindings[1];
        setContainedBinding(this.titleBarBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit marks everything as changed; the title bar is invalidated too so
            // both rebind.
            dirtyFlags = 0x2L;
        }
        titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this binding as well.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the doClick variable is accepted; any other id returns false, telling callers it
        // was not applied.
        if (BR.doClick == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener DoClick) {
        // No view in this layout uses the click listener.
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and reset under the lock so an invalidateAll from another thread is
            // not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs the included title bar's pending bindings.
        ViewDataBinding.executeBindingsOn(titleBarBinding);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable fields are tracked, so no change is handled.
        return false;
    }
}
