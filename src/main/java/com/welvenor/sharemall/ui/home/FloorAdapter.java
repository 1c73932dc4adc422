/*
 * Feeds a home-page RecyclerView with floors, where each NewFloorEntity's type picks both the row
 * layout and how the row is filled. Floors come in through setData, addFloors or insertData and
 * are staged in allItems. Floor types that need more content start one network request each, and
 * the request writes its result back into the same entity. A shared pending counter publishes
 * allItems to the list and fires HideProgressListener only when it drops to zero. FloorViewHolder
 * then binds each row by its generated binding class into banners, grids, flex rows, tabbed
 * fragment pagers or nested adapters, and routes clicks to onFloorItemClick or to fixed
 * activities. setLifecycleFragment must be called before floors are added, because every request
 * binds to that fragment's view lifecycle.
 */
package com.welvenor.sharemall.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.api.BargainApi;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.SeckillApi;
import com.welvenor.baselibrary.api.ShopApi;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.floor.NewFloorEntity;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponCategory;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScene;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScenePage;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.ScreenUtils2;
import com.welvenor.baselibrary.utils.PreferenceUtils;
import com.welvenor.baselibrary.utils.StringUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.widget.LoadingDialog;
import com.welvenor.baselibrary.widget.ResizableImageView;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerHeaderBinding;
import com.welvenor.sharemall.databinding.CouponFlexBinding;
import com.welvenor.sharemall.databinding.CouponNameBinding;
import com.welvenor.sharemall.databinding.FlexLabelBinding;
import com.welvenor.sharemall.databinding.FloorGroupBinding;
import com.welvenor.sharemall.databinding.FloorGroupBinding2;
import com.welvenor.sharemall.databinding.FloorGroupBinding3;
import com.welvenor.sharemall.databinding.FloorListBinding;
import com.welvenor.sharemall.databinding.FloorBinding2;
import com.welvenor.sharemall.databinding.NewFloorBinding;
import com.welvenor.sharemall.databinding.SeckillFloorBinding;
import com.welvenor.sharemall.databinding.SeckillFloorBinding2;
import com.welvenor.sharemall.databinding.TextBannerBinding;
import com.welvenor.sharemall.ui.good.CouponDialogFragment;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.GoodsListAdapter;
import com.welvenor.sharemall.ui.good.bargain.BargainListActivity;
import com.welvenor.sharemall.ui.home.groupon.GrouponAreaActivity;
import com.welvenor.sharemall.ui.home.seckill.SeckillAreaActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.welvenor.sharemall.widget.BannerViewHolder;
import com.welvenor.sharemall.widget.ChildAutoHeightViewPager;
import com.welvenor.sharemall.widget.MyTextBannerView;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Works with two lists. One is the base adapter's list, changed through super.setData and
 * super.insertData. The other is allItems, which collects floors while their content requests run.
 */
public class FloorAdapter extends BaseRecyclerAdapter<NewFloorEntity, BaseViewHolder> {

    /**
     * The RecyclerView goes to the base class. The FragmentManager is kept for the tab pager
     * adapters and for showing the coupon dialog.
     */
    public FloorAdapter(Context context, FragmentManager fm, MyXRecyclerView xeRecyclerView) {
        super(context, xeRecyclerView);
        this.fragmentManager = fm;
    }

    /**
     * Source of bindUntilEvent for every floor request, so each request is disposed when this
     * fragment's view is destroyed. It has to be set before any floor is added.
     */
    private RxFragment lifecycleFragment;
    FragmentManager fragmentManager;

    /**
     * Number of floor requests not yet completed, plus any one-step holds taken by addFloors and
     * insertData. The staged list is published only on the decrement that brings it to zero.
     */
    private int pendingCount = 0;
    /**
     * Staged floors in display order, whose entities the load methods fill in. The base list is
     * replaced with it once pendingCount drops to zero.
     */
    private List<NewFloorEntity> allItems = new ArrayList<>();

    /**
     * Called when a batch of floors has been published, including a batch that needed no requests
     * at all.
     */
    private HideProgressListener hideProgressListener;
    /**
     * Passed to the goods search, and used as the jump parameter of the view-all link on type 6
     * and 7 floors. It may stay null.
     */
    String shopId;

    public FloorAdapter setLifecycleFragment(RxFragment lifecycleFragment) {
        this.lifecycleFragment = lifecycleFragment;
        return this;
    }

    public FloorAdapter setHideProgressListener(HideProgressListener hideProgressListener) {
        this.hideProgressListener = hideProgressListener;
        return this;
    }

    public FloorAdapter setShopId(String shopId) {
        this.shopId = shopId;
        return this;
    }

    /**
     * The context handed to the base class, which the holders and nested adapters use for
     * inflation, image loading, strings and navigation.
     */
    final Context getHostContext() {
        return context;
    }

    /**
     * Each load method calls this once from its onComplete, except loadCoupons when it opens the
     * dialog. addFloors and insertData call it to release their holds. Example: with three
     * requests pending the count goes 3, 2, 1, 0, and only the last call sets the data and
     * notifies the listener.
     */
    private void onRequestDone() {
        pendingCount--;
        if (pendingCount == 0) {
            // Calls the base setData directly, because the override in this class would clear
            // allItems and start the requests again.
            super.setData(allItems);
            //all done, hide loading
            if (hideProgressListener != null) {
                hideProgressListener.onFinished();
            }
        }
    }

    /**
     * Appends the floors to allItems and starts one request for each floor of type 6 to 16. Each
     * request adds one to pendingCount, and types outside that range start none. Example: floors
     * of types [2, 6, 9] start two requests and raise the count by 2.
     */
    public void addFloors(List<NewFloorEntity> entities) {
        allItems.addAll(entities);
        for (NewFloorEntity entity : entities) {
            if (entity.getType() == 6
                    || entity.getType() == 7
                    || entity.getType() == 10) {
                pendingCount++;
                loadGoods(entity);
                continue;
            }
            // Type 8 shares the goods layout, but it loads shops, which bindData lists through
            // StoreAdapter.
            if (entity.getType() == 8) {
                pendingCount++;
                loadStores(entity);
                continue;
            }

            if (entity.getType() == 9
                    || entity.getType() == 13) {
                pendingCount++;
                loadSeckill(entity);
                continue;
            }
            if (entity.getType() == 11) {
                pendingCount++;
                loadCoupons(entity, false);
                continue;
            }
            if (entity.getType() == 12
                    || entity.getType() == 14) {
                pendingCount++;
                loadGroupons(entity);
                continue;
            }
            if (entity.getType() == 15
                    || entity.getType() == 16) {
                pendingCount++;
                loadBargains(entity);
                continue;
            }
        }
        // A count of zero here means nothing is outstanding, so nothing else would publish. The
        // one-step hold lets onRequestDone publish and notify at once. If older requests are still
        // pending, the count is above zero and the new floors are published together with them.
        if (pendingCount == 0) {
            //no floor data request has been issued, force hide progress
            pendingCount++;
            onRequestDone();
        }

    }

    /**
     * Replaces the staged list, not the visible one: the base list keeps showing the old floors
     * until every new request completes. Requests still running from an earlier batch keep
     * counting down, even though their floors are no longer in allItems.
     */
    @Override
    public void setData(List<NewFloorEntity> list) {
        allItems.clear();
        addFloors(list);
    }

    /**
     * Non-empty items go into the visible list at the given position at once. addFloors also
     * queues them in allItems, where they move to the same position, and allItems becomes the
     * visible list when their requests finish. The extra count keeps addFloors from publishing
     * allItems before they have moved.
     */
    @Override
    public void insertData(int position, List<NewFloorEntity> items) {

        // Null or empty input goes straight to the base class and touches neither the counter nor
        // allItems.
        if (items == null || items.isEmpty()) {
            super.insertData(position, items);
            return;
        }

        super.insertData(position, items);
        // Hold taken before addFloors, so that its zero check cannot publish allItems while the
        // new floors still sit at the end.
        pendingCount++;
        addFloors(items);
        // Moves the floors that addFloors appended back to the requested position. Example:
        // allItems is [A, B, C] and [X, Y] is inserted at 1. After appending, the list is [A, B,
        // C, X, Y]. The sublist from min(1, 3) to 5 is [B, C, X, Y], and rotating it by 2 gives
        // [X, Y, B, C], so allItems becomes [A, X, Y, B, C]. A position past the old end clamps to
        // the old size, and the floors stay appended.
        Collections.rotate(allItems.subList(Math.min(position, allItems.size() - items.size()), allItems.size()), items.size());
        // Releases the hold. If the new floors started no requests and none were pending, this
        // publishes allItems right away.
        onRequestDone();
    }

    /**
     * The type passed in is the floor type from getItemViewType. Types 6, 7, 8 and 10 share one
     * layout, and any type not listed falls back to the empty layout.
     */
    @Override
    public int getItemLayoutId(int type) {
        int layout = 0;
        switch (type) {

            case 2:
                layout = R.layout.sharemall_item_floor_banner;
                break;
            case 3:
                layout = R.layout.sharemall_item_floor_notice;
                break;
            case 4:
                layout = R.layout.sharemall_item_floor_navigation;
                break;
            case 5:
                layout = R.layout.sharemall_item_floor_multi_pic;
                break;
            case 6:
            case 7:
            case 8:
            case 10:
                layout = R.layout.sharemall_item_floor_goods;
                break;
            case 9:
                layout = R.layout.sharemall_item_floor_seckill;
                break;
            case 11:
                layout = R.layout.sharemall_item_floor_coupon;
                break;
            case 12:
                layout = R.layout.sharemall_item_floor_groupon;
                break;
            case 13:
                layout = R.layout.sharemall_item_floor_seckill_horizontal;
                break;
            case 14:
                layout = R.layout.sharemall_item_floor_groupon_horizontal;
                break;
            case 15:
                layout = R.layout.sharemall_item_floor_bargain;
                break;
            case 16:
                layout = R.layout.sharemall_item_floor_bargain_horizontal;
                break;
            default:
                layout = R.layout.sharemall_layout_empty;
                break;
        }
        return layout;
    }

    /**
     * Uses the floor type as the view type, so holders are reused only between floors of the same
     * type, and getItemLayoutId switches on that same value.
     */
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getType();
    }

    /**
     * Every layout gets the same holder class, which tells rows apart by their generated binding
     * class.
     */
    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new FloorViewHolder(this, binding);
    }

    /**
     * Binds one floor row. Each branch of bindData matches one generated binding class, so the
     * layout chosen in getItemLayoutId decides which branch runs.
     */
    private static class FloorViewHolder extends BaseViewHolder<NewFloorEntity> {

        /**
         * Screen width in pixels. The image-row branch reads it on first use and reuses it for the
         * life of this holder.
         */
        private float screenWidth;

        /**
         * The owning adapter, which supplies the context, fragment manager, shopId, item lookups
         * and click routing.
         */
        final FloorAdapter floorAdapter;

        FloorViewHolder(FloorAdapter floorAdapter, ViewDataBinding binding) {
            super(binding);
            this.floorAdapter = floorAdapter;
        }

        @Override
        public void bindData(NewFloorEntity item) {
            // Banner row. The URL list follows the order of floor_data, so a page click index maps
            // straight back to the matching data bean. The banner runs with the values 3000 and
            // 1800 and shows its indicator.
            if (getBinding() instanceof BannerHeaderBinding) {
                BannerHeaderBinding headerBinding = (BannerHeaderBinding) getBinding();
                floorAdapter.applyMargins(headerBinding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                if (item.getFloor_data() != null && !item.getFloor_data().isEmpty()) {
                    List<String> pageList = new ArrayList<>();
                    for (NewFloorEntity.FloorDataBean itemEntity : item.getFloor_data()) {
                        pageList.add(itemEntity.getImg_url());
                    }

                    headerBinding.banner.setDelayedTime(3000);
                    headerBinding.banner.setDuration(1800);
                    headerBinding.banner.setIndicatorVisible(true);
                    headerBinding.banner.setIndicatorRes(R.drawable.sharemall_oval_4dp_4dff, R.drawable.sharemall_oval_ff);
                    headerBinding.banner.setBannerPageClickListener((itemView, position) -> floorAdapter.onFloorItemClick(item.getFloor_data().get(position)));
                    headerBinding.banner.setPages(pageList, BannerViewHolder::new);
                    headerBinding.banner.start();

                }
                // Runs even when the banner has no pages. The colour string comes from the
                // home_color preference, falling back to the default given here. A stored value
                // that Color.parseColor cannot read makes it throw.
                headerBinding.headerBackground.setBackgroundColor(Color.parseColor(PreferenceUtils.get(floorAdapter.context, "home_color", "#e50a35").toString()));
            } else if (getBinding() instanceof TextBannerBinding) {
                // Notice row. It builds one text item per data bean from its title and time, and
                // clicks map by index back to floor_data. The animator is stopped before the data
                // is swapped and started again afterwards.
                TextBannerBinding binding = (TextBannerBinding) getBinding();
                floorAdapter.applyMargins(binding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                List<MyTextBannerView.TextBannerEntity> datas = new ArrayList<>();
                for (NewFloorEntity.FloorDataBean data : item.getFloor_data()) {
                    datas.add(new MyTextBannerView.TextBannerItem(data.getTitle(), data.getTime()));
                }
                binding.textBanner.setItemOnClickListener((bannerEntity, position) -> {
                    floorAdapter.onFloorItemClick(item.getFloor_data().get(position));
                });
                binding.textBanner.stopViewAnimator();
                binding.textBanner.setData(datas);
                binding.textBanner.startViewAnimator();
            } else if (getBinding() instanceof FloorListBinding) {
                // Navigation row. It uses a five-column white grid with a new NavAdapter on each
                // bind. The adapter keeps the floor so that a cell click can find its bean.
                FloorListBinding binding = (FloorListBinding) getBinding();
                floorAdapter.applyMargins(binding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                GridLayoutManager gridLayoutManager = new GridLayoutManager(floorAdapter.getHostContext(), 5);
                binding.recyclerView.setBackgroundColor(Color.WHITE);
                binding.recyclerView.setLayoutManager(gridLayoutManager);
                BaseRecyclerAdapter picAdapter = new FloorViewHolder.NavAdapter(FloorViewHolder.this, floorAdapter.getHostContext(), item);
                binding.recyclerView.setAdapter(picAdapter);
                if (!CheckUtil.isEmpty(item.getFloor_data())) {
                    picAdapter.setData(item.getFloor_data());
                }
            } else if (getBinding() instanceof FlexLabelBinding) {
                // Image row. All images sit in one non-wrapping flex line, and each one jumps with
                // its own bean when clicked.
                FlexLabelBinding binding = (FlexLabelBinding) getBinding();
                floorAdapter.applyMargins(binding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                if (screenWidth == 0) {
                    screenWidth = ScreenUtils2.getScreenWidth();
                }
                FlexboxLayout parent = binding.flexboxLayout;
                // Clears the images of the previous bind before adding the current floor's images.
                parent.removeAllViews();
                parent.setFlexWrap(FlexWrap.NOWRAP);
                for (NewFloorEntity.FloorDataBean bean : item.getFloor_data()) {
                    ImageView iv;
                    int item_width = ViewGroup.LayoutParams.MATCH_PARENT;
                    int item_height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    // A bean with a positive image width gets an equal share of the screen: a 1080
                    // px screen and 3 beans give 360 px each. Its height is that width times the
                    // bean's height divided by its width, as the expression computes it. A bean
                    // without a width gets a ResizableImageView with MATCH_PARENT width and
                    // WRAP_CONTENT height.
                    if (bean.getImg_width() > 0) {
                        iv = new ImageView(floorAdapter.getHostContext());
                        item_width = (int) (screenWidth / item.getFloor_data().size());
                        item_height = (int) (item_width * (bean.getImg_height() / bean.getImg_width()));

                    } else {
                        iv = new ResizableImageView(floorAdapter.getHostContext());
                    }
                    // The default picture is set before ImageLoader starts loading the bean's URL
                    // into the view.
                    iv.setImageResource(R.drawable.baselib_bg_default_pic);
                    iv.setOnClickListener((view -> {
                        floorAdapter.onFloorItemClick(bean);
                    }));
                    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(item_width, item_height);

                    parent.addView(iv, params);
                    ImageLoader.load(floorAdapter.getHostContext(), bean.getImg_url(), iv);
                }
            } else if (getBinding() instanceof SeckillFloorBinding) {
                // Vertical seckill row. Margins go on the inner content view rather than the root.
                SeckillFloorBinding binding = (SeckillFloorBinding) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                // Each pager gets a view id from the holder's position. FragmentStatePagerAdapter
                // adds its fragments by container id, so pagers in different rows need distinct
                // ids. For example, position 3 gives 103.
                binding.viewPager.setId(floorAdapter.getViewId(position));
                // The listener's constructor sets an offscreen limit of 2, which setupSeckillTabs
                // then replaces with the tab count.
                binding.viewPager.addOnPageChangeListener(new PageChangeListener(binding.viewPager));
                floorAdapter.setupSeckillTabs(item, binding.viewPager, new FragmentLoader() {
                    @Override
                    public Fragment createFragment(SeckillScene seckillScene, int position) {
                        SeckillListFragment fragment = SeckillListFragment.newInstance(seckillScene == null ?
                                "" : seckillScene.getId(), SeckillListFragment.STYLE_VERTICAL,
                                SeckillListFragment.KIND_SECKILL);
                        // Each fragment passes its view and its page index to setObjectForPosition
                        // on this row's pager.
                        fragment.setViewListener((view, pos) -> binding.viewPager.setObjectForPosition(view, pos), position);
                        return fragment;
                    }

                    // Selection is 1 when the server returned scenes and 0 when it did not, so the
                    // first real scene is shown when one exists.
                    @Override
                    public void onTabsReady(String[] titles, String[] describe, ArrayList<Fragment> fragments, int selection) {
                        binding.tabLayout.setEnlargeSelected(false);
                        binding.tabLayout.setViewPager(binding.viewPager);
                        binding.tabLayout.setCurrentTab(selection, true);
                    }
                });
            } else if (getBinding() instanceof SeckillFloorBinding2) {
                // Horizontal seckill row. It uses the same tabs built with style 0, without the
                // page-change listener and without the view registration of the vertical row.
                SeckillFloorBinding2 binding = (SeckillFloorBinding2) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                binding.viewPager.setId(floorAdapter.getViewId(position));
                floorAdapter.setupSeckillTabs(item, binding.viewPager, new FragmentLoader() {

                    @Override
                    public Fragment createFragment(SeckillScene seckillScene, int position) {
                        return SeckillListFragment.newInstance(seckillScene == null ? "" : seckillScene.getId(), 0,
                                SeckillListFragment.KIND_SECKILL);

                    }

                    @Override
                    public void onTabsReady(String[] titles, String[] describe, ArrayList<Fragment> fragments, int selection) {
                        binding.tabLayout.setEnlargeSelected(false);
                        binding.tabLayout.setViewPager(binding.viewPager);
                        binding.tabLayout.setCurrentTab(selection, true);
                    }
                });
            } else if (getBinding() instanceof FloorGroupBinding2) {
                // Vertical groupon row. It is built only when categories were loaded: one tab and
                // one fragment of kind 3 per category, in category order, with the first tab
                // selected.
                FloorGroupBinding2 binding = (FloorGroupBinding2) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                if (!CheckUtil.isEmpty(item.getGrouponSceneList())) {
                    binding.viewPager.setId(floorAdapter.getViewId(position));
                    binding.viewPager.addOnPageChangeListener(new PageChangeListener(binding.viewPager));

                    String[] tabTitles = new String[item.getGrouponSceneList().size()];
                    ArrayList<Fragment> fragments = new ArrayList<>(tabTitles.length);
                    for (int i = 0; i < tabTitles.length; i++) {
                        GrouponCategory category = item.getGrouponSceneList().get(i);
                        tabTitles[i] = category.getName();
                        SeckillListFragment fragment = SeckillListFragment.newInstance(category.getId(),
                                SeckillListFragment.STYLE_VERTICAL, 3);
                        // As in the vertical seckill row, each page's view is handed to the pager
                        // with its index.
                        fragment.setViewListener((view, pos) -> binding.viewPager.setObjectForPosition(view, pos), i);
                        fragments.add(fragment);
                    }

                    binding.viewPager.setAdapter(floorAdapter.createTabAdapter(floorAdapter.fragmentManager, tabTitles, fragments));
                    binding.tabLayout.setEnlargeSelected(false);
                    binding.tabLayout.setViewPager(binding.viewPager);
                    binding.tabLayout.setCurrentTab(0);
                }
            } else if (getBinding() instanceof FloorGroupBinding3) {
                // Horizontal groupon row. It uses the same category tabs with style 0, a fixed
                // offscreen limit of 2 and no page-change listener.
                FloorGroupBinding3 binding = (FloorGroupBinding3) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                if (!CheckUtil.isEmpty(item.getGrouponSceneList())) {
                    String[] tabTitles = new String[item.getGrouponSceneList().size()];
                    ArrayList<Fragment> fragments = new ArrayList<>(tabTitles.length);
                    for (int i = 0; i < tabTitles.length; i++) {
                        GrouponCategory category = item.getGrouponSceneList().get(i);
                        tabTitles[i] = category.getName();
                        fragments.add(SeckillListFragment.newInstance(category.getId(), 0, 3));
                    }

                    binding.viewPager.setId(floorAdapter.getViewId(position));
                    binding.viewPager.setOffscreenPageLimit(2);
                    binding.viewPager.setAdapter(floorAdapter.createTabAdapter(floorAdapter.fragmentManager, tabTitles, fragments));
                    binding.tabLayout.setEnlargeSelected(false);
                    binding.tabLayout.setViewPager(binding.viewPager);
                    binding.tabLayout.setCurrentTab(0);
                }
            } else if (getBinding() instanceof NewFloorBinding) {

                // Both bargain layouts go through setupBargainList, which picks the list
                // orientation from the floor type.
                NewFloorBinding binding = (NewFloorBinding) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                floorAdapter.setupBargainList(item, binding.recyclerView);
            } else if (getBinding() instanceof FloorGroupBinding) {
                FloorGroupBinding binding = (FloorGroupBinding) getBinding();
                floorAdapter.applyMargins(binding.content, DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                floorAdapter.setupBargainList(item, binding.recyclerView);
            } else if (getBinding() instanceof CouponFlexBinding) {
                // Coupon row. Each label shows the coupon's minimum price and deduction through a
                // format string. The labels from the last bind are cleared first, and nothing is
                // added when couponList is empty.
                CouponFlexBinding binding = (CouponFlexBinding) getBinding();
                floorAdapter.applyMargins(binding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));

                FlexboxLayout parent = binding.flexboxLayout;
                parent.removeAllViews();
                parent.setFlexWrap(FlexWrap.NOWRAP);
                if (!CheckUtil.isEmpty(item.getCouponList())) {
                    for (GoodsCoupon bean : item.getCouponList()) {
                        CouponNameBinding nameBinding = DataBindingUtil.inflate(LayoutInflater.from(floorAdapter.getHostContext()), R.layout.sharemall_item_floor_coupon_item, parent, false);
                        nameBinding.couponInfo.setText(String.format(floorAdapter.getHostContext().getString(R.string.sharemall_format_coupon_info),
                                bean.getMin_price(),
                                bean.getSub_price()));
                        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.MATCH_PARENT);

                        // Only the first label gets a fixed width, equal to its measured text plus
                        // 22 dp. The loop stops once the count passes 1: with three coupons, the
                        // second label brings the count to 2 and the third is never added.
                        if (parent.getFlexItemCount() == 0) {
                            params.setWidth((int) nameBinding.couponInfo.getPaint().measureText(nameBinding.couponInfo.getText().toString()) + DensityUtil.dp2px(22.0F));
                        }
                        parent.addView(nameBinding.getRoot(), params);
                        if (parent.getFlexItemCount() > 1) {
                            //最多可以显示2个文字即可
                            break;
                        }
                    }
                }
            } else if (getBinding() instanceof FloorBinding2) {
                // Goods and shops row. Types 6 and 7 show fixed titles and keep the view-all link.
                // Types 8 and 10 hide the link, and type 10 shows the floor's own title.
                FloorBinding2 binding = (FloorBinding2) getBinding();
                floorAdapter.applyMargins(binding.getRoot(), DensityUtil.dp2px(item.getTop()), DensityUtil.dp2px(item.getBottom()));
                binding.viewAll.setVisibility(View.VISIBLE);
                switch (item.getType()) {
                    case 6:
                        binding.titleView.setText(floorAdapter.context.getString(R.string.sharemall_hot_commodity));
                        break;
                    case 7:
                        binding.titleView.setText(floorAdapter.context.getString(R.string.sharemall_new_arrivals));
                        break;
                    case 8:
                        binding.viewAll.setVisibility(View.GONE);
                        binding.titleView.setText(floorAdapter.context.getString(R.string.sharemall_recommend_shop));
                        break;
                    case 10:
                        binding.viewAll.setVisibility(View.GONE);
                        binding.titleView.setText(item.getTitle());
                        break;
                }
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(floorAdapter.getHostContext()));
                // Type 8 lists shops_list through StoreAdapter, and the other types list
                // goods_data through GoodsListAdapter. A floor whose request returned no items
                // gets an adapter with no data set.
                if (item.getType() == 8) {
                    BaseRecyclerAdapter shopListAdapter = new FloorViewHolder.StoreAdapter(FloorViewHolder.this, floorAdapter.getHostContext());
                    binding.recyclerView.setAdapter(shopListAdapter);
                    if (!CheckUtil.isEmpty(item.getShops_list())) {
                        shopListAdapter.setData(item.getShops_list());
                    }
                } else {
                    GoodsListAdapter goodsAdapter = new GoodsListAdapter(floorAdapter.getHostContext());
                    binding.recyclerView.setAdapter(goodsAdapter);
                    if (!CheckUtil.isEmpty(item.getGoods_data())) {
                        goodsAdapter.setData(item.getGoods_data());
                    }
                }
            }
            super.bindData(item);
        }

        /**
         * Routes clicks inside a row by view id. The coupon entry reloads this floor's coupons and
         * opens the dialog. The seckill, groupon and bargain view-all links open their area
         * activities.
         */
        @Override
        public void doClick(View view) {
            super.doClick(view);
            if (view.getId() == R.id.ll_coupon) {
                floorAdapter.loadCoupons(floorAdapter.getItem(position), true);
            } else if (view.getId() == R.id.tv_all) {
                // The goods view-all link builds a jump bean: type 6 jumps with type "3" and type
                // 7 with type "4", both carrying shopId as the parameter. For other floor types
                // the bean stays empty and still jumps when the floor type is above 0.
                NewFloorEntity.FloorDataBean dataBean = new NewFloorEntity.FloorDataBean();
                int type = floorAdapter.getItem(position).getType();
                if (type == 6) {
                    dataBean.setParam(floorAdapter.shopId);
                    dataBean.setType(String.valueOf(3));
                } else if (type == 7) {
                    dataBean.setParam(floorAdapter.shopId);
                    dataBean.setType(String.valueOf(4));
                }
                if (floorAdapter.getItem(position).getType() > 0) {
                    floorAdapter.onFloorItemClick(dataBean);
                }
            } else if (view.getId() == R.id.tv_all_seckill) {
                ActivityNavigator.startActivity(floorAdapter.getHostContext(), SeckillAreaActivity.class);
            } else if (view.getId() == R.id.tv_all_group) {
                ActivityNavigator.startActivity(floorAdapter.getHostContext(), GrouponAreaActivity.class);
            } else if (view.getId() == R.id.tv_all_bargain || view.getId() == R.id.all_bargain_text) {
                //all bargain
                ActivityNavigator.startActivity(floorAdapter.getHostContext(), BargainListActivity.class);
            }
        }


        /**
         * Grid of navigation cells for one floor. A click looks up its bean in the floor's
         * floor_data by holder position, which matches the list passed to setData.
         */
        static class NavAdapter extends BaseRecyclerAdapter<NewFloorEntity.FloorDataBean, BaseViewHolder> {
            final NewFloorEntity floor;
            final FloorViewHolder holder;

            NavAdapter(FloorViewHolder floorViewHolder, Context context, NewFloorEntity entity) {
                super(context);
                this.holder = floorViewHolder;
                this.floor = entity;
            }

            @Override
            public int getItemLayoutId(int itemType) {
                return R.layout.sharemall_item_home_nav;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding dataBinding) {
                return new NavViewHolder(this, dataBinding);
            }

            static class NavViewHolder extends BaseViewHolder<NewFloorEntity.FloorDataBean> {
                final NavAdapter adapter;

                NavViewHolder(NavAdapter adapter, ViewDataBinding binding) {
                    super(binding);
                    this.adapter = adapter;
                }

                @Override
                public void doClick(View view) {
                    super.doClick(view);
                    adapter.holder.floorAdapter.onFloorItemClick(adapter.floor.getFloor_data().get(position));
                }
            }
        }

        /**
         * Rows of recommended shops. A click opens the store detail for the clicked row's shop id.
         */
        static class StoreAdapter extends BaseRecyclerAdapter<StoreEntity, BaseViewHolder> {

            final FloorViewHolder holder;

            StoreAdapter(FloorViewHolder floorViewHolder, Context context) {
                super(context);
                this.holder = floorViewHolder;
            }

            @Override
            public int getItemLayoutId(int type) {
                return R.layout.sharemall_item_home_store;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding dataBinding) {
                return new StoreViewHolder(this, dataBinding);
            }

            static class StoreViewHolder extends BaseViewHolder<StoreEntity> {
                final StoreAdapter adapter;

                StoreViewHolder(StoreAdapter adapter, ViewDataBinding binding) {
                    super(binding);
                    this.adapter = adapter;
                }

                @Override
                public void bindData(StoreEntity item) {
                    super.bindData(item);
                }

                @Override
                public void doClick(View v) {
                    super.doClick(v);
                    StoreDetailActivity.start(adapter.holder.floorAdapter.getHostContext(), adapter.getItem(position).getId());
                }

            }
        }


        /**
         * Calls resetHeight on the pager with the index of each newly selected page, and sets an
         * offscreen limit of 2 when it is created.
         */
        static class PageChangeListener implements ViewPager.OnPageChangeListener {

            private ChildAutoHeightViewPager viewPager;

            PageChangeListener(ChildAutoHeightViewPager viewPager) {
                this.viewPager = viewPager;
                this.viewPager.setOffscreenPageLimit(2);
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                viewPager.resetHeight(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        }


    }


    /**
     * Sets the top and bottom margins in pixels and zeroes left and right. A view whose layout
     * params have no margins is left unchanged. requestLayout makes the new margins take effect.
     */
    private void applyMargins(View v, int top, int bottom) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(0, top, 0, bottom);
            v.requestLayout();
        }
    }

    /**
     * Created on demand by showLoading and dropped by hideLoading, so each show after a hide
     * builds a new dialog.
     */
    private LoadingDialog loadingDialog;

    /**
     * Used by the coupon click path, which shows it with an empty message until the coupons
     * arrive.
     */
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getHostContext());
        }
        loadingDialog.showMessage("");
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Builds the seckill tabs. A "yesterday" scene is always put first and a "tomorrow" scene
     * always last, around the server scenes. With 3 server scenes there are 5 tabs, and selection
     * 1 points at the first real scene. With no server scenes there are only the two extra tabs,
     * and selection is 0.
     */
    public void setupSeckillTabs(NewFloorEntity item, ViewPager pager, FragmentLoader loader) {
        List<SeckillScene> seckillSceneList = new ArrayList<>();
        int selection = 1;
        // The server time from the login info is formatted to whole seconds. nowMillis is parsed
        // back from this string, so it carries no milliseconds.
        String now = DateUtils.format(new Date(UserCache.getLoginInfo().getNowTime()), "yyyy-MM-dd HH:mm:ss");
        if (item.getSeckillScenePage() != null && !CheckUtil.isEmpty(item.getSeckillScenePage().getList())) {
            seckillSceneList.addAll(item.getSeckillScenePage().getList());
        } else {
            selection = 0;
        }
        long nowMillis = DateUtils.parseToMillis(now);

        //添加【昨日精选】和【明日秒杀商品】场次
        seckillSceneList.add(0, new SeckillScene().setYesterday());
        // The tomorrow scene's time is now plus 86,400,001 ms (one day and one millisecond),
        // formatted to seconds.
        seckillSceneList.add(new SeckillScene().setTomorrow(DateUtils.format(new Date(nowMillis + 24 * 60 * 60 * 1000 + 1), "yyyy-MM-dd HH:mm:ss")));

        String[] tabTitles = new String[seckillSceneList.size()];
        String[] describe = new String[seckillSceneList.size()];
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Middle tabs show the scene's s_time, or "00:00" for a null scene. Every title is then
        // joined to its description by a line break, so each tab shows two lines.
        for (int i = 0; i < seckillSceneList.size(); i++) {
            SeckillScene seckillScene = seckillSceneList.get(i);
            if (i == 0) {
                tabTitles[i] = StringUtils.getActivityString(R.string.sharemall_yesterday_selection);
                describe[i] = StringUtils.getActivityString(R.string.sharemall_underway);
            } else if (i == seckillSceneList.size() - 1) {
                tabTitles[i] = StringUtils.getActivityString(R.string.sharemall_tomorrow_seckill_good);
                describe[i] = StringUtils.getActivityString(R.string.sharemall_begin_in_a_minute);
            } else {
                tabTitles[i] = seckillScene == null ? "00:00" : seckillScene.getS_time();
                describe[i] = StringUtils.getActivityString(R.string.sharemall_underway);
            }
            tabTitles[i] = tabTitles[i] + "\n" + describe[i];
            // With a null loader no fragments are built, so the pager adapter reports 0 pages and
            // onTabsReady is skipped.
            if (loader != null) {
                fragments.add(loader.createFragment(seckillScene, i));
            }
        }

        // The offscreen limit equals the page count, so every tab fragment stays alive: five tabs
        // keep all five pages.
        if (pager != null) {
            pager.setOffscreenPageLimit(fragments.size());
            pager.setAdapter(createTabAdapter(fragmentManager, tabTitles, fragments));
        }

        if (loader != null) {
            loader.onTabsReady(tabTitles, describe, fragments, selection);
        }
    }

    /**
     * Wraps prebuilt fragments and titles, matched by index, so titles needs at least as many
     * entries as fragments. saveState returns null and restoreState does nothing, so no page state
     * passes through this adapter, and pages always come from the given list.
     */
    private androidx.fragment.app.FragmentStatePagerAdapter createTabAdapter(FragmentManager fm, String[] titles,
                                                     List<Fragment> fragments) {

        return new androidx.fragment.app.FragmentStatePagerAdapter(fm) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Nullable
            @Override
            public Parcelable saveState() {
                return null;
            }

            @Override
            public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

            }

        };
    }

    /**
     * Lets a caller of setupSeckillTabs build one fragment per scene, given the scene and its tab
     * index. onTabsReady is then called once the pager has its adapter, so the caller can attach
     * the tab bar and select a tab.
     */
    public interface FragmentLoader {
        Fragment createFragment(SeckillScene seckillScene, int position);

        void onTabsReady(String[] tabTitles, String describe[], ArrayList<Fragment> fragments, int selection);
    }

    /**
     * Fills a bargain row only when bargains were loaded. An empty list returns before any layout
     * manager or adapter is set. Type 16 lists horizontally and every other type vertically.
     */
    private void setupBargainList(NewFloorEntity item, RecyclerView recyclerView) {
        if (CheckUtil.isEmpty(item.getBargainList())) {
            return;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getHostContext(),
                item.getType() == 16 ? LinearLayoutManager.HORIZONTAL :
                        LinearLayoutManager.VERTICAL, false));
        BaseRecyclerAdapter adapter = new FloorAdapter.BargainAdapter(FloorAdapter.this, getHostContext(), item);
        recyclerView.setAdapter(adapter);
        adapter.setData(item.getBargainList());
    }

    /**
     * Bargain rows for one floor. The floor type picks the horizontal or vertical item layout for
     * all its rows. A click opens the goods details for the row's item_id.
     */
    static class BargainAdapter extends BaseRecyclerAdapter<BargainItem, BaseViewHolder> {
        final NewFloorEntity floor;
        final FloorAdapter floorAdapter;

        BargainAdapter(FloorAdapter floorAdapter, Context context, NewFloorEntity entity) {
            super(context);
            this.floorAdapter = floorAdapter;
            this.floor = entity;
        }

        @Override
        public int getItemLayoutId(int type) {
            return floor.getType() == 16 ?
                    R.layout.sharemall_item_floor_goods_bargain_hor : R.layout.sharemall_item_floor_goods_bargain;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding dataBinding) {
            return new BargainViewHolder(this, dataBinding);
        }

        static class BargainViewHolder extends BaseViewHolder {
            final BargainAdapter adapter;

            BargainViewHolder(BargainAdapter adapter, ViewDataBinding dataBinding) {
                super(dataBinding);
                this.adapter = adapter;
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                GoodsDetailsActivity.start(adapter.floorAdapter.getHostContext(), adapter.getItem(position).getItem_id(), null);
            }
        }

    }


    ////////////////////////////////////////////////////////////////////////////

    private void loadGoods(NewFloorEntity entity) {
        // Only shows a prompt when no lifecycle fragment was set. The request below is still
        // built.
        if (lifecycleFragment == null) {
            ToastUtil.show(context.getString(R.string.sharemall_initialize_page_first));
        }

        // Page size: a positive nums is used as given, except that type 10 asks for 5000, and nums
        // of 0 or less asks for 40. Example: nums 8 gives 8 for types 6 and 7 and 5000 for type
        // 10. The argument after shopId is "1" only for type 6, the next one is "1" only for type
        // 7, and only type 10 passes its goods_list.
        ApiFactory.create(GoodsApi.class)
                .searchGoods(0,
                        entity.getNums() > 0 ? (

                                entity.getType() == 10 ? 5000 : entity.getNums()
                        ) : 40,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        shopId,
                        entity.getType() == 6 ? "1" : "0",
                        entity.getType() == 7 ? "1" : "0",
                        null,
                        null,
                        null,
                        null,
                        entity.getType() == 10 ? entity.getGoods_list() : null,
                        null,
                        null
                )
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        // Goods are stored only when the page has items, so an empty result leaves
                        // goods_data unchanged. onComplete then counts this floor as done.
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            entity.setGoods_data(data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        onRequestDone();
                    }
                });
    }

    /**
     * Loads shops for a type 8 floor into shops_list, asking for nums of them, or 40 when nums is
     * 0 or less. onComplete counts the floor as done.
     */
    private void loadStores(NewFloorEntity entity) {
        if (lifecycleFragment == null) {
            ToastUtil.show("请先初始化页面");
        }
        ApiFactory.create(ShopApi.class)
                .getShopList(0,
                        entity.getNums() > 0 ? entity.getNums() : 40,
                        "2",
                        null)
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<StoreEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<StoreEntity>> data) {
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            entity.setShops_list(data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        onRequestDone();
                    }
                });
    }

    /**
     * Loads the seckill scenes for types 9 and 13. The whole page is stored only when its list is
     * non-empty, and setupSeckillTabs reads it at bind time.
     */
    private void loadSeckill(NewFloorEntity entity) {
        ApiFactory.create(SeckillApi.class)
                .getSeckillScene("")
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<SeckillScenePage>>() {
                    @Override
                    public void onSuccess(BaseData<SeckillScenePage> data) {
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            entity.setSeckillScenePage(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        onRequestDone();
                    }
                });
    }

    /**
     * Serves two paths. From addFloors, with showDialog false, it fills couponList and counts the
     * floor as done. From the coupon click, with showDialog true, it shows the loading dialog,
     * then hides it and opens CouponDialogFragment. That path leaves pendingCount untouched,
     * because no count was taken for it.
     */
    private void loadCoupons(NewFloorEntity entity, boolean showDialog) {
        if (showDialog) {
            showLoading();
        }
        ApiFactory.create(CouponApi.class)
                .getCoupons("")
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsCoupon>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsCoupon>> data) {
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            entity.setCouponList(data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (showDialog) {
                            hideLoading();
                            // The dialog gets whatever couponList the entity holds after this
                            // request, which is the earlier list when the new result was empty.
                            CouponDialogFragment.newInstance((ArrayList) entity.getCouponList())
                                    .show(fragmentManager, "Coupon");
                        } else {
                            onRequestDone();
                        }
                    }
                });
    }

    /**
     * Loads groupon categories for types 12 and 14 into grouponSceneList, which the groupon tab
     * rows read when they bind.
     */
    private void loadGroupons(NewFloorEntity entity) {
        ApiFactory.create(GrouponApi.class)
                .getGrouponCategories("")
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GrouponCategory>>>() {
                    @Override
                    public void onSuccess(BaseData<List<GrouponCategory>> data) {
                        if (!CheckUtil.isEmpty(data.getData())) {
                            entity.setGrouponSceneList(data.getData());
                        }
                    }

                    @Override
                    public void onComplete() {
                        onRequestDone();
                    }
                });
    }

    /**
     * Loads bargain items for types 15 and 16 into bargainList. nums is passed as given, with no
     * fallback size.
     */
    private void loadBargains(NewFloorEntity entity) {
        ApiFactory.create(BargainApi.class)
                .getBargainItems(0, entity.getNums())
                .compose(RxSchedulers.applySchedulers())
                .compose(lifecycleFragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<PageEntity<BargainItem>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BargainItem>> data) {
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            entity.setBargainList(data.getData().getList());
                        }
                    }

                    @Override
                    public void onComplete() {
                        onRequestDone();
                    }
                });
    }

    /**
     * Offsets the adapter position by 100 to give each tab pager its own view id; for example,
     * position 0 gives 100.
     */
    private int getViewId(int position) {
        return position + 100;
    }

    /**
     * All floor bean clicks end here, and the bean's own jump decides where to go.
     */
    private void onFloorItemClick(NewFloorEntity.FloorDataBean entity) {
        entity.jump(getHostContext());
    }

    /**
     * Implemented by the host to hide its progress indicator once a batch of floors has been
     * published.
     */
    public interface HideProgressListener {
        void onFinished();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
