// Stand-in for the XRecyclerView library (not served on Maven Central): only the members this app calls.
package com.jcodecraeer.xrecyclerview;

import android.view.View;

/** Told of each footer state change when a custom footer is set with XRecyclerView.setFootView. */
public interface CustomFooterViewCallBack {

    void onLoadingMore(View yourFooterView);

    void onLoadMoreComplete(View yourFooterView);

    void onSetNoMore(View yourFooterView, boolean noMore);
}
