/*
 * Hosts five OrderListFragments, one for each order state from 0 to 4, in a tab pager, and passes
 * this activity to each as its button listener. The order_state extra picks the opening tab and
 * goes to setCurrentTab unchecked. loadData delegates to the inherited loadOrders.
 */
package com.welvenor.sharemall.ui.personal.order;

import androidx.fragment.app.Fragment;

import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TabGroupBinding;

import java.util.ArrayList;

/**
 * The user's orders in five tabs: all, awaiting payment, shipping, receipt and review. The
 * optional int extra "order_state" (1 to 4) opens the tab of that state; the order buttons of the
 * lists are handled by BaseMineOrderActivity.
 */
public class MineOrderActivity extends BaseMineOrderActivity<TabGroupBinding> {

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
        getTvTitle().setText(R.string.sharemall_mine_order);

        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The tab index is the order state passed to the list, 0 being all orders.
        for (int state = 0; state <= 4; state++) {
            fragmentList.add(OrderListFragment.newInstance(state, this));
        }
        // The five titles must keep the loop's order, since title i labels the fragment for state
        // i.
        binding.groupTabLayout.setViewPager(binding.groupPager, new String[]{getString(R.string.sharemall_all_order),
                        getString(R.string.sharemall_order_wait_pay), getString(R.string.sharemall_order_wait_send),
                        getString(R.string.sharemall_order_wait_receive), getString(R.string.sharemall_order_wait_comment)}, this,
                fragmentList);
        // Without the extra, the default 0 opens the all-orders tab; for example, 2 opens the
        // shipping tab.
        binding.groupTabLayout.setCurrentTab(getIntent().getIntExtra("order_state", 0));
    }

    @Override
    protected void initData() {
    }
}
