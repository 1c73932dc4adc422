/*
 * Binds one GoodsDetailedEntity to a goods row with a check box, image, title, spec names, prices,
 * a quantity stepper, and seckill and unavailable states. The setters store the entity, the click
 * listener, the checked listener and the edit flag, set a dirty bit and request a rebind.
 * executeBindings later takes and clears those bits and pushes only the affected values to the
 * views. The check box is two-way: a user toggle is written back into the bound entity through
 * mInverseBindingListener. The view fields live in the GoodsSelectItemBinding superclass, which
 * receives them from the array that mapBindings builds.
 */
package com.welvenor.sharemall.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.StrikeTextView;

public class GoodsDetailItemBinding3 extends GoodsSelectItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array, for views located by id rather than by
     * binding tag; slots 16 to 22 sit after the tagged views 0 to 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 16);
        sViewsWithIds.put(R.id.ll_good, 17);
        sViewsWithIds.put(R.id.ll_good_detail, 18);
        sViewsWithIds.put(R.id.tv_plus, 19);
        sViewsWithIds.put(R.id.tv_label, 20);
        sViewsWithIds.put(R.id.ll_over, 21);
        sViewsWithIds.put(R.id.tv_over, 22);
    }

    /**
     * Inverse half of the two-way checked binding: each time the check box state changes, the new
     * state is copied into the bound entity, so the entity and the box stay in step.
     */
    private androidx.databinding.InverseBindingListener mInverseBindingListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {

            boolean  isChecked = goodCheck.isChecked();
            GoodsDetailedEntity item = goods;

            boolean itemJavaLangObjectNull = false;

            // No entity may be bound yet, so the write-back is skipped in that case rather than
            // dereferencing null.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                item.setChecked(isChecked);
            }
        }
    };

    /**
     * Dirty bits are 0x1 item, 0x2 click listener, 0x4 checked listener, 0x8 edit flag and 0x10
     * rebind-everything; -1 keeps all bits set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final FrameLayout mBoundView0;
    private final LinearLayout mBoundView13;
    private final TextView mSecKillTimeView;
    private final GoodsTitleSkinTextView mTitleView;
    private final TextView mValueNamesView;
    private final TextView mPriceView;
    private final StrikeTextView mOldPriceView;

    public GoodsDetailItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Builds a 23-slot array of views from root, filled by binding tag and by the id table
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GoodsDetailItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views to the superclass fields in its parameter order, so changing a
        // slot index here changes which view a superclass field refers to.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[1]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[12]
                , (RoundImageView) bindings[2]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[11]
                , (TextView) bindings[20]
                , (ImageView) bindings[10]
                , (TextView) bindings[22]
                , (ImageView) bindings[19]
                , (TextView) bindings[14]
                , (TextView) bindings[5]
        );
        // Clears the binding tags that mapBindings used to locate these views.
        this.goodCheck.setTag(null);
        this.minusLayout.setTag(null);
        this.plusLayout.setTag(null);
        this.goodImage.setTag(null);
        this.availableLayout.setTag(null);
        this.mBoundView0 = (FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        this.mBoundView13 = (LinearLayout) bindings[13];
        this.mBoundView13.setTag(null);
        this.mSecKillTimeView = (TextView) bindings[15];
        this.mSecKillTimeView.setTag(null);
        this.mTitleView = (GoodsTitleSkinTextView) bindings[3];
        this.mTitleView.setTag(null);
        this.mValueNamesView = (TextView) bindings[4];
        this.mValueNamesView.setTag(null);
        this.mPriceView = (TextView) bindings[7];
        this.mPriceView.setTag(null);
        this.mOldPriceView = (StrikeTextView) bindings[8];
        this.mOldPriceView.setTag(null);
        this.calculateText.setTag(null);
        this.minusImage.setTag(null);
        this.seckillStatus.setTag(null);
        this.unavailableText.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so every view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is contained in every mask tested in executeBindings, so the next pass
            // refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.item == variableId) {
            setItem((GoodsDetailedEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else if (BR.checkedListener == variableId) {
            setCheckedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        } else if (BR.isEdit == variableId) {
            // Unboxes, so the value passed for isEdit must be a non-null Boolean.
            setIsEdit((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GoodsDetailedEntity Item) {
        this.goods = Item;
        synchronized (this) {
            // The lock pairs with the snapshot in executeBindings, so a bit set during a bind pass
            // survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    public void setCheckedListener(android.widget.CompoundButton.OnCheckedChangeListener CheckedListener) {
        this.checkedChangeListener = CheckedListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.checkedListener);
        super.requestRebind();
    }

    @Override
    public void setIsEdit(boolean isEdit) {
        this.isEdit = isEdit;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a setter that runs mid-bind
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final GoodsDetailedEntity item = goods;
        String secKillStatus = null;
        int unavailableTextVisibility = 0;
        String unavailableString = null;
        int secKillDesVisibility = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean unableBuy = false;
        String imgUrl = null;
        String num = null;
        String numText = null;
        boolean goodUnAvailable = false;
        String title = null;
        String valueNames = null;
        boolean numMoreThanOne = false;
        Drawable checkDrawable = null;
        boolean secKillDesShow = false;
        String secKillTime = null;
        android.widget.CompoundButton.OnCheckedChangeListener checkedListener = checkedChangeListener;
        String showOldPrice = null;
        boolean checkEnabled = false;
        String showPrice = null;
        boolean checked = false;
        int availableLayoutVisibility = 0;
        boolean isedit = isEdit;

        // 0x19 covers item, edit flag and full rebind, the inputs of the enabled state and
        // drawable of the check box.
        if ((dirtyFlags & 0x19L) != 0) {
            // Entity-derived values are recomputed only when the item changed or everything is
            // invalidated.
            if ((dirtyFlags & 0x11L) != 0) {
                // With no entity the defaults stay: null texts, visible available layout, hidden
                // unavailable text and seckill row, unchecked box, disabled minus button.
                if (item != null) {
                    secKillStatus = item.getSecKillStatus();
                    unavailableString = item.getGoodUnAvailableString();
                    imgUrl = item.getImg_url();
                    num = item.getNum();
                    goodUnAvailable = item.isGoodUnAvailable();
                    title = item.getTitle();
                    valueNames = item.getValue_names();
                    secKillDesShow = item.isSecKillDesShow();
                    secKillTime = item.getSecKillTime();
                    showOldPrice = item.getShowOldPrice();
                    showPrice = item.getShowPrice();
                    checked = item.isChecked();
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    if (goodUnAvailable) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (secKillDesShow) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // If num parses to 3, numFloat is 3 and minusImage is enabled; at 1 it is
                // disabled, so the quantity cannot be stepped below 1 from this row.
                float numFloat = com.welvenor.baselibrary.utils.CheckUtil.toFloat(num);
                double numDouble = com.welvenor.baselibrary.utils.CheckUtil.toDouble(num);
                unavailableTextVisibility = goodUnAvailable ? View.VISIBLE : View.GONE;
                availableLayoutVisibility = goodUnAvailable ? View.GONE : View.VISIBLE;
                secKillDesVisibility = secKillDesShow ? View.VISIBLE : View.GONE;
                numMoreThanOne = numFloat > 1f;
                // The cast truncates, so a parsed 2.7 is shown as 2.
                numText = com.welvenor.baselibrary.utils.CheckUtil.toText((int) numDouble);
            }

            // unableBuy depends on both the entity and the edit flag, which is why this block sits
            // under 0x19 and not 0x11.
            if (item != null) {
                unableBuy = item.unableBuy(isedit);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (unableBuy) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // A row that cannot be bought gets the alternate selector drawable and, below, a
            // disabled box.
            checkDrawable = ViewDataBinding.getDrawableFromResource(this.goodCheck, unableBuy
                    ? R.drawable.sharemall_selector_check_enable_gold
                    : R.drawable.sharemall_selector_check_btn_gold);
            checkEnabled = !unableBuy;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The adapter calls setChecked only when the state differs from the box's current
            // state.
            CompoundButtonBindingAdapter.setChecked(this.goodCheck, checked);
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.goodImage, imgUrl);
            this.availableLayout.setVisibility(availableLayoutVisibility);
            this.mBoundView13.setVisibility(secKillDesVisibility);
            TextViewBindingAdapter.setText(this.mSecKillTimeView, secKillTime);
            TextViewBindingAdapter.setText(this.mTitleView, title);
            TextViewBindingAdapter.setText(this.mValueNamesView, valueNames);
            TextViewBindingAdapter.setText(this.mPriceView, showPrice);
            TextViewBindingAdapter.setText(this.mOldPriceView, showOldPrice);
            // The quantity text is the truncated integer count, not the raw num string.
            TextViewBindingAdapter.setText(this.calculateText, numText);
            this.minusImage.setEnabled(numMoreThanOne);
            TextViewBindingAdapter.setText(this.seckillStatus, secKillStatus);
            this.unavailableText.setVisibility(unavailableTextVisibility);
            TextViewBindingAdapter.setText(this.unavailableText, unavailableString);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Left and start drawables are both set, so the icon appears on either side in either
            // layout direction.
            TextViewBindingAdapter.setDrawableLeft(this.goodCheck, checkDrawable);
            TextViewBindingAdapter.setDrawableStart(this.goodCheck, checkDrawable);
            this.goodCheck.setEnabled(checkEnabled);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The same listener serves the check box and both stepper buttons, so it must tell the
            // clicked view apart by the view it receives.
            this.goodCheck.setOnClickListener(clickListener);
            this.minusLayout.setOnClickListener(clickListener);
            this.plusLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Attaches the caller's checked listener together with the write-back listener, so
            // user toggles reach both.
            CompoundButtonBindingAdapter.setListeners(this.goodCheck, checkedListener, mInverseBindingListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change events never trigger a rebind.
        return false;
    }
}
