/*
 * Shows the novice guide screen: a single banner image above a list of article classes. initView
 * installs a GuideClassAdapter, then initData sends two independent requests. One fills the
 * adapter with the classes from listArticleClass("14"), and the other loads the first banner from
 * listBanner(1). Both subscriptions end when the activity is destroyed, and neither result depends
 * on the other.
 */
package com.welvenor.sharemall.ui.vip;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.ArticleApi;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.article.ArticleClassEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.StatusBarUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerClassBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class VIPGuideActivity extends BaseSkinActivity<BannerClassBinding> {


    @Override
    public void initImmersionBar() {
        StatusBarUtil.initWhiteStatusBar(this, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipguide;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_novice_guide));
        binding.classList.setLayoutManager(new LinearLayoutManager(getContext()));
        // classAdapter is assigned inline here; loadGuideClasses relies on it, so initView must run
        // before initData.
        binding.classList.setAdapter(classAdapter = new GuideClassAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        loadGuideClasses();
        loadBanner();
    }

    /**
     * Declared with the base adapter type, but it holds the GuideClassAdapter assigned in initView
     * and is null until then.
     */
    private BaseRecyclerAdapter<ArticleClassEntity, BaseViewHolder> classAdapter;

    private void loadGuideClasses() {
        // Only the class request shows a loading indicator; the banner observer below is built
        // without the activity.
        showLoading("");
        ApiFactory.create(ArticleApi.class)
                .listArticleClass("14")
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<ArticleClassEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<ArticleClassEntity>> data) {
                        // A null payload leaves the list as it was. Otherwise the page's list is
                        // handed to the adapter through setData.
                        if (data.getData() != null)
                            classAdapter.setData(data.getData().getList());
                    }
                });
    }

    /**
     * 加载banner
     */
    private void loadBanner() {
        // Only the first banner of the returned page is used.
        ApiFactory.create(BaseApi.class)
                .listBanner(1)
                .compose(RxSchedulers.applySchedulers()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BannerEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BannerEntity>> data) {
                        // Like the class list, this path checks data.getData() for null
                        // before reading its list.
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            ImageLoader.load(VIPGuideActivity.this.getContext(), data.getData().getList().get(0).getImg_url(), binding.bannerImage, R.drawable.baselib_bg_default_pic);
                            // The listener reads the first banner from data again when tapped, so
                            // the entry it jumps to is the same one whose image was loaded.
                            binding.bannerImage.setOnClickListener(view -> data.getData().getList().get(0).jump(VIPGuideActivity.this.getContext()));
                        }
                    }
                });
    }

}
