// Stand-in for the PopTabView library (not served on Maven Central): only the members this app calls.
package com.ccj.poptabview.loader;

import com.ccj.poptabview.base.BaseFilterTabBean;

import java.util.ArrayList;
import java.util.List;

/** Params are the picked entries' names; the text is those names joined with commas. */
public class ResultLoaderImp implements ResultLoader<List<String>> {

    @Override
    public List<String> getResultParamsIds(List<BaseFilterTabBean> selected, int filterType) {
        List<String> names = new ArrayList<>();
        for (BaseFilterTabBean bean : selected) {
            names.add(bean.getTab_name());
        }
        return names;
    }

    @Override
    public String getResultShowing(List<BaseFilterTabBean> selected, int filterType) {
        StringBuilder text = new StringBuilder();
        for (BaseFilterTabBean bean : selected) {
            if (text.length() > 0) text.append(',');
            if (bean.getTab_name() != null) text.append(bean.getTab_name());
        }
        return text.toString();
    }
}
