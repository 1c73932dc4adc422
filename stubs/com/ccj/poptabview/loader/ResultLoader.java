// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.List;

/** Turns a tab's picked entries into the params and the text passed to OnPopTabSetListener. */
public interface ResultLoader<T> {

    T getResultParamsIds(List<BaseFilterTabBean> selected, int filterType);

    String getResultShowing(List<BaseFilterTabBean> selected, int filterType);
}
