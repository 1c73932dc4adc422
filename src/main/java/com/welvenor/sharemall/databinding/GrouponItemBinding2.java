package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GrouponItemBinding2 extends GrouponTeamItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the countdown lacks a binding tag, and its id puts it at index 5.
        viewIdMap.put(R.id.cv_time_group, 5);
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView leftNumberView;
    private long dirtyFlags = -1;

    public GrouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: root 0, head image 1, name 2, left-number text 3, join view 4, countdown 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private GrouponItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountdownView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.ivHead.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // leftNumberView is not handed to the parent class, so this binding keeps its own
        // reference.
        this.leftNumberView = (TextView) bindings[3];
        this.leftNumberView.setTag(null);
        this.sctvJoin.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because the constructor calls this, the first executeBindings fills every view.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GrouponTeamEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GrouponTeamEntity Item) {
        this.mItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity item = mItem;
        java.lang.String leftNumberViewAndroidStringSharemallFormatLackItemLeftNumber = null;
        java.lang.String itemLeftNumber = null;
        android.view.View.OnClickListener doClick = mDoClick;
        java.lang.String _item_HeadUrl = null;
        java.lang.String tvNameAndroidStringSharemallFormatGrouponNameItemNickname = null;
        java.lang.String _item_Nickname = null;

        // For example, a new item gives flags 0x1, and 0x1 & 0x5 = 1, so the three fields are read
        // and both strings are formatted.
        if ((dirtyFlags & 0x5L) != 0) {


                if (item != null) {
                    // read item.left_number
                    itemLeftNumber = item.getLeft_number();
                    // read item.head_url
                    _item_HeadUrl = item.getHead_url();
                    // read item.nickname
                    _item_Nickname = item.getNickname();
                }


                // read @string/sharemall_format_lack
                leftNumberViewAndroidStringSharemallFormatLackItemLeftNumber = leftNumberView.getResources().getString(R.string.sharemall_format_lack, itemLeftNumber);
                // read @string/sharemall_format_groupon_name
                tvNameAndroidStringSharemallFormatGrouponNameItemNickname = tvName.getResources().getString(R.string.sharemall_format_groupon_name, _item_Nickname);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

                // The head image URL goes to ImageBindingAdapter.loadHeadImage, and it is null
                // when there is no item.
                com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.ivHead, _item_HeadUrl);
            // This text was formatted from the sharemall_format_lack resource through the view's
            // own resources, with left_number as the only argument (null when item is null).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNumberView, leftNumberViewAndroidStringSharemallFormatLackItemLeftNumber);
            // Same approach for the name: sharemall_format_groupon_name with the nickname as its
            // argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameAndroidStringSharemallFormatGrouponNameItemNickname);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A listener-only change reaches this line and nothing else.
            this.sctvJoin.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
