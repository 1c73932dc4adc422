/*
 * Loads the groupon categories when the screen's data is set up and builds a tab pager from them.
 * Each category gives one tab title and one GrouponGoodsFragment keyed by its id, both at the same
 * index. The request uses the shared scheduler transform and is bound to the activity's DESTROY
 * event, so its callbacks stop once the screen is destroyed.
 */
package com.welvenor.sharemall.ui.home.groupon;

import androidx.fragment.app.Fragment;

import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponCategory;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GroupTabPagerBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the groupon categories as tabs, with one goods fragment per category. The screen closes
 * itself when the category request fails or brings no category.
 */
public class GrouponAreaActivity extends BaseSkinActivity<GroupTabPagerBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_tab_viewpager_flex;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_groupon_area);

    }

    @Override
    protected void initData() {
        loadCategories();
    }

    private void loadCategories() {
        showLoading("");
        ApiFactory.create(GrouponApi.class)
                .getGrouponCategories("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GrouponCategory>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GrouponCategory>> data) {
                        // The null check runs first, so CheckUtil.isEmpty is never reached with
                        // null. A null or empty list goes to the else branch, which shows a toast
                        // and closes the screen.
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData())) {
                            int size = data.getData().size();
                            String[] tabNames = new String[size];
                            ArrayList<Fragment> fragments = new ArrayList<>();
                            // tabNames and fragments are filled in the same order, so tab i always
                            // matches fragment i. For example, categories [A, B] give titles ["A",
                            // "B"] and fragments for A's id and then B's id.
                            for (int i = 0; i < size; i++) {
                                GrouponCategory category = data.getData().get(i);
                                tabNames[i] = category.getName();
                                fragments.add(GrouponGoodsFragment.newInstance(category.getId()));
                            }
                            // The pager is set up in one call after the loop, so it only ever
                            // receives the complete set of titles and fragments.
                            binding.groupTabLayout.setViewPager(binding.viewPager, tabNames, getSupportFragmentManager(), fragments);
                        } else {
                            showToast(getString(R.string.sharemall_not_groupon));
                            finish();
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The server's error text is shown before the screen closes, because the
                        // screen has nothing to show without categories.
                        showToast(ex.getErrorMessage());
                        finish();
                    }

                    @Override
                    public void onFail(BaseData<List<GrouponCategory>> data) {
                        // ApiObserver's own handling of a failed response runs first. Then the
                        // screen closes, as it does on the other failure paths.
                        super.onFail(data);
                        finish();
                    }
                });
    }
}
