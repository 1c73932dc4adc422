/*
 * Bottom sheet dialog that shows an image by URL and shares it as an image to WeChat Moments
 * through ShareSDK, or simply closes. The dialog is both the click handler and the share listener.
 * Starting a share shows loading. Each of the three share outcomes hides the loading and closes
 * the dialog, with a toast on success and on error.
 */
package com.welvenor.sharemall.ui.vip;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvenor.baselibrary.ui.BaseDialog;
import com.welvenor.baselibrary.utils.ScreenUtils2;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareBackHomeBinding;

import java.util.HashMap;

public class VipUpgradeShareDialog extends BaseDialog implements View.OnClickListener, PlatformActionListener {

    /**
     * May be null or empty; then nothing is bound to the layout, and the share button only shows a
     * tip.
     */
    private String shareImageUrl;

    public VipUpgradeShareDialog(Context context, String url, Activity activity) {
        super(context, R.style.sharemall_my_dialog_style);
        shareImageUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareBackHomeBinding shareImageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_dialog_vip_upgrade, null, false);
        setContentView(shareImageBinding.getRoot());
        Window dialogWindow = getWindow();
        // getWindow can return null; then the size, gravity and animation are left at the style's
        // defaults.
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Full screen width and full height, anchored to the bottom, with the base library's
            // bottom animation.
            lp.width = ScreenUtils2.getScreenWidth();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(com.welvenor.baselibrary.R.style.dialog_bottom_anim_style);
        }
        shareImageBinding.setClickHandler(this);

        if (!TextUtils.isEmpty(shareImageUrl)) {
            // The URL is handed to the layout's text variable only when it is non-empty.
            shareImageBinding.setText(shareImageUrl);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Both the back-home button and the background view close the dialog without sharing.
        if (id == R.id.tv_back_home || id == R.id.view_bg) {
            dismiss();
        } else if (id == R.id.tv_share_wechat_moment) {     // 分享朋友圈
            if (!TextUtils.isEmpty(shareImageUrl)) {
                // Loading is shown before the client check, so the early return below hides it.
                showLoading("");
                Platform wechatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
                // When the WeChat client is missing, a toast explains it and nothing is shared.
                if (!wechatMoments.isClientValid()) {
                    ToastUtil.show(R.string.sharemall_login_no_wechat_client);
                    dismissLoading();
                    return;
                }
                // The listener is set before share is called, so onComplete, onError or onCancel
                // below receives the outcome.
                wechatMoments.setPlatformActionListener(this);
                Platform.ShareParams shareParams = new Platform.ShareParams();
                // Shared as an image only; the URL is the image source, not a link.
                shareParams.setShareType(Platform.SHARE_IMAGE);
                shareParams.setImageUrl(shareImageUrl);
                wechatMoments.share(shareParams);
            } else {
                ToastUtil.show(R.string.sharemall_share_image_not_tips);
            }
        }
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        // On success: hide the loading, thank the user and close the dialog.
        dismissLoading();
        ToastUtil.show(R.string.sharemall_thank_support);
        dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoading();
        // On error: hide the loading, show the error tip and close the dialog.
        ToastUtil.show(R.string.sharemall_share_error_tips);
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // On cancel the dialog closes with no toast.
        dismissLoading();
        dismiss();
    }
}
