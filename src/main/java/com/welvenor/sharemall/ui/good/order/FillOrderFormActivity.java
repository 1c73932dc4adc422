/*
 * Runs the checkout screen for a list of shop carts: it totals the goods, fetches the address,
 * freight, coupons, points, member balance, ID card and share earnings, and on payment builds and
 * sends the order. initData computes the price fields and starts the loads. Finishing the address
 * load leads to the freight, ID card and earnings requests in turn, and refreshGoodsList closes
 * the loading indicator at the end of that path. Any change to coupon, switches, freight or
 * balance goes through updatePriceView, which reads the same shared price fields as doClick uses
 * for the order amount.
 */
package com.welvenor.sharemall.ui.good.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.api.CouponApi;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiException;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.PayErrorGoods;
import com.welvenor.baselibrary.data.entity.order.ExpressFeeEntity;
import com.welvenor.baselibrary.data.entity.order.FillCouponEntity;
import com.welvenor.baselibrary.data.entity.order.FillExpressFeeEntity;
import com.welvenor.baselibrary.data.entity.order.FillOrderEntity;
import com.welvenor.baselibrary.data.entity.order.FillSkuItem;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.order.ShareEarnEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;
import com.welvenor.baselibrary.data.entity.user.IdCardEntity;
import com.welvenor.baselibrary.data.entity.user.MyIntegral;
import com.welvenor.baselibrary.data.entity.vip.VipBalance;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.PasswordUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.OrderConfirmBinding;
import com.welvenor.sharemall.ui.login.ForgetPassActivity;
import com.welvenor.sharemall.ui.personal.address.AddressManageActivity;
import com.welvenor.sharemall.ui.personal.order.OrderGrouponDetailActivity;
import com.welvenor.sharemall.widget.PayPasswordDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen state lives in the fields below; the private getters derive every shown and submitted
 * amount from them on demand, so nothing caches a computed total.
 */
public class FillOrderFormActivity extends BaseSkinActivity<OrderConfirmBinding> {

    /**
     * Carts passed in under the "shop_carts" extra; initData also writes per-shop postage and
     * subtotals back into these objects, and the adapter displays them.
     */
    private ArrayList<ShopCartEntity> shopCarts;
    /**
     * Price times quantity of every good in every shop, before coupon, points, freight or balance.
     */
    private float sumPrice = 0;
    /**
     * Subtotal of goods whose item_type is 0 only; coupons and points are sized against this, not
     * against sumPrice.
     */
    private float availableSumPrice;
    /**
     * Sum of the freight of each shop matched in the express fee response; reset to 0 before each
     * recount.
     */
    private float freightFee = 0;
    private float shareEarnings = 0;
    /**
     * Start price minus end price of the last bargain good met in initData; it appears in the
     * discount summary but is not subtracted in getTotalPrice.
     */
    private float bargainDiscount;
    /**
     * Both requests collect one sku/quantity pair per good in initData; the express fee request
     * also carries the chosen address and the can-buy flag.
     */
    private FillExpressFeeEntity expressFeeRequest = new FillExpressFeeEntity();
    private FillCouponEntity couponRequest = new FillCouponEntity();
    private ArrayList<GoodsCoupon> couponList = new ArrayList<>();
    /**
     * Non-null once any good has is_abroad equal to 1; doClick then requires a valid card number
     * before submitting.
     */
    private IdCardEntity idCard;
    /**
     * Stays null until loadVipBalance succeeds; the balance getters and views treat null as no
     * balance.
     */
    private VipBalance vipBalance;
    private MyIntegral integral = new MyIntegral();
    /**
     * Encoded form of the pay password, stored only after the server accepts it; empty means the
     * balance switch has not been unlocked yet.
     */
    private String payPassword;

    /**
     * Starts as an empty entity so address id checks need no null test; an empty id means no
     * address is chosen.
     */
    private AddressEntity address = new AddressEntity();
    private GoodsCoupon coupon;
    private InvoiceEntity invoice;
    private BaseRecyclerAdapter<ShopCartEntity, BaseViewHolder> adapter;

    /**
     * Opens the screen only when the list has content; an empty or missing list shows a toast and
     * no screen is started.
     */
    public static void start(Context context, ArrayList<ShopCartEntity> shopCarts) {
        if (!CheckUtil.isEmpty(shopCarts)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shop_carts", shopCarts);
            ActivityNavigator.startActivity(context, FillOrderFormActivity.class, bundle);
        } else {
            ToastUtil.show(R.string.sharemall_not_order_data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_fill_order_form;
    }

    /**
     * Wires the click handler, the two deduction switches and the ID card field, then sets up the
     * goods list.
     */
    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_confirm_order);
        binding.setClickListener(this::doClick);
        // Turning the balance switch on needs a pay password on the account and a positive loaded
        // balance; each failed check calls revertState so the switch returns to off.
        binding.switchBalance.setChangeStateListener(state -> {
            if (state) {
                // An account without a pay password gets a dialog that can open the password setup
                // screen.
                if (UserManager.getUserInfo().hasPayPassword()) {
                    if (vipBalance!=null && CheckUtil.toFloat(vipBalance.getBalance()) > 0) {
                        showPayDialog();
                    } else {
                        binding.switchBalance.revertState();
                        ToastUtil.show(getString(R.string.sharemall_payment_should_not_be_less_than_0));
                    }
                } else {
                    binding.switchBalance.revertState();
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle(R.string.sharemall_good_remind);
                    builder.setMessage(R.string.sharemall_not_set_balance_pay_password);
                    builder.setPositiveButton(R.string.sharemall_to_set_up, (dialog, which) -> ActivityNavigator.startActivity(getContext(), ForgetPassActivity.class));
                    builder.setNegativeButton(R.string.sharemall_cancel, null);
                    builder.show();
                }
            } else {
                // Switching off needs no check; the price view recomputes because getAmountToPay
                // reads the switch state.
                updatePriceView();
            }
        });
        // Points can be switched on only when updateIntegralDeduction has computed a deduction
        // above 0.
        binding.switchIntegral.setChangeStateListener(state -> {
            if (state) {
                if (integral.getDeductionCash() > 0) {
                    updatePriceView();
                } else {
                    binding.switchIntegral.revertState();
                    ToastUtil.show(getString(R.string.sharemall_deduction_should_not_be_less_than_0));
                }
            } else {
                updatePriceView();
            }
        });
        binding.etIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the card number in idCard in step with the text field, since doClick
                // validates and submits idCard rather than the field.
                idCard.setCard_no(s.toString());
            }
        });
        initRecyclerView();
    }

    /**
     * Reads the carts, derives prices and request lines, then starts the address, points, coupon
     * and balance loads.
     */
    @Override
    protected void initData() {
        shopCarts = (ArrayList<ShopCartEntity>) getIntent().getSerializableExtra("shop_carts");
        // Without carts there is nothing to order, so the screen closes at once.
        if (CheckUtil.isEmpty(shopCarts)) {
            ToastUtil.show(R.string.sharemall_no_commodity_information);
            finish();
            return;
        }
        // loadCoupon becomes true if any good has item_type 0; loadBalance becomes false if any
        // good has item_type 1.
        boolean loadCoupon = false;
        boolean loadBalance = true;
        for (ShopCartEntity shopCart : shopCarts) {
            float disabledSumPrice = 0;
            // This local shadows the field of the same name, which is why the shop total is added
            // to this.availableSumPrice below.
            float availableSumPrice = 0;
            for (GoodsDetailedEntity good : shopCart.getList()) {
                // A shop's postage becomes the highest freight among its goods; e.g. freights 5
                // and 8 with postage 0 leave 8.
                if (CheckUtil.toFloat(good.getFreight()) > CheckUtil.toFloat(shopCart.getPostage())) {
                    shopCart.setPostage(good.getFreight());
                }
                // Example: a shop with an item_type 0 good at 10 times 2 and an item_type 1 good
                // at 5 times 3 gets available 20, disabled 15 and sum 35.
                if (good.getItem_type() != 0) {
                    disabledSumPrice += CheckUtil.toFloat(good.getRealPrice()) * CheckUtil.toFloat(good.getNum());
                } else {
                    loadCoupon = true;
                    availableSumPrice += CheckUtil.toFloat(good.getRealPrice()) * CheckUtil.toFloat(good.getNum());
                }
                if (good.getIs_abroad() == 1 && idCard == null) {
                    idCard = new IdCardEntity();
                }
                if (good.getItem_type() == 1) {
                    loadBalance = false;
                }

                if(good.isBargain()){
                    binding.llBargain.setVisibility(View.VISIBLE);
                    // Each bargain good overwrites the discount, so with several bargain goods
                    // only the last one counts.
                    bargainDiscount = CheckUtil.toFloat(good.getBargainItem().getStart_price()) - CheckUtil.toFloat(good.getBargainItem().getEnd_price());
                    binding.tvBargainDiscount.setText(String.format(getString(R.string.sharemall_discount_price), NumberUtils.formatPrice(bargainDiscount)));
                }

                // Both requests get the same sku and quantity for every good, in cart order.
                expressFeeRequest.getSku_data().add(new FillSkuItem(good.getSku_code(), good.getNum()));
                couponRequest.getItem_data().add(new FillSkuItem(good.getSku_code(), good.getNum()));
            }
            sumPrice += disabledSumPrice + availableSumPrice;
            this.availableSumPrice += availableSumPrice;
            shopCart.setSumPrice(disabledSumPrice + availableSumPrice);
            shopCart.setDisabledSumPrice(disabledSumPrice);
            shopCart.setAvailableSumPrice(availableSumPrice);
        }
        // Draws the initial prices before any network data arrives; the loads later call
        // updatePriceView again.
        updatePriceView();
        loadAddressList();
        loadMyIntegral();
        // Coupons are shown and fetched only when some good is eligible for them.
        if (loadCoupon) {
            binding.setShowCoupon(true);
            loadCoupons();
        }
        // Balance payment is offered only to members and only if no good has item_type 1.
        if (loadBalance && UserManager.getUserInfo().isVip()) {
            loadVipBalance();
            binding.setShowBalance(true);
        }
    }

    private void initRecyclerView() {
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets its data later, in refreshGoodsList, after the load chain ends.
        binding.rvGoods.setAdapter(adapter = new FillOrderAdapter(this, getContext()));
    }

    /**
     * Handles address, invoice, coupon, cross-border tips and payment clicks; payment runs several
     * checks, each of which returns early, before building the order.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.rl_address) {
            chooseAddress();
        } else if (view.getId() == R.id.ll_invoice) {
            Bundle bundle = new Bundle();
            if (invoice != null) {
                bundle.putSerializable("invoice_entity", invoice);
            }
            // 4387 is the request code matched in onActivityResult to read back the invoice; the
            // current invoice is passed in so it can be edited.
            ActivityNavigator.startActivityForResult(getActivity(), InvoiceActivity.class, 4387, bundle);
        } else if (view.getId() == R.id.ll_coupon) {
            // The chosen coupon from the dialog replaces the current one, which may be null, and
            // prices are redrawn.
            CouponDialogFragment couponDialog = CouponDialogFragment.newInstance(coupon, sumPrice, couponList);
            couponDialog.setCouponListener(coupon -> {
                this.coupon = coupon;
                updatePriceView();
            });
            couponDialog.show(getSupportFragmentManager(), className);
        } else if (view.getId() == R.id.tv_cross_border_tips) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle(R.string.sharemall_good_remind);
            builder.setMessage(R.string.sharemall_cross_border_message);
            builder.setPositiveButton(R.string.sharemall_confirm2, null);
            builder.show();
        } else if (view.getId() == R.id.tv_payment) {
            // An order cannot be sent without an address id.
            if (TextUtils.isEmpty(address.getAddress_id())) {
                ToastUtil.show(getString(R.string.sharemall_please_set_the_address_first));
                return;
            }
            // The can-buy flag is set when the freight load completes; when false, the dialog
            // offers to pick another address.
            if (!expressFeeRequest.isBuy()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.sharemall_warm_reminder);
                builder.setMessage(R.string.sharemall_address_does_not_support_delivery);
                builder.setPositiveButton(R.string.sharemall_change_receive_address, (dialog, which) -> chooseAddress());
                builder.setNegativeButton(R.string.sharemall_confirm2, null);
                builder.show();
                return;
            }
            FillOrderEntity orderCommand = new FillOrderEntity();
            orderCommand.setAddress_id(address.getAddress_id());
            // At most one coupon is sent, as a single-item list.
            if (coupon != null) {
                List<String> list = new ArrayList<>();
                list.add(coupon.getUser_coupon_id());
                orderCommand.setCoupon_data(list);
            }
            // The points value is the cash deduction times the rate; e.g. 15 cash at rate 100
            // sends 1500, and 0.0 when the switch is off.
            orderCommand.setPay_integral(binding.switchIntegral.getCurrentState() ? integral.getDeductionCash() * integral.getIntegralRate() : 0.0);
            // Password and balance are sent only after the password check has passed and a balance
            // is loaded; with the switch off the balance is "0".
            if (!TextUtils.isEmpty(payPassword) && vipBalance!=null) {
                orderCommand.setPassword(payPassword);
                orderCommand.setPay_balance(binding.switchBalance.getCurrentState() ? String.valueOf(getBalancePrice()) : "0");
            }
            // Cross-border orders stop here unless the typed card number passes validation.
            if (idCard != null) {
                if (!CheckUtil.isValidIdCard(idCard.getCard_no())) {
                    ToastUtil.show(R.string.sharemall_please_input_true_id_card);
                    return;
                }
                orderCommand.setCard_name(idCard.getCard_name());
                orderCommand.setCard_no(idCard.getCard_no());
            }
            // Amount sent is the same value shown in the amount view: total minus any balance
            // used.
            orderCommand.setAmount(String.valueOf(getAmountToPay()));
            // One section per shop, holding its goods and the shop's remark.
            List<FillOrderEntity.SectionsBean> sectionsBeans = new ArrayList<>();
            for (ShopCartEntity shopCart : shopCarts) {
                List<FillOrderEntity.Good> list = new ArrayList<>();
                FillOrderEntity.SectionsBean sectionsBean = new FillOrderEntity.SectionsBean();
                for (GoodsDetailedEntity good : shopCart.getList()) {
                    FillOrderEntity.Good orderGood = new FillOrderEntity.Good();
                    if (!TextUtils.isEmpty(good.getCart_id())) {
                        orderGood.setCart_id(good.getCart_id());
                    }
                    orderGood.setSku_code(good.getSku_code());
                    orderGood.setNum((int) CheckUtil.toFloat(good.getNum()));
                    orderGood.setItem_type(good.getItem_type());
                    // Order type is set per good and each match overwrites it, so the last
                    // matching good wins; e.g. a group good then an item_type 1 good gives 1.
                    // Within one good, group is checked before bargain and item_type.
                    if (good.isGroup()) {
                        orderCommand.setOrder_type(9);
                        orderGood.setTeam_id(good.getTeam_id());
                    }else if(good.isBargain()) {
                        orderCommand.setOrder_type(10);
                        orderGood.setBargain_id(good.getBargainItem().getBargain_id());
                    }else if (good.getItem_type() == 1) {
                        orderCommand.setOrder_type(1);
                    }
                    list.add(orderGood);
                }
                sectionsBean.setItem_data(list);
                sectionsBean.setRemark(shopCart.getRemark());
                sectionsBeans.add(sectionsBean);
            }
            // The invoice may be null when none was chosen.
            orderCommand.setInvoice(invoice);
            orderCommand.setSections(sectionsBeans);
            submitOrder(orderCommand);
        }
    }

    /**
     * Only RESULT_OK results are used; a cancelled pick leaves address and invoice as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 4389) {
                AddressEntity address = (AddressEntity) data.getSerializableExtra("address_entity");
                // A missing address falls back to an empty entity, and loadExpressFee then returns
                // early because the id is empty.
                this.address = address != null ? address : new AddressEntity();
                binding.setAddress(this.address);
                // A new address means new freight and can-buy data, so the express fee is fetched
                // again.
                loadExpressFee();
            } else if (requestCode == 4387) {
                // A null extra clears the invoice.
                invoice = data != null ? (InvoiceEntity) data.getSerializableExtra("invoice_entity") : null;
                binding.setInvoice(invoice);
            }
        }
    }

    /**
     * Opens address management in choose mode with the current address id as the preselection; the
     * result arrives under request code 4389.
     */
    private void chooseAddress() {
        Bundle bundle = new Bundle();
        bundle.putInt("choice_address", 1);
        bundle.putString("choice_address_maid", address.getAddress_id());
        ActivityNavigator.startActivityForResult(getActivity(), AddressManageActivity.class, 4389, bundle);
    }

    /**
     * Goods total minus coupon and point discounts, plus freight; e.g. 100 minus 20 plus 8 gives
     * 88.
     */
    private float getTotalPrice() {
        return NumberUtils.subtractAll(sumPrice, getDiscountPrice()) + freightFee;
    }

    /**
     * Coupon amount plus point cash, the latter only while its switch is on; bargainDiscount is
     * not included here.
     */
    private float getDiscountPrice() {
        return (coupon != null ? CheckUtil.toFloat(coupon.getSub_price()) : 0)
                + (binding.switchIntegral.getCurrentState() ? integral.getDeductionCash() : 0);
    }

    /**
     * Balance usable on this order is capped by the total; e.g. balance 50 and total 88 gives 50,
     * balance 100 gives 88.
     */
    private float getBalancePrice() {
        if (vipBalance==null){
            return 0;
        }
        return Math.min(CheckUtil.toFloat(vipBalance.getBalance()), getTotalPrice());
    }

    /**
     * With the balance switch on, balance can cover the whole total, so the amount can reach 0;
     * e.g. total 88 and balance 100 leave 0.
     */
    private float getAmountToPay() {
        return getTotalPrice() - (binding.switchBalance.getCurrentState() ? getBalancePrice() : 0);
    }

    /**
     * Eligible subtotal after the coupon, floored at 0; e.g. 20 minus a 30 coupon gives 0. It caps
     * the points deduction.
     */
    private float getPriceAfterCoupon() {
        float priceAfterCoupon = availableSumPrice - (coupon != null ? CheckUtil.toFloat(coupon.getSub_price()) : 0);
        return priceAfterCoupon > 0 ? priceAfterCoupon : 0;
    }

    /**
     * Redraws every price view from the current fields; it is the single place the summary and
     * final amount are updated.
     */
    private void updatePriceView() {
        if (coupon != null) {
            binding.tvCoupon.setText(String.format(getString(R.string.sharemall_discount_price), NumberUtils.formatPrice(coupon.getSub_price())));
        } else {
            // With no coupon chosen, the view shows how many coupons were loaded.
            binding.tvCoupon.setText(String.format(getString(R.string.sharemall_format_available), String.valueOf(couponList.size())));
        }
        // Recomputes point deduction first, since getDiscountPrice and getAmountToPay read its
        // result.
        updateIntegralDeduction();
        binding.tvSumPrice.setText(NumberUtils.formatPrice(sumPrice));
        binding.tvFreight.setText(freightFee > 0 ? String.format(getString(R.string.sharemall_format_plus_num), NumberUtils.formatPrice(freightFee)) :
                getString(R.string.sharemall_free_shipping));
        if (vipBalance!=null){
            binding.tvBalance.setText(String.format(getString(R.string.sharemall_fromat_order_available_balance), NumberUtils.formatPrice(vipBalance.getBalance()), NumberUtils.formatPrice(getBalancePrice())));
        }
        // The balance row is visible only after the balance has loaded.
        binding.llBalance.setVisibility(vipBalance!=null? View.VISIBLE: View.GONE);
        float discountPrice = getDiscountPrice();
        float balancePrice = binding.switchBalance.getCurrentState() ? getBalancePrice() : 0;
        binding.llDiscount.setVisibility((discountPrice > 0) ? View.VISIBLE : View.GONE);
        binding.tvDiscount.setText(String.format(getString(R.string.sharemall_discount_price), NumberUtils.formatPrice(discountPrice)));
        binding.llBalanceDeduction.setVisibility((balancePrice > 0) ? View.VISIBLE : View.GONE);
        binding.tvBalanceDeduction.setText(String.format(getString(R.string.sharemall_discount_price), NumberUtils.formatPrice(balancePrice)));
        // The bargain discount is added only for the summary text, after the discount row has
        // already been set without it.
        discountPrice += bargainDiscount;
        showDiscountInfo(discountPrice, shareEarnings);
        binding.tvAmount.setText(NumberUtils.formatPrice(getAmountToPay()));
    }

    /**
     * Chooses among four texts: discount and earnings, discount only, earnings only, or hidden
     * when both are 0 or less.
     */
    private void showDiscountInfo(float discountPrice, float shareEarnings) {
        binding.tvDiscountInfo.setVisibility(View.VISIBLE);
        if (discountPrice > 0 && shareEarnings > 0) {
            binding.tvDiscountInfo.setText(String.format(getString(R.string.sharemall_format_fill_order_discount_and_rebate),
                    NumberUtils.formatPrice(discountPrice), NumberUtils.formatPrice(shareEarnings))
            );
        } else if (discountPrice > 0) {
            binding.tvDiscountInfo.setText(String.format(getString(R.string.sharemall_format_fill_order_discount),
                    NumberUtils.formatPrice(discountPrice))
            );
        } else if (shareEarnings > 0) {
            binding.tvDiscountInfo.setText(String.format(getString(R.string.sharemall_format_fill_order_rebate),
                    NumberUtils.formatPrice(shareEarnings))
            );
        } else {
            binding.tvDiscountInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the point deduction as whole cash units and shows it; it does nothing while the point
     * count is 0.
     */
    private void updateIntegralDeduction() {
        if (CheckUtil.sign(integral.getIntegral()) == 0) {
            return;
        }
        // Fewer points than the rate cannot buy one cash unit, so the switch is hidden and a tip
        // shows both values.
        if (integral.getIntegral() < integral.getIntegralRate()) {
            binding.switchIntegral.setVisibility(View.GONE);
            binding.tvIntegral.setText(String.format(getString(R.string.sharemall_format_integral_tips),
                    integral.getIntegral(), integral.getIntegralRate()));
        } else {
            // Takes the smallest of the allowed percent of the eligible subtotal, points divided
            // by rate, and the price after coupon, then truncates; e.g. 100 at 20 percent is 20,
            // 1500 points at rate 100 is 15, after-coupon 90, giving 15.
            int wantDeductionCash = (int) Math.min(Math.min(availableSumPrice * integral.getIntegralUsePercent() / 100, integral.getIntegral() * 1.f / integral.getIntegralRate()), getPriceAfterCoupon());
            integral.setDeductionCash(wantDeductionCash);
            binding.tvIntegral.setText(String.format(getString(R.string.sharemall_credit_deduction_amount),
                    wantDeductionCash * integral.getIntegralRate(), integral.getDeductionCash()));
        }
        // Points are offered only when some goods are eligible.
        binding.setShowIntegral(availableSumPrice > 0);
    }

    /**
     * Asks for the pay password once; after it is verified, turning the switch on again only
     * redraws prices.
     */
    private void showPayDialog() {
        if (TextUtils.isEmpty(payPassword)) {
            PayPasswordDialog payDialog = new PayPasswordDialog(this);
            payDialog.setAmount(String.valueOf(getBalancePrice()));
            payDialog.setPasswordListener(pass -> checkPayPassword(pass, payDialog));
            // Closing the dialog in any way without a verified password turns the balance switch
            // back off.
            payDialog.setOnDismissListener(dialog -> {
                if (TextUtils.isEmpty(payPassword)) {
                    binding.switchBalance.revertState();
                }
            });
            payDialog.setOnCancelListener(dialog -> {
                if (TextUtils.isEmpty(payPassword)) {
                    binding.switchBalance.revertState();
                }
            });
            // Starts each dialog with an empty input.
            payDialog.clearInput();
            payDialog.show();
        } else {
            updatePriceView();
        }
    }

    /**
     * Last step of the load chain; it also closes the loading indicator opened in loadAddressList.
     */
    private void refreshGoodsList() {
        adapter.setData(shopCarts);
        dismissLoading();
    }

    /**
     * Starts the load chain with the first address returned; the next step is chosen in
     * onComplete.
     */
    private void loadAddressList() {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getAddressList("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<AddressEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<List<AddressEntity>> data) {
                        // The first entry of the list is used as the default address.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            address = data.getData().get(0);
                            binding.setAddress(address);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // With an address, freight comes next; without one, the ID card is fetched
                        // if needed, else the chain ends.
                        if (!TextUtils.isEmpty(address.getAddress_id())) {
                            loadExpressFee();
                        } else if (idCard != null) {
                            loadIdCard();
                        } else {
                            refreshGoodsList();
                        }
                    }
                });
    }

    /**
     * Sends all sku lines with the address id to get per-shop freight and the skus that cannot be
     * bought at that address.
     */
    private void loadExpressFee() {
        if (TextUtils.isEmpty(address.getAddress_id())) return;
        expressFeeRequest.setAddress_id(address.getAddress_id());
        ApiFactory.create(OrderApi.class)
                .getExpressFee(expressFeeRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ExpressFeeEntity>>() {

                    // Result of the limit check, held until onComplete copies it into the request
                    // read by doClick.
                    private boolean canBuy = true;

                    @Override
                    public void onSuccess(BaseData<ExpressFeeEntity> data) {
                        // Responses that fail isSuccess leave freight, postage and the can-buy
                        // marks unchanged.
                        if (isSuccess(data)) {
                            freightFee = 0;
                            if (!CheckUtil.isEmpty(data.getData().getFreight_list())) {
                                for (ShopCartEntity shopCart : shopCarts) {
                                    // freightFee was reset to 0 above, so a new address replaces
                                    // the old freight instead of adding to it. Only a shop's own
                                    // entry adds its freight; a matched entry is removed so no
                                    // later shop can match it again. The break is
                                    // required because the list changes while it is walked by
                                    // index.
                                    for (int i = 0; i < data.getData().getFreight_list().size(); i++) {
                                        ExpressFeeEntity.FreightBean expressFee = data.getData().getFreight_list().get(i);
                                        if (TextUtils.equals(expressFee.getShop_id(), shopCart.getShop().getId())) {
                                            freightFee += CheckUtil.toDouble(expressFee.getFreight());
                                            shopCart.setPostage(expressFee.getFreight());
                                            data.getData().getFreight_list().remove(i);
                                            break;
                                        }
                                    }
                                }
                                updatePriceView();
                            }
                            // Each good named in the limit list is marked with can_buy "1", and
                            // buying is blocked.
                            if (!CheckUtil.isEmpty(data.getData().getLimit_items())) {
                                for (ShopCartEntity shopCart : shopCarts) {
                                    for (GoodsDetailedEntity good : shopCart.getList()) {
                                        for (int i = 0; i < data.getData().getLimit_items().size(); i++) {
                                            if (TextUtils.equals(data.getData().getLimit_items().get(i),
                                                    good.getSku_code())) {
                                                good.setCan_buy("1");
                                                break;
                                            }
                                        }
                                    }
                                }
                                canBuy = false;
                            } else {
                                // With no limits, every good's mark is cleared so marks from an
                                // earlier address do not remain.
                                for (ShopCartEntity shopCart : shopCarts) {
                                    for (GoodsDetailedEntity good : shopCart.getList()) {
                                        good.setCan_buy(null);
                                    }
                                }
                                canBuy = true;
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Stores the flag before the next step so doClick sees the result for the
                        // current address.
                        expressFeeRequest.setBuy(canBuy);
                        // The ID card is fetched only if one is needed and no number is filled in
                        // yet; either way the chain ends with refreshGoodsList and the earnings
                        // load.
                        if (idCard != null && TextUtils.isEmpty(idCard.getCard_no())) {
                            loadIdCard();
                        } else {
                            refreshGoodsList();
                            loadShareEarnings(expressFeeRequest);
                        }
                    }
                });
    }

    /**
     * Loads the saved ID card, fills the input and shows the cross-border section.
     */
    private void loadIdCard() {
        ApiFactory.create(OrderApi.class)
                .getIdCard("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<IdCardEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<IdCardEntity> data) {
                        // The server object replaces the local one, so the card name submitted in
                        // doClick comes from it.
                        idCard = data.getData();
                        binding.etIdCard.setText(idCard.getCard_no());
                        binding.setShowCrossBorder(true);
                    }

                    // Runs the same final steps as loadExpressFee's onComplete.
                    @Override
                    public void onComplete() {
                        refreshGoodsList();
                        loadShareEarnings(expressFeeRequest);
                    }
                });
    }

    /**
     * Requests total share earnings for the same sku lines and address as the freight request.
     */
    private void loadShareEarnings(FillExpressFeeEntity expressFeeRequest) {
        ApiFactory.create(OrderApi.class)
                .getShareEarning(expressFeeRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ShareEarnEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ShareEarnEntity> data) {
                        // Only the summary line is refreshed here, using the current discount
                        // without the bargain part.
                        if (!TextUtils.isEmpty(data.getData().getTotal_share_earnings())) {
                            shareEarnings = CheckUtil.toFloat(data.getData().getTotal_share_earnings());
                            showDiscountInfo(getDiscountPrice(), shareEarnings);
                        }
                    }
                });
    }

    /**
     * Fetches coupons usable for the collected sku lines.
     */
    private void loadCoupons() {
        ApiFactory.create(CouponApi.class)
                .getBestCoupons(couponRequest)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsCoupon>>>() {
                    @Override
                    public void onSuccess(BaseData<List<GoodsCoupon>> data) {
                        // Coupons are kept only when some goods are eligible; the first returned
                        // coupon is preselected.
                        if (availableSumPrice > 0 && !CheckUtil.isEmpty(data.getData())) {
                            couponList.addAll(data.getData());
                            if (!couponList.isEmpty()) {
                                coupon = data.getData().get(0);
                            }
                        }
                        // Runs even with no coupons, so the text falls back to the available
                        // count.
                        updatePriceView();
                    }
                });
    }

    /**
     * Loads the user's point count; the rate and usage percent are fetched only if it is positive.
     */
    private void loadMyIntegral() {
        ApiFactory.create(UserCenterApi.class)
                .getIntegralInfo("")
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<MyIntegral>>() {
                    @Override
                    public void onSuccess(BaseData<MyIntegral> data) {
                        if (data.getData() != null) {
                            integral.setIntegral(data.getData().getIntegral());
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // With no points, deduction is never computed and the points row stays as
                        // it was.
                        if (CheckUtil.sign(integral.getIntegral()) > 0) {
                            loadIntegralRate();
                        }
                    }
                });
    }

    /**
     * Loads the points rate and usage percent and then recomputes the deduction.
     */
    private void loadIntegralRate() {
        ApiFactory.create(OrderApi.class)
                .getIntegralConfig("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<MyIntegral>>() {
                    @Override
                    public void onSuccess(BaseData<MyIntegral> data) {
                        if (data.getData() != null) {
                            integral.setIntegralRate(data.getData().getIntegralRate());
                            integral.setIntegralUsePercent(data.getData().getIntegralUsePercent());
                            // Recomputes just the points row; other price views update on the next
                            // updatePriceView.
                            updateIntegralDeduction();
                        }
                    }
                });
    }

    /**
     * Loads the member balance and redraws prices so the balance row appears.
     */
    private void loadVipBalance() {
        if (UserManager.getUserInfo().isVip()) {
            ApiFactory.create(VipApi.class)
                    .getVipBalance("")
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(new ApiObserver<BaseData<VipBalance>>() {
                        @Override
                        public void onSuccess(BaseData<VipBalance> data) {
                            if (data.getData() != null) {
                                vipBalance = data.getData();
                                updatePriceView();
                            }
                        }
                    });
        }
    }

    /**
     * Sends the encoded password for checking; the dialog stays open until the check succeeds.
     */
    private void checkPayPassword(String pass, PayPasswordDialog payDialog) {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .checkPayPassword(PasswordUtils.encode(pass, true))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        // The encoded form is stored, matching what was checked and later sent
                        // with the order.
                        payPassword = PasswordUtils.encode(pass, true);
                        updatePriceView();
                        payDialog.dismiss();
                    }

                    // A request error clears the input so the password can be typed again.
                    @Override
                    protected void onError(ApiException ex) {
                        payDialog.clearInput();
                        showToast(ex.getErrorMessage());
                    }

                    // A failed check re-enables input after the default failure handling.
                    @Override
                    public void onFail(BaseData data) {
                        super.onFail(data);
                        payDialog.enableInput();
                    }
                });
    }

    /**
     * Sends the order to the endpoint chosen by order type, then goes to online payment or a
     * result screen.
     */
    private void submitOrder(FillOrderEntity orderCommand) {
        showLoading("");
        // Raw type, since the three create calls are assigned to one variable.
        Observable observable;
        if (orderCommand.getOrder_type() == 9) {//拼团
            observable = ApiFactory.create(GrouponApi.class)
                    .createGrouponOrder(orderCommand);
        } else if (orderCommand.getOrder_type() == 1) {
            observable = ApiFactory.create(OrderApi.class)
                    .createLbOrder(orderCommand);
        } else {
            observable = ApiFactory.create(OrderApi.class)
                    .createOrder(orderCommand);
        }
        observable.compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderPayEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderPayEntity> data) {
                        // Order update event and loading close are posted after 400 ms,
                        // independent of the outcome below.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new OrderUpdateEvent());
                                dismissLoading();
                            }
                        }, 400);
                        if (isSuccess(data)) {
                            data.getData().setOrder_type(orderCommand.getOrder_type());
                            // A positive pay amount leads to online payment with the order and its
                            // goods; otherwise nothing remains to pay.
                            if (CheckUtil.toDouble(data.getData().getPay_amount()) > 0) {
                                dismissLoading();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderPayEntity", data.getData());
                                bundle.putSerializable("payFailGoods", new PayErrorGoods(data.getData()).
                                        addGoodsOfShopCarts(shopCarts));
                                ActivityNavigator.startActivity(getContext(), OrderPayOnlineActivity.class, bundle);
                            } else {
                                // Only the first good of the first shop decides between the group
                                // detail screen and the result screen.
                                if (shopCarts.get(0).getList().get(0).isGroup()) {
                                    OrderGrouponDetailActivity.start(getContext(), data.getData().getPay_order_no());
                                } else {
                                    PayResultActivity.start(getContext(), data.getData());
                                }
                            }
                        }
                        // The screen closes after any response handled here, successful or not.
                        finish();
                    }
                });
    }
}
