/*
 * Fills one order row from an order entity, a SKU entity and a click listener. Each input has its
 * own dirty bit: 0x1 for the order, 0x2 for the listener and 0x4 for the SKU, with 0x8 for full
 * invalidation. executeBindings works in passes. The order's fields give the status texts, the
 * status color, the group tag and the visibility of the two action buttons, under mask 0x9. The
 * SKU's fields give the image, spec, title, price and count texts, under mask 0xc. The listener
 * goes on both buttons under mask 0xa. Bits from 0x10 upward are set only in a local copy to
 * record which branch each emptiness check took.
 */
package com.welvenor.sharemall.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.OrderItemEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.FixCountdownView;
import com.welvenor.sharemall.widget.GoodsTitleNormalTextView;

public class OrderItemBinding3 extends OrderItemBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final LinearLayout mContainer;
    @NonNull
    private final TextView mGroupStatus;
    @NonNull
    private final TextView mStatusName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 16 are looked up by id and handed to the parent. None of them receives a
        // value in this class.
        sViewsWithIds.put(R.id.tv_tips, 11);
        sViewsWithIds.put(R.id.ll_good, 12);
        sViewsWithIds.put(R.id.rl_good_detail, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.ll_time, 15);
        sViewsWithIds.put(R.id.cv_time, 16);
    }

    /**
     * Starts at -1, and invalidateAll in the constructor replaces it with 0x8 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBinding3(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, numbered 0 to 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in that slot of the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
                , (FixCountdownView) bindings[16]
                , (RoundImageView) bindings[3]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (RelativeLayout) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (GoodsTitleNormalTextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
        );
        // Only views that receive values in executeBindings have their binding tags cleared, along
        // with the root container.
        this.image.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mGroupStatus = (TextView) bindings[1];
        this.mGroupStatus.setTag(null);
        this.mStatusName = (TextView) bindings[2];
        this.mStatusName.setTag(null);
        this.specText.setTag(null);
        this.groupTagText.setTag(null);
        this.nameText.setTag(null);
        this.numText.setTag(null);
        this.functionText.setTag(null);
        this.functionGroupText.setTag(null);
        this.priceText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.item goes to setOrderItem and BR.sku to setOrderSku. Any other id returns false.
        if (BR.item == variableId) {
            setOrderItem((OrderItemEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else if (BR.sku == variableId) {
            setOrderSku((OrderSkusEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable OrderItemEntity Item) {
        // The order is kept in the parent's orderItem field, which executeBindings reads.
        this.orderItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(@Nullable View.OnClickListener DoClick) {
        // Bit 0x2 affects only the two click listeners. The listener is kept in the parent's
        // clickListener field.
        this.clickListener = DoClick;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    public void setOrderSku(@Nullable OrderSkusEntity Sku) {
        // Bit 0x4 drives every SKU-derived view.
        this.orderSku = Sku;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.sku);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs during this pass
        // sets bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String priceString = null;
        OrderItemEntity item = orderItem;
        String showPrice = null;
        String formattedNum = null;
        String groupTagString = null;
        String rightButtonStr = null;
        String groupRightButtonStr = null;
        String teamSuccessNum = null;
        View.OnClickListener doClick = clickListener;
        String imgUrl = null;
        OrderSkusEntity sku = orderSku;
        String num = null;
        int leftBtnVisibility = 0;
        int groupRightButtonVisibility = 0;
        String statusName = null;
        String valueNames = null;
        String numString = null;
        Spanned groupStatusString = null;
        int statusNameColor = 0;
        boolean numIsEmpty = false;
        String title = null;
        String leftButtonStr = null;

        // Runs when the order changed (0x1) or everything was invalidated (0x8). With a null order
        // every string read here stays null.
        if ((dirtyFlags & 0x9L) != 0) {

            if (item != null) {
                rightButtonStr = item.getRightButtonStr();
                groupRightButtonStr = item.getGroupRightButtonStr();
                teamSuccessNum = item.getTeam_success_num();
                statusName = item.getStatus_name();
                groupStatusString = item.getGroupStatusString();
                leftButtonStr = item.getLeftButtonStr();
            }
            boolean rightButtonStrIsEmpty = CheckUtil.isEmpty(rightButtonStr);
            boolean groupRightButtonStrIsEmpty = CheckUtil.isEmpty(groupRightButtonStr);
            // The group tag is formatted with teamSuccessNum even when the order is null.
            groupTagString = this.groupTagText.getResources()
                    .getString(R.string.sharemall_groupon_detail_groupon_num, teamSuccessNum);
            boolean leftButtonStrIsEmpty = CheckUtil.isEmpty(leftButtonStr);
            // This test repeats the outer mask, so it always holds here.
            if ((dirtyFlags & 0x9L) != 0) {
                // A non-empty right-button text sets 0x400 and an empty one sets 0x800. These bits
                // live only in the local copy.
                if (rightButtonStrIsEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (groupRightButtonStrIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (leftButtonStrIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the status name is grey without a right button, red otherwise
            statusNameColor = ViewDataBinding.getColorFromResource(this.mStatusName,
                    rightButtonStrIsEmpty ? R.color.black_39 : R.color.red_color_E50A35);
            // The left button starts GONE and becomes VISIBLE only when its text is non-empty. The
            // group button follows the same rule through its ternary, while the right-button text
            // only decides the status color.
            leftBtnVisibility = View.GONE;
            groupRightButtonVisibility = groupRightButtonStrIsEmpty ? View.GONE : View.VISIBLE;
            if (!leftButtonStrIsEmpty) {
                leftBtnVisibility = View.VISIBLE;
            }
        }
        // Runs when the SKU changed (0x4) or everything was invalidated (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

            if (sku != null) {
                showPrice = sku.getShowPrice();
                imgUrl = sku.getImg_url();
                num = sku.getNum();
                valueNames = sku.getValue_names();
                title = sku.getTitle();
            }
            // The price string is formatted with showPrice even when the SKU is null.
            priceString = this.priceText.getResources()
                    .getString(R.string.sharemall_groupon_price, showPrice);
            // The count's emptiness picks the branch. It sets 0x100 when a count is present and
            // 0x200 when it is empty, so the formatting below runs only for a real count.
            numIsEmpty = CheckUtil.isEmpty(num);
            if ((dirtyFlags & 0xcL) != 0) {
                if (numIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // mDirtyFlags never holds 0x100 at this point, so this block runs only when the SKU pass
        // above found a non-empty num. For example, a count goes through NumberUtils.formatMoney,
        // and the result is put into sharemall_format_x_num.
        if ((dirtyFlags & 0x100L) != 0) {

            String twoDecimalNum = com.welvenor.baselibrary.utils.NumberUtils.formatMoney(num);
            formattedNum = this.numText.getResources()
                    .getString(R.string.sharemall_format_x_num, twoDecimalNum);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // An empty count shows the fixed sharemall_x1 string instead of a formatted one.
            if (numIsEmpty) {
                numString = this.numText.getResources()
                        .getString(R.string.sharemall_x1);
            } else {
                numString = formattedNum;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // All SKU-derived views are written together, using the values gathered above.
            ImageBindingAdapter.loadImage(this.image, imgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, valueNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, numString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
        }
        // The order-derived texts, the status color and the button visibilities are applied
        // together under the same 0x9 mask that computed them.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mGroupStatus, groupStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusName, statusName);
            this.mStatusName.setTextColor(statusNameColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupTagText, groupTagString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionText, leftButtonStr);
            this.functionText.setVisibility(leftBtnVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionGroupText, groupRightButtonStr);
            this.functionGroupText.setVisibility(groupRightButtonVisibility);
        }
        // Mask 0xa means the listener changed or everything was invalidated. Both buttons share
        // one listener, which receives the clicked view and can use it to tell the two apart.
        if ((dirtyFlags & 0xaL) != 0) {

            this.functionText.setOnClickListener(doClick);
            this.functionGroupText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
