/*
 * Builds a filter drop-down for the PopTabView library. getPopEntity makes one TextView per entry
 * in a vertical list inside a ScrollView, colours the entries whose positions are among
 * selectedPositions, and wraps everything in a focusable PopupWindow. A tap on an entry calls the
 * OnFilterSetListener with that entry's position.
 */
package com.welvenor.sharemall.widget.poptab;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnFilterSetListener;
import com.ccj.poptabview.loader.PopEntityLoader;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.sharemall.R;

import java.util.Collections;
import java.util.List;

/**
 * The drop-down of a filter tab: a list of the tab's entries, the picked ones in the accent
 * colour. A tap on an entry hands that one position back as the new pick.
 */
public class FilterPopLoader implements PopEntityLoader {

    private static final float TEXT_SIZE_SP = 14f;

    @Override
    public PopupWindow getPopEntity(Context context, List<? extends BaseFilterTabBean> data, List<Integer> selectedPositions,
                                    int filterType, int singleOrMultiply, OnFilterSetListener onFilterSetListener) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = DensityUtil.dp2px(15);
        // Null data gives an empty list and still returns a window.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                // Copied into a final local so each click listener keeps its own index.
                final int position = i;
                // A null selection list leaves every entry in the plain text colour.
                boolean selected = selectedPositions != null && selectedPositions.contains(i);
                TextView entry = new TextView(context);
                entry.setText(data.get(i).getTab_name());
                entry.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP);
                entry.setTextColor(ContextCompat.getColor(context, selected ? R.color.sm_widget_accent : R.color.sm_widget_text));
                entry.setPadding(padding, padding / 2, padding, padding / 2);
                entry.setOnClickListener(v -> {
                    if (onFilterSetListener != null) {
                        // Always a one-element list, so each tap replaces the pick instead of
                        // adding to it.
                        onFilterSetListener.onFilterSet(Collections.singletonList(position));
                    }
                });
                list.addView(entry, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Wrapped in a ScrollView so a long list can be scrolled inside the wrap-content window.
        ScrollView content = new ScrollView(context);
        content.setBackgroundColor(ContextCompat.getColor(context, R.color.sm_widget_background));
        content.addView(list);

        // The last argument makes the window focusable, so it takes key events such as back.
        PopupWindow window = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable together with setOutsideTouchable lets a tap outside the window
        // close it.
        window.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.sm_widget_background)));
        window.setOutsideTouchable(true);
        return window;
    }
}
