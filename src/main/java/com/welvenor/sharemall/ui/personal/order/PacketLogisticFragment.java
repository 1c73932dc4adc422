/*
 * Shows one packet's carrier trace below a header built from the same packet. initView reads the
 * packet and inflates the header with its goods in a horizontal list and a control that copies the
 * tracking number. It then adds the header above the trace list. initData refreshes, which reaches
 * loadData once, since loading more is off. The reply's steps go to showData in one call, and
 * TrackHolder draws each step on a time line.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.order.ExpressEntity;
import com.welvenor.baselibrary.data.entity.order.PacketItemEntity;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ExpressInfoBinding;
import com.welvenor.sharemall.databinding.PacketItemBinding2;
import com.welvenor.sharemall.databinding.RelativeListBinding;

import java.util.Date;

/**
 * One packet of an order: a header with its carrier, number and goods, then the carrier's trace,
 * newest step first. The packet comes as the "packet" argument.
 */
public class PacketLogisticFragment extends BaseListFragment<RelativeListBinding, ExpressEntity.InfoBean> {

    /**
     * Null when the arguments lack it. The header then binds null, and loadData makes no request.
     */
    private PacketItemEntity packet;

    public static PacketLogisticFragment newInstance(PacketItemEntity packetItemEntity) {
        PacketLogisticFragment fragment = new PacketLogisticFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("packet", packetItemEntity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        // Must be read here, before the header binds it below, not in initData.
        packet = getArguments() != null ? (PacketItemEntity) getArguments().getSerializable("packet") : null;
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The whole trace comes in one reply.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setLoadingListener(this);

        // Inflated against the content layout without attaching; addHeaderView places it.
        PacketItemBinding2 headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sharemall_top_packet_logistic_detail, binding.rlContent, false);
        headerBinding.setPacketItem(packet);
        headerBinding.goodList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // An inline adapter with the plain holder, which only binds the goods items.
        BaseRecyclerAdapter<PacketItemEntity.ItemsBean, BaseViewHolder> goodsAdapter = new BaseRecyclerAdapter<PacketItemEntity.ItemsBean, BaseViewHolder>(getContext()) {
            @Override
            protected int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_packet_good;
            }

            @Override
            protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder<PacketItemEntity.ItemsBean>(binding);
            }
        };
        headerBinding.goodList.setAdapter(goodsAdapter);
        if (packet != null) {
            goodsAdapter.setData(packet.getItems());
        }
        // Copies the tracking number; does nothing without a packet.
        headerBinding.copyText.setOnClickListener(v -> {
            if (packet != null) {
                ClipboardUtils.copyText(getContext(), packet.getLogistics_no());
            }
        });
        recyclerView.addHeaderView(headerBinding.getRoot());

        adapter = new TrackAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        if (packet == null) {
            // Without a packet, no request is made and the list gets null data at once.
            showData(null, 0);
            return;
        }
        // The trace is looked up by tracking number and carrier code.
        ApiFactory.create(OrderApi.class)
                .getExpressTrace(packet.getLogistics_no(), packet.getLogistics_company_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<ExpressEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ExpressEntity> data) {
                        // A reply without data is passed on as null.
                        showData(data.getData() == null ? null : data.getData().getInfo(), 0);
                    }
                });
    }

    /**
     * The steps of the trace on a time line: the newest (first) one marked, the last one closing
     * the line. Without steps the "no logistics" row shows.
     */
    class TrackAdapter extends BaseRecyclerAdapter<ExpressEntity.InfoBean, BaseViewHolder> {

        TrackAdapter(Context context) {
            super(context, recyclerView, R.layout.sharemall_item_logistic_empty);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_packet_logistic_track;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new TrackHolder(this, binding);
        }
    }

    /**
     * Static, so it keeps its adapter explicitly to learn the step count when it marks the last
     * row.
     */
    static class TrackHolder extends BaseViewHolder<ExpressEntity.InfoBean> {

        final TrackAdapter adapter;

        TrackHolder(TrackAdapter adapter, ViewDataBinding binding) {
            super(binding);
            this.adapter = adapter;
        }

        @Override
        public ExpressInfoBinding getBinding() {
            return (ExpressInfoBinding) super.getBinding();
        }

        @Override
        public void bindData(ExpressEntity.InfoBean item) {
            ExpressInfoBinding binding = getBinding();
            // The time comes as "yyyy-MM-dd HH:mm:ss"; a step without one shows no date.
            Date time = item.getTime() == null ? null : DateUtils.parse(item.getTime(), "yyyy-MM-dd HH:mm:ss");
            // For example, a step stamped 14:05:09 shows 14:05 as its time, with its month and day
            // as MM-dd; an unparsable time shows both fields blank.
            binding.logisticsDate.setText(time == null ? "" : DateUtils.format(time, "MM-dd"));
            binding.logisticsTime.setText(time == null ? "" : DateUtils.format(time, "HH:mm"));
            // The position is compared with the data count. With three steps, row 2 is last: it
            // shows the bottom line and hides the connecting line, while row 0 shows the top line
            // and the marked icon. A single step is both first and last.
            boolean last = position == adapter.getDataCount() - 1;
            binding.bottomLine.setVisibility(last ? View.VISIBLE : View.GONE);
            binding.line.setVisibility(last ? View.GONE : View.VISIBLE);
            binding.topLine.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
            binding.icon.setImageResource(position == 0 ? R.drawable.sharemall_oval_40dp_b52902 : R.drawable.sharemall_oval_40dp_cad5de);
            super.bindData(item);
        }
    }
}
