/*
 * Binds the search screen: a root linear layout with an included status bar, a back control, a
 * keyword field, a search icon, history and hot tag flow layouts, a scroll view and a container
 * for goods results, all passed to SearchBinding2. The status bar include is a child binding held
 * here and registered as contained. invalidateAll, hasPendingBindings and executeBindings each
 * forward to it. No variables are declared, so a pass writes no values to views itself.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.sharemall.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchBinding3 extends SearchBinding2 {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots: the root at 0, the status bar include at 1, and the ten mapped ids at 2 to
        // 11. The super call below reads them by these indexes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        // Index 0 means the status bar is included directly under the root view.
        includedLayouts.setIncludes(0, new String[]{"sharemall_status_bar"},
                new int[]{1},
                new int[]{R.layout.sharemall_status_bar});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_back, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.et_keyword, 4);
        viewIdMap.put(R.id.iv_search, 5);
        viewIdMap.put(R.id.sv_search_record, 6);
        viewIdMap.put(R.id.rl_history, 7);
        viewIdMap.put(R.id.tv_clear_history, 8);
        viewIdMap.put(R.id.id_label_history, 9);
        viewIdMap.put(R.id.id_label_hot, 10);
        viewIdMap.put(R.id.rl_fragment_goods, 11);
    }

    private final TopViewBinding statusBar;
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;

    public SearchBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    private SearchBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 4,
        // the keyword field, comes first, and the history label at slot 9 comes after it.
        super(bindingComponent, root, 0
                , (EditText) bindings[4]
                , (TagFlowLayout) bindings[9]
                , (TagFlowLayout) bindings[10]
                , (ImageView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[7]
                , (ScrollView) bindings[6]
                , (TextView) bindings[8]
        );
        this.statusBar = (TopViewBinding) bindings[1];
        setContainedBinding(this.statusBar);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.statusBar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh also redraws the status bar and not
        // just this binding's one bit.
        statusBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (statusBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
