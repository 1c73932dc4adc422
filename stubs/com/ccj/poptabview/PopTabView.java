// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnPopTabSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.ccj.poptabview.loader.ResultLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of filter tabs. Tapping a tab opens the drop-down its {@link PopEntityLoader} builds; the
 * pick is turned into params and text by the {@link ResultLoader}, shown on the tab, and passed
 * to the {@link OnPopTabSetListener}.
 */
public class PopTabView extends LinearLayout {

    private static class FilterItem {
        String title;
        List<? extends BaseFilterTabBean> data;
        int filterType;
        int singleOrMultiply;
        final List<Integer> selected = new ArrayList<>();
    }

    private final List<FilterItem> filterItems = new ArrayList<>();
    private final List<TextView> textViews = new ArrayList<>();
    private PopEntityLoader popEntityLoader;
    private ResultLoader resultLoader;
    private OnPopTabSetListener onPopTabSetListener;
    private PopupWindow popupWindow;

    public PopTabView(Context context) {
        this(context, null);
    }

    public PopTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public PopTabView setPopEntityLoader(PopEntityLoader loader) {
        popEntityLoader = loader;
        return this;
    }

    public PopTabView setResultLoader(ResultLoader loader) {
        resultLoader = loader;
        return this;
    }

    public PopTabView setOnPopTabSetListener(OnPopTabSetListener listener) {
        onPopTabSetListener = listener;
        return this;
    }

    /** Adds a tab titled {@code title} whose drop-down lists {@code data}. */
    public PopTabView addFilterItem(String title, List<? extends BaseFilterTabBean> data, int filterType, int singleOrMultiply) {
        FilterItem item = new FilterItem();
        item.title = title;
        item.data = data;
        item.filterType = filterType;
        item.singleOrMultiply = singleOrMultiply;
        filterItems.add(item);

        final int index = filterItems.size() - 1;
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setOnClickListener(v -> showPop(index));
        textViews.add(tab);
        addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return this;
    }

    /** The tabs' text views, in the order the tabs were added. */
    public List<TextView> getTextViewLists() {
        return textViews;
    }

    /** Marks entry {@code position} of tab {@code index} as picked, without telling the listener. */
    public void setClickedItem(int index, int position) {
        if (index < 0 || index >= filterItems.size()) return;
        FilterItem item = filterItems.get(index);
        item.selected.clear();
        if (item.data != null && position >= 0 && position < item.data.size()) {
            item.selected.add(position);
        }
    }

    private void showPop(final int index) {
        if (popEntityLoader == null) return;
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        final FilterItem item = filterItems.get(index);
        popupWindow = popEntityLoader.getPopEntity(getContext(), item.data, new ArrayList<>(item.selected),
                item.filterType, item.singleOrMultiply, selectedPositions -> {
                    onFilterSet(index, selectedPositions);
                    if (popupWindow != null) popupWindow.dismiss();
                });
        if (popupWindow != null) {
            popupWindow.showAsDropDown(this);
        }
    }

    @SuppressWarnings("unchecked")
    private void onFilterSet(int index, List<Integer> selectedPositions) {
        FilterItem item = filterItems.get(index);
        item.selected.clear();
        List<BaseFilterTabBean> picked = new ArrayList<>();
        if (selectedPositions != null && item.data != null) {
            for (Integer position : selectedPositions) {
                if (position != null && position >= 0 && position < item.data.size()) {
                    item.selected.add(position);
                    picked.add(item.data.get(position));
                }
            }
        }
        Object params = resultLoader == null ? picked : resultLoader.getResultParamsIds(picked, item.filterType);
        String value = resultLoader == null ? null : resultLoader.getResultShowing(picked, item.filterType);
        textViews.get(index).setText(TextUtils.isEmpty(value) ? item.title : value);
        if (onPopTabSetListener != null) {
            onPopTabSetListener.onPopTabSet(index, item.title, params, value);
        }
    }
}
