/*
 * Binds a group-buy member pay screen, where three variables (a member entity, a click listener
 * and pay data) drive text, visibility and click handling of fixed views. Each setter stores its
 * value, marks one dirty bit and requests a rebind; executeBindings later snapshots and clears the
 * bits and recomputes only the view groups whose bits are set. All views are located once in the
 * constructor from a 19-slot array filled by mapBindings, tagged views at slots 0 to 13 and
 * id-mapped views at 14 to 18. The dirty word is shared between setters and the binding pass and
 * is guarded by synchronizing on the binding.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class GrouponMemberPayBindingImpl extends GrouponJoinBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached by id instead of by binding tag; each number is the view's slot in the
        // bindings array and must stay below the 19 passed to mapBindings.
        sViewsWithIds.put(R.id.cv_time_group, 14);
        sViewsWithIds.put(R.id.ll_member_info, 15);
        sViewsWithIds.put(R.id.rv_member, 16);
        sViewsWithIds.put(R.id.tv_fail_tips, 17);
        sViewsWithIds.put(R.id.tv_fighting, 18);
    }
    private final LinearLayout llTeamInfo;
    private final android.widget.TextView tvGroupTips;
    private final android.widget.TextView tvLeftNumber;

    private final LinearLayout llPayStatus;

    private final LinearLayout llGroupSuccess;

    /**
     * Bit 0x1 is item, 0x2 doClick, 0x4 payData and 0x8 rebind-all; starting at -1 sets every bit
     * until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public GrouponMemberPayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private GrouponMemberPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are passed, which matches onFieldChange never reacting; the slots
        // are cast in the order the base constructor takes its views, so reordering them swaps the
        // view fields.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            );
        // The tags were needed only to locate the views, so each is cleared back to null.
        this.goodsLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.myOrderLayout.setTag(null);
        this.successLayout.setTag(null);
        // Slot 0 is the layout root.
        this.llTeamInfo = (LinearLayout) bindings[0];
        this.llTeamInfo.setTag(null);
        this.llPayStatus = (LinearLayout) bindings[12];
        this.llPayStatus.setTag(null);
        this.tvLeftNumber = (android.widget.TextView) bindings[3];
        this.tvLeftNumber.setTag(null);
        this.llGroupSuccess = (LinearLayout) bindings[5];
        this.llGroupSuccess.setTag(null);
        this.tvGroupTips = (android.widget.TextView) bindings[8];
        this.tvGroupTips.setTag(null);
        this.backHomeText.setTag(null);
        this.goodsNameText.setTag(null);
        this.joinText.setTag(null);
        this.joinMemberText.setTag(null);
        this.openGroupText.setTag(null);
        setRootTag(root);
        // Guarantees that the first pass computes every group before anything is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x8 on its own already passes the 0x9, 0xa and
                // 0xc group tests in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; there are no included bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than item, doClick and payData, so a caller can tell that
        // the value was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity) variable);
        }
        else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.payData == variableId) {
            setPayData((com.welvenor.baselibrary.data.entity.order.OrderPayEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity Item) {
        // The value is stored before the bit is set, so a pass that sees 0x1 reads this entity.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setDoClick(android.view.View.OnClickListener DoClick) {
        this.mDoClick = DoClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }
    public void setPayData(com.welvenor.baselibrary.data.entity.order.OrderPayEntity PayData) {
        this.mPayData = PayData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.payData);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter that runs during this pass
            // sets its bit again and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GrouponMemberEntity item = mItem;
        String itemTeamInfoNum = null;
        String itemTeamInfoTitle = null;
        int payDataNullVisibility = 0;
        View.OnClickListener dOClick = mDoClick;
        String groupTipsText = null;
        String joinMemberTextValue = null;
        String itemTeamInfoLeftNumber = null;
        int groupSuccessVisibility = 0;
        String stillMemberSuccessText = null;
        int groupSuccessGoneVisibility = 0;
        int payDataVisibility = 0;
        OrderPayEntity payData = mPayData;
        GrouponTeamEntity itemTeamInfo = null;
        boolean itemTeamInfoGroupSuccess = false;

        // Mask 0x9 is item or rebind-all. For example, setItem alone leaves 0x1, which enters this
        // block but skips the 0xa and 0xc blocks.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.team_info
                    itemTeamInfo = item.getTeam_info();
                }
                // A null item or null team_info leaves the three strings null and groupSuccess
                // false, so the not-yet-successful layout is shown.
                if (itemTeamInfo != null) {
                    // read item.team_info.num
                    itemTeamInfoNum = itemTeamInfo.getNum();
                    // read item.team_info.title
                    itemTeamInfoTitle = itemTeamInfo.getTitle();
                    // read item.team_info.left_number
                    itemTeamInfoLeftNumber = itemTeamInfo.getLeft_number();
                    // read item.team_info.groupSuccess()
                    itemTeamInfoGroupSuccess = itemTeamInfo.groupSuccess();
                }
            if((dirtyFlags & 0x9L) != 0) {
                // These local bits record which branch was taken; of them only 0x40, the
                // not-successful branch, is tested further down.
                if(itemTeamInfoGroupSuccess) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
                // read @string/sharemall_format_groupon_joined_member
                joinMemberTextValue = joinMemberText.getResources().getString(R.string.sharemall_format_groupon_joined_member, itemTeamInfoNum);
            // read item.team_info.groupSuccess() ? View.VISIBLE : View.GONE
            groupSuccessVisibility = itemTeamInfoGroupSuccess ? View.VISIBLE : View.GONE;
            // read item.team_info.groupSuccess() ? View.GONE : View.VISIBLE
            groupSuccessGoneVisibility = itemTeamInfoGroupSuccess ? View.GONE : View.VISIBLE;
        }
        // Mask 0xc is payData or rebind-all. A null payData shows llPayStatus and hides
        // successLayout, and any non-null payData swaps the two.
        if ((dirtyFlags & 0xcL) != 0) {
            boolean payDataNull = payData == null;
            if((dirtyFlags & 0xcL) != 0) {
                if(payDataNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            // read payData == null ? View.VISIBLE : View.GONE
            payDataNullVisibility = payDataNull ? View.VISIBLE : View.GONE;
            // read payData != null ? View.VISIBLE : View.GONE
            payDataVisibility = !payDataNull ? View.VISIBLE : View.GONE;
        }
        // The remaining-members text is formatted only on the not-successful branch, with
        // left_number as its argument, so it stays null on success.
        if ((dirtyFlags & 0x40L) != 0) {
                // read @string/sharemall_format_groupon_still_member_success
                stillMemberSuccessText = tvGroupTips.getResources().getString(R.string.sharemall_format_groupon_still_member_success, itemTeamInfoLeftNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read item.team_info.groupSuccess() ? @string/sharemall_groupon_pay_success_tips : @string/sharemall_format_groupon_still_member_success
            groupTipsText = itemTeamInfoGroupSuccess
                                ? tvGroupTips.getResources().getString(R.string.sharemall_groupon_pay_success_tips)
                                : stillMemberSuccessText;
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // One listener, possibly null, is attached to all five clickable views at once.
                this.goodsLayout.setOnClickListener(dOClick);
                this.myOrderLayout.setOnClickListener(dOClick);
                this.backHomeText.setOnClickListener(dOClick);
                this.joinText.setOnClickListener(dOClick);
                this.openGroupText.setOnClickListener(dOClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // The two visibilities are opposites: infoLayout shows while the group is not yet
                // successful, and llGroupSuccess shows once it is.
                this.infoLayout.setVisibility(groupSuccessGoneVisibility);
                TextViewBindingAdapter.setText(this.tvLeftNumber, itemTeamInfoLeftNumber);
                this.llGroupSuccess.setVisibility(groupSuccessVisibility);
                TextViewBindingAdapter.setText(this.tvGroupTips, groupTipsText);
                TextViewBindingAdapter.setText(this.goodsNameText, itemTeamInfoTitle);
                TextViewBindingAdapter.setText(this.joinMemberText, joinMemberTextValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                this.successLayout.setVisibility(payDataVisibility);
                this.llPayStatus.setVisibility(payDataNullVisibility);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }
}
