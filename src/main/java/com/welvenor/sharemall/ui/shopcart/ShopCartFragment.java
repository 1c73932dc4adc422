/*
 * Keeps the cart as a list of shops, each holding its goods, in shopCarts. Every user action
 * mutates the checked flags or counts on those shared entities and then calls refreshCart.
 * refreshCart flattens the shops into adapter rows and recomputes the footer's count and total.
 * Server replies flow into showCart, which carries ticks over by cart id, or into updateCartNum,
 * which changes one count. isEdit changes which goods may be ticked, because every tick rule asks
 * unableBuy(isEdit). A single CartAdapter shows shops, goods, an empty row and the recommendations
 * grid.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.welvenor.baselibrary.api.CartApi;
import com.welvenor.baselibrary.api.GoodsApi;
import com.welvenor.baselibrary.config.event.CartChangeEvent;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseRxFragment;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CartBinding;
import com.welvenor.sharemall.databinding.EmptyCartBinding;
import com.welvenor.sharemall.databinding.GoodsSelectItemBinding;
import com.welvenor.sharemall.databinding.ShopCartLikeBinding;
import com.welvenor.sharemall.databinding.StoreItemBinding3;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The shopping cart, goods grouped by shop: tick goods, a whole shop or everything, change counts,
 * and check the ticked goods out to the order form. In edit mode every line can be ticked and the
 * ticked lines are deleted. Recommended goods follow the cart. The cart is read again whenever
 * the screen shows and when the cart or an order changes elsewhere; ticks are kept across reloads.
 */
public class ShopCartFragment extends BaseRxFragment<CartBinding> {

    public static final String TAG = ShopCartFragment.class.getName();

    /**
     * Holds only shops that have at least one goods item, because showCart drops empty ones. It is
     * the single source for rows, ticks and totals and is refilled in place on each load.
     */
    private final List<ShopCartEntity> shopCarts = new ArrayList<>();
    /**
     * Filled only by loadRecommendGoods. Whenever it is non-empty, refreshCart appends the
     * recommendations row.
     */
    private final List<GoodsDetailedEntity> recommendGoods = new ArrayList<>();
    private CartAdapter cartAdapter;
    private RecommendGoodsAdapter recommendAdapter;
    /**
     * Edit mode is forced off whenever a load returns an empty cart, so the screen never stays in
     * edit mode with nothing to edit.
     */
    private boolean isEdit;
    /**
     * The empty-cart row only shows once the cart has been read.
     */
    private boolean cartLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the fragment's whole life, not its view's life, so the event handlers
        // must check getView() before touching the binding.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_shop_cart;
    }

    @Override
    protected void initView() {
        // Back only makes sense when the cart is a screen of its own, not the main tab.
        binding.backView.setVisibility(getActivity() instanceof ShopCartActivity ? View.VISIBLE : View.GONE);
        // This lookup may return null, so the title is set only when the layout has this view.
        TextView titleView = binding.getRoot().findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(R.string.sharemall_tab_shopping_car);
        }
        binding.backView.setOnClickListener(this);
        binding.editView.setOnClickListener(this);
        binding.selectAllView.setOnClickListener(this);
        binding.allLayout.setOnClickListener(this);
        binding.confirmView.setOnClickListener(this);
        recommendAdapter = new RecommendGoodsAdapter(getContext());
        binding.goodsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The whole cart comes in one call, so only pull-to-refresh is used, and it reloads the
        // cart.
        binding.goodsList.setLoadingMoreEnabled(false);
        binding.goodsList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loadCart();
            }

            @Override
            public void onLoadMore() {
            }
        });
        // onResume only loads the cart once this adapter exists, which ties the first load to
        // initView having run.
        binding.goodsList.setAdapter(cartAdapter = new CartAdapter(getContext()));
        // At this point shopCarts is empty, so the footer, its line and the edit button start
        // hidden.
        updateFooter();
    }

    @Override
    protected void initData() {
        // Recommendations load once per view. The cart itself is loaded in onResume so that it is
        // fresh on every return to the screen.
        loadRecommendGoods();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (cartAdapter != null) {
            loadCart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCartChange(CartChangeEvent event) {
        // An event can arrive while the fragment has no view, and loadCart's callbacks use
        // binding, so the reload is skipped then.
        if (getView() != null) {
            loadCart();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOrderUpdate(OrderUpdateEvent event) {
        if (getView() != null) {
            loadCart();
        }
    }

    @Override
    public void onClick(View view) {
        if (view == binding.backView) {
            getActivity().finish();
        } else if (view == binding.editView) {
            isEdit = !isEdit;
            if (!isEdit) {
                // Goods that cannot be bought may only stay ticked for deleting.
                for (GoodsDetailedEntity goods : allGoods()) {
                    // The tickability test passes false explicitly, so that it uses the
                    // normal-mode rule that applies once this toggle leaves edit mode.
                    if (goods.unableBuy(false)) {
                        goods.setChecked(false);
                    }
                }
            }
            refreshCart();
        } else if (view == binding.selectAllView || view == binding.allLayout) {
            // This toggles against the current state. For example, with three tickable goods and
            // two of them ticked, isAllChecked is false, so all three become ticked. Goods that
            // cannot be ticked in the current mode are never touched.
            boolean check = !isAllChecked();
            for (GoodsDetailedEntity goods : allGoods()) {
                if (!goods.unableBuy(isEdit)) {
                    goods.setChecked(check);
                }
            }
            refreshCart();
        } else if (view == binding.confirmView) {
            if (isEdit) {
                confirmDelete();
            } else {
                checkout();
            }
        }
    }

    private List<GoodsDetailedEntity> allGoods() {
        // Returns a fresh flat list in shop order. Changing this list does not change the carts,
        // but the items are shared, so setChecked on them does.
        List<GoodsDetailedEntity> goods = new ArrayList<>();
        for (ShopCartEntity cart : shopCarts) {
            goods.addAll(cart.getList());
        }
        return goods;
    }

    private List<GoodsDetailedEntity> checkedGoods(List<GoodsDetailedEntity> goods) {
        List<GoodsDetailedEntity> checked = new ArrayList<>();
        for (GoodsDetailedEntity item : goods) {
            // In normal mode a goods item that cannot be bought is left out even if its flag is
            // set. This keeps it out of the total and out of checkout.
            if (item.isChecked() && !item.unableBuy(isEdit)) {
                checked.add(item);
            }
        }
        return checked;
    }

    /**
     * True when there is something to tick and all of it is ticked; the same for one shop.
     */
    private boolean isAllChecked(List<GoodsDetailedEntity> goods) {
        boolean any = false;
        for (GoodsDetailedEntity item : goods) {
            if (!item.unableBuy(isEdit)) {
                if (!item.isChecked()) {
                    return false;
                }
                any = true;
            }
        }
        return any;
    }

    private boolean isAllChecked() {
        return isAllChecked(allGoods());
    }

    /**
     * Rebuilds the rows (each shop, then its goods; the empty row; the recommendations) and the
     * footer from the cart as it stands.
     */
    void refreshCart() {
        List<Object> rows = new ArrayList<>();
        for (ShopCartEntity cart : shopCarts) {
            if (cart.getShop() != null) {
                // The shop's tick is never stored on its own; it is recomputed from its goods on
                // every rebuild.
                cart.getShop().setChecked(isAllChecked(cart.getList()));
                rows.add(cart.getShop());
            }
            rows.addAll(cart.getList());
        }
        // cartLoaded keeps the empty row hidden before the first reply, so it does not flash
        // during the first load.
        if (rows.isEmpty() && cartLoaded) {
            rows.add(CartAdapter.EMPTY);
        }
        // The recommendations row always comes last and also shows under an empty cart.
        if (!recommendGoods.isEmpty()) {
            rows.add(CartAdapter.LIKE);
        }
        cartAdapter.setData(rows);
        updateFooter();
    }

    private void updateFooter() {
        // The footer follows shopCarts, not the rows, so the recommendations row alone never shows
        // it.
        boolean empty = shopCarts.isEmpty();
        binding.footerLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.footerLine.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.editView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.editView.setText(isEdit ? "完成" : "编辑");
        // INVISIBLE keeps the total's space in edit mode, so the footer's layout does not shift
        // when the mode toggles.
        binding.totalLayout.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        binding.selectAllView.setImageResource(isAllChecked() ? R.drawable.sharemall_ic_check_gold_on : R.drawable.sharemall_ic_check_gold_off);
        int count = 0;
        double total = 0;
        // The count and total come only from goods that are ticked and tickable. For example, two
        // items at 9.9 and one at 5 give a count of 3 and a total of 24.8. The checkout label then
        // reads "结算(3)".
        for (GoodsDetailedEntity goods : checkedGoods(allGoods())) {
            int num = CheckUtil.toInt(goods.getNum());
            count += num;
            total += CheckUtil.toDouble(goods.getRealPrice()) * num;
        }
        binding.totalPriceView.setText(NumberUtils.formatMoney(total));
        binding.confirmView.setText(isEdit ? getString(R.string.sharemall_delete) : "结算(" + count + ")");
    }

    /**
     * Ticked goods go to the order form, each shop with its own ticked goods.
     */
    private void checkout() {
        // Each order entity reuses the shop object and holds only that shop's ticked goods. Shops
        // with nothing ticked are left out.
        ArrayList<ShopCartEntity> orders = new ArrayList<>();
        for (ShopCartEntity cart : shopCarts) {
            List<GoodsDetailedEntity> checked = checkedGoods(cart.getList());
            if (!checked.isEmpty()) {
                ShopCartEntity order = new ShopCartEntity();
                order.setShop(cart.getShop());
                order.setList(checked);
                orders.add(order);
            }
        }
        if (orders.isEmpty()) {
            showToast("请先选择商品");
            return;
        }
        FillOrderFormActivity.start(getContext(), orders);
    }

    private void confirmDelete() {
        List<String> cartIds = new ArrayList<>();
        // In edit mode every ticked line that is tickable under the edit rule is collected by its
        // cart id.
        for (GoodsDetailedEntity goods : checkedGoods(allGoods())) {
            cartIds.add(goods.getCart_id());
        }
        if (cartIds.isEmpty()) {
            showToast("请先选择商品");
            return;
        }
        // Nothing is deleted until the positive button is pressed. The lambda keeps the ids
        // collected above.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.sharemall_confirm_delete))
                .setPositiveButton(getString(R.string.sharemall_confirm2), (dialog, which) -> deleteGoods(cartIds))
                .setNegativeButton(getString(R.string.sharemall_cancel), null)
                .show();
    }

    void onStoreChecked(StoreEntity store, boolean check) {
        for (ShopCartEntity cart : shopCarts) {
            // The match is by identity against the shop objects that refreshCart placed in the
            // rows, so only a shop from the current load can match.
            if (cart.getShop() == store) {
                for (GoodsDetailedEntity goods : cart.getList()) {
                    if (!goods.unableBuy(isEdit)) {
                        goods.setChecked(check);
                    }
                }
            }
        }
        // The rebuild recomputes the shop's box from its goods. If none of its goods can be
        // ticked, the box therefore shows unticked again.
        refreshCart();
    }

    void changeNum(GoodsDetailedEntity goods, int delta) {
        int num = CheckUtil.toInt(goods.getNum()) + delta;
        // A count below 1 is ignored without a message, so pressing minus at 1 does nothing.
        if (num < 1) {
            return;
        }
        // Stock limits only increases, and only when a stock value is present. For example, a
        // count of 3 with stock "3" plus one gives 4, which is above 3, so a toast appears. A
        // decrease is never checked against stock.
        if (delta > 0 && !TextUtils.isEmpty(goods.getStock()) && num > CheckUtil.toInt(goods.getStock())) {
            showToast(getString(R.string.sharemall_buying_quantity_exceed_inventory));
            return;
        }
        // The local count is not changed here; it only changes after the server accepts the new
        // value.
        updateCartNum(goods, num);
    }

    /**
     * Shows the cart read from the server, keeping the ticks of the goods still in it.
     */
    private void showCart(List<ShopCartEntity> carts) {
        // The ids are collected before shopCarts is cleared, because the reply brings new entity
        // objects. Ticks can only carry over by cart id.
        Set<String> checkedIds = new HashSet<>();
        for (GoodsDetailedEntity goods : allGoods()) {
            if (goods.isChecked()) {
                checkedIds.add(goods.getCart_id());
            }
        }
        shopCarts.clear();
        if (carts != null) {
            for (ShopCartEntity cart : carts) {
                if (CheckUtil.isEmpty(cart.getList())) {
                    continue;
                }
                for (GoodsDetailedEntity goods : cart.getList()) {
                    // A carried tick is dropped if the item cannot be ticked in the current mode,
                    // and items that are new to the cart start unticked.
                    goods.setChecked(checkedIds.contains(goods.getCart_id()) && !goods.unableBuy(isEdit));
                }
                shopCarts.add(cart);
            }
        }
        // This is set even when the reply holds no list, so an empty reply still shows the empty
        // row.
        cartLoaded = true;
        if (shopCarts.isEmpty()) {
            isEdit = false;
        }
        refreshCart();
    }

    private void loadCart() {
        ApiFactory.create(CartApi.class)
                .getCartList("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<ShopCartEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShopCartEntity>> data) {
                        showCart(data.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // A stream ends with either completion or error, so both paths end the
                        // pull-to-refresh.
                        binding.goodsList.refreshComplete();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        binding.goodsList.refreshComplete();
                    }
                });
    }

    private void updateCartNum(GoodsDetailedEntity goods, int num) {
        showLoading("");
        ApiFactory.create(CartApi.class)
                .updateCartNum(goods.getCart_id(), num)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The count is written back only on success, and the rebuild then updates
                        // the footer's count and total.
                        goods.setNum(String.valueOf(num));
                        refreshCart();
                    }
                });
    }

    private void deleteGoods(List<String> cartIds) {
        showLoading("");
        ApiFactory.create(CartApi.class)
                .deleteCartItems(cartIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        showToast(getString(R.string.sharemall_delete_success));
                        // The cart is read again rather than trimmed locally. The deleted ids are
                        // absent from the reply, so their ticks vanish with them.
                        loadCart();
                    }
                });
    }

    private void loadRecommendGoods() {
        ApiFactory.create(GoodsApi.class)
                .getRandomGoods(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> data) {
                        // An empty or missing reply keeps any previous recommendations and rows as
                        // they are.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            recommendGoods.clear();
                            recommendGoods.addAll(data.getData());
                            recommendAdapter.setData(recommendGoods);
                            // This can run before the cart has loaded. Since cartLoaded is still
                            // false then, only the recommendations row appears.
                            refreshCart();
                        }
                    }
                });
    }

    /**
     * The cart's rows: shops (StoreEntity), goods (GoodsDetailedEntity), the empty-cart row and
     * the recommendations row.
     */
    class CartAdapter extends BaseRecyclerAdapter<Object, BaseViewHolder> {

        static final int TYPE_STORE = 1;
        static final int TYPE_GOODS = 2;
        static final int TYPE_EMPTY_CART = 3;
        static final int TYPE_LIKE = 4;

        /**
         * These marker rows are matched with ==, so only these very constants, which refreshCart
         * adds, get their row types.
         */
        static final String EMPTY = "empty";
        static final String LIKE = "like";

        CartAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewType(int position) {
            Object item = getItem(position);
            if (item == EMPTY) {
                return TYPE_EMPTY_CART;
            }
            if (item == LIKE) {
                return TYPE_LIKE;
            }
            // Any other row that is not a shop is treated as goods.
            return item instanceof StoreEntity ? TYPE_STORE : TYPE_GOODS;
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            switch (viewType) {
                case TYPE_STORE:
                    return R.layout.sharemall_item_shop_cart_store;
                case TYPE_EMPTY_CART:
                    return R.layout.sharemall_item_shop_car_empty;
                case TYPE_LIKE:
                    return R.layout.sharemall_item_shop_car_top;
                default:
                    return R.layout.sharemall_item_shop_cart_good;
            }
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            // The recommendations row hosts recommendAdapter in a two-column grid. Nested
            // scrolling is off so the grid moves with the outer list.
            if (binding instanceof ShopCartLikeBinding) {
                ShopCartLikeBinding likeBinding = (ShopCartLikeBinding) binding;
                likeBinding.rvShopCart.setLayoutManager(new GridLayoutManager(context, 2));
                likeBinding.rvShopCart.setNestedScrollingEnabled(false);
                likeBinding.rvShopCart.setAdapter(recommendAdapter);
            }
            // Every row type uses the same holder; doClick tells the rows apart by their binding
            // class.
            return new CartViewHolder(binding);
        }

        class CartViewHolder extends BaseViewHolder<Object> {

            CartViewHolder(ViewDataBinding binding) {
                super(binding);
            }

            @Override
            public void bindData(Object item) {
                if (getBinding() instanceof GoodsSelectItemBinding) {
                    // The goods layout receives the edit flag before the item is bound, so the row
                    // is drawn for the current mode.
                    getBinding().setVariable(BR.isEdit, isEdit);
                }
                super.bindData(item);
            }

            @Override
            public void doClick(View view) {
                super.doClick(view);
                Object item = getItem(position);
                if (getBinding() instanceof StoreItemBinding3) {
                    StoreItemBinding3 storeBinding = (StoreItemBinding3) getBinding();
                    if (view == storeBinding.cbStore) {
                        // The box's state after the tap is passed on and applied to all tickable
                        // goods of that shop.
                        onStoreChecked((StoreEntity) item, storeBinding.cbStore.isChecked());
                    } else if (view == storeBinding.tvName) {
                        StoreDetailActivity.start(context, ((StoreEntity) item).getId());
                    }
                } else if (getBinding() instanceof GoodsSelectItemBinding) {
                    GoodsSelectItemBinding goodsBinding = (GoodsSelectItemBinding) getBinding();
                    GoodsDetailedEntity goods = (GoodsDetailedEntity) item;
                    if (view == goodsBinding.goodCheck) {
                        // The tick is stored straight from the box. checkedGoods still leaves out
                        // items that cannot be ticked in the current mode.
                        goods.setChecked(goodsBinding.goodCheck.isChecked());
                        refreshCart();
                    } else if (view == goodsBinding.minusLayout) {
                        changeNum(goods, -1);
                    } else if (view == goodsBinding.plusLayout) {
                        changeNum(goods, 1);
                    } else {
                        // Any other tap on a goods row opens that item's detail page.
                        GoodsDetailsActivity.start(context, goods.getItem_code(), null);
                    }
                } else if (getBinding() instanceof EmptyCartBinding) {
                    if (view == ((EmptyCartBinding) getBinding()).toMallText) {
                        goShopping();
                    }
                }
            }
        }
    }

    /**
     * Back to the home tab; from the cart screen of its own, back to the main screen first.
     */
    void goShopping() {
        // From the separate cart screen this goes back through the application. Inside the tab
        // host it posts a tab switch to the home tab instead.
        if (getActivity() instanceof ShopCartActivity) {
            MApplication.getInstance().backToHome();
        } else {
            EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
        }
    }
}
