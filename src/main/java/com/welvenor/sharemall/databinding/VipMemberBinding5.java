/*
 * Binds a VIP member entry under a title bar. The constructor maps ten slots, hands the image,
 * texts, label list and line view to VipMemberItemBinding7, and keeps the included title bar
 * binding locally. setVipMember, which setVariable also reaches through BR.item, stores the
 * member, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x4.
 * executeBindings reads the member's head URL, number, amount, creation time and nickname once,
 * formats the creation time into a string resource, writes all five views, and then rebinds the
 * title bar.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;

public class VipMemberBinding5 extends VipMemberItemBinding7 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 hold the views driven by expressions. Slot 6 is the title bar included
        // under root slot 0, and slots 7 to 9 are v_line, tv_label_he and rv_label, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"sharemall_include_title_bar"}, new int[] {6}, new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welvenor.sharemall.R.id.v_line, 7);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_label_he, 8);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.rv_label, 9);
    }
    private final AbstractSharemallTitleBarBinding titleBar;

    public VipMemberBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VipMemberBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (View) bindings[7]
        );
        // Clearing the tags on the root and the five expression-driven views removes the markers
        // mapBindings used to find them.
        this.headImage.setTag(null);
        this.contentLayout.setTag(null);
        this.titleBar = (AbstractSharemallTitleBarBinding) bindings[6];
        setContainedBinding(this.titleBar);
        this.textView10.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 means everything is stale. It falls inside the 0x5 mask in
                // executeBindings, so the first pass writes the views even before any member is
                // set.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // BR.item is routed to setVipMember, and any id other than item or doClick returns
            // false.
            if (BR.item == variableId) {
                setVipMember((VipMember) variable);
            }
            else if (BR.doClick == variableId) {
                setDoClick((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVipMember(VipMember VipMember) {
        this.vipMember = VipMember;
        synchronized (this) {
            // Bit 0x1 marks the member as changed; it is OR-ed in, so a pending invalidateAll bit
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is scheduled. requestRebind
        // only queues the pass, so several setter calls in a row lead to one executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(View.OnClickListener DoClick) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vipMemberHeadUrl = null;
        String vipMemberNum = null;
        String vipMemberAmount = null;
        String vipMemberCreateTime = null;
        String vipMemberNickname = null;
        String textView10AndroidStringSharemallFormatVipBecomeTimeVipMemberCreateTime = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one member.
        VipMember vipMember = this.vipMember;
        // 0x5 is 0x1 | 0x4. Flags of 0x1 after setVipMember give 0x1 & 0x5 = 0x1, so the views are
        // refreshed, while flags of 0x0 skip them.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null member all five values stay null, and the format string is still
                // resolved with a null creation time.
                if (vipMember != null) {
                    // read vipMember.head_url
                    vipMemberHeadUrl = vipMember.getHead_url();
                    // read vipMember.num
                    vipMemberNum = vipMember.getNum();
                    // read vipMember.amount
                    vipMemberAmount = vipMember.getAmount();
                    // read vipMember.create_time
                    vipMemberCreateTime = vipMember.getCreate_time();
                    // read vipMember.nickname
                    vipMemberNickname = vipMember.getNickname();
                }


                // read @com.welvenor.sharemall:string/sharemall_format_vip_become_time#vipMember.create_time
                textView10AndroidStringSharemallFormatVipBecomeTimeVipMemberCreateTime = textView10.getResources().getString(com.welvenor.sharemall.R.string.sharemall_format_vip_become_time, vipMemberCreateTime);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapter.loadImage(this.headImage, vipMemberHeadUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, textView10AndroidStringSharemallFormatVipBecomeTimeVipMemberCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, vipMemberAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, vipMemberNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, vipMemberNum);
        }
        // The title bar is rebound on every pass, whether or not the member changed.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
