/*
 * Binds one bargain order and a shared click listener to the views of a list item, turning the
 * order's numeric status into visibility flags and into the price, tip and button texts. Setters
 * store a value, mark a dirty bit under the object's lock and ask the data binding framework for a
 * rebind. executeBindings later takes and clears those bits, adds more bits for each status branch
 * it picks, and reads only the order fields and string resources that those branches need. Status
 * 0 means bargaining, 1 means waiting to buy, 3 means success, and any other value gets the
 * failure wording.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MaxHeightRecyclerView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.RoundProgressView;

/**
 * Uses the view references set up by BargainGoodsBinding and adds five private views of its own,
 * which the parent does not expose.
 */
public class BargainItemBinding3 extends BargainGoodsBinding {

    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that are known only by id get the fixed slots 13 to 19 of the bindings array; slots 0
     * to 12 are filled from tagged views in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pv_score, 13);
        sViewsWithIds.put(R.id.tv_day, 14);
        sViewsWithIds.put(R.id.cv_time, 15);
        sViewsWithIds.put(R.id.fl_image, 16);
        sViewsWithIds.put(R.id.tv_label, 17);
        sViewsWithIds.put(R.id.tv_bargain_all, 18);
        sViewsWithIds.put(R.id.rv_member, 19);
    }

    private final android.widget.TextView tvStock;
    private final android.widget.TextView tvDiscountPrice;
    private final android.widget.TextView tvBargainTips;
    private final android.widget.TextView tvResultTips;
    private final RoundImageView ivGoodsImage;
    /**
     * Bit set of pending work, guarded by synchronized(this). It starts at -1 so that everything
     * counts as pending, and the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BargainItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 20 must cover the highest slot used, which is 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    /**
     * The slot indices are passed by position, so their order must match the parameter order of
     * the parent constructor.
     */
    private BargainItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (cn.iwgang.countdownview.CountdownView) bindings[15]
                , (android.widget.FrameLayout) bindings[16]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[5]
                , (RoundProgressView) bindings[13]
                , (android.widget.RelativeLayout) bindings[12]
                , (MaxHeightRecyclerView) bindings[19]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[17]
                , (GoodsTitleSkinTextView) bindings[7]
                , (MoneyUnitTextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags left on the tagged views now that each view is held in a field.
        this.image.setTag(null);
        this.contentLayout.setTag(null);
        this.timeLayout.setTag(null);
        this.tvStock = (android.widget.TextView) bindings[10];
        this.tvStock.setTag(null);
        this.tvDiscountPrice = (android.widget.TextView) bindings[2];
        this.tvDiscountPrice.setTag(null);
        this.tvBargainTips = (android.widget.TextView) bindings[3];
        this.tvBargainTips.setTag(null);
        this.tvResultTips = (android.widget.TextView) bindings[4];
        this.tvResultTips.setTag(null);
        this.ivGoodsImage = (RoundImageView) bindings[6];
        this.ivGoodsImage.setTag(null);
        this.memberLayout.setTag(null);
        this.buttonText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.remarkText.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 and requests a rebind, so the first executeBindings pass fills every view
        // even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both the 0x5 data mask and the 0x6 listener mask, so one
            // invalidation redoes all texts, visibilities and click listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the same lock the setters use keeps this answer consistent
            // with concurrent setter calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id other than bargainOrder and clickListener, and then
        // changes nothing.
        boolean variableSet = true;
        if (BR.bargainOrder == variableId) {
            setBargainOrder((com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBargainOrder(com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity BargainOrder) {
        // The field is assigned before the bit is set, so the pass that sees 0x1 also sees the new
        // order. Several setter calls made before the frame merge into one pass.
        this.bargainOrder = BargainOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bargainOrder);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 falls only in the 0x6 mask, so a new listener rewires the three clickable
            // views without recomputing any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // 0x1: bargainOrder changed, 0x2: clickListener changed, 0x4: invalidateAll;
        // the higher bits mark which status-dependent branches have to be evaluated
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the bits under the lock means that a setter called during this
            // pass raises bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BargainOrderEntity bargainOrder = this.bargainOrder;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int bargainOrderStatus = 0;
        BargainOrderEntity.ItemBean bargainOrderItem = null;
        boolean isBargaining = false;
        boolean isBuyStatus = false;
        boolean isBargainSucc = false;
        float BargainOrderNeedPrice = 0.0F;
        java.lang.String bargainOrderItemTitle = null;
        java.lang.String bargainOrderItemEndPrice = null;
        java.lang.String bargainOrderItemRemark = null;
        java.lang.String bargainOrderItemImgUrl = null;
        java.lang.String bargainOrderItemStock = null;
        java.lang.String stockLeftText = null;
        java.lang.String bargainOrderEndTime = null;
        java.lang.String bargainOrderHasCutPrice0 = null;
        java.lang.String bargainOrderFormatMoneyBargainOrderHasCutPrice1 = null;
        java.lang.String bargainOrderFormatMoneyBargainOrderNeedPrice = null;
        java.lang.String bargainOrderFormatMoneyBargainOrderItemEndPrice = null;
        java.lang.String discountPriceText = null;
        java.lang.String bargainResultText = null;
        java.lang.String tvDiscountPriceAndroidStringDiscountPriceBargainSuccess = null;
        java.lang.String bargainOrderHasCutPriceAndNeedCutPrice = null;
        java.lang.String bargainSuccessOrFailTips = null;
        java.lang.String notBargainingTipsText = null;
        java.lang.String tvBargainTipsText = null;
        java.lang.String readDetailOrResetText = null;
        java.lang.String buttonTextString = null;
        java.lang.String failTipsText = null;
        java.lang.String successTipsText = null;
        java.lang.String resultTipsText = null;
        int timeLayoutViewVISIBLEViewGONE = 0;
        int resultTipsViewVISIBLEViewGONE = 0;

        // Runs when the order changed or on invalidation. A null order leaves status at 0, so it
        // is shown as bargaining with null item fields.
        if ((dirtyFlags & 0x5L) != 0) {
            if (bargainOrder != null) {
                bargainOrderStatus = bargainOrder.getStatus();
                bargainOrderItem = bargainOrder.getItem();
            }
            isBargainSucc = (bargainOrderStatus == 3);
            isBargaining = (bargainOrderStatus == 0);
            // Bits 0x8000000 and 0x800 are raised only further down, so at this point these checks
            // see only the bits the setters raised.
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            // Records whether the result tips should use success wording (0x400000) or failure
            // wording (0x200000); the blocks near the end of this method test these bits.
            if ((dirtyFlags & 0x5L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                // Bargaining raises 0x10, 0x100, 0x400 and 0x4000000, and every other status
                // raises 0x8, 0x80, 0x200 and 0x2000000. The later blocks test these bits, so only
                // the branch that applies reads its order fields and resources.
                if (isBargaining) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000000L;
                }
            }

            // With a null item, the title, price, remark, image URL and stock stay null, and the
            // stock text is formatted with a null argument.
            if (bargainOrderItem != null) {
                bargainOrderItemTitle = bargainOrderItem.getTitle();
                bargainOrderItemEndPrice = bargainOrderItem.getEnd_price();
                bargainOrderItemRemark = bargainOrderItem.getRemark();
                bargainOrderItemImgUrl = bargainOrderItem.getImg_url();
                bargainOrderItemStock = bargainOrderItem.getStock();
            }
            if (bargainOrder != null) {
                // read bargainOrder.formatMoney(bargainOrderItem.end_price)
                bargainOrderFormatMoneyBargainOrderItemEndPrice = bargainOrder.formatMoney(bargainOrderItemEndPrice);
            }
            // read tvStock.getResources().getString(R.string.sharemall_format_only_left, bargainOrderItem.stock)
            stockLeftText = tvStock.getResources().getString(R.string.sharemall_format_only_left, bargainOrderItemStock);
        }
        // 0x2000398 is the union of the bits from both sides of the bargaining choice, so this
        // block runs for any status once the 0x5 block above has run.
        if ((dirtyFlags & 0x2000398L) != 0) {
            // The amount still to cut is read only while bargaining (0x100).
            if ((dirtyFlags & 0x100L) != 0) {
                if (bargainOrder != null) {
                    // read bargainOrder.needCutPrice()
                    BargainOrderNeedPrice = bargainOrder.needCutPrice();
                }
                if (bargainOrder != null) {
                    // read bargainOrder.formatMoney(bargainOrder.needCutPrice())
                    bargainOrderFormatMoneyBargainOrderNeedPrice = bargainOrder.formatMoney(BargainOrderNeedPrice);
                }
            }
            // Only the non-bargaining bits reach here. When bargaining, isBuyStatus stays false,
            // which is harmless because bargaining always wins the later choices.
            if ((dirtyFlags & 0x2000288L) != 0) {
                if (bargainOrder != null) {
                    // read bargainOrder.status
                    bargainOrderStatus = bargainOrder.getStatus();
                }
                isBuyStatus = (bargainOrderStatus == 1);
                // Status 1 splits each non-bargaining choice again. Buying raises 0x40, 0x1000 and
                // 0x10000000. Other statuses raise 0x20, 0x800 and 0x8000000, which send them to
                // the success or failure texts.
                if ((dirtyFlags & 0x8L) != 0) {
                    if (isBuyStatus) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (isBuyStatus) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (isBuyStatus) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // 0x110 holds only bargaining bits, so the formatted cut amount here feeds the
            // discount line and the bargaining tips.
            if ((dirtyFlags & 0x110L) != 0) {
                if (bargainOrder != null) {
                    // read bargainOrder.has_cut_price
                    bargainOrderHasCutPrice0 = bargainOrder.getHas_cut_price();
                }
                if (bargainOrder != null) {
                    // read bargainOrder.formatMoney(bargainOrder.has_cut_price)
                    bargainOrderFormatMoneyBargainOrderHasCutPrice1 = bargainOrder.formatMoney(bargainOrderHasCutPrice0);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    discountPriceText = tvDiscountPrice.getResources().getString(R.string.sharemall_discount_price, bargainOrderFormatMoneyBargainOrderHasCutPrice1);
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    // Combines the amount already cut with the amount still needed, both formatted
                    // by the order's formatMoney.
                    bargainOrderHasCutPriceAndNeedCutPrice = tvBargainTips.getResources().getString(R.string.sharemall_format_bargain_discount_and_need_price, bargainOrderFormatMoneyBargainOrderHasCutPrice1, bargainOrderFormatMoneyBargainOrderNeedPrice);
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: status 1 gives isBargaining false and isBuyStatus true, so the result is
            // true, the countdown layout is VISIBLE and the result tips are GONE. Status 3 gives
            // false, so the reverse.
            boolean bargainingOrWaitingPay = ((isBargaining) ? (true) : (isBuyStatus));
            if ((dirtyFlags & 0x5L) != 0) {
                if (bargainingOrWaitingPay) {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
            }
            timeLayoutViewVISIBLEViewGONE = ((bargainingOrWaitingPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            resultTipsViewVISIBLEViewGONE = ((bargainingOrWaitingPay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x8000820 is reached only when the status is neither 0 nor 1, so here isBargainSucc
        // alone picks between success and failure strings.
        if ((dirtyFlags & 0x8000820L) != 0) {
            isBargainSucc = (bargainOrderStatus == 3);
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isBargainSucc) {
                    dirtyFlags = dirtyFlags | 0x400000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200000L;
                }
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                if (isBargainSucc) {
                    // Success offers a detail link, while failure offers a restart of the bargain.
                    readDetailOrResetText = buttonText.getResources().getString(R.string.sharemall_order_read_detail);
                } else {
                    readDetailOrResetText = buttonText.getResources().getString(R.string.sharemall_bargain_reset);
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isBargainSucc) {
                    bargainSuccessOrFailTips = tvBargainTips.getResources().getString(R.string.sharemall_bargain_success_tips);
                } else {
                    bargainSuccessOrFailTips = tvBargainTips.getResources().getString(R.string.sharemall_bargain_tips_fail);
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The discount line reads "success" for status 1 as well as 3, because waiting to buy
            // means the bargain already reached its price. Example: status 2 gives false, so the
            // text is the fail string.
            boolean buyStatusOrSucceeded = ((isBuyStatus) ? (true) : (isBargainSucc));
            if ((dirtyFlags & 0x8L) != 0) {
                if (buyStatusOrSucceeded) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if (buyStatusOrSucceeded) {
                bargainResultText = tvDiscountPrice.getResources().getString(R.string.sharemall_bargain_success);
            } else {
                bargainResultText = tvDiscountPrice.getResources().getString(R.string.sharemall_bargain_fail);
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Waiting to buy shows the pay tip; otherwise the success or failure tip chosen above
            // is used.
            notBargainingTipsText = ((isBuyStatus) ? (tvBargainTips.getResources().getString(R.string.sharemall_bargain_wait_pay_tips)) : (bargainSuccessOrFailTips));
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The buy-now label wins for status 1; other non-bargaining statuses use the
            // detail-or-restart label.
            buttonTextString = ((isBuyStatus) ? (buttonText.getResources().getString(R.string.sharemall_buy_now)) : (readDetailOrResetText));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Final choice for each text: bargaining uses the amounts computed in the 0x110 block,
            // and every other status uses the status-specific text built above. Unbuilt values are
            // null, but the branch chosen here never picks one.
            tvDiscountPriceAndroidStringDiscountPriceBargainSuccess = ((isBargaining) ? (discountPriceText) : (bargainResultText));
            tvBargainTipsText = ((isBargaining) ? (bargainOrderHasCutPriceAndNeedCutPrice) : (notBargainingTipsText));
            // This overwrites the buyStatus label chosen above whenever the status is 0.
            buttonTextString = ((isBargaining) ? (buttonText.getResources().getString(R.string.sharemall_bargain_invite_good_friends)) : (buttonTextString));
        }
        // Failure tips include the order's end time, read only for a status other than 3.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (bargainOrder != null) {
                // read bargainOrder.end_time
                bargainOrderEndTime = bargainOrder.getEnd_time();
            }

            failTipsText = tvResultTips.getResources().getString(R.string.sharemall_format_bargain_fail_tips, bargainOrderEndTime);
        }
        // Success tips include the formatted amount that was cut; the amount is read again because
        // the bargaining block is skipped for this status.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (bargainOrder != null) {
                // read bargainOrder.has_cut_price
                bargainOrderHasCutPrice0 = bargainOrder.getHas_cut_price();
            }
            if (bargainOrder != null) {
                // read bargainOrder.formatMoney(bargainOrder.has_cut_price)
                bargainOrderFormatMoneyBargainOrderHasCutPrice1 = bargainOrder.formatMoney(bargainOrderHasCutPrice0);
            }

            successTipsText = tvResultTips.getResources().getString(R.string.sharemall_format_bargain_success_tips, bargainOrderFormatMoneyBargainOrderHasCutPrice1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The result tips are visible only for statuses other than 0 and 1; for those two this
            // text is still set but the view is GONE.
            resultTipsText = ((isBargainSucc) ? (successTipsText) : (failTipsText));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves the image, the member area and the button, so the listener has
            // to tell the three apart by the clicked view.
            this.image.setOnClickListener(clickListener);
            this.memberLayout.setOnClickListener(clickListener);
            this.buttonText.setOnClickListener(clickListener);
        }
        // Every view update waits until all values are computed, so a single pass writes a
        // consistent set of texts and visibilities.
        if ((dirtyFlags & 0x5L) != 0) {
            this.timeLayout.setVisibility(timeLayoutViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stockLeftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountPrice, tvDiscountPriceAndroidStringDiscountPriceBargainSuccess);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBargainTips, tvBargainTipsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResultTips, resultTipsText);
            this.tvResultTips.setVisibility(resultTipsViewVISIBLEViewGONE);
            // Passes the item's image URL to the project's image loader; a null item passes null.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.ivGoodsImage, bargainOrderItemImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, buttonTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, bargainOrderItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, bargainOrderFormatMoneyBargainOrderItemEndPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, bargainOrderItemRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the order object is shown only
        // after setBargainOrder or invalidateAll is called again.
        return false;
    }
}
