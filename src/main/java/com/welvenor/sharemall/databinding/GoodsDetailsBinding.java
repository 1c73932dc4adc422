/*
 * Binds a goods-detail layout to a GoodsDetailedEntity, a VIP flag, a click listener and a group
 * join count, filling in the text, colours, visibilities and click handlers of its views. The
 * constructor maps the inflated view tree into a 22-slot array, keeps the views it writes to, and
 * calls invalidateAll. Each setter stores its value, ORs its bit into mDirtyFlags under the object
 * lock, then requests a rebind. executeBindings later takes and clears those bits in one step and
 * updates only the views whose masks match. The included group-buy binding is invalidated, polled
 * and executed along with this one.
 */
package com.welvenor.sharemall.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;
import com.welvenor.sharemall.widget.StrikeTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class GoodsDetailsBinding extends GoodsDetailBinding {

    /**
     * Describes the single included layout: it sits under the view in slot 0, and its binding is
     * stored at slot 17 of the 22-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no bound expressions, mapped to slots 18 to 21 so they can be passed
     * to the superclass constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // The size 22 must match the count given to mapBindings in the constructor: slots 0 to 16
        // are tagged views, 17 is the include, and 18 to 21 are id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, new String[]{"sharemall_item_goods_details_group"},
                new int[]{17}, new int[]{R.layout.sharemall_item_goods_details_group});
        sViewsWithIds.put(R.id.tfl_label, 18);
        sViewsWithIds.put(R.id.tv_postage, 19);
        sViewsWithIds.put(R.id.rv_coupon, 20);
        sViewsWithIds.put(R.id.tv_property, 21);
    }

    // views
    private final LinearLayout containerLayout;
    /**
     * Shown only for goods that are not bargains; its visibility is always the opposite of the
     * bargain price layout's.
     */
    private final LinearLayout bargainLayout;
    private final TextView remarkView;
    private final TextView dealNumView;
    private final TextView serviceView;
    /**
     * Its text colour switches between red and black depending on whether the item is a seckill or
     * group item.
     */
    private final MoneyUnitTextView priceView;
    /**
     * Hidden when the item's original price converts to exactly 0.0f.
     */
    private final StrikeTextView oldPriceView;
    private final TextView vipLabelView;
    private final TextView earnView;
    private final MoneyUnitTextView endPriceView;
    private final StrikeTextView startPriceView;
    private final GoodsTitleSkinTextView titleView;
    // values
    // 0x2 item, 0x4 isVIP, 0x8 doClick, 0x10 groupJoinNum, 0x20 rebind all
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's tagged views, the include and the id-only views into a 22-slot array, then
     * hands that array to the private constructor.
     */
    public GoodsDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes,
                sViewsWithIds));
    }

    private GoodsDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, and hands the superclass its views and the included
        // GroupBuyBinding, each cast from its slot.
        super(bindingComponent, root, 1, (GroupBuyBinding) bindings[17], (LinearLayout) bindings[6],
                (LinearLayout) bindings[13], (LinearLayout) bindings[15], (LinearLayout) bindings[14],
                (RecyclerView) bindings[20], (TagFlowLayout) bindings[18], (TextView) bindings[12],
                (TextView) bindings[19], (TextView) bindings[21]);
        // Clears the tags used to find views during mapping, so they are not left on the views
        // after binding.
        this.bargainPriceLayout.setTag(null);
        this.couponLayout.setTag(null);
        this.serviceLayout.setTag(null);
        this.typeLayout.setTag(null);
        containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        bargainLayout = (LinearLayout) bindings[1];
        this.bargainLayout.setTag(null);
        remarkView = (TextView) bindings[10];
        this.remarkView.setTag(null);
        dealNumView = (TextView) bindings[11];
        this.dealNumView.setTag(null);
        serviceView = (TextView) bindings[16];
        this.serviceView.setTag(null);
        priceView = (MoneyUnitTextView) bindings[2];
        this.priceView.setTag(null);
        oldPriceView = (StrikeTextView) bindings[3];
        this.oldPriceView.setTag(null);
        vipLabelView = (TextView) bindings[4];
        this.vipLabelView.setTag(null);
        earnView = (TextView) bindings[5];
        this.earnView.setTag(null);
        endPriceView = (MoneyUnitTextView) bindings[7];
        this.endPriceView.setTag(null);
        startPriceView = (StrikeTextView) bindings[8];
        this.startPriceView.setTag(null);
        titleView = (GoodsTitleSkinTextView) bindings[9];
        this.titleView.setTag(null);
        this.addressText.setTag(null);

        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment instead of OR is enough here: 0x20 is part of every mask
            // executeBindings tests (0x22, 0x26, 0x28, 0x32), so it alone forces every block to
            // run.
            mDirtyFlags = 0x20L;
        }
        // The include keeps its own dirty state, so it has to be invalidated separately.
        groupInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding has any dirty bit, or if the include still has work of its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (groupInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id; an unknown id returns false so the caller knows the variable was
        // not taken. A value of the wrong type fails at its cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity) variable);
        } else if (BR.isVIP == variableId) {
            setIsVIP((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else if (BR.groupJoinNum == variableId) {
            setGroupJoinNum((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, OR the bit under the lock
     * executeBindings uses to read and clear, notify observers, then schedule a rebind.
     */
    public void setItem(@Nullable GoodsDetailedEntity item) {
        this.goodsDetail = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIsVIP(@Nullable Boolean isVIP) {
        this.isVIP = isVIP;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener doClick) {
        this.clickListener = doClick;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    public void setGroupJoinNum(@Nullable Integer groupJoinNum) {
        this.groupJoinNum = groupJoinNum;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.groupJoinNum);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under one lock, so a setter called during this bind
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variables
        boolean countGreaterThanZero = false;
        String showShare = null;
        GoodsDetailedEntity item = this.goodsDetail;
        Boolean isVIP = this.isVIP;
        String startPriceStr = null;
        String service = null;
        StoreEntity item_shop = null;
        int earnVisibility = 0;
        String serviceStr = null;
        View.OnClickListener doClick = this.clickListener;
        boolean isVIPUnboxed = false;
        boolean isBargain = false;
        boolean item_isSecKill = false;
        BargainItem item_bargainItem = null;
        boolean serviceEmpty = false;
        int priceTextColor = 0;
        String dealNumStr = null;
        int groupVisibility = 0;
        String dealNum = null;
        boolean hasShareEarnings = false;
        Integer groupJoinNum = this.groupJoinNum;
        String endPrice = null;
        int oldPriceVisibility = 0;
        String title = null;
        String shopName = null;
        String endPriceStr = null;
        String priceStr = null;
        String remark = null;
        // 起拍价
        String startPrice = null;
        boolean item_isGroup = false;
        // 原价
        String oldPrice = null;
        String originalPrice = null;
        int bargainLayoutVisibility = 0;
        String earnMoney = null;
        String share_earnings = null;
        int bargainPriceLayoutVisibility = 0;

        // 0x32 covers item, groupJoinNum and rebind-all. For example, setGroupJoinNum alone leaves
        // 0x10, which enters this block but skips the 0x22 block, so only item.isGroup() is read
        // again.
        if ((dirtyFlags & 0x32L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                // With a null item every derived value keeps its default: isBargain and isSecKill
                // are false and every string is null.
                if (item != null) {
                    showShare = item.getShowShare();
                    service = item.getService();
                    item_shop = item.getShop();
                    isBargain = item.isBargain();
                    item_isSecKill = item.isSecKill();
                    item_bargainItem = item.getBargainItem();
                    dealNum = item.getDeal_num();
                    title = item.getTitle();
                    priceStr = item.getShowPrice();
                    remark = item.getRemark();
                    oldPrice = item.getShowOldPrice();
                    originalPrice = item.getOriginal_price();
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    // Bits above 0x20 are ORed only into this local copy to record which branch
                    // was taken; they are never written back to mDirtyFlags.
                    if (isBargain) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x22L) != 0) {
                    if (item_isSecKill) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
                // read context.getString(R.string.sharemall_format_money_earn, item.showShare)
                earnMoney = earnView.getResources().getString(R.string.sharemall_format_money_earn,
                        showShare);
                // An empty or null service string later swaps in the "not service describe"
                // resource text.
                serviceEmpty = TextUtils.isEmpty(service);
                if (isBargain) {
                    bargainLayoutVisibility = View.GONE;
                } else {
                    bargainLayoutVisibility = View.VISIBLE;
                }
                if (isBargain) {
                    bargainPriceLayoutVisibility = View.VISIBLE;
                } else {
                    bargainPriceLayoutVisibility = View.GONE;
                }
                // read context.getString(R.string.sharemall_format_goods_detail_sale, item.dealNum)
                dealNumStr = dealNumView.getResources().getString(R.string.sharemall_format_goods_detail_sale,
                        dealNum);
                // The original price only decides whether the struck-through old price is shown.
                float originalPriceValue = CheckUtil.toFloat(originalPrice);
                if ((dirtyFlags & 0x22L) != 0) {
                    if (serviceEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if (item_shop != null) {
                    shopName = item_shop.getC_name();
                }

                if (item_bargainItem != null) {
                    endPrice = item_bargainItem.getEnd_price();
                    startPrice = item_bargainItem.getStart_price();
                }

                // This is an exact comparison with 0.0f, so any nonzero result, e.g. 0.01, still
                // shows the old price.
                boolean noOriginalPrice = originalPriceValue == 0.0f;
                if ((dirtyFlags & 0x22L) != 0) {
                    if (noOriginalPrice) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Both bargain prices are formatted through the item, so with a null item both
                // strings stay null.
                if (item != null) {
                    endPriceStr = item.formatMoney(endPrice);
                    startPriceStr = item.formatMoney(startPrice);
                }

                // read noOriginalPrice ? View.GONE : View.VISIBLE
                oldPriceVisibility = noOriginalPrice ? View.GONE : View.VISIBLE;
            }
            // Read outside the 0x22 block because group visibility also changes when only
            // groupJoinNum is dirty.
            if (item != null) {
                // read item.group
                item_isGroup = item.isGroup();
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (item_isGroup) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // 0x26 covers item, isVIP and rebind-all; safeUnbox turns a null isVIP into false.
        if ((dirtyFlags & 0x26L) != 0) {
            isVIPUnboxed = ViewDataBinding.safeUnbox(isVIP);
            if ((dirtyFlags & 0x26L) != 0) {
                if (isVIPUnboxed) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // 0x8000 is set only above, when the user is VIP, so share earnings are read only then;
        // otherwise hasShareEarnings stays false.
        if ((dirtyFlags & 0x8000L) != 0) {
            if (item != null) {
                // read item.shareEarnings
                share_earnings = item.getShare_earnings();
            }
            // Only a converted value above 0.0f counts, so for example "0" or a negative amount
            // hides the earn views.
            hasShareEarnings = CheckUtil.toFloat(share_earnings) > 0.0f;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // read service_empty ? context.getString(R.string.sharemall_not_service_describe) : item.service
            if (serviceEmpty) {
                serviceStr = serviceView.getResources().getString(R.string.sharemall_not_service_describe);
            } else {
                serviceStr = service;
            }
            // A seckill item counts without checking isGroup; either kind of item gets the red
            // price colour.
            boolean isSecKillOrGroup = item_isSecKill ? true : item_isGroup;
            if ((dirtyFlags & 0x22L) != 0) {
                if (isSecKillOrGroup) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // read isSecKillOrGroup ? @color/red_color_E50A35 : @color/black_36
            if (isSecKillOrGroup) {
                priceTextColor = ViewDataBinding.getColorFromResource(priceView, R.color.red_color_E50A35);
            } else {
                priceTextColor = ViewDataBinding.getColorFromResource(priceView, R.color.black_36);
            }
        }
        // 0x200000 is set only for group items, so the join count is checked only for them. A null
        // count unboxes to 0 and yields false.
        if ((dirtyFlags & 0x200000L) != 0) {
            countGreaterThanZero = ViewDataBinding.safeUnbox(groupJoinNum) > 0;
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The earn views show only for a VIP with earnings above zero. For example, a VIP with
            // 2.5 sees them, while a non-VIP with 2.5 does not.
            boolean showEarn = isVIPUnboxed ? hasShareEarnings : false;
            if ((dirtyFlags & 0x26L) != 0) {
                if (showEarn) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // read showEarn ? View.VISIBLE : View.GONE
            if (showEarn) {
                earnVisibility = View.VISIBLE;
            } else {
                earnVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // For example, a group item with a join count of 3 shows the group include, while a
            // group item with 0, or any non-group item, hides it.
            boolean showGroup = item_isGroup ? countGreaterThanZero : false;
            if ((dirtyFlags & 0x32L) != 0) {
                if (showGroup) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // read showGroup ? View.VISIBLE : View.GONE
            groupVisibility = showGroup ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x28L) != 0) {
            // 0x28 is doClick or rebind-all. One listener goes to the include and three layouts,
            // so telling those views apart is left to the listener's handling of the clicked View.
            this.groupInclude.setClickListener(doClick);
            this.couponLayout.setOnClickListener(doClick);
            this.serviceLayout.setOnClickListener(doClick);
            this.typeLayout.setOnClickListener(doClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.groupInclude.getRoot().setVisibility(groupVisibility);
        }
        // All item-derived text, colour and visibility is applied together here. earnView gets its
        // text in this block but its visibility in the 0x26 block.
        if ((dirtyFlags & 0x22L) != 0) {
            this.bargainPriceLayout.setVisibility(bargainPriceLayoutVisibility);
            this.bargainLayout.setVisibility(bargainLayoutVisibility);
            TextViewBindingAdapter.setText(this.remarkView, remark);
            TextViewBindingAdapter.setText(this.dealNumView, dealNumStr);
            TextViewBindingAdapter.setText(this.serviceView, serviceStr);
            TextViewBindingAdapter.setText(this.priceView, priceStr);
            this.priceView.setTextColor(priceTextColor);
            TextViewBindingAdapter.setText(this.oldPriceView, oldPrice);
            this.oldPriceView.setVisibility(oldPriceVisibility);
            TextViewBindingAdapter.setText(this.earnView, earnMoney);
            TextViewBindingAdapter.setText(this.endPriceView, endPriceStr);
            TextViewBindingAdapter.setText(this.startPriceView, startPriceStr);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.addressText, shopName);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // The VIP label and the earn amount always share one visibility.
            this.vipLabelView.setVisibility(earnVisibility);
            this.earnView.setVisibility(earnVisibility);
        }
        // Runs the include's pending bindings after its listener and visibility have been set
        // above.
        ViewDataBinding.executeBindingsOn(this.groupInclude);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field change, so views are updated only through the setters and
        // invalidateAll.
        return false;
    }
}
