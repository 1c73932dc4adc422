/*
 * Lists goods with one row layout for every position and opens GoodsDetailsActivity for a tapped
 * item's code. The two shorter constructors fill in a default empty view and a goods-empty
 * message. Each row gets the VIP flag captured when the adapter was made, before its item data is
 * bound.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.utils.BundleBuilder;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.databinding.GoodsListItemBinding5;

/**
 * 商品列表适配器
 */
public class GoodsListAdapter extends BaseRecyclerAdapter<GoodsListEntity, BaseViewHolder> {

    /**
     * Read once when the adapter is created, so a later change in the user's VIP status shows only
     * in a new adapter.
     */
    private boolean isVip = UserManager.getUserInfo().isVip();

    public GoodsListAdapter(Context context) {
        // Delegates with no recycler view; the next constructor still supplies the empty layout
        // and message.
        this(context, null);
    }

    public GoodsListAdapter(Context context, MyXRecyclerView mRecyclerView) {
        this(
                context,
                mRecyclerView,
                R.layout.baselib_include_no_data_view2,
                new EmptyLayoutEntity(com.welvenor.sharemall.R.mipmap.sharemall_ic_goods_empty,
                        context.getString(com.welvenor.sharemall.R.string.sharemall_no_goods))
        );
    }


    public GoodsListAdapter(Context context,
                            MyXRecyclerView mRecyclerView,
                            int mEmptyLayoutId,
                            EmptyLayoutEntity emptyLayoutEntity) {
        super(context, mRecyclerView, mEmptyLayoutId, emptyLayoutEntity);
    }

    /**
     * The position is ignored; every row uses the same layout.
     */
    @Override
    public int getItemLayoutId(int position) {
        return com.welvenor.sharemall.R.layout.sharemall_item_goods_other;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new BaseViewHolder<GoodsListEntity>(binding) {

            @Override
            public void bindData(GoodsListEntity item) {
                // Set before super.bindData so the VIP flag is already in place when the item's
                // bindings are applied.
                getBinding().setIsVIP(isVip);
                super.bindData(item);
            }

            @Override
            public GoodsListItemBinding5 getBinding() {
                return (GoodsListItemBinding5) super.getBinding();
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                // Tapping tv_extend opens details with current_tab set to 1. A tap on any other
                // clickable view in the row opens details with no extras.
                if (view.getId() == com.welvenor.sharemall.R.id.tv_extend) {
                    GoodsDetailsActivity.start(context, getItem(position).getItem_code(), new BundleBuilder().putInt(
                            "current_tab", 1));
                } else {
                    GoodsDetailsActivity.start(context, getItem(position).getItem_code(), null);
                }
            }
        };
    }
}
