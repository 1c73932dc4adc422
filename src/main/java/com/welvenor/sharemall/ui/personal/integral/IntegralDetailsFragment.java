package com.welvenor.sharemall.ui.personal.integral;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.config.request.ApiFactory;
import com.welvenor.baselibrary.config.request.ApiObserver;
import com.welvenor.baselibrary.config.request.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.user.IntegralTask;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * Paged list of points records, 20 per page, with pull to refresh but no load more.
 */
public class IntegralDetailsFragment extends BaseListFragment<RelativeListBinding,IntegralTask> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        recyclerView= dataBinding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load more is off, so only the page loaded first or on refresh is ever shown.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(listAdapter = new BaseRecyclerAdapter<IntegralTask, BaseViewHolder>(getContext(), recyclerView) {

            @Override
            public int getItemLayout(int viewType) {
                return R.layout.sharemall_item_mine_integral_details;
            }

            @Override
            public BaseViewHolder createHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {};
            }
        });
    }

    @Override
    protected void initData() {
        // Starts a refresh on open, which fetches the first page through the loading listener.
        recyclerView.A();
    }

    @Override
    protected void loadListData() {
        ApiFactory.create(UserCenterApi.class)
                .listIntegralDetails(LifecycleUtils.valueOf(currentPage), 20)
                .a(bindUntilFragmentEvent(FragmentEvent.DESTROY))
                .a(RxSchedulers.<BaseData<PageEntity<IntegralTask>>>io_main())
                .a(new ApiObserver<BaseData<PageEntity<IntegralTask>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<IntegralTask>> data) {
                        IntegralDetailsFragment.this.showPageData(data.getData());
                    }
                });
    }
}
