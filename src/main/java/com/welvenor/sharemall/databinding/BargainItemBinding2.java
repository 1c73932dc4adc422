/*
 * Binds one bargain order row, copying a BargainOrderEntity, a list position and a click listener
 * into views inherited from BargainCountdownBinding plus six views it holds itself. Each setter
 * stores its value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later
 * snapshots and clears those bits, then updates only the view groups whose inputs changed. Bit 0x1
 * is the order, 0x2 the position, 0x4 the listener and 0x8 means everything, so the masks 0x9, 0xA
 * and 0xC select the order views, the top margin and the button listener.
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.MarginBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;
import com.welvenor.sharemall.widget.RoundProgressView;

public class BargainItemBinding2 extends BargainCountdownBinding  {

    /**
     * Stays null because the layout has no include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps tv_day to slot 13; that view has no binding expression, so it is found by id and passed
     * to the parent constructor from that slot.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root row container, whose top margin depends on the position.
     */
    private final RelativeLayout mboundView0;
    /**
     * Hidden together with the action button when status is 2.
     */
    private final LinearLayout notFailedLayout;
    private final TextView needCutPriceText;
    /**
     * Shares the countdown's visibility, so it shows only while isBargainIng is true.
     */
    private final TextView statusLabel;
    private final TextView tipsText;
    private final TextView cutPriceText;
    // 用于标记控件是否需要更新
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 13);
    }

    public BargainItemBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the row and fills 14 slots; slot 0 is the root RelativeLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BargainItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order. The 0 registers no
        // observable fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0, (CountdownView) bindings[10]
                , (RoundImageView) bindings[1], (LinearLayout) bindings[4]
                , (RoundProgressView) bindings[8], (TextView) bindings[12]
                , (TextView) bindings[13], (TextView) bindings[3]
                , (GoodsTitleNormalTextView) bindings[2]);
        // Clearing each tag removes the marker that mapBindings used to locate the view.
        this.countdown.setTag(null);
        this.image.setTag(null);
        this.bargainLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusLabel = (TextView) bindings[11];
        this.statusLabel.setTag(null);
        this.cutPriceText = (TextView) bindings[5];
        this.cutPriceText.setTag(null);
        this.needCutPriceText = (TextView) bindings[6];
        this.needCutPriceText.setTag(null);
        this.tipsText = (TextView) bindings[7];
        this.tipsText.setTag(null);
        this.notFailedLayout = (LinearLayout) bindings[9];
        this.notFailedLayout.setTag(null);
        this.scoreProgress.setTag(null);
        this.buttonText.setTag(null);
        this.specificationText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // 此处做刷新页面展示
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 0x8. Every mask in
            // executeBindings (0x9, 0xA, 0xC) contains 0x8, so the next pass refreshes everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong type for a known id
        // throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((BargainOrderEntity) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        }
        else {
            // 对于没有的Id均返回false
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(BargainOrderEntity bargainOrder) {
        // The field is written before the dirty bit is set, so the pass this setter triggers reads
        // the new order.
        this.bargainOrder = bargainOrder;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Binding is scheduled rather than run now, so setting item, position and doClick in a row
        // normally leads to one pass that carries all three bits.
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // These defaults are what the views receive when the order or its item is null.
        long dirtyFlags = 0;
        String bargainOrderHasCutPriceValue = null;
        String bargainOrderNeedCutPriceValue = null;
        float bargainOrderNeedCutPrice = 0f;
        BargainOrderEntity.ItemBean bargainOrderItem = null;
        String bargainOrderItemRemark = null;
        String bargainOrderItemTitle = null;
        String bargainOrderItemImgUrl = null;
        String bargainOrderTips = null;
        String bargainOrderHasCutPrice = null;
        String bargainOrderButtonText = null;
        int tipsTextColor = 0;
        Drawable scoreProgressBackground = null;
        int bargainingVisibility = 0;
        int bargainLayoutVisibility = 0;
        int notFailedVisibility = 0;
        float mboundView0Spacing = 0f;
        boolean bargainOrderIsBargaining = false;
        int bargainOrderStatus = 0;
        synchronized (this) {
            // 此处拷贝值以免多线程操作出现问题
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during this pass leaves its bit
            // for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent set of
        // inputs.
        BargainOrderEntity bargainOrder = this.bargainOrder;
        Integer position = this.position;
        android.view.View.OnClickListener doClick = this.clickListener;
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null order every value keeps its default. Texts stay null; isBargainIng is
            // false, so the countdown and status label are GONE; status is 0, so bargainLayout is
            // VISIBLE; and the row is not failed, so notFailedLayout and the button are VISIBLE
            // and the tips are red.
            if (bargainOrder != null) {
                bargainOrderNeedCutPrice = bargainOrder.needCutPrice();
                bargainOrderItem = bargainOrder.getItem();
                bargainOrderTips = bargainOrder.tips();
                bargainOrderIsBargaining = bargainOrder.isBargainIng();
                bargainOrderHasCutPrice = bargainOrder.getHas_cut_price();
                bargainOrderButtonText = bargainOrder.buttonText();
                bargainOrderStatus = bargainOrder.getStatus();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (bargainOrderIsBargaining) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if (bargainOrder != null) {
                // formatMoney is called once with the float need-cut price and once with the
                // String has-cut price.
                bargainOrderNeedCutPriceValue = bargainOrder.formatMoney(bargainOrderNeedCutPrice);
                bargainOrderHasCutPriceValue = bargainOrder.formatMoney(bargainOrderHasCutPrice);
            }
            // The item can be null even when the order is not; then title, remark and image URL
            // stay null.
            if (bargainOrderItem != null) {
                bargainOrderItemRemark = bargainOrderItem.getRemark();
                bargainOrderItemTitle = bargainOrderItem.getTitle();
                bargainOrderItemImgUrl = bargainOrderItem.getImg_url();
            }
            bargainingVisibility = bargainOrderIsBargaining ? View.VISIBLE : View.GONE;
            // 状态 2 为砍价失败，0 为砍价中
            boolean bargainFailed = bargainOrderStatus == 2;
            // Example: status 1 is neither failed nor in progress. bargainLayout is GONE,
            // notFailedLayout and the button are VISIBLE, the tips use red_color_E50A35 and the
            // progress view gets the non-failed drawable.
            boolean bargainInProgress = bargainOrderStatus == 0;
            if ((dirtyFlags & 0x9L) != 0) {
                if (bargainFailed) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (bargainInProgress) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tipsTextColor = bargainFailed ? ViewDataBinding.getColorFromResource(this.tipsText, R.color.black_39) : ViewDataBinding.getColorFromResource(this.tipsText, R.color.red_color_E50A35);
            // When failed, both notFailedLayout and the action button are hidden (View.GONE is 8).
            notFailedVisibility = bargainFailed ? View.GONE : View.VISIBLE;
            scoreProgressBackground = bargainFailed ? ViewDataBinding.getDrawableFromResource(this.scoreProgress, R.drawable.sharemall_radius_9dp_4db3b3b3) : ViewDataBinding.getDrawableFromResource(this.scoreProgress, R.drawable.sharemall_radius_9dp_4de50a35);
            // bargainLayout follows status 0, while the countdown follows isBargainIng; the two
            // are computed independently.
            bargainLayoutVisibility = bargainInProgress ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // safeUnbox turns a null position into 0, so a missing position is treated as the
            // first row. Example: position 0 gives margin d_5, and position 3 gives
            // divider_height.
            boolean positionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0xAL) != 0) {
                if (positionIsFirst) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if (positionIsFirst) {
                mboundView0Spacing = this.mboundView0.getResources().getDimension(R.dimen.d_5);
            } else {
                mboundView0Spacing = this.mboundView0.getResources().getDimension(R.dimen.divider_height);
            }
        }
        // When only 0x2 or 0x4 is dirty this block is skipped, and the order views keep what the
        // last pass set.
        if ((dirtyFlags & 0x9L) != 0) {
            this.countdown.setVisibility(bargainingVisibility);
            ImageBindingAdapter.loadImage(this.image, bargainOrderItemImgUrl);
            this.bargainLayout.setVisibility(bargainLayoutVisibility);
            this.statusLabel.setVisibility(bargainingVisibility);
            TextViewBindingAdapter.setText(this.cutPriceText, bargainOrderHasCutPriceValue);
            TextViewBindingAdapter.setText(this.needCutPriceText, bargainOrderNeedCutPriceValue);
            TextViewBindingAdapter.setText(this.tipsText, bargainOrderTips);
            this.tipsText.setTextColor(tipsTextColor);
            this.notFailedLayout.setVisibility(notFailedVisibility);
            ViewBindingAdapter.setBackground(this.scoreProgress, scoreProgressBackground);
            TextViewBindingAdapter.setText(this.buttonText, bargainOrderButtonText);
            this.buttonText.setVisibility(notFailedVisibility);
            TextViewBindingAdapter.setText(this.specificationText, bargainOrderItemRemark);
            TextViewBindingAdapter.setText(this.nameText, bargainOrderItemTitle);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // Receives the pixel value that getDimension returned above.
            MarginBindingAdapter.setMarginTop(this.mboundView0, mboundView0Spacing);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // Only buttonText gets the listener. A null listener replaces any earlier one.
            this.buttonText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so changes inside the order
        // never trigger a rebind by themselves.
        return false;
    }
}
