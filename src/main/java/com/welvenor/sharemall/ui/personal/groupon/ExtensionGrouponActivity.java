/*
 * Shows the user's extension group orders as four swipeable tabs. Each page is an
 * ExtensionGroupFragment, created with the arguments -1, 1, 2 and 3 in tab order. Titles and
 * fragments are paired by index, so the title array and fragmentList must keep the same length and
 * order. loadData hands off to the inherited loadOrders.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TabGroupBinding;
import com.welvenor.sharemall.ui.personal.order.BaseMineOrderActivity;

import java.util.ArrayList;

public class ExtensionGrouponActivity extends BaseMineOrderActivity<TabGroupBinding> {

    @Override
    public void loadData() {
        loadOrders();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_tab_viewpager;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_my_extension_group);

        // An index in this list is also the tab index and the position passed to onPageSelected
        // below.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(ExtensionGroupFragment.newInstance(-1));
        fragmentList.add(ExtensionGroupFragment.newInstance(1));
        fragmentList.add(ExtensionGroupFragment.newInstance(2));
        fragmentList.add(ExtensionGroupFragment.newInstance(3));
        binding.groupTabLayout.setViewPager(binding.groupPager, new String[]{getString(R.string.sharemall_all_order),
                        getString(R.string.sharemall_groupon_ing), getString(R.string.sharemall_groupon_success),
                        getString(R.string.sharemall_groupon_fail)}, this,
                fragmentList);
        // When a page becomes current, its fragment view is asked to lay out again. getView is
        // null until that fragment has created its view, so the check skips pages not yet built.
        binding.groupPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                View view = fragmentList.get(position).getView();
                if (view != null)
                    view.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initData() {

    }
}
