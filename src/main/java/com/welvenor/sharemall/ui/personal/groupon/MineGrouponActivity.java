/*
 * Shows the user's own groupon orders in four tabs. Each tab is a GrouponOrderFragment, created
 * with state 0 to 3 in tab order and given this activity. The starting tab is the "order_state"
 * intent extra plus one, so state 2 opens the fourth tab. Titles and fragments are matched by
 * index, so both must keep the same length and order. loadData hands off to the inherited
 * loadOrders.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TabGroupBinding;
import com.welvenor.sharemall.ui.personal.order.BaseMineOrderActivity;

import java.util.ArrayList;

public class MineGrouponActivity extends BaseMineOrderActivity<TabGroupBinding> {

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
        getTvTitle().setText(R.string.sharemall_my_groupon);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(GrouponOrderFragment.newInstance(0, this));
        fragmentList.add(GrouponOrderFragment.newInstance(1, this));
        fragmentList.add(GrouponOrderFragment.newInstance(2, this));
        fragmentList.add(GrouponOrderFragment.newInstance(3, this));
        binding.groupTabLayout.setViewPager(binding.groupPager, new String[]{getString(R.string.sharemall_all_order),
                        getString(R.string.sharemall_groupon_ing), getString(R.string.sharemall_groupon_success),
                        getString(R.string.sharemall_groupon_fail)}, this,
                fragmentList);
        // Tabs are offset by one so that the default state -1 selects the first tab
        binding.groupTabLayout.setCurrentTab(getIntent().getIntExtra("order_state", -1) + 1);
        // On each page change, the newly shown fragment's view is laid out again. A fragment whose
        // view is not created yet returns null and is skipped.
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
