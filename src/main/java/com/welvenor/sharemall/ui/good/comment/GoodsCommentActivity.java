/*
 * Shows a product's comments in two tabbed pages: all comments and comments with pictures. The
 * item id comes from the intent; without it the activity shows a toast and finishes. A request for
 * a single comment fetches the total and picture counts to build the tab titles. The tab strip is
 * attached to the pager in onComplete, after onSuccess has filled in the titles.
 */
package com.welvenor.sharemall.ui.good.comment;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.comment.CommentPage;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareGroupTabBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentActivity extends BaseSkinActivity<ShareGroupTabBinding> {

    /**
     * Indexed the same way as fragments, and filled in once the counts load.
     */
    private String[] tabTitles = {"", ""};
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_comment;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("");
        String itemid = getIntent().getStringExtra("item_id");
        if (TextUtils.isEmpty(itemid)) {
            ToastUtil.show(R.string.baselib_not_data);
            finish();
            return;
        }
        // Flag "" loads every comment and "1" loads the picture-only page, matching tab 0 and tab
        // 1.
        fragments.add(CommentListFragment.newInstance(itemid, ""));
        fragments.add(CommentListFragment.newInstance(itemid, "1"));

        binding.viewPager.setAdapter(new CommentPagerAdapter(getSupportFragmentManager()));

        loadCommentCount(itemid);
    }

    @Override
    protected void initData() {
    }

    private void loadCommentCount(String itemid) {
        showLoading("");
        ApiFactory.create(GoodsApi.class)
                .getComments(0, 1, itemid, "0")
                .compose(RxSchedulers.<BaseData<CommentPage>>applySchedulers())
                .compose(GoodsCommentActivity.this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<CommentPage>>(GoodsCommentActivity.this) {
                    @Override
                    public void onSuccess(BaseData<CommentPage> data) {
                        if (isSuccess(data)) {
                            // The count is appended to the label with no separator, e.g. label +
                            // 15.
                            tabTitles[0] = getString(R.string.sharemall_all) + data.getData().getSum_comment_num();
                            tabTitles[1] = getString(R.string.sharemall_patterned) + data.getData().getPic_comment_num();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // The tabs are bound here so they read the titles filled in by onSuccess.
                        binding.tabLayout.setViewPager(binding.viewPager, tabTitles);
                    }
                });
    }

    /**
     * Pager adapter backed by the activity's fragments and tabTitles; both hold two entries, so
     * getPageTitle's index stays in range.
     */
    private class CommentPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        CommentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
