/*
 * Shows a member's growth score above two lists: a task list placed as a header, and the growth
 * detail records below it. initData reads a MineGrowthEntity from the launching intent to fill the
 * progress bar. It then requests the tasks with loadTasks and starts the details request through
 * the list's loading listener, which runs loadData. The settings icon fetches an agreement and
 * opens it in a web page, and the app bar listener restyles the filter bar as the header
 * collapses.
 */
package com.welvenor.sharemall.ui.personal.growth;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.jcodecraeer.xrecyclerview.AppBarStateChangeListener;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.user.MineGrowthDetailsEntity;
import com.welvenor.baselibrary.data.entity.user.MineGrowthEntity;
import com.welvenor.baselibrary.data.entity.user.MineGrowthTaskEntity;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.MemberGrowthBinding;
import com.welvenor.sharemall.databinding.TaskContentBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class MyGrowthActivity extends BaseSkinXRecyclerActivity<MemberGrowthBinding, MineGrowthDetailsEntity> {
    /**
     * Binding of the header layout inflated in initView; its taskList holds the task rows.
     */
    private TaskContentBinding taskBinding;
    /**
     * Adapter for the header's task list, filled by loadTasks; it is separate from the inherited
     * adapter that holds the detail rows.
     */
    private BaseRecyclerAdapter<MineGrowthTaskEntity, BaseViewHolder> taskAdapter;

    @Override
    public void onSkinChanged() {
        applySkin();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mine_growth;
    }

    @Override
    protected void initView() {
        recyclerView = binding.rvContent;
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // the task list is shown as a header above the growth details
        taskBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.sharemall_layout_mine_growth_task, binding.llContent, false);
        recyclerView.addHeaderView(taskBinding.getRoot());

        taskBinding.taskList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the inner task list does not scroll on its own inside the
        // outer list.
        taskBinding.taskList.setNestedScrollingEnabled(false);
        taskBinding.taskList.setAdapter(taskAdapter = new BaseRecyclerAdapter<MineGrowthTaskEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_mine_integral_get;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                };
            }
        });

        // Assigned to the inherited adapter field; loadData hands each page of details to the base
        // class's showData.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<MineGrowthDetailsEntity, BaseViewHolder>(getContext()) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_mine_yubi_details;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {
                };
            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // collapsed header gets the gradient, otherwise the rounded white background
                if (state == State.COLLAPSED) {
                    binding.llFilter.setBackgroundResource(R.drawable.sharemall_gradient_b39c7d_d1bc9d);
                } else {
                    binding.llFilter.setBackgroundResource(R.drawable.sharemall_radius_ltrt12dp_ff);
                }
            }
        });
    }

    @Override
    protected void initData() {
        // The intent must carry a MineGrowthEntity under userGrowthInfo; without it entity is null
        // and the getGrowth call below throws a NullPointerException.
        MineGrowthEntity entity = (MineGrowthEntity) getIntent().getSerializableExtra("userGrowthInfo");
        binding.setGrowth(entity);
        // The bar's full length is current growth plus the growth still needed, so growth 300 with
        // less_growth 200 gives max 500 and a bar 60% filled.
        binding.pvScore.setMax(entity.getGrowth() + entity.getLess_growth());
        binding.pvScore.setProgress(entity.getGrowth());
        // Animation is off so the bar shows its value at once.
        binding.pvScore.setAnimate(false);
        // Pending bindings are flushed so the growth fields are drawn before the requests start.
        binding.executePendingBindings();
        // The task header is requested here; the details list, which has neither pull to refresh
        // nor load more, is loaded once through its loading listener.
        loadTasks();
        recyclerView.refresh();
    }

    @Override
    public void doClick(View view) {
        // The base handler runs first; only iv_setting is handled here.
        super.doClick(view);
        if (view.getId() == R.id.iv_setting) {
            showAgreement();
        }
    }

    @Override
    protected void loadData() {
        // Requests 20 records per page, with the page index from the base class passed through
        // LifecycleUtils.pageCount. bindUntilEvent(DESTROY) ends the subscription when the
        // activity is destroyed, so onSuccess does not touch destroyed views.
        ApiFactory.create(UserCenterApi.class)
                .listGrowthDetails(LifecycleUtils.pageCount(page), 20)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<PageEntity<MineGrowthDetailsEntity>>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<PageEntity<MineGrowthDetailsEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MineGrowthDetailsEntity>> data) {
                        MyGrowthActivity.this.showData(data.getData());
                    }
                });
    }

    /**
     * Fetches the tasks in a single request with no page number and uses only the list inside the
     * returned PageEntity.
     */
    private void loadTasks() {
        // The loading view opened here is closed in onSuccess once the tasks are set.
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .listGrowthTasks("defaultData")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<PageEntity<MineGrowthTaskEntity>>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<PageEntity<MineGrowthTaskEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<MineGrowthTaskEntity>> data) {
                        MyGrowthActivity.this.taskAdapter.setData(data.getData().getList());
                        MyGrowthActivity.this.dismissLoading();
                    }
                });

    }

    /**
     * Loads an agreement by its id and opens its title and content in BaseWebviewActivity; nothing
     * opens unless isSuccess accepts the response.
     */
    private void showAgreement() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(30)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<Agreement>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(MyGrowthActivity.this.getContext(), data.getData().getTitle(), data.getData().getContent(), null);
                        }
                    }
                });
    }
}
