/*
 * Shows the category tab and keeps the two adapters in step. loadCategories runs once per view and
 * fills both lists through showCategories. A tap in the first-level list goes to selectCategory,
 * which moves the check flag and swaps the grid's data. A tap in the grid goes to openCategory.
 * The unread-message badge is fetched again on every onResume, and both requests are bound to the
 * view's lifetime.
 */
package com.welvenor.sharemall.ui.category;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.category.GoodsCategory;
import com.welvenor.baselibrary.data.entity.user.NotReadNumEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsSearchBinding2;
import com.welvenor.sharemall.ui.home.SearchActivity;
import com.welvenor.sharemall.ui.shopcart.RecentContactsActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

/**
 * The category tab: first-level categories in a list and the selected one's second-level
 * categories in a grid. A second-level entry opens CategoryGoodsActivity with its goods; the
 * search bar opens SearchActivity and the message icon the message centre.
 */
public class CategoryFragment extends BaseRxFragment<GoodsSearchBinding2> {

    /**
     * The fully qualified class name, usable as a fragment tag.
     */
    public static final String TAG = CategoryFragment.class.getName();

    /**
     * Holds the first-level categories; each entity's check flag marks the selected row.
     */
    private BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> primaryAdapter;
    /**
     * Always shows the second-level categories of the selected first-level entry.
     */
    private BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> secondaryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_category;
    }

    @Override
    protected void initView() {
        // A main tab has nothing to go back to.
        binding.ivBack.setVisibility(View.GONE);
        // The badge stays hidden until loadUnreadCount finds unread messages.
        binding.tvPoint.setVisibility(View.GONE);
        binding.tvSearch.setOnClickListener(this);
        binding.flMessage.setOnClickListener(this);
        binding.rvGoodsCate.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvGoodsCate.setAdapter(primaryAdapter = new PrimaryAdapter(getContext()));
        // Second-level entries are laid out three to a row.
        binding.rvGoods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvGoods.setAdapter(secondaryAdapter = new SecondaryAdapter(getContext()));
    }

    @Override
    protected void initData() {
        // Categories load once per view; the unread count instead reloads in onResume.
        loadCategories();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume updates the badge after the user comes back from the message
        // centre.
        loadUnreadCount();
    }

    @Override
    public void onClick(View view) {
        // Clicks are told apart by comparing view identity with the bound views.
        if (view == binding.tvSearch) {
            ActivityNavigator.startActivity(getContext(), SearchActivity.class);
        } else if (view == binding.flMessage) {
            ActivityNavigator.startActivity(getContext(), RecentContactsActivity.class);
        }
    }

    /**
     * The first category starts selected and fills the grid.
     */
    private void showCategories(List<GoodsCategory> categories) {
        // Check flags coming from the server are cleared first, so exactly one row is checked. The
        // list must not be empty, because of get(0); loadCategories only calls this with a
        // non-empty list.
        for (GoodsCategory category : categories) {
            category.setCheck(false);
        }
        categories.get(0).setCheck(true);
        primaryAdapter.setData(categories);
        secondaryAdapter.setData(categories.get(0).getSecond_category());
    }

    /**
     * Single selection: only the tapped category stays checked, and its children fill the grid.
     */
    void selectCategory(GoodsCategory selected) {
        // The match is by object identity, so selected must be one of the adapter's own entities,
        // as the row taps pass.
        for (GoodsCategory category : primaryAdapter.getData()) {
            category.setCheck(category == selected);
        }
        // The whole list is redrawn so the row that lost its check flag updates as well.
        primaryAdapter.notifyDataSetChanged();
        secondaryAdapter.setData(selected.getSecond_category());
    }

    void openCategory(GoodsCategory category) {
        // These extra names are the ones CategoryGoodsActivity reads; the hot/new flags are not
        // set, so the activity shows this category's goods.
        ActivityNavigator.startActivity(getContext(), CategoryGoodsActivity.class,
                "category_mc_id", category.getId(), "category_mc_name", category.getName());
    }

    private void loadCategories() {
        showLoading("");
        ApiFactory.create(GoodsApi.class)
                .getCategories("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GoodsCategory>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsCategory>> data) {
                        // An empty or missing list leaves both lists as they were.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            showCategories(data.getData());
                        }
                    }
                });
    }

    /**
     * The dot on the message icon shows the number of unread messages, if any.
     */
    private void loadUnreadCount() {
        ApiFactory.create(UserCenterApi.class)
                .getNoticeSummary("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<NotReadNumEntity>>() {
                    @Override
                    public void onSuccess(BaseData<NotReadNumEntity> data) {
                        // binding is checked as well, since the result can arrive while the view
                        // is being torn down.
                        if (isSuccess(data) && binding != null) {
                            int unread = data.getData().getTotal_unread_num();
                            binding.tvPoint.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
                            // Counts above 99 are capped: 150 shows "99+", 7 shows "7", and 0
                            // hides the dot.
                            binding.tvPoint.setText(unread > 99 ? "99+" : String.valueOf(unread));
                        }
                    }

                    @Override
                    public void onFail(BaseData<NotReadNumEntity> data) {
                        // Without a login there is no count to show, and nothing to report.
                    }
                });
    }

    /**
     * Inner and non-static so its holders can call selectCategory on the fragment.
     */
    class PrimaryAdapter extends BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> {

        PrimaryAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_category_one;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<GoodsCategory>(binding) {
                @Override
                public void doClick(View view) {
                    super.doClick(view);
                    // The holder's current position picks the tapped entity from this adapter's
                    // data.
                    selectCategory(getItem(position));
                }
            };
        }
    }

    class SecondaryAdapter extends BaseRecyclerAdapter<GoodsCategory, BaseViewHolder> {

        SecondaryAdapter(Context context) {
            super(context);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_category_two;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<GoodsCategory>(binding) {
                @Override
                public void doClick(View view) {
                    super.doClick(view);
                    // Opens the goods list of the tapped second-level category.
                    openCategory(getItem(position));
                }
            };
        }
    }
}
