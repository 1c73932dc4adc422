/*
 * Lists, page by page, the members who helped cut the price of a single bargain, identified by the
 * "bargainId" intent extra. initData reads the id and either closes the screen or refreshes the
 * recycler; loadData then requests each page of 20 with that id, so the id must be set before any
 * load starts. Rows use a plain holder on the member item layout.
 */
package com.welvenor.sharemall.ui.good.bargain;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.BargainApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainMemberEntity;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 砍价助力列表
 */
public class BargainMemberListActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, BargainMemberEntity> {

    /**
     * Set from the intent in initData and sent with every cut-list page request.
     */
    private String bargainId;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_bargain_record);
        binding.llContent.setBackgroundColor(getResources().getColor(R.color.white));

        recyclerView = binding.xrvData;
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Anonymous adapter: each row is the member item layout with a holder that adds no
        // behaviour of its own, so binding is left to the base classes.
        recyclerView.setAdapter(adapter = new BaseRecyclerAdapter<BargainMemberEntity, BaseViewHolder>(this) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_bargain_member;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder<BargainMemberEntity>(binding) {
                };
            }
        });
    }

    @Override
    protected void initData() {
        bargainId = getIntent().getStringExtra("bargainId");
        // TextUtils.isEmpty catches both a missing extra (null) and an empty string.
        if (TextUtils.isEmpty(bargainId)) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            // Returning right after finish keeps the refresh below from starting a request with no
            // id.
            return;
        }
        // The refresh triggers loadData through the loading listener, so the first page loads
        // only after the id is known.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        // Same endpoint the bargain detail screen uses for its short preview, here with the
        // converted page counter and 20 rows per page.
        ApiFactory.create(BargainApi.class)
                .getCutList(bargainId, LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.<BaseData<PageEntity<BargainMemberEntity>>>applySchedulers())
                .compose(this.<BaseData<PageEntity<BargainMemberEntity>>>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BargainMemberEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BargainMemberEntity>> data) {
                        showData(data.getData());
                    }
                });
    }
}
