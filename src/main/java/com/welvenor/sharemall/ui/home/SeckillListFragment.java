/*
 * Fills one pager page with the first 20 goods of one seckill scene or groupon category. The
 * page's kind and style are chosen by arguments. initView reads those arguments, sets the list's
 * orientation, and passes the page's root view to an optional listener so the parent pager can
 * measure it. initData then picks the request by kind, and showGoods swaps between the list and
 * the empty view. The adapter reads the fragment's kind and style to choose each row's layout, and
 * the vip flag fixed at creation is bound into every row.
 */
package com.welvenor.sharemall.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.SeckillApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillGoods;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScene;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.SeckillListBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * One page of a seckill or groupon floor: the goods of one seckill scene (kind 2) or of one
 * groupon category (kind 3), listed vertically (style 1) or as a horizontal strip (style 0). A
 * tap opens the goods detail.
 */
public class SeckillListFragment extends BaseRxFragment<SeckillListBinding> {

    /**
     * Any kind other than 2 is treated as groupon, both in initData and in the row layout choice.
     */
    static final int KIND_SECKILL = 2;
    /**
     * Any style other than 1 gives a horizontal list and the horizontal row layouts.
     */
    static final int STYLE_VERTICAL = 1;
    /**
     * Only page 0 is ever requested, so at most 20 goods are shown and no further pages load.
     */
    private static final int PAGE_SIZE = 20;

    private String id;
    private int style;
    private int kind;

    private GoodsRowAdapter goodsAdapter;
    /**
     * Held in fields, not in the arguments, so a fragment recreated by the system comes back
     * without a listener and pagePosition 0.
     */
    private FloorAdapter.ItemClickListener viewListener;
    private int pagePosition;

    /**
     * @param id    the seckill scene id (SeckillScene.YESTERDAY / TOMORROW for the extra tabs) or
     *              the groupon category id
     * @param style 1 vertical, 0 horizontal
     * @param kind  2 seckill, 3 groupon
     */
    public static SeckillListFragment newInstance(String id, int style, int kind) {
        SeckillListFragment fragment = new SeckillListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putInt("style", style);
        bundle.putInt("kind", kind);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The listener is given this page's view and its position in the pager once the view exists,
     * so a pager that sizes itself to its pages can measure it.
     */
    public void setViewListener(FloorAdapter.ItemClickListener viewListener, int position) {
        // This has to be called before initView runs, since that is the only place the listener is
        // invoked.
        this.viewListener = viewListener;
        this.pagePosition = position;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_seckill_item_list;
    }

    @Override
    protected void initView() {
        if (getArguments() != null) {
            id = getArguments().getString("id");
            style = getArguments().getInt("style");
            kind = getArguments().getInt("kind");
        }
        // The orientation follows style: 1 gives a vertical list, and anything else a horizontal
        // strip.
        binding.seckillList.setLayoutManager(new LinearLayoutManager(getContext(),
                style == STYLE_VERTICAL ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false));
        // Nested scrolling is turned off so the list does not take scroll gestures from the
        // scrolling container it sits in.
        binding.seckillList.setNestedScrollingEnabled(false);
        // The vip flag is read once here; it does not change if the user's status changes while
        // the page exists.
        goodsAdapter = new GoodsRowAdapter(getContext(), UserManager.getUserInfo().isVip());
        binding.seckillList.setAdapter(goodsAdapter);
        // The empty view stays hidden until a reply arrives, so an empty page is not flashed while
        // loading.
        binding.emptyView.setVisibility(View.GONE);
        if (viewListener != null) {
            // The listener's onItemClick is reused only to pass the root view and the page index;
            // no item has been clicked.
            viewListener.onItemClick(binding.getRoot(), pagePosition);
        }
    }

    @Override
    protected void initData() {
        if (kind == KIND_SECKILL) {
            loadSeckillGoods();
        } else {
            loadGrouponGoods();
        }
    }

    private void loadSeckillGoods() {
        Observable<BaseData<PageEntity<SeckillGoods>>> observable;
        // The two special ids choose their own endpoints without a scene id. Any other id is sent
        // as the scene id, always with page 0 and size 20.
        if (SeckillScene.YESTERDAY.equals(id)) {
            observable = ApiFactory.create(SeckillApi.class).getYesterdayItems(0, PAGE_SIZE);
        } else if (SeckillScene.TOMORROW.equals(id)) {
            observable = ApiFactory.create(SeckillApi.class).getTomorrowItems(0, PAGE_SIZE);
        } else {
            observable = ApiFactory.create(SeckillApi.class).getSeckillItems(0, PAGE_SIZE, id);
        }
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<SeckillGoods>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<SeckillGoods>> data) {
                        // A missing page reaches showGoods as null, which is shown the same as an
                        // empty list.
                        showGoods(data.getData() == null ? null : data.getData().getList());
                    }
                });
    }

    private void loadGrouponGoods() {
        ApiFactory.create(GrouponApi.class)
                .getGrouponGoods(0, PAGE_SIZE, id)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GrouponGoods>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GrouponGoods>> data) {
                        showGoods(data.getData() == null ? null : data.getData().getList());
                    }
                });
    }

    private void showGoods(List<?> goods) {
        // An empty or null list shows the empty view, hides the list, and clears the adapter with
        // null; any goods do the reverse.
        boolean empty = goods == null || goods.isEmpty();
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.seckillList.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The goods are copied into an Object list to fit the adapter's item type, which is shared
        // by both goods classes.
        goodsAdapter.setData(empty ? null : new ArrayList<Object>(goods));
    }

    /**
     * Rows for SeckillGoods or GrouponGoods, in the layout of the fragment's kind and style.
     */
    class GoodsRowAdapter extends BaseRecyclerAdapter<Object, BaseViewHolder> {

        final boolean isVip;

        GoodsRowAdapter(Context context, boolean isVip) {
            super(context);
            this.isVip = isVip;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            // The layout is chosen from four cases: seckill vertical, seckill horizontal, groupon
            // vertical, or groupon horizontal. It depends only on the fragment's kind and style,
            // not on viewType.
            if (kind == KIND_SECKILL) {
                return style == STYLE_VERTICAL ? R.layout.sharemall_item_goods_home : R.layout.sharemall_item_floor_seckill_hor_goods;
            }
            return style == STYLE_VERTICAL ? R.layout.sharemall_item_groupon_list : R.layout.sharemall_item_floor_groupon_hor_goods;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<Object>(binding) {

                @Override
                public void bindData(Object item) {
                    // The vip flag is set on the binding on every bind, before the item itself is
                    // bound.
                    getBinding().setVariable(BR.isVIP, isVip);
                    super.bindData(item);
                }

                @Override
                public void doClick(View view) {
                    super.doClick(view);
                    // position is the holder's current row index, as kept by the base holder.
                    Object item = getItem(position);
                    // The item code comes from whichever goods type the row holds; any other
                    // object gives null, which is still passed to the detail screen.
                    String itemCode = item instanceof SeckillGoods ? ((SeckillGoods) item).getItem_code()
                            : item instanceof GrouponGoods ? ((GrouponGoods) item).getItem_code() : null;
                    GoodsDetailsActivity.start(context, itemCode, null);
                }
            };
        }
    }
}
