/*
 * Binds a groupon goods entry, a VIP flag and a click listener to a card. The card shows an image,
 * title, price, remark, team-size text, start date, join button, earnings and an extension label.
 * Each setter stores its value in a parent field, sets one bit of dirtyFlags and requests a
 * rebind. executeBindings takes a snapshot of the bits and updates only the views whose inputs
 * changed. Texts and the image depend on the item alone, earn and extension visibility depend on
 * both item and VIP flag, and the join button's listener depends on the click handler alone.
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
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.GoodsTitleSkinTextView;
import com.welvenor.sharemall.widget.MoneyUnitTextView;

import skin.support.widget.SkinCompatTextView;

public class ItemGrouponGoodsBinding extends GrouponItemBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views 11 and 12 have ids but no bound expressions; they are only handed to the parent
     * constructor so it can expose them.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_image, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }

    private final TextView earnView;
    private final TextView earnTipView;
    private final RoundImageView imageView;
    private final MoneyUnitTextView priceView;
    private final TextView startDateView;
    /**
     * Bit 1 marks the item, bit 2 the VIP flag, bit 4 the click listener and bit 8 a full refresh.
     * Masks such as 9, 11 and 12 combine the bits of the inputs a view depends on with the
     * full-refresh bit.
     */
    private long dirtyFlags;

    public ItemGrouponGoodsBinding(DataBindingComponent bindingComponent, View root) {
        // The array has 13 slots. Views with expressions fill slots 0 to 10, and slots 11 and 12
        // come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemGrouponGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the image frame, bottom bar, root content layout, and the join,
        // extension, group-member, remark and title texts. Only the image, start date, price, earn
        // tip and earn views are held here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[11], (LinearLayout) bindings[12], (RelativeLayout) bindings[0], (SkinCompatTextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[3], (GoodsTitleSkinTextView) bindings[2]);
        this.dirtyFlags = -1;
        this.imageView = (RoundImageView) bindings[1];
        this.imageView.setTag(null);
        this.startDateView = (TextView) bindings[10];
        this.startDateView.setTag(null);
        this.priceView = (MoneyUnitTextView) bindings[4];
        this.priceView.setTag(null);
        this.earnTipView = (TextView) bindings[5];
        this.earnTipView.setTag(null);
        this.earnView = (TextView) bindings[6];
        this.earnView.setTag(null);
        this.contentLayout.setTag(null);
        this.joinText.setTag(null);
        this.extensionText.setTag(null);
        this.groupMemberText.setTag(null);
        this.remarkText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough for a full pass, since every update mask includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Unknown ids return false; a value of the wrong type for a known id throws
            // ClassCastException at the cast.
            setItem((GrouponGoods) variable);
        } else if (BR.isVIP == variableId) {
            setIsVIP((Boolean) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GrouponGoods item) {
        grouponGoods = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setIsVIP(Boolean isVIP) {
        // A null value is allowed and is treated as not VIP when the bindings run.
        this.isVIP = isVIP;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.isVIP);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener doClick) {
        clickListener = doClick;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GrouponGoods item = grouponGoods;
        String groupMemberTextAndroidStringSharemallFormatGrouponJoinLimitItemTeamNum = null;
        int teamNum = 0;
        Boolean itemIsVIP = isVIP;
        boolean itemIsStarted = false;
        String itemTitle = null;
        String itemShowPrice = null;
        int joinVisibility = 0;
        String itemStartDate = null;
        String itemRemark = null;
        View.OnClickListener doClick = clickListener;
        boolean isVIPUnboxed = false;
        String itemImgUrl = null;
        boolean itemIsNotStart = false;
        int extensionVisibility = 0;
        String itemGrouponButtonType = null;
        boolean isEarn = false;
        String earnTextAndroidStringSharemallFormatMoneyEarnItemShareEarnings = null;
        boolean itemIsEnd = false;
        int earnVisibility = 0;
        int startVisibility = 0;
        String itemShareEarnings = null;
        // This block runs when the item changed or on a full refresh. With a null item the strings
        // stay null, the team count stays 0 and both status flags stay false.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                teamNum = item.getTeam_num();
                itemTitle = item.getTitle();
                itemShowPrice = item.getShowPrice();
                itemStartDate = item.startDate();
                itemRemark = item.getRemark();
                itemImgUrl = item.getImg_url();
                itemIsNotStart = item.isNotStart();
                itemGrouponButtonType = item.grouponButtonType();
                itemIsEnd = item.isEnd();
                itemShareEarnings = item.getShare_earnings();
            }
            if ((9 & dirtyFlags) != 0) {
                if (itemIsNotStart) {
                    dirtyFlags |= 32768;
                } else {
                    dirtyFlags |= 16384;
                }
            }
            if ((9 & dirtyFlags) != 0) {
                if (itemIsEnd) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // The team count is formatted into a string resource here, so the text follows every
            // item change; a null item gives the count 0.
            groupMemberTextAndroidStringSharemallFormatGrouponJoinLimitItemTeamNum = this.groupMemberText.getResources().getString(R.string.sharemall_format_groupon_join_limit, new Object[]{Integer.valueOf(teamNum)});
            // The start date shows only for items not yet started, while the join button hides
            // only for ended items.
            startVisibility = itemIsNotStart ? View.VISIBLE : View.GONE;
            joinVisibility = itemIsEnd ? View.GONE : View.VISIBLE;
            earnTextAndroidStringSharemallFormatMoneyEarnItemShareEarnings = this.earnView.getResources().getString(R.string.sharemall_format_money_earn, new Object[]{itemShareEarnings});
        }
        // Mask 11 reruns this block when the item, the VIP flag or everything changed, since the
        // earn and extension views depend on the VIP value as well as the item.
        if ((dirtyFlags & 11) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset VIP flag hides the earn and
            // extension views.
            isVIPUnboxed = safeUnbox(itemIsVIP);
            if ((11 & dirtyFlags) != 0) {
                if (isVIPUnboxed) {
                    dirtyFlags = (dirtyFlags | 32) | 512;
                } else {
                    dirtyFlags = (dirtyFlags | 16) | 256;
                }
            }
        }
        // Mask 544 is bits 32 and 512, and both are set only on the VIP branch above. So the
        // item's started state and earnings are read only for VIP users.
        if ((544 & dirtyFlags) != 0) {
            if ((512 & dirtyFlags) != 0 && item != null) {
                itemIsStarted = item.isStarted();
            }
            if ((32 & dirtyFlags) != 0) {
                if (item != null) {
                    // Earnings are read again because, when only the VIP flag changed, the item
                    // block was skipped and the local copy is still null.
                    itemShareEarnings = item.getShare_earnings();
                }
                isEarn = CheckUtil.toDouble(itemShareEarnings) > 0.0d;
            }
        }
        if ((11 & dirtyFlags) != 0) {
            // Without VIP both flags are false whatever the item holds, so earnings and the
            // extension label stay hidden.
            boolean showEarn = isVIPUnboxed ? isEarn : false;
            boolean showExtension = isVIPUnboxed ? itemIsStarted : false;
            if ((11 & dirtyFlags) != 0) {
                if (showEarn) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            if ((11 & dirtyFlags) != 0) {
                if (showExtension) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
            // A positive earning shown to a VIP user makes the earn views visible.
            earnVisibility = !showEarn ? View.GONE : View.VISIBLE;
            // the extension label is shown only for a VIP user viewing a started item
            extensionVisibility = showExtension ? View.VISIBLE : View.GONE;
        }
        // Item-only views are written only when the item or everything changed; a change to the
        // VIP flag alone leaves them untouched.
        if ((9 & dirtyFlags) != 0) {
            ImageBindingAdapter.loadImage(this.imageView, itemImgUrl);
            TextViewBindingAdapter.setText(this.startDateView, itemStartDate);
            this.startDateView.setVisibility(startVisibility);
            TextViewBindingAdapter.setText(this.priceView, itemShowPrice);
            TextViewBindingAdapter.setText(this.earnView, earnTextAndroidStringSharemallFormatMoneyEarnItemShareEarnings);
            TextViewBindingAdapter.setText(this.joinText, itemGrouponButtonType);
            this.joinText.setVisibility(joinVisibility);
            TextViewBindingAdapter.setText(this.groupMemberText, groupMemberTextAndroidStringSharemallFormatGrouponJoinLimitItemTeamNum);
            TextViewBindingAdapter.setText(this.remarkText, itemRemark);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        // The earn tip and the earn amount share one visibility value, so they always appear and
        // disappear together.
        if ((11 & dirtyFlags) != 0) {
            this.earnTipView.setVisibility(earnVisibility);
            this.earnView.setVisibility(earnVisibility);
            this.extensionText.setVisibility(extensionVisibility);
        }
        if ((12 & dirtyFlags) != 0) {
            // Mask 12 attaches the listener on a click-handler change or a full refresh. Only the
            // join text gets it, and a null handler is passed through as is.
            this.joinText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changes inside the item show only after setItem or
        // invalidateAll.
        return false;
    }
}
