// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.loader;

import android.content.Context;
import android.widget.PopupWindow;

import com.ccj.poptabview.base.BaseFilterTabBean;
import com.ccj.poptabview.listener.OnFilterSetListener;

import java.util.List;

/**
 * Builds the drop-down a PopTabView shows under a tab. The window lists {@code data} with the
 * {@code selectedPositions} marked, lets one (singleOrMultiply 1) or several entries be picked,
 * and reports the pick to {@code onFilterSetListener}.
 */
public interface PopEntityLoader {
    PopupWindow getPopEntity(Context context, List<? extends BaseFilterTabBean> data, List<Integer> selectedPositions,
                             int filterType, int singleOrMultiply, OnFilterSetListener onFilterSetListener);
}
