// Stand-in for the AgentWebX5 library (not served on Maven Central): only the members this app calls.
package com.just.agentwebX5;

import android.view.View;

import com.tencent.smtt.sdk.WebView;

/** Drives the thin loading bar above the page. */
public class IndicatorController {

    private final View indicator;

    IndicatorController(View indicator) {
        this.indicator = indicator;
        if (indicator != null) {
            indicator.setPivotX(0);
            indicator.setScaleX(0);
        }
    }

    /** Shows {@code newProgress} percent of the bar; at 100 the bar hides. */
    public void progress(WebView view, int newProgress) {
        if (indicator == null) return;
        int clamped = Math.max(0, Math.min(newProgress, 100));
        indicator.setScaleX(clamped / 100f);
        indicator.setVisibility(clamped >= 100 ? View.GONE : View.VISIBLE);
    }
}
