/*
 * Shows the logistics of one order's packets. The order number comes from the launch extras, and
 * the packet list is fetched once. Each packet gets its own pager page and a numbered tab title.
 * The tab strip is bound to the pager after the adapter is set, and a page-change listener asks
 * each newly selected page to lay out again.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.widget.SlidingTextTabLayout;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TabGroupBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class PacketLogisticDetailActivity extends BaseSkinActivity<TabGroupBinding> {

    /**
     * Read from the OrderNo extra in initData.
     */
    private String orderNo;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_tab_viewpager;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("物流信息");
    }

    @Override
    protected void initData() {
        orderNo = getIntent().getStringExtra("OrderNo");
        if (TextUtils.isEmpty(orderNo)) {
            ToastUtil.show("未找到该订单");
        }
        loadPackets(orderNo);
    }

    /**
     * Fetches the packets and builds one fragment and one tab title per packet; a null or empty
     * list leaves the pager without an adapter.
     */
    private void loadPackets(String order_no) {
        showLoading("");
        ApiFactory.create(OrderApi.class).getPacketLogistics(order_no)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<PacketItemEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<PacketItemEntity>> data) {
                        if (data.getData() != null && data.getData().size() > 0) {
                            // tabs are only shown when there is more than one packet
                            binding.groupTabLayout.setVisibility(data.getData().size() == 1 ? View.GONE : View.VISIBLE);
                            ArrayList<Fragment> fragmentList = new ArrayList<>();
                            List<String> packetNames = new ArrayList<>();
                            for (PacketItemEntity packetItemEntity : data.getData()) {
                                fragmentList.add(PacketLogisticFragment.newInstance(packetItemEntity));
                                // Titles number packets from 1 in list order; for example, the
                                // third packet gets the suffix 3.
                                packetNames.add("包裹" + (data.getData().indexOf(packetItemEntity)+1));
                            }
                            // Keeps up to three pages on each side of the current one alive.
                            binding.groupPager.setOffscreenPageLimit(3);
                            // Titles become an array in the same order as the fragment list, so
                            // tab i names fragment i.
                            binding.groupPager.setAdapter(new SlidingTextTabLayout.TabPagerAdapter(getSupportFragmentManager(), fragmentList, packetNames.toArray(new String[packetNames.size()])));
                            // Bound only after the adapter is set, so the pager already holds
                            // every page and title.
                            binding.groupTabLayout.setViewPager(binding.groupPager);

                            binding.groupPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                @Override
                                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                }

                                @Override
                                public void onPageSelected(int position) {
                                    // Asks the selected page's view to lay out again; getView is
                                    // null when that fragment has no view yet, and the check skips
                                    // that case.
                                    View view = fragmentList.get(position).getView();
                                    if (view != null) {
                                        view.requestLayout();
                                    }
                                }

                                @Override
                                public void onPageScrollStateChanged(int state) {

                                }
                            });
                        }
                    }
                });
    }
}
