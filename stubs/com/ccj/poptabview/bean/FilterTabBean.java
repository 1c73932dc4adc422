// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.bean;

import com.ccj.poptabview.base.BaseFilterTabBean;

public class FilterTabBean extends BaseFilterTabBean {
}
