/*
 * Shows the user's members and followers as two tabs over a pager. A CRM area is visible only when
 * the cached platform settings turn CRM on. Clicks on its three buttons open the fans settings,
 * label list and send-notice screens.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.welvenor.baselibrary.core.cache.PlatformCache;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CrmBinding;
import com.welvenor.sharemall.ui.vip.label.LabelListActivity;

import java.util.ArrayList;

public class VIPFollowerActivity extends BaseSkinActivity<CrmBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipfollower;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("我的会员");
        // CRM visibility is read once, from the cached platform entity, when the view is built.
        binding.crmContainer.setVisibility(PlatformCache.getInstance().getPlatformEntity().isCrmOpen() ? View.VISIBLE : View.GONE);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new VipMemberFragment());
        fragmentList.add(new VipFansFragment());
        // The tab titles and fragments are matched by position, so the member fragment sits under
        // "my member" and the fans fragment under "my followers". Both arrays must keep the same
        // order.
        binding.titleTabs.setViewPager(binding.contentPager, new String[]{getString(R.string.sharemall_my_member), getString(R.string.sharemall_my_followers)}, this, fragmentList);
    }
    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int id = view.getId();
        // Views with any other id get only the base class's click handling.
        if (id == R.id.tv_setting) {
            ActivityNavigator.startActivity(getContext(), VipCommunityFansActivity.class);
        } else if (id == R.id.tv_label) {
            ActivityNavigator.startActivity(getContext(), LabelListActivity.class);
        } else if (id == R.id.tv_say_hello) {
            ActivityNavigator.startActivity(getContext(), VipSendNoticeActivity.class);
        }
    }
}
