/*
 * Concrete binding for a VIP progress card that shows the user's head image and nickname, growth
 * figures and an upgrade action. Three setters store the progress entity, the user info and a
 * click listener; each sets its own dirty bit and requests a rebind, and setVariable routes BR ids
 * to them. executeBindings snapshots the bits and refreshes only the views whose source changed.
 * Bit 0x8 from invalidateAll forces all three groups.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity;
import com.welvenor.baselibrary.widget.ImageBindingAdapter;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.widget.RoundProgressView;

public class VipInfoBinding extends VipProgressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views in slots 6 to 8 are found by id; the other slots, including the root at 0, come
        // from layout tags.
        sViewsWithIds.put(R.id.pv_score, 6);
        sViewsWithIds.put(R.id.tv_vip_power, 7);
        sViewsWithIds.put(R.id.fbl_pic, 8);
    }
    /**
     * The head image and nickname live only in this class; the other views belong to the
     * superclass.
     */
    private final ImageView headImage;
    private final TextView nickname;

    /**
     * Bits: 0x1 progress, 0x2 user info, 0x4 click listener, 0x8 full refresh. The initial -1 sets
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;

    public VipInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root, the five tagged views and the three id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private VipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FlexboxLayout) bindings[8]
                , (LinearLayout) bindings[0]
                , (RoundProgressView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        // Clears the tags of the root and the five tagged views so they are not processed as
        // unbound views again.
        this.contentLayout.setTag(null);
        this.headImage = (ImageView) bindings[2];
        this.headImage.setTag(null);
        this.nickname = (TextView) bindings[3];
        this.nickname.setTag(null);
        this.maxScoreText.setTag(null);
        this.upgradeText.setTag(null);
        this.userScoreText.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 and schedules the first bind, so every view is filled once even if no
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the bits, because 0x8 alone already selects every branch in
            // executeBindings.
            dirtyFlags = 0x8L;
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
        // A wrong object type for a matched id throws ClassCastException; ids that match nothing
        // return false.
        if (BR.progress == variableId) {
            setProgress((VIPProgressEntity) variable);
        } else if (BR.userInfo == variableId) {
            setUserInfo((UserInfoEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the entity, marks bit 0x1 under the lock, notifies observers of BR.progress and
     * schedules a rebind. Several setter calls before the next frame share one pass.
     */
    public void setProgress(VIPProgressEntity Progress) {
        this.progress = Progress;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    /**
     * Same pattern as setProgress, with bit 0x2 and BR.userInfo.
     */
    public void setUserInfo(UserInfoEntity UserInfo) {
        this.userInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    /**
     * Same pattern, with bit 0x4; the listener goes into the inherited clickListener field that
     * executeBindings reads.
     */
    public void setDoClick(View.OnClickListener DoClick) {
        this.clickListener = DoClick;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags for zero under the lock. A setter that runs during this pass sets fresh
        // bits and causes another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String maxScoreString = null;
        java.lang.String userInfoGetHeadUrl = null;
        int progressGetLessGrowth = 0;
        int progressGetGrowth = 0;
        // Fields are copied into locals once, so the whole pass uses one set of values.
        com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity progress = this.progress;
        com.welvenor.baselibrary.data.entity.UserInfoEntity userInfo = this.userInfo;
        java.lang.String userInfoGetNickname = null;
        java.lang.String userScoreString = null;
        android.view.View.OnClickListener doClick = this.clickListener;

        // 0x9 means progress changed or a full refresh. Example: less growth 120 and growth 380
        // fill the two format strings with 120 and 380. With a null progress both counts stay 0
        // and the strings are still formatted, so the texts show zeros rather than old values.
        if ((dirtyFlags & 0x9L) != 0) {

                if (progress != null) {
                    // read progress.getLess_growth()
                    progressGetLessGrowth = progress.getLess_growth();
                    // read progress.getGrowth()
                    progressGetGrowth = progress.getGrowth();
                }
                maxScoreString = maxScoreText.getResources().getString(R.string.sharemall_vip_missing_value, Integer.valueOf(progressGetLessGrowth));
                userScoreString = userScoreText.getResources().getString(R.string.sharemall_format_my_vip_progress, Integer.valueOf(progressGetGrowth));
        }
        // 0xa means user info changed or a full refresh; a null user info leaves the URL and the
        // nickname null.
        if ((dirtyFlags & 0xaL) != 0) {
                if (userInfo != null) {
                    // read userInfo.getHead_url()
                    userInfoGetHeadUrl = userInfo.getHead_url();
                    // read userInfo.getNickname()
                    userInfoGetNickname = userInfo.getNickname();
                }
        }
        // Null values are still passed to the adapters rather than skipped, so the views always
        // follow the current user info.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageBindingAdapter.loadImage(this.headImage, userInfoGetHeadUrl);
            TextViewBindingAdapter.setText(this.nickname, userInfoGetNickname);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.maxScoreText, maxScoreString);
            TextViewBindingAdapter.setText(this.userScoreText, userScoreString);
        }
        // 0xc means the listener changed or a full refresh; a null listener is set as well, which
        // removes any earlier listener.
        if ((dirtyFlags & 0xcL) != 0) {
            this.upgradeText.setOnClickListener(doClick);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
