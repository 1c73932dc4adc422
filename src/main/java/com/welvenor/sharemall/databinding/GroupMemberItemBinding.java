/*
 * Shows one group member row: a head image, a nickname, and the creation time placed into a
 * resource string. setItem stores the entity and marks it dirty. executeBindings then reads all
 * three fields in one pass and writes them to the views. A fourth view, found by id, is handed to
 * the base class without any bound value.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.order.GroupMemberListEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GroupMemberItemBinding extends ItemGroupMemberBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The team-owner view carries no expressions, so its id places it in slot 4. The base
        // class receives it as a field.
        sViewsWithIds.put(R.id.iv_team_owner, 4);
    }
    /**
     * 0x1 marks a new item and 0x2 marks invalidate-all. The all-ones start value is replaced by
     * 0x2 in the constructor.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView headImageView;
    @NonNull
    private final TextView nicknameView;
    @NonNull
    private final TextView createTimeView;

    public GroupMemberItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, head image 1, nickname 2, create time 3 and the team-owner view 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GroupMemberItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headImageView = (ImageView) bindings[1];
        this.headImageView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        this.createTimeView = (TextView) bindings[3];
        this.createTimeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone satisfies the 0x3 mask, so the first pass binds all three views.
            dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((GroupMemberListEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in the base class's groupMember field. The views change only in the deferred
     * executeBindings pass.
     */
    public void setItem(@Nullable GroupMemberListEntity item) {
        this.groupMember = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a concurrent setItem keeps its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemHeadUrl = null;
        java.lang.String itemNickname = null;
        java.lang.String stringTimeCreateGroupGroupMemberItemCreateTime = null;
        GroupMemberListEntity groupMember = this.groupMember;


        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, and the views are cleared to match.
                if (groupMember != null) {
                    // read item.create_time
                    itemCreateTime = groupMember.getCreate_time();
                    // read item.head_url
                    itemHeadUrl = groupMember.getHead_url();
                    // read item.nickname
                    itemNickname = groupMember.getNickname();
                }
            // read @string/sharemall_time_create_group(item.create_time)
            stringTimeCreateGroupGroupMemberItemCreateTime = createTimeView.getResources().getString(R.string.sharemall_time_create_group, itemCreateTime);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // loadHeadImage gets the URL as is, including null.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadHeadImage(this.headImageView, itemHeadUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, itemNickname);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, stringTimeCreateGroupGroupMemberItemCreateTime);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Changes made inside the entity are not observed; call setItem again to refresh the row.
        return false;
    }
}
