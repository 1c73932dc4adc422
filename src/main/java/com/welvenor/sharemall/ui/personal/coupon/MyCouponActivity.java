/*
 * Builds the coupon screen: it sets the title, creates one MyCouponFragment for each status in the
 * order not used, used, expired, and gives them with matching tab titles to the tab layout, which
 * pages between them. Nothing is loaded here; each fragment fetches its own list.
 */
package com.welvenor.sharemall.ui.personal.coupon;

import androidx.fragment.app.Fragment;

import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TabPagerBinding;

import java.util.ArrayList;

/**
 * The user's coupons in three tabs: not used, used and expired.
 */
public class MyCouponActivity extends BaseSkinActivity<TabPagerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_tab_viewpager_slid;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_mine_coupon);
        // The fragment order must match the order of the title array passed below, since titles
        // and pages are handed over as two separate lists.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(MyCouponFragment.newInstance(MyCouponFragment.STATUS_NOT_USED));
        fragmentList.add(MyCouponFragment.newInstance(MyCouponFragment.STATUS_USED));
        fragmentList.add(MyCouponFragment.newInstance(MyCouponFragment.STATUS_EXPIRED));
        binding.tabLayout.setViewPager(binding.viewPager, new String[]{getString(R.string.sharemall_coupon_not_used),
                getString(R.string.sharemall_coupon_used), getString(R.string.sharemall_coupon_expired)}, this, fragmentList);
    }

    @Override
    protected void initData() {
    }
}
