/*
 * Fills a goods row from a GrouponGoods item and an isVIP flag: image, title, start date,
 * formatted price, a join-limit text built from the team number, and a share-earnings label and
 * value. The setters store their value, raise bit 0x1 (item) or 0x2 (isVIP) and request a rebind.
 * invalidateAll sets 0x4, which every block in executeBindings also accepts. executeBindings
 * copies the bits, recomputes the text only for mask 0x5 and the visibility for mask 0x7, and
 * writes the views last. The earnings pair is shown only when isVIP is true and the earnings parse
 * to a value above zero.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.baselibrary.widget.RoundImageView;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

public class GrouponGoodsItemBinding2 extends GrouponGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Gives the ids for slots 8 to 10; the constructor casts slots 0 to 7 without entries here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.fl_image, 8);
        viewsWithIds.put(R.id.ll_number, 9);
        viewsWithIds.put(R.id.ll_group_info, 10);
    }
    // views
    private final RelativeLayout layoutRoot;
    private final RoundImageView imageView;
    private final TextView startDateView;
    private final MoneyUnitTextView priceView;
    private final TextView earningsLabelView;
    private final TextView earningsView;

    /**
     * Every bit is set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long dirtyFlags = -1;

    public GrouponGoodsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots, indexes 0 through 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    private GrouponGoodsItemBinding2(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[8]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[3]
                , (GoodsTitleSkinTextView) bindings[2]
        );
        // These six views are held in this class because the parent constructor takes only the
        // five views passed above.
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.startDateView = (TextView) bindings[4];
        this.startDateView.setTag(null);
        this.priceView = (MoneyUnitTextView) bindings[5];
        this.priceView.setTag(null);
        this.earningsLabelView = (TextView) bindings[6];
        this.earningsLabelView.setTag(null);
        this.earningsView = (TextView) bindings[7];
        this.earningsView.setTag(null);
        this.groupMemberText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. Masks 0x5 and 0x7 both include it, so all text and both
            // visibilities are refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only item and isVIP are accepted; any other id leaves the state untouched and returns
        // false.
        if (com.welvenor.sharemall.BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.good.groupon.GrouponGoods) variable);
        } else
        if (com.welvenor.sharemall.BR.isVIP == variableId) {
            setIsVIP((java.lang.Boolean) variable);
        } else 
        {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null item is allowed: the next pass leaves the item texts null and builds the join-limit
     * text with a team number of 0.
     */
    public void setItem(GrouponGoods Item) {

        this.grouponGoods = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.item);
        super.requestRebind();
    }
    /**
     * Stores the isVIP value and sets bit 0x2, which only the 0x7 visibility block reads.
     */
    public void setIsVIP(Boolean IsVIP) {

        this.isVIP = IsVIP;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welvenor.sharemall.BR.isVIP);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null or a block is skipped.
        String startDateViewTEXT = null;
        String itemShareEarnings = null;
        boolean shareEarningsPositive = false;
        int shareEarningsLabelViewVISIBILITYViewGONE = 0;
        String itemImgUrl = null;
        Boolean isVIP = this.isVIP;
        String groupMemberTextTEXT = null;
        GrouponGoods grouponGoods = this.grouponGoods;
        int itemNumber = 0;
        String itemTitle = null;
        String itemPrice = null;
        String priceViewTEXT = null;
        String shareEarningsViewTEXT = null;
        boolean isVIPUnboxed = false;

        // Runs for an item change or a full rebind (0x1 or 0x4), but not for a change to isVIP
        // alone.
        if ((dirtyFlags & 0x5) != 0) {
                if (grouponGoods != null) {
                    // read item.team_num
                    itemNumber = grouponGoods.getTeam_num();
                    // read item.title
                    itemTitle = grouponGoods.getTitle();
                    // read item.startDate()
                    startDateViewTEXT = grouponGoods.startDate();
                    // read item.img_url
                    itemImgUrl = grouponGoods.getImg_url();
                    // read item.share_earnings
                    itemShareEarnings = grouponGoods.getShare_earnings();
                    // read item.price
                    itemPrice = grouponGoods.getPrice();
                }

                // read groupMemberText.getResources().getString(R.string.sharemall_format_groupon_join_limit, item.team_num)
                groupMemberTextTEXT = this.groupMemberText.getResources().getString(R.string.sharemall_format_groupon_join_limit, itemNumber);
                // The item formats its own prices, so with a null item both texts stay null.
                if (grouponGoods != null) {
                    // read item.formatMoney(item.share_earnings)
                    shareEarningsViewTEXT = grouponGoods.formatMoney(itemShareEarnings);
                    // read item.formatMoney(item.price)
                    priceViewTEXT = grouponGoods.formatMoney(itemPrice);
                }
        }
        // Mask 0x7 covers every input bit, so visibility is recomputed on any change, because it
        // depends on both the item and isVIP.
        if ((dirtyFlags & 0x7) != 0) {
                // read safeUnbox(isVIP)
                isVIPUnboxed = ViewDataBinding.safeUnbox(isVIP);
            if((dirtyFlags & 0x7) != 0) {
                // Bits 0x10 and 0x8 are set only in this local copy. They record which branch of
                // the VIP test was taken, and 0x10 gates the parse below.
                if(isVIPUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Parsing happens only on the VIP branch. grouponGoods is read again because
        // itemShareEarnings is filled only when 0x5 matched, so on an isVIP-only change it is
        // still null. Example: share_earnings "2.50" gives 2.5 > 0.0, which is true.
        if ((dirtyFlags & 0x10) != 0) {
                // read CheckUtil.toDouble(item.share_earnings) > 0
                shareEarningsPositive = CheckUtil.toDouble(grouponGoods != null ? grouponGoods.getShare_earnings() : itemShareEarnings) > 0.0;
        }
        // Example: a null isVIP unboxes to false, so showShareEarnings is false and both views
        // become GONE whatever the earnings are.
        if ((dirtyFlags & 0x7) != 0) {
                // read safeUnbox(isVIP) ? CheckUtil.toDouble(item.share_earnings) > 0 : false
                boolean showShareEarnings = isVIPUnboxed ? shareEarningsPositive : false;
            if((dirtyFlags & 0x7) != 0) {
                // Bits 0x40 and 0x20 are also local branch markers, and no later block tests them.
                if(showShareEarnings) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The label and value always share one visibility.
                shareEarningsLabelViewVISIBILITYViewGONE = showShareEarnings ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5) != 0) {
            // With a null item every text view receives null text and the image adapter receives a
            // null url.
            ImageBindingAdapter.loadImage(this.imageView, itemImgUrl);
            TextViewBindingAdapter.setText(this.startDateView, startDateViewTEXT);
            TextViewBindingAdapter.setText(this.priceView, priceViewTEXT);
            TextViewBindingAdapter.setText(this.earningsView, shareEarningsViewTEXT);
            TextViewBindingAdapter.setText(this.groupMemberText, groupMemberTextTEXT);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x7) != 0) {
            this.earningsLabelView.setVisibility(shareEarningsLabelViewVISIBILITYViewGONE);
            this.earningsView.setVisibility(shareEarningsLabelViewVISIBILITYViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
