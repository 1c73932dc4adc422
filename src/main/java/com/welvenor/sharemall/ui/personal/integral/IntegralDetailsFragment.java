/*
 * Shows the user's points history as a pull-to-refresh list, 20 records per request. initView sets
 * up the list and adapter with this fragment as the loading listener, and initData starts the
 * first load with recyclerView.refresh. loadData requests one page and passes it to the base
 * class's showData.
 */
package com.welvenor.sharemall.ui.personal.integral;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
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

public class IntegralDetailsFragment extends BaseListFragment<RelativeListBinding,IntegralTask> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        recyclerView= binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Load more is off while pull to refresh stays on, so new requests come from refreshes.
        recyclerView.setLoadingMoreEnabled(false);
        // Registered so both the refresh gesture and the refresh call in initData reach this
        // fragment's listener methods.
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<IntegralTask, BaseViewHolder>(getContext(), recyclerView) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_mine_integral_details;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder(binding) {};
            }
        });
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        // The page index is passed through LifecycleUtils.pageCount, and the subscription ends
        // when the fragment is destroyed.
        ApiFactory.create(UserCenterApi.class)
                .listIntegralDetails(LifecycleUtils.pageCount(page), 20)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<PageEntity<IntegralTask>>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<PageEntity<IntegralTask>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<IntegralTask>> data) {
                        IntegralDetailsFragment.this.showData(data.getData());
                    }
                });
    }
}
