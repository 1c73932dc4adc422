/*
 * Shown as a full-width dialog pinned to the bottom of the screen, it lets the user pick one value
 * per specification, resolves the matching SKU, sets a quantity, and then adds to cart, starts a
 * bargain or opens order filling, depending on buyType. After initView, loadSpecs fetches the
 * specification rows and then chains loadSpecGroups, which fetches the SKU list into groupList.
 * SpecsViewHolder writes tag choices into selectedSpecs and calls refreshSpecs. refreshSpecs greys
 * out values that cannot combine with the current choices. Once every row has a choice, it calls
 * matchSelectedGroup to set selectedGroup, price, stock and quantity, which the purchase buttons
 * then read.
 */
package com.welvenor.sharemall.ui.good;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.BargainApi;
import com.welvenor.baselibrary.api.CartApi;
import com.welvenor.baselibrary.api.ShopApi;
import com.welvenor.baselibrary.config.event.CartChangeEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.SpecsEntity;
import com.welvenor.baselibrary.data.entity.good.SpecsGroupEntity;
import com.welvenor.baselibrary.data.entity.good.bargain.LaunchBargainEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.BaseFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GoodsSkuBinding;
import com.welvenor.sharemall.ui.good.bargain.GoodsDetailsBargainActivity;
import com.welvenor.sharemall.ui.good.order.FillOrderFormActivity;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsBuyDialog extends BaseFragment<GoodsSkuBinding> implements DialogInterface.OnKeyListener {

    /**
     * Adapter over specsList. Its item count is the number of specification rows, which
     * isAllSpecsSelected compares against selectedSpecs. SpecsViewHolder reads its items back
     * through the dialog.
     */
    BaseRecyclerAdapter<SpecsEntity, BaseViewHolder> specsAdapter;
    /**
     * Current choices keyed by value id. SpecsViewHolder removes the earlier value of the same
     * prop id before putting a new one, so this map holds at most one value per property.
     * SkuTagAdapter reads it to colour and mark tags.
     */
    HashMap<String, SpecsEntity.ChildrenBean> selectedSpecs = new HashMap<>();

    private GoodsDetailedEntity goodsEntity;
    /**
     * SKU resolved by matchSelectedGroup. It is null until every row has a choice, or when no SKU
     * contains all chosen values, and every purchase action checks it first.
     */
    private SpecsGroupEntity selectedGroup;
    /**
     * Optional external label that receives the matched SKU's value names.
     */
    private TextView propertyView;
    /**
     * One-shot flag consumed and reset by onStart.
     */
    private boolean hideDialog;

    public GoodsBuyDialog setGoodsEntity(GoodsDetailedEntity goodsEntity) {
        this.goodsEntity = goodsEntity;
        return this;
    }

    /**
     * Stores the type even before the view exists, and initViews reapplies it later. When bound,
     * addToCartText is hidden first and shown again only for types 5, 6, 7, 9 and 10. A type with
     * no case, such as 2, leaves confirmText with its previous label.
     */
    public void updateBuyButtons(int buyType) {
        this.buyType = buyType;
        if (binding != null) {
            binding.addToCartText.setVisibility(View.GONE);
            switch (buyType) {
                case 0:
                    binding.confirmText.setText(R.string.sharemall_add_to_cart);
                    break;
                case 8:
                    binding.confirmText.setText(R.string.sharemall_shared_bargaining);
                    break;
                case 9:
                    binding.addToCartText.setVisibility(View.VISIBLE);
                    binding.addToCartText.setText(R.string.sharemall_direct_purchase);
                    binding.confirmText.setText(R.string.sharemall_shared_bargaining);
                    break;
                case 10:
                case 5:
                case 6:
                    binding.addToCartText.setVisibility(View.VISIBLE);
                    binding.addToCartText.setText(R.string.sharemall_add_to_cart);
                    binding.confirmText.setText(R.string.sharemall_immediate_pay);
                    break;
                case 1:
                    binding.confirmText.setText(R.string.sharemall_immediate_pay);
                    break;
                case 3:
                    binding.confirmText.setText(R.string.sharemall_groupon_join);
                    break;
                case 4:
                    binding.confirmText.setText(R.string.sharemall_go_groupon);
                    break;
                case 7:
                    binding.addToCartText.setVisibility(View.VISIBLE);
                    binding.addToCartText.setText(R.string.sharemall_groupon_single_buy);
                    binding.confirmText.setText(R.string.sharemall_groupon_join);
                    break;
            }
        }
    }

    public void setPropertyView(TextView tvProperty) {
        this.propertyView = tvProperty;
    }

    @Override
    public int getDialogStyle() {
        return R.style.sharemall_CustomDialog;
    }

    public void setHideDialog(boolean hideDialog) {
        this.hideDialog = hideDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With hideDialog set, the dialog closes straight away and the flag is cleared, so the
        // next start shows normally. For type 10, every start clears the choices and the earn
        // text, then rebuilds the views and reloads specifications.
        if (hideDialog) {
            onStop();
            setHideDialog(false);
        } else if (buyType == 10) {
            selectedSpecs.clear();
            binding.earnText.setText("");
            initViews();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window tweaks and the back-key hook only apply when the fragment is hosted in a dialog.
        if (getDialog() == null) return;

        getDialog().setOnKeyListener(this);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_dialog_fragment_goods_buy;
    }

    @Override
    protected void initView() {
        // Without goods data there is nothing to request specifications for, so the user is told
        // and the dialog closes.
        if (goodsEntity == null) {
            ToastUtil.show(getString(R.string.sharemall_no_commodity_information));
            onStop();
        } else {
            initViews();
        }
    }

    /**
     * Requires a non-null goodsEntity. It binds the goods to the layout, sets the limit text,
     * quantity row and buttons, attaches the quantity watcher and spec adapter, and finally starts
     * the specification request.
     */
    private void initViews() {
        binding.setClickListener(this);
        binding.setGoodsDetail(goodsEntity);
        // The purchase limit is shown only for seckill or group goods whose user_num is -1 or
        // more; lower values hide it.
        if (goodsEntity.getUser_num() > -1 && (goodsEntity.isSecKill() || goodsEntity.isGroup())) {
            binding.limitText.setText(String.format(getString(R.string.sharemall_format_limit_buy), goodsEntity.getBuy_limit()));
            binding.limitText.setVisibility(View.VISIBLE);
        } else {
            binding.limitText.setVisibility(View.GONE);
        }
        // Bargain goods get no quantity selector.
        binding.numberLayout.setVisibility(!goodsEntity.isBargain() ? View.VISIBLE : View.GONE);
        updateBuyButtons(buyType);

        binding.numText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field resets to 1. Once a SKU is matched, a typed number above its
                // stock is clamped to the stock; text equal to the stock is skipped early.
                // Example: stock 5 and typed 12 shows the inventory toast and sets 5, and the
                // watcher then sees "5" and does nothing. Before a SKU is matched, non-empty input
                // is not checked.
                if (TextUtils.isEmpty(s.toString())) {
                    setBuyNumber(1);
                } else if (selectedGroup != null) {
                    if (!s.toString().equals(String.valueOf(selectedGroup.getStock()))) {
                        if (CheckUtil.toLong(s.toString()) > selectedGroup.getStock()) {
                            ToastUtil.show(getString(R.string.sharemall_buying_quantity_exceed_inventory));
                            setBuyNumber((int) selectedGroup.getStock());
                        }
                    }
                }
            }
        });
        binding.numberRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps this dialog, which is how tag clicks in each row reach selectedSpecs
        // and refreshSpecs.
        binding.numberRecycler.setAdapter(specsAdapter = new SpecsAdapter(this, getContext()));
        binding.executePendingBindings();
        loadSpecs();
    }

    @Override
    protected void initData() {
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back closes the dialog and is consumed; other keys pass through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onStop();
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The background and cancel icon close; plus and minus go through setBuyNumber; the
        // secondary and confirm buttons act according to buyType.
        if (id == R.id.view_bg || id == R.id.iv_cancel) {
            onStop();
        } else if (id == R.id.tv_plus) {
            // Increment needs a matched SKU. Decrement does not, but without a SKU setBuyNumber
            // only shows a toast.
            if (selectedGroup == null) {
                ToastUtil.show(getString(R.string.sharemall_lack_commodity_specification));
            } else {
                setBuyNumber(getBuyNumber() + 1);
            }
        } else if (id == R.id.tv_minus) {
            setBuyNumber(getBuyNumber() - 1);
        } else if (id == R.id.tv_add_shop_cart) {
            // For types 7 and 9, the secondary button closes and opens GoodsDetailsActivity for
            // goodsEntity.getAboutItemCode(0) instead of adding to cart.
            if (buyType == 7 || buyType == 9) {
                onStop();
                GoodsDetailsActivity.start(getContext(), goodsEntity.getAboutItemCode(0), null);
            } else if (checkBuyable()) {
                addToCart();
            }
        } else if (id == R.id.tv_confirm) {
            if (!checkBuyable()) return;
            // Type 0 adds to cart and 8 starts a bargain. Every other type builds a single-shop,
            // single-goods order and opens order filling.
            if (buyType == 0) {
                addToCart();
            } else if (buyType == 8) {
                launchBargain();
            } else {
                // Type 3 clears the team id before ordering.
                if (buyType == 3) {
                    goodsEntity.setTeam_id("");
                }
                ArrayList<ShopCartEntity> shops = new ArrayList<>();
                ShopCartEntity shop = new ShopCartEntity();
                shop.setShop(goodsEntity.getShop());
                List<GoodsDetailedEntity> goods = new ArrayList<>();
                // The shared goodsEntity itself is given the chosen quantity, SKU code, SKU price
                // and formatted spec label. It is then wrapped in one ShopCartEntity and passed to
                // FillOrderFormActivity.
                goodsEntity.setNum(String.valueOf(getBuyNumber()));
                goodsEntity.setSku_code(selectedGroup.getSku_code());
                goodsEntity.setPrice(selectedGroup.getPrice());
                goodsEntity.setValue_names(getString(R.string.sharemall_format_goods_specs_tip, selectedGroup.getValue_names()));
                goods.add(goodsEntity);
                shop.setList(goods);
                shops.add(shop);
                FillOrderFormActivity.start(getContext(), shops);
                onStop();
            }
        }
    }

    /**
     * Three checks run in order, each failing with its own toast. First, a SKU must be matched.
     * Second, for every type except 0, seckill or group goods must have started, and the toast
     * says over or not started based on isEnd. Third, the quantity must be positive.
     */
    private boolean checkBuyable() {
        if (selectedGroup == null) {
            ToastUtil.show(getString(R.string.sharemall_lack_commodity_specification));
            return false;
        }
        if (buyType != 0) {
            if ((goodsEntity.isSecKill() || goodsEntity.isGroup()) && !goodsEntity.isStarted()) {
                ToastUtil.show(goodsEntity.isEnd() ? R.string.sharemall_activity_over : R.string.sharemall_activity_not_start);
                return false;
            }
        }
        if (getBuyNumber() <= 0) {
            ToastUtil.show(getString(R.string.sharemall_good_num_greater_than_0));
            return false;
        }
        return true;
    }

    private int getBuyNumber() {
        return CheckUtil.toInt(binding.numText.getText().toString());
    }

    /**
     * Minus is enabled only for numbers above 1. The number is written only when a SKU is matched
     * and its enablePlus accepts it; otherwise the field keeps its text and a toast explains. With
     * a positive buy_limit, the toast shows the limit and buy_num, and the field is set to 0 when
     * the two are equal. Without a limit, it gives the stock message.
     */
    private void setBuyNumber(int number) {
        binding.minusImage.setEnabled(number > 1);
        if (selectedGroup != null && selectedGroup.enablePlus(goodsEntity, number)) {
            binding.numText.setText(String.valueOf(number));
        } else {
            if (goodsEntity.getBuy_limit() > 0) {
                if (goodsEntity.getBuy_limit() == goodsEntity.getBuy_num()) {
                    binding.numText.setText("0");
                }
                ToastUtil.show(getString(R.string.sharemall_group_stock_not_enough_des, goodsEntity.getBuy_limit(), goodsEntity.getBuy_num()));
            } else {
                ToastUtil.show(getString(R.string.sharemall_buying_quantity_exceed_inventory));
            }
        }
    }

    /**
     * True when every specification row has a chosen value; it relies on selectedSpecs holding one
     * entry per property.
     */
    private boolean isAllSpecsSelected() {
        return selectedSpecs.size() == this.specsAdapter.getItemCount();
    }

    /**
     * 根据已选规格，置灰无法组合的规格值
     */
    final void refreshSpecs() {
        List<SpecsEntity.ChildrenBean> valuesSelected = null;
        if (!selectedSpecs.isEmpty()) {
            valuesSelected = new ArrayList<>(selectedSpecs.values());
        }
        if (valuesSelected == null || valuesSelected.isEmpty()) {
            specsAdapter.setData(specsList);
            if (isAllSpecsSelected()) {
                matchSelectedGroup();
            }
            return;
        }
        // Each value starts enabled (option 1). For each chosen value of a different property, the
        // value ids of all SKUs containing that choice are appended together. The value is
        // disabled (option 0) if its id does not occur in the result. Example: SKUs with ids {1,3}
        // and {2,4} and choice 1: only the first contributes, so 4 is disabled and 3 stays
        // enabled. Values in the same row as a choice are not tested against it, so the user can
        // switch within a row.
        for (SpecsEntity specsEntity : specsList) {
            for (SpecsEntity.ChildrenBean childrenBean : specsEntity.getChildren()) {
                childrenBean.setOption(1);
                for (SpecsEntity.ChildrenBean c : valuesSelected) {
                    if (!TextUtils.equals(childrenBean.getProp_id(), c.getProp_id())) {
                        StringBuilder ids = new StringBuilder();
                        for (SpecsGroupEntity group : groupList) {
                            if (group.getValue_ids().contains(c.getValue_id())) {
                                ids.append(group.getValue_ids());
                            }
                        }
                        if (!ids.toString().contains(childrenBean.getValue_id())) {
                            childrenBean.setOption(0);
                            // One conflicting choice is enough to disable the value.
                            break;
                        }
                    }
                }
            }
        }
        // The list is rebound so tags redraw with the new option flags; a SKU is resolved only
        // once every row has a choice.
        specsAdapter.setData(specsList);
        if (isAllSpecsSelected()) {
            matchSelectedGroup();
        }
    }

    /**
     * 匹配已选规格对应的SKU
     */
    private void matchSelectedGroup() {
        // Called only after every row has a choice. It scans groupList in order, testing each
        // chosen value id against the SKU's value ids and abandoning the SKU at the first miss.
        // The first full match sets selectedGroup and the price, using the bargain end price for
        // bargain goods. It also sets stock, earnings text and image, clamps the quantity, and
        // returns. If nothing matches, selectedGroup is cleared.
        List<SpecsEntity.ChildrenBean> valuesSelected = null;
        if (!selectedSpecs.isEmpty()) {
            valuesSelected = new ArrayList<>(selectedSpecs.values());
        }
        for (SpecsGroupEntity group : groupList) {
            StringBuffer value = new StringBuffer();
            for (int i = 0; i < valuesSelected.size(); i++) {
                if (group.getValue_ids().contains(valuesSelected.get(i).getValue_id())) {
                    // Reaching the last chosen value means every earlier one was found in this
                    // SKU.
                    if (i == valuesSelected.size() - 1) {
                        value.append(group.getValue_names());
                        selectedGroup = group;
                        binding.choicePriceText.setText(NumberUtils.formatPrice(goodsEntity.isBargain() ? goodsEntity.getBargainItem().getEnd_price() : selectedGroup.getPrice()));
                        binding.stockText.setText(String.format(getString(R.string.sharemall_format_stock_tips), String.valueOf(group.getStock())));
                        if (UserManager.getUserInfo().isVip() && CheckUtil.toDouble(group.getShare_earnings()) > 0) {
                            binding.earnText.setVisibility(View.GONE);
                            binding.earnText.setText(String.format(getString(R.string.sharemall_format_money_earn), group.formatMoney(group.getShare_earnings())));
                        } else {
                            binding.earnText.setVisibility(View.GONE);
                        }
                        if (!TextUtils.isEmpty(selectedGroup.getShow_img_url()))
                            ImageLoader.load(getContext(), selectedGroup.getShow_img_url(), binding.goodsImage);
                        // Above stock becomes stock, and 0 with stock available becomes 1;
                        // anything else is kept. Example: stock 3 and field 5 gives 3, stock 3 and
                        // field 0 gives 1, stock 0 and field 0 stays 0.
                        setBuyNumber(getBuyNumber() > selectedGroup.getStock() ? (int) selectedGroup.getStock() : (selectedGroup.getStock() > 0 && getBuyNumber() == 0 ? 1 : getBuyNumber()));
                        if (propertyView != null) {
                            // value holds only this SKU's value names.
                            propertyView.setText(value);
                        }
                        return;
                    }
                } else {
                    break;
                }
            }
        }
        selectedGroup = null;
    }

    /**
     * Action mode, default 1. Its number picks the button labels in updateBuyButtons and the
     * behaviour in onClick and checkBuyable; checkBuyable skips the activity-time check for type
     * 0.
     */
    private int buyType = 1;
    /**
     * Fetches the specification rows for the item code, binds them, then chains the SKU request,
     * so groupList is always loaded second. The subscription ends at fragment DESTROY. A failed
     * response closes the dialog, while an error only hides the loading view.
     */
    private void loadSpecs() {
        showLoading("");
        ApiFactory.create(ShopApi.class)
                .getPropertyList(goodsEntity.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<SpecsEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<SpecsEntity>> data) {
                        specsList = data.getData();
                        specsAdapter.setData(specsList);
                        loadSpecGroups();
                    }

                    @Override
                    public void onFail(BaseData<List<SpecsEntity>> data) {
                        super.onFail(data);
                        onStop();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        GoodsBuyDialog.this.dismissLoading();
                    }
                });
    }

    /**
     * Both lists are replaced wholesale by the two requests; specsList feeds the adapter and
     * groupList drives refreshSpecs and matchSelectedGroup.
     */
    private List<SpecsEntity> specsList = new ArrayList<>();
    private List<SpecsGroupEntity> groupList = new ArrayList<>();
    /**
     * Replaces groupList with the SKUs for the item code. Nothing is redrawn when they arrive;
     * they are used at the next refreshSpecs.
     */
    private void loadSpecGroups() {
        ApiFactory.create(ShopApi.class)
                .getSkuList(goodsEntity.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<SpecsGroupEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<SpecsGroupEntity>> data) {
                        groupList = data.getData();
                    }
                });
    }

    /**
     * 添加到购物车
     */
    private void addToCart() {
        showLoading("");
        // Sends the item code, SKU code and the raw quantity text. On success it posts
        // CartChangeEvent on the default EventBus and closes.
        ApiFactory.create(CartApi.class)
                .addToCart(goodsEntity.getItem_code(), selectedGroup.getSku_code(), binding.numText.getText().toString())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        ToastUtil.show(getString(R.string.sharemall_operation_success));
                        EventBus.getDefault().post(new CartChangeEvent());
                        onStop();
                    }
                });
    }

    /**
     * 发起砍价
     */
    private void launchBargain() {
        showLoading("");
        // Starts a bargain for the chosen SKU, bound until DESTROY_VIEW, and opens
        // GoodsDetailsBargainActivity with the returned id under the key bargainId.
        ApiFactory.create(BargainApi.class)
                .startBargain(selectedGroup.getSku_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<LaunchBargainEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<LaunchBargainEntity> data) {
                        if (isSuccess(data)) {
                            ActivityNavigator.startActivity(getContext(), GoodsDetailsBargainActivity.class, "bargainId", data.getData().getId());
                        }
                    }

                    @Override
                    public void onFail(BaseData<LaunchBargainEntity> data) {
                        // A failure with code 999999 that still carries data navigates with that
                        // data's id, exactly as success does. Other failures get the default
                        // handling.
                        if (data.getErrcode() == 999999 && data.getData() != null) {
                            ActivityNavigator.startActivity(getContext(), GoodsDetailsBargainActivity.class, "bargainId", data.getData().getId());
                        } else {
                            super.onFail(data);
                        }
                    }
                });
    }
}
