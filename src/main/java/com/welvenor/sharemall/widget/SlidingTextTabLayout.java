/*
 * Adds selected-title scaling and a fragment adapter to a SlidingTabLayout. Every library call
 * that may change the tab list or the current tab is overridden to call super first and then
 * updateTitleScale, which rescales all titles from getCurrentTab and enlargeSelected. setViewPager
 * with fragments builds a TabPagerAdapter, sets it on the pager and only then binds the tabs, so
 * the tabs read titles from a pager that already has its pages.
 */
package com.welvenor.sharemall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The tab strip over a ViewPager: a flyco SlidingTabLayout whose selected title is shown a size
 * larger while enlargeSelected is on (the default); {@link #setEnlargeSelected(boolean)} turns
 * that off so all titles keep one size.
 */
public class SlidingTextTabLayout extends SlidingTabLayout {

    /**
     * Scale of the selected title; scaling changes only how the text is drawn, not its measured
     * size, so the tab widths do not shift when the selection moves.
     */
    private static final float SELECTED_SCALE = 1.2f;

    private boolean enlargeSelected = true;

    public SlidingTextTabLayout(Context context) {
        super(context);
    }

    public SlidingTextTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingTextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the selected title is enlarged. */
    public void setEnlargeSelected(boolean enlargeSelected) {
        this.enlargeSelected = enlargeSelected;
        // Applies the change at once instead of waiting for the next tab switch.
        updateTitleScale();
    }

    /** Fills the pager with {@code fragments} under {@code titles} and ties the tabs to it. */
    public void setViewPager(ViewPager viewPager, String[] titles, FragmentManager fragmentManager,
                             ArrayList<Fragment> fragments) {
        // The adapter must be set before the tabs are tied to the pager, or the tab strip would
        // bind to a pager with no pages.
        viewPager.setAdapter(new TabPagerAdapter(fragmentManager, fragments, titles));
        setViewPager(viewPager, titles);
    }

    /**
     * These four overrides all end in updateTitleScale after super has moved the current tab or
     * rebuilt the titles, so the scale always follows the tab the library now reports.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        updateTitleScale();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        updateTitleScale();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        super.setCurrentTab(currentTab);
        updateTitleScale();
    }

    @Override
    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        super.setCurrentTab(currentTab, smoothScroll);
        updateTitleScale();
    }

    /**
     * Sets every title, not only the old and new selected ones, so a title left enlarged by any
     * earlier state is reset to 1.
     */
    private void updateTitleScale() {
        int current = getCurrentTab();
        for (int i = 0; i < getTabCount(); i++) {
            TextView title = getTitleView(i);
            if (title != null) {
                // For example, with three tabs and tab 1 current, titles 0 and 2 get 1 and title 1
                // gets 1.2; with enlargeSelected off all get 1.
                float scale = enlargeSelected && i == current ? SELECTED_SCALE : 1f;
                title.setScaleX(scale);
                title.setScaleY(scale);
            }
        }
    }

    /** A pager adapter over a fixed list of fragments, each under the title of the same index. */
    public static class TabPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments;
        private final String[] titles;

        public TabPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, String[] titles) {
            // Only the current page's fragment is resumed; the others are kept at a lower
            // lifecycle state.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // A null list counts as no pages instead of failing.
            return fragments == null ? 0 : fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // A missing or short titles array gives a null title for the extra positions instead
            // of an index error.
            return titles != null && position < titles.length ? titles[position] : null;
        }
    }
}
