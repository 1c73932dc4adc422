/*
 * Shows the seckill sessions as tabs over a view pager. On start it fetches the scene list and
 * wraps it in a NewFloorEntity. It then passes that entity to FloorAdapter.setupSeckillTabs, which
 * calls back createFragment for each scene and then onTabsReady with titles, fragments and the
 * index to select. onTabsReady wires the tab layout to the pager and keeps each selected page laid
 * out. A failed or errored request closes the activity instead of showing an empty pager.
 */
package com.welvenor.sharemall.ui.home.seckill;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvenor.baselibrary.api.SeckillApi;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScene;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScenePage;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GroupTabPagerBinding;
import com.welvenor.sharemall.ui.home.FloorAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

/**
 * 秒杀独立页面
 */
public class SeckillAreaActivity extends BaseSkinActivity<GroupTabPagerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_tab_viewpager_flex;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_seckill_area);
    }

    @Override
    protected void initData() {
        // The tabs depend on the server's scene list, so nothing is built here; the whole pager is
        // assembled inside the response callback.
        loadSeckillScenes();
    }

    /**
     * 获取秒杀场次，请求失败或出错时关闭页面
     */
    private void loadSeckillScenes() {
        showLoading("");
        // The schedulers are applied first, then the subscription is bound to DESTROY, so a
        // response arriving after the activity is destroyed never reaches callbacks that touch the
        // binding.
        ApiFactory.create(SeckillApi.class).getSeckillScene("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<SeckillScenePage>>(this) {
                    @Override
                    public void onSuccess(BaseData<SeckillScenePage> data) {
                        NewFloorEntity floorEntity = new NewFloorEntity();
                        // An empty or missing scene list leaves the floor entity without a page;
                        // setupSeckillTabs then builds only the yesterday and tomorrow tabs.
                        if (null != data.getData() && !CheckUtil.isEmpty(data.getData().getList())) {
                            floorEntity.setSeckillScenePage(data.getData());
                        }
                        // Only setupSeckillTabs is used from this adapter; it is not attached to
                        // any view, and the fragment manager passed in is this activity's own.
                        FloorAdapter floorAdapter = new FloorAdapter(getContext(), getSupportFragmentManager(), null);
                        floorAdapter.setupSeckillTabs(floorEntity, null, new FloorAdapter.FragmentLoader() {
                            @Override
                            public Fragment createFragment(SeckillScene entity, int index) {
                                // The scene id goes unchanged into the fragment, which switches on
                                // it: ids -1 and -2 load tomorrow's and yesterday's items, and any
                                // other id loads that scene's items.
                                return SeckillGoodsFragment.newInstance(entity.getId());
                            }

                            @Override
                            public void onTabsReady(String[] tabs, String[] days, ArrayList<Fragment> fragments, int current) {
                                // Tab titles and fragments are matched by index, so tabs[i] labels
                                // the page showing fragments.get(i); the days array is not used on
                                // this screen.
                                SeckillAreaActivity.this.binding.groupTabLayout.setViewPager(SeckillAreaActivity.this.binding.viewPager, tabs, getActivity(), fragments);
                                // The current tab is set after setViewPager, so the pager already
                                // holds the fragments when the selection moves to index current.
                                SeckillAreaActivity.this.binding.groupTabLayout.setCurrentTab(current);

                                SeckillAreaActivity.this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                    @Override
                                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                    }

                                    @Override
                                    public void onPageSelected(int position) {
                                        // The position indexes the same fragments list captured
                                        // from onTabsReady, so it lines up with the pager pages.
                                        // getView is null until that fragment has created its
                                        // view, hence the check before requesting a layout pass.
                                        View view = fragments.get(position).getView();
                                        if (null != view) {
                                            view.requestLayout();
                                        }
                                    }

                                    @Override
                                    public void onPageScrollStateChanged(int state) {

                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFail(BaseData<SeckillScenePage> data) {
                        // After the base observer's own handling, the activity closes because no
                        // tabs can be built without scene data.
                        super.onFail(data);
                        finish();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        // A network or parse error closes the page the same way as a server-side
                        // failure.
                        super.onError(e);
                        finish();
                    }
                });
    }
}
