// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.listener;

/** Told of a tab's new selection: its index and title, the ResultLoader's params and text. */
public interface OnPopTabSetListener {
    void onPopTabSet(int index, String label, Object params, String value);
}
