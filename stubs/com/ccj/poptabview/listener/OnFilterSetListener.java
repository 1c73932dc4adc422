// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.listener;

import java.util.List;

/** How a tab's drop-down hands back the positions the user picked. */
public interface OnFilterSetListener {
    void onFilterSet(List<Integer> selectedPositions);
}
