/*
 * Turns the library's TagFlowLayout into a single-choice group. The constructors hand the library
 * a click handler of this class, and the public listener setters are overridden only to store the
 * caller's listeners, so every tap passes through onTagClick. That method asks the caller's click
 * listener first, then changes the checked children itself through uncheckAllBut and
 * setTagChecked, and tells the stored select listener. The adapter is kept so that every check or
 * uncheck is also reported to it.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * The values of one spec as tags, at most one of them picked: a tap picks a tag in place of the
 * one picked before, a tap on the picked tag unpicks it. A tap goes to the
 * {@link TagFlowLayout.OnTagClickListener} first; if that returns true nothing changes. After each
 * change the {@link TagFlowLayout.OnSelectListener} gets the picked position (or none).
 */
public class SpecsTagFlowLayout extends TagFlowLayout {

    /**
     * Kept for setTagChecked, which reports each change to the adapter so it can restyle the tag.
     */
    private TagAdapter tagAdapter;
    private OnTagClickListener tagClickListener;
    private OnSelectListener selectListener;

    public SpecsTagFlowLayout(Context context) {
        super(context);
        // Registered through super because this class overrides setOnTagClickListener to store the
        // caller's listener instead; the same line is in each constructor.
        super.setOnTagClickListener(this::onTagClick);
    }

    public SpecsTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnTagClickListener(this::onTagClick);
    }

    public SpecsTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnTagClickListener(this::onTagClick);
    }

    /** Shows the adapter's tags; of those it marks as picked, only the first stays picked. */
    @Override
    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        super.setAdapter(adapter);
        // Read from the children after super.setAdapter has built them, so it reflects what the
        // adapter marked; only the lowest-indexed checked tag is kept.
        int picked = checkedPosition();
        if (picked >= 0) {
            uncheckAllBut(picked);
        }
    }

    @Override
    public void setOnTagClickListener(OnTagClickListener listener) {
        // Never passed to super, so the library keeps calling onTagClick, which consults this
        // listener first.
        tagClickListener = listener;
    }

    @Override
    public void setOnSelectListener(OnSelectListener listener) {
        // Only stored; onTagClick calls it after each change with a set of at most one position.
        selectListener = listener;
    }

    private boolean onTagClick(View view, int position, FlowLayout parent) {
        if (tagClickListener != null && tagClickListener.onTagClick(view, position, parent)) {
            return true;
        }
        // Stays empty when the tap unpicks the current tag, so the listener is told that nothing
        // is picked.
        Set<Integer> selected = new HashSet<>();
        if (position == checkedPosition()) {
            // No child has index -1, so this unchecks every checked tag.
            uncheckAllBut(-1);
        } else {
            // The old pick is unchecked before the new one is checked, so there is never a moment
            // with two picks.
            uncheckAllBut(position);
            setTagChecked(position, true);
            selected.add(position);
        }
        if (selectListener != null) {
            selectListener.onSelected(selected);
        }
        return true;
    }

    /**
     * Child index and tag position are the same here; returns the first checked child, or -1 when
     * none is.
     */
    private int checkedPosition() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Checkable && ((Checkable) child).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    private void uncheckAllBut(int keep) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i != keep && child instanceof Checkable && ((Checkable) child).isChecked()) {
                setTagChecked(i, false);
            }
        }
    }

    private void setTagChecked(int position, boolean checked) {
        View child = getChildAt(position);
        if (!(child instanceof Checkable)) {
            return;
        }
        ((Checkable) child).setChecked(checked);
        // The adapter is given the child's first inner view when the child is a group with
        // children, otherwise the child itself.
        View tag = child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 0
                ? ((ViewGroup) child).getChildAt(0) : child;
        if (tagAdapter != null) {
            if (checked) {
                tagAdapter.onSelected(position, tag);
            } else {
                tagAdapter.unSelected(position, tag);
            }
        }
    }
}
