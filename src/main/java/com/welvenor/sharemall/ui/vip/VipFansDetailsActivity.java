/*
 * Shows one fan's details from a VipMember passed in the intent: header bindings, a wrapping list
 * of the fan's labels, and a single tab with that fan's orders. Labels are fetched by uid when the
 * screen is created and again on each restart, so returning from LabelMemberActivity fetches them
 * anew.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.cache.PlatformCache;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipHeaderBinding;
import com.welvenor.sharemall.ui.vip.label.LabelMemberActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class VipFansDetailsActivity extends BaseSkinActivity<VipHeaderBinding> {
    /**
     * Read from the "fansDetails" extra; every later step uses its uid, which is why the screen
     * closes when the extra is missing.
     */
    private VipMember fansMember;
    private BaseRecyclerAdapter<VipLabel, BaseViewHolder> labelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_fans_details;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_fans_details);
        fansMember = (VipMember) getIntent().getSerializableExtra("fansDetails");
        if (fansMember == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            // The return stops initView before fansMember is dereferenced; without it the uid
            // calls below would throw after finish().
            return;
        }
        // The label section is shown only when the platform entity's CRM flag is on; the labels
        // are still loaded either way.
        binding.labelLayout.setVisibility(PlatformCache.getInstance().getPlatformEntity().isCrmOpen() ?
                View.VISIBLE : View.GONE);
        // FlexboxLayoutManager lets the labels wrap onto new lines.
        binding.labelList.setLayoutManager(new FlexboxLayoutManager(this));
        binding.labelList.setAdapter(labelAdapter = new BaseRecyclerAdapter<VipLabel, BaseViewHolder>(this) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_vip_fans_label;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                // The label item needs no custom behavior, so an empty anonymous BaseViewHolder is
                // used.
                return new BaseViewHolder(binding) {
                };
            }
        });
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The fragment list and the title array must stay the same length, here one tab each.
        fragmentList.add(VipOrderListFragment.newInstance(fansMember.getUid()));
        String[] title = {getString(R.string.sharemall_order_and_rebate)};
        binding.titleTabs.setViewPager(binding.contentPager, title, this, fragmentList);
        // The loading indicator is shown before the label fetch, whose observer receives the
        // activity.
        showLoading("");
        loadLabels();
        binding.setVipMember(fansMember);
        binding.executePendingBindings();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_label_he) {
            Bundle bundle = new Bundle();
            // Passes the same member on under the same key this screen reads.
            bundle.putSerializable("fansDetails", fansMember);
            ActivityNavigator.startActivity(this, LabelMemberActivity.class, bundle);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when coming back from a stopped state, so labels are fetched again
        // after returning from another screen without repeating the fetch made in initView.
        loadLabels();
    }

    protected void loadLabels() {
        ApiFactory.create(VipApi.class)
                .getFansLabels(fansMember.getUid())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        // A null or empty result leaves the existing labels in the adapter.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            labelAdapter.setData(data.getData());
                        }
                    }
                });
    }
}
