/*
 * Shows the member list under a header that gives the number of members. initView builds the
 * header and a label binding used only to measure text, then wires VipMemberAdapter. initData
 * refreshes the list, which reaches loadData. Each successful load both shows the rows and writes
 * the size of the returned list into the header. labelBinding and labelMaxWidth are read by
 * VipMemberViewHolder to keep each row's labels within one line's width.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.databinding.BaselibFragmentXrecyclerviewBinding;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.OrderTotalBinding;
import com.welvenor.sharemall.databinding.VipLabelBinding;
import com.sobot.chat.utils.ScreenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 会员列表
 */
public class VipMemberFragment extends BaseListFragment<BaselibFragmentXrecyclerviewBinding, VipMember> {

    private OrderTotalBinding headerBinding;
    /**
     * Not attached to any view here. Only its labelText paint is used, by the row holder, to
     * measure label text.
     */
    VipLabelBinding labelBinding;
    /**
     * Screen width minus 64dp, in pixels: the most that one row's labels may take.
     */
    int labelMaxWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.baselib_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_my_vip_member_top, binding.contentLayout, false);
        labelBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_fans_label, binding.contentLayout, false);
        labelMaxWidth = ScreenUtils.getScreenWidth(getActivity()) - DensityUtil.dp2px(64);
        recyclerView = binding.dataList;
        recyclerView.addHeaderView(headerBinding.getRoot());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new VipMemberAdapter(this, getContext(), recyclerView, R.layout.baselib_include_no_data_view2,
                new EmptyLayoutEntity(R.mipmap.ic_empty_data, getString(R.string.sharemall_no_data))));
        // Load-more is off, so the list is only loaded through refresh.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        // Triggers loadData through the refresh listener. There is no separate counts request
        // here.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        // Requests the page from LifecycleUtils.pageCount(page) with a page size of 5000. The
        // subscription ends when the view is destroyed.
        ApiFactory.create(VipApi.class)
                .listMembers(LifecycleUtils.pageCount(page), 5000)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipMember>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VipMember>> data) {
                        showData(data.getData());
                        // Checked before getList is read for the header. For example, a page of 37
                        // members sets the header text to 37.
                        if (data.getData() != null) {
                            // The header total counts the listed members: one page of 5000
                            // holds them all.
                            headerBinding.totalText.setText(String.valueOf(data.getData().getList().size()));
                        }
                    }
                });
    }

}
