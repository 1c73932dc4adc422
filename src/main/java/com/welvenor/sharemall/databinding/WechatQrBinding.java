/*
 * Binds a UserInfoEntity's WeChat number and QR image URL to a settings screen that embeds a title
 * bar binding. Setting userInfo sets bit 0x2 and requests a rebind; invalidateAll sets 0x4 and
 * also invalidates the title bar, and hasPendingBindings reports work pending in either binding.
 * executeBindings derives visibility, background and button text from whether the number and the
 * image URL are empty. It applies them when 0x2 or 0x4 is set, then runs the title bar's pending
 * bindings on every pass.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.databinding.AbstractSharemallTitleBarBinding;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.widget.EquiRoundImageView;

public class WechatQrBinding extends WechatNumberBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view, whose background color switches with the number's state.
     */
    private final ConstraintLayout mboundView0;
    private final TextView wechatImgTip;
    // 用于标记控件是否需要更新
    private long mDirtyFlags = -1L;

    static {
        // Twelve slots. The include on index 0, the root, puts the title bar binding into slot 8
        // using the base library's layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // 引入复用的布局文件
        sIncludes.setIncludes(
                0,
                new String[] {"sharemall_include_title_bar"},
                new int[] {8},
                new int[] {R.layout.sharemall_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expressions and are placed by id. Their ids come from
        // this app's R, while the include layout id above comes from the base library's R.
        sViewsWithIds.put(com.welvenor.sharemall.R.id.cl_wechat_number, 9);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.tv_wechat_number, 10);
        sViewsWithIds.put(com.welvenor.sharemall.R.id.iv_upload_wechat_qr, 11);
    }

    public WechatQrBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots, with slot 0 being the root ConstraintLayout.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WechatQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is passed as the included title bar binding rather than as a view.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[9],
                (EditText) bindings[1], (EquiRoundImageView) bindings[11],
                (AbstractSharemallTitleBarBinding) bindings[8], (TextView) bindings[4],
                (TextView) bindings[5], (TextView) bindings[7]
                , (TextView) bindings[10], (TextView) bindings[3], (View) bindings[2]);
        this.wechatNumberInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wechatImgTip = (TextView) bindings[6];
        this.wechatImgTip.setTag(null);
        this.copyWechatText.setTag(null);
        this.remindRuleText.setTag(null);
        this.saveText.setTag(null);
        this.wechatNumberInfoText.setTag(null);
        this.lineView.setTag(null);
        setRootTag(root);
        // 此处做刷新页面展示
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is covered by the 0x6 mask. The title bar is invalidated separately because its
            // dirty state lives in its own binding.
            mDirtyFlags = 4L;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending for this screen too.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((UserInfoEntity) variable);
        }
        else {
            // 对于没有的Id均返回false
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserInfo(UserInfoEntity userInfo) {
        // Stored before bit 0x2 is set, so the scheduled pass reads this user.
        this.userInfo = userInfo;
        synchronized (this) {
            // 当有值更新的时候标记控件刷新
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String userInfoWechatImg = null;
        String userInfoWechat = null;
        int wechatImgTipVisibility = 0;
        int wechatEmptyVisibility = 0;
        synchronized (this) {
            // 此处拷贝值以免多线程操作出现问题
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so that a setUserInfo during this pass schedules a fresh one.
            mDirtyFlags = 0;
        }
        UserInfoEntity userInfo = this.userInfo;
        String saveTextSaveQrcode = null;
        int backgroundColor = 0;
        int wechatFilledVisibility = 0;
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null user both strings stay null before they are checked.
            if (userInfo != null) {
                userInfoWechatImg = userInfo.getWechat_img();
                userInfoWechat = userInfo.getWechat();
            }
            // Emptiness is decided by CheckUtil.isEmpty; the image URL drives the button text and
            // the number drives everything else.
            boolean wechatImgEmpty = CheckUtil.isEmpty(userInfoWechatImg);
            boolean wechatEmpty = CheckUtil.isEmpty(userInfoWechat);
            if ((dirtyFlags & 0x6L) != 0) {
                if (wechatImgEmpty) {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8L | 0x80L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (wechatEmpty) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x400L | 0x1000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L;
                }
            }
            // 二维码提示在两种情况下都显示
            wechatImgTipVisibility = View.VISIBLE;
            // Example: an empty image URL makes the save button read sharemall_save, and a present
            // one makes it read sharemall_save_qrcode.
            if (wechatImgEmpty) {
                saveTextSaveQrcode = this.saveText.getResources().getString(com.welvenor.sharemall.R.string.sharemall_save);
            } else {
                saveTextSaveQrcode = this.saveText.getResources().getString(com.welvenor.sharemall.R.string.sharemall_save_qrcode);
            }
            // An empty number shows the input, the rule text and the line. A set number shows the
            // read-only text and the copy button.
            wechatEmptyVisibility = wechatEmpty ? View.VISIBLE : View.GONE;
            backgroundColor = wechatEmpty ? ViewDataBinding.getColorFromResource(this.mboundView0, com.welvenor.sharemall.R.color.gray_F2) : ViewDataBinding.getColorFromResource(this.mboundView0, com.welvenor.sharemall.R.color.white);
            // Example: an empty number shows the input, rule text and line, hides the copy button
            // and info text, and uses a gray_F2 background. A set number reverses every one of
            // these and uses white.
            wechatFilledVisibility = wechatEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The input receives the number even when it is hidden, as does the read-only info
            // text, so both always hold the current value.
            TextViewBindingAdapter.setText(this.wechatNumberInput, userInfoWechat);
            this.wechatNumberInput.setVisibility(wechatEmptyVisibility);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            this.wechatImgTip.setVisibility(wechatImgTipVisibility);
            this.copyWechatText.setVisibility(wechatFilledVisibility);
            this.remindRuleText.setVisibility(wechatEmptyVisibility);
            TextViewBindingAdapter.setText(this.saveText, saveTextSaveQrcode);
            TextViewBindingAdapter.setText(this.wechatNumberInfoText, userInfoWechat);
            this.wechatNumberInfoText.setVisibility(wechatFilledVisibility);
            this.lineView.setVisibility(wechatEmptyVisibility);
        }
        // 处理嵌套部分布局
        ViewDataBinding.executeBindingsOn(this.titleLayout);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field change leads to a rebind here.
        return false;
    }
}
