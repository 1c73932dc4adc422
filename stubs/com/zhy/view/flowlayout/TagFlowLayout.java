// Stand-in for the zhy FlowLayout library (not served on Maven Central): only the members this app calls.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout filled from a {@link TagAdapter}. A tap on a tag first goes to the
 * {@link OnTagClickListener}; unless that returns true, the tag's selection toggles and the
 * {@link OnSelectListener} gets the positions now selected.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter tagAdapter;
    /**
     * The zhy TagFlowLayout saves its selected positions with the view's instance state. This stub
     * does not, so the selection is lost when the view is recreated.
     */
    private final Set<Integer> selectedPositions = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private final TagAdapter.OnDataChangedListener dataChangedListener = () -> {
        selectedPositions.clear();
        changeAdapter();
    };

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the zhy TagFlowLayout, this stub ignores the max_select attribute, so any number of
     * tags can be selected at once.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setAdapter(TagAdapter adapter) {
        if (tagAdapter != null) tagAdapter.setOnDataChangedListener(null);
        tagAdapter = adapter;
        if (adapter != null) adapter.setOnDataChangedListener(dataChangedListener);
        selectedPositions.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        if (tagAdapter == null) return;
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            Object item = tagAdapter.getItem(i);
            View tag = tagAdapter.getView(this, i, item);
            TagView tagView = new TagView(getContext());
            ViewGroup.LayoutParams tagParams = tag.getLayoutParams();
            MarginLayoutParams wrapperParams = new MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (tagParams instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) tagParams;
                wrapperParams.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            int width = tagParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : tagParams.width;
            int height = tagParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : tagParams.height;
            tag.setDuplicateParentStateEnabled(true);
            tagView.addView(tag, new FrameLayout.LayoutParams(width, height));
            addView(tagView, wrapperParams);
            if (tagAdapter.setSelected(i, item)) {
                selectedPositions.add(i);
                tagView.setChecked(true);
                tagAdapter.onSelected(i, tag);
            }
            final int position = i;
            tagView.setOnClickListener(v -> onTagClicked((TagView) v, position));
        }
    }

    private void onTagClicked(TagView tagView, int position) {
        View tag = tagView.getChildAt(0);
        if (onTagClickListener != null && onTagClickListener.onTagClick(tag, position, this)) {
            return;
        }
        if (selectedPositions.remove(position)) {
            tagView.setChecked(false);
            tagAdapter.unSelected(position, tag);
        } else {
            selectedPositions.add(position);
            tagView.setChecked(true);
            tagAdapter.onSelected(position, tag);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selectedPositions));
        }
    }

    /** Holds one tag view and carries its checked state down to it. */
    private static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECK_STATE = new int[]{android.R.attr.state_checked};
        private boolean checked;

        TagView(Context context) {
            super(context);
        }

        @Override
        public void setChecked(boolean checked) {
            if (this.checked != checked) {
                this.checked = checked;
                setSelected(checked);
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return checked;
        }

        @Override
        public void toggle() {
            setChecked(!checked);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] states = super.onCreateDrawableState(extraSpace + 1);
            if (checked) {
                mergeDrawableStates(states, CHECK_STATE);
            }
            return states;
        }
    }
}
