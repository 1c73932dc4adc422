/*
 * Shows a share image in a dialog pinned to the bottom of the screen. It offers three actions:
 * save the image locally, hand the tap to a listener the caller supplies, or share a bargain link
 * to WeChat Moments through ShareSDK. The dialog is also the image saver's view callback and the
 * ShareSDK platform listener. So each save or share ends back here, where the loading indicator is
 * hidden, a toast is usually shown and the dialog closes. The saver is only created in onCreate,
 * so the buttons work only after the dialog has been shown.
 */
package com.welvenor.sharemall.ui.good.bargain;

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

import com.welvenor.baselibrary.net.constant.UrlConstants;
import com.welvenor.baselibrary.data.entity.good.bargain.BargainOrderEntity;
import com.welvenor.baselibrary.utils.StringUtils;
import com.welvenor.baselibrary.utils.ScreenUtils2;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareDetailView;
import com.welvenor.sharemall.databinding.ShareBinding;
import com.welvenor.sharemall.presenter.ImageSaveTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BargainShareDialog extends BaseDialog implements View.OnClickListener, PlatformActionListener, ShareDetailView {

    /**
     * Image shown in the dialog and saved locally. If it is empty, no share content is bound and
     * the Moments share is refused.
     */
    private String imageUrl;
    /**
     * May be null, in which case the forward-to-friend button does nothing.
     */
    private View.OnClickListener clickListener;
    private BargainOrderEntity orderEntity;
    /**
     * Created in onCreate; it reports back through showList on success or showMessage otherwise.
     */
    private ImageSaveTask imageSaver;

    public BargainShareDialog(Context context, String pic_url, BargainOrderEntity entity, View.OnClickListener listener) {
        super(context, R.style.sharemall_my_dialog_style);
        imageUrl = pic_url;
        orderEntity = entity;
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShareBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_dialog_share_image, null, false);
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full screen width, full height and bottom gravity, with a slide animation; tapping
            // view_bg closes the dialog.
            lp.width = ScreenUtils2.getScreenWidth();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
            window.setWindowAnimations(com.welvenor.baselibrary.R.style.dialog_bottom_anim_style);
        }
        imageSaver = new ImageSaveTask(this, getContext());
        // Hides the loading indicator whenever the dialog closes, including through cancel or back
        // while a save or share is still running.
        setOnDismissListener(dialog -> dismissLoading());
        binding.setClickListener(this);
        if (!TextUtils.isEmpty(imageUrl)) {
            binding.setShareContent(imageUrl);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_share_save_local) {//保存本地
            // The indicator stays up until showList or showMessage is called.
            showLoading("");
            List<String> urls = new ArrayList<>();
            // The saver takes a list; here it always holds exactly this one image.
            urls.add(imageUrl);
            imageSaver.saveImages(urls);
        } else if (id == R.id.tv_share_friend) {//转发到朋友
            if (null != clickListener) {
                // The dialog closes before the caller's listener receives the clicked view.
                this.dismiss();
                clickListener.onClick(view);
            }
        } else if (id == R.id.tv_share_wechat_moment) {//分享到微信朋友圈
            // The link needs the order id, and the text and preview image come from the order's
            // item, so all three must be present.
            if (TextUtils.isEmpty(imageUrl) || null == orderEntity || null == orderEntity.getItem()) {
                ToastUtil.show(R.string.sharemall_share_image_not_tips);
                return;
            }
            showLoading("");
            Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
            // When the WeChat client is not usable, the spinner that was just shown is hidden
            // again and nothing is shared.
            if (!platform.isClientValid()) {
                ToastUtil.show(R.string.sharemall_login_no_wechat_client);
                dismissLoading();
                return;
            }
            // The outcome arrives later in onComplete, onError or onCancel.
            platform.setPlatformActionListener(this);
            Platform.ShareParams shareParams = new Platform.ShareParams();
            shareParams.setShareType(4);
            // The order id is appended directly to the base share URL, e.g. base + "123".
            shareParams.setUrl(UrlConstants.BARGAIN_SHARE_URL + orderEntity.getId());
            shareParams.setTitle(StringUtils.getActivityString(R.string.sharemall_bargain_share_goods_tips));
            shareParams.setText(orderEntity.getItem().getTitle());
            // The preview image is the item's image, not the dialog's imageUrl.
            shareParams.setImageUrl(orderEntity.getItem().getImg_url());
            platform.share(shareParams);
        } else if (id == R.id.iv_share_cancel || id == R.id.view_bg) {
            this.dismiss();
        }
    }

    @Override
    public void showList(List<String> list) {
        if (!CheckUtil.isEmpty(list)) {
            // Shows the folder of the first saved file, e.g. "/sdcard/Pictures/a.jpg" gives
            // "/sdcard/Pictures".
            ToastUtil.show(getContext().getString(R.string.sharemall_saved_path,
                    list.get(0).substring(0, list.get(0).lastIndexOf(File.separator))));
        }
        // Runs even when the list is empty, so the spinner never stays up after a save returns.
        dismissLoading();
    }

    @Override
    public void showProgress(int percent) {

    }

    @Override
    public void showMessage(String message) {
        // This path also closes the dialog after showing the saver's message.
        ToastUtil.show(message);
        dismissLoading();
        dismiss();
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_thank_support);
        dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_share_error_tips);
        dismiss();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dismissLoading();
        dismiss();
    }
}
