/*
 * Wraps the flow-layout library's TagAdapter and keeps its own reference to the data list for
 * counting and lookup. Selection is driven by isSelected, which setSelected forwards to. By
 * default no tag starts selected, and selection changes are only logged.
 */
package com.welvenor.sharemall.ui.good;

import android.util.Log;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

import java.util.HashSet;
import java.util.List;

public abstract class TagAdapter<T> extends com.zhy.view.flowlayout.TagAdapter<T> {
    private List<T> datas;

    @Deprecated
    private HashSet<Integer> selectedPositions = new HashSet<>();

    public TagAdapter(List<T> datas) {
        super(datas);
        this.datas = datas;
    }

    /**
     * Does nothing; selection changes are reported through
     * {@link #onSelected(int, View)} and {@link #onUnselected(int, View)}.
     */
    public void setOnSelectedListener(OnSelectedListener onSelectedListener) {
    }

    @Deprecated
    public HashSet<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    public int getCount() {
        // A null list counts as zero tags.
        return datas == null ? 0 : datas.size();
    }

    public T getItem(int position) {
        // Unlike getCount, this has no null check, so it is only valid for positions below
        // getCount().
        return datas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public boolean isSelected(int position, T t) { return false; }

    /**
     * Subclasses choose the initial selection by overriding isSelected.
     */
    @Override
    public boolean setSelected(int position, T t) { return isSelected(position, t); }

    public void onSelected(int position, View child) {
        Log.d("zhy", "onSelected " + position);
    }

    public void onUnselected(int position, View child) {
        Log.d("zhy", "unSelected " + position);
    }

    public interface OnSelectedListener {
    }
}
