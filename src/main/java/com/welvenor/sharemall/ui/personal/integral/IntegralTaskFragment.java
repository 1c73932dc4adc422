/*
 * Shows the list of points tasks as a fixed list with no refresh or paging. No loading listener is
 * set on the list, so initData calls loadData directly. The whole result arrives as one plain list
 * and goes to showData together with its size.
 */
package com.welvenor.sharemall.ui.personal.integral;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.user.IntegralTask;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

public class IntegralTaskFragment extends BaseListFragment<RelativeListBinding,IntegralTask> {


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        recyclerView= binding.xrvData;
        // Clears any padding the shared layout gives the list, so rows span the full area.
        recyclerView.setPadding(0,0,0,0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Refresh and load more are both off and no loading listener is set, so the list is filled
        // once.
        recyclerView.setPullRefreshEnabled(false);
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<IntegralTask, BaseViewHolder>(getContext(), recyclerView) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_mine_integral_get;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder<IntegralTask>(binding) {};
            }
        });
    }

    @Override
    protected void initData() {
        // Called directly rather than through recyclerView.refresh, since nothing listens for
        // refresh here.
        loadData();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(UserCenterApi.class)
                .listIntegralTasks("")
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxSchedulers.<BaseData<List<IntegralTask>>>applySchedulers())
                .subscribe(new ApiObserver<BaseData<List<IntegralTask>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<IntegralTask>> data) {
                        // The response is a bare list, not a page, so its size is passed as the
                        // count; an empty list gives 0.
                        IntegralTaskFragment.this.showData(data.getData(), data.getData().size());
                    }
                });
    }
}
