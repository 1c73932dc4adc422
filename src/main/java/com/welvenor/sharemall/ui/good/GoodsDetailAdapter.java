/*
 * Supplies the product detail screen's list. Each row's layout is chosen from the class of its
 * entity. Every row is bound by one GoodsDetailViewHolder, which reads shared state from the
 * owning GoodsDetailsActivity, and that activity's bindData decides which rows appear and in what
 * order.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.data.entity.floor.MaterialEntity;
import com.welvenor.baselibrary.data.entity.good.GoodDetailUrlEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class GoodsDetailAdapter extends BaseRecyclerAdapter<BaseEntity, BaseViewHolder> {

    /**
     * Holders reach the screen's shared state, such as goodsDetail, coupons, grouponTeams and
     * richWebView, through this reference.
     */
    final GoodsDetailsActivity activity;

    GoodsDetailAdapter(GoodsDetailsActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    /**
     * Picks the row layout from the runtime class of the item, testing the classes in this order.
     * Any other BaseEntity, such as the plain BaseEntity that bindData adds before the web row,
     * falls through to the details-web layout.
     */
    @Override
    public int getItemLayoutId(int position) {
        if (getItem(position) instanceof BannerEntity) {
            return R.layout.sharemall_item_goods_details_banner;
        } else if (getItem(position) instanceof GoodsDetailedEntity) {
            return R.layout.sharemall_item_goods_details_info;
        } else if (getItem(position) instanceof StoreEntity) {
            return R.layout.sharemall_item_goods_details_store;
        } else if (getItem(position) instanceof GoodsComment) {
            return R.layout.sharemall_item_goods_details_comment;
        } else if (getItem(position) instanceof MaterialEntity) {
            return R.layout.sharemall_item_goods_details_material;
        } else if (getItem(position) instanceof GoodDetailUrlEntity) {
            return R.layout.sharemall_item_goods_detail_webview;
        } else {
            return R.layout.sharemall_item_goods_details_web;
        }
    }

    /**
     * Using the position as the view type gives every row its own type, so RecyclerView never
     * reuses one row's holder at another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * All rows share GoodsDetailViewHolder, which branches on the binding class it is given.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new GoodsDetailViewHolder(this, binding);
    }
}
