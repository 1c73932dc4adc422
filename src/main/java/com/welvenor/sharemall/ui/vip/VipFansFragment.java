/*
 * Shows the fans screen: a header with three counts (all fans, fans who have ordered, fans who
 * have not) above a refreshable list of VipMember rows. initView builds the header and a label
 * binding used only to measure text, then wires VipFansAdapter to the list. initData first
 * requests the counts, and only once that request completes does it refresh the list, which loads
 * rows through loadData. labelBinding and labelMaxWidth are shared with the row holders so each
 * holder can decide how many labels fit on one line.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipFansNum;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.FansOrderBinding;
import com.welvenor.sharemall.databinding.ListContentBinding;
import com.welvenor.sharemall.databinding.VipLabelBinding;
import com.sobot.chat.utils.ScreenUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 我的VIP
 * 粉丝列表
 */
public class VipFansFragment extends BaseListFragment<ListContentBinding, VipMember> {

    /**
     * Holds the three count texts that loadFansNum fills. Its click listener is this fragment, and
     * onClick handles the two tip texts inside it.
     */
    private FansOrderBinding headerBinding;
    /**
     * Not attached to any view here. Only the paint of its labelText is used, by
     * VipFansViewHolder, to measure labels in the same text style as the real label items.
     */
    VipLabelBinding labelBinding;
    /**
     * Pixel budget for one row of labels: screen width minus 64dp. For example, a 1080 px screen
     * at density 3 gives 1080 - 192 = 888 px.
     */
    int labelMaxWidth;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_vip_fans;
    }

    @Override
    protected void initView() {
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_fans_top, binding.contentLayout, false);
        headerBinding.setClickListener(this);
        labelBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_fans_label, binding.contentLayout, false);
        labelMaxWidth = ScreenUtils.getScreenWidth(getActivity()) - DensityUtil.dp2px(64);
        recyclerView = binding.dataList;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter = new VipFansAdapter(this, getContext(), recyclerView, R.layout.baselib_include_no_data_view2,
                new EmptyLayoutEntity(R.mipmap.ic_empty_data, getString(R.string.sharemall_no_data))));
        recyclerView.addHeaderView(headerBinding.getRoot());
        // Load-more is off, so with the listener set below, the list is loaded through refresh
        // only.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);
    }

    @Override
    protected void initData() {
        loadFansNum();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each tip text opens an informational dialog with no buttons set. Other ids are left to
        // the base onClick called above.
        if (view.getId() == R.id.tv_fans_order_tips) {
            AlertDialog.Builder buy = new AlertDialog.Builder(requireContext());
            buy.setTitle(R.string.sharemall_fans_order_buy);
            buy.setMessage(R.string.sharemall_fans_order_buy_content);
            buy.show();

        } else if (view.getId() == R.id.tv_fans_order_not_tips) {
            AlertDialog.Builder notBuy = new AlertDialog.Builder(requireContext());
            notBuy.setTitle(R.string.sharemall_fans_order_not_buy);
            notBuy.setMessage(R.string.sharemall_fans_order_not_buy_content);
            notBuy.show();
        }
    }

    @Override
    protected void loadData() {
        // Requests the page from LifecycleUtils.pageCount(page) with 20 rows per page. The result
        // goes to showData, and the subscription is dropped when the view is destroyed.
        ApiFactory.create(VipApi.class)
                .listFans(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipMember>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<VipMember>> data) {
                        showData(data.getData());
                    }
                });

    }

    /**
     * 获取vip相关数据
     */
    private void loadFansNum() {
        ApiFactory.create(VipApi.class).getFansNum("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<VipFansNum>>(this) {
                    @Override
                    public void onSuccess(BaseData<VipFansNum> data) {
                        // Only a response accepted by isSuccess fills the header. Otherwise the
                        // three texts keep whatever the layout gave them.
                        if (isSuccess(data)) {
                            headerBinding.fansTotalText.setText(data.getData().getTotal_num());
                            headerBinding.orderBuyText.setText(data.getData().getHas_order_num());
                            headerBinding.orderNotText.setText(data.getData().getNo_order_num());
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The list refresh is chained here so the counts request finishes before
                        // the list loads. It also runs when isSuccess rejected the counts.
                        super.onComplete();
                        // Triggers loadData through the loading listener.
                        recyclerView.refresh();
                    }
                });

    }
}
