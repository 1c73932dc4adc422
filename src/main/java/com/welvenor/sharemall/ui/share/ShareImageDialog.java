/*
 * Full-width bottom dialog that shows one image by URL and offers to share it to WeChat friends or
 * Moments through ShareSDK, or to save it to the device gallery. Sharing loads the image as a
 * bitmap on an IO thread with Glide, then shares the in-memory bitmap on the main thread. The
 * dialog registers itself as the platform listener, so ShareSDK's complete, error and cancel
 * callbacks hide the loading indicator and close the dialog. Saving asks for storage permission,
 * downloads the bitmap, writes it as a JPEG under DCIM and adds it to the media store. It can then
 * open a follow-up dialog that leads into WeChat.
 */
package com.welvenor.sharemall.ui.share;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenor.baselibrary.utils.ScreenUtils2;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseDialog;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;

/**
 * 类描述：分享图片对话框
 */

public class ShareImageDialog extends BaseDialog implements View.OnClickListener, PlatformActionListener {

    /**
     * May be empty; the share actions check for that and show a tip rather than sharing.
     */
    private String imageUrl;

    /**
     * An optional outside listener that is told of every click before the dialog handles it.
     */
    private View.OnClickListener clickListener;


    public ShareImageDialog(Context context, String imageUrl) {
        super(context, R.style.sharemall_my_dialog_style);
        this.imageUrl = imageUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, and its root becomes the dialog's content view.
        ShareBinding imageBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sharemall_dialog_share_image, null, false);
        setContentView(imageBinding.getRoot());
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // Width comes from the screen width, while height fills the window so the background
            // view can catch outside taps.
            lp.width = ScreenUtils2.getScreenWidth();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(com.welvenor.baselibrary.R.style.dialog_bottom_anim_style);
        }
        // Any way of dismissing the dialog also hides the loading indicator, so a spinner started
        // by a share or save never outlives the dialog.
        setOnDismissListener(dialogInterface -> dismissLoading());
        imageBinding.setClickListener(this);
        // The image is bound only when a URL exists; otherwise the layout keeps whatever it shows
        // by default.
        if (!TextUtils.isEmpty(imageUrl)) {
            imageBinding.setShareContent(imageUrl);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Runs even for cancel clicks, before the dialog itself reacts.
        if (clickListener != null) {
            clickListener.onClick(view);
        }

        // Tapping the background view closes the dialog the same way as the cancel icon.
        if (id == R.id.iv_share_cancel || id == R.id.view_bg) {//取消
            dismiss();//隐藏
        } else if (id == R.id.tv_share_friend) {//微信好友
            // Both share targets need a non-empty URL and an installed client before any loading
            // starts.
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtil.show(R.string.sharemall_share_image_not_tips);
                return;
            }
            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
            if (!wechat.isClientValid()) {
                ToastUtil.show(R.string.sharemall_login_no_wechat_client);
                return;
            }
            shareToPlatform(Wechat.NAME, imageUrl);
        } else if (id == R.id.tv_share_wechat_moment) {//微信朋友圈
            if (TextUtils.isEmpty(imageUrl)) {
                ToastUtil.show(R.string.sharemall_share_image_not_tips);
                return;
            }
            Platform weChatMoment = ShareSDK.getPlatform(WechatMoments.NAME);
            if (!weChatMoment.isClientValid()) {
                ToastUtil.show(R.string.sharemall_login_no_wechat_client);
                return;
            }
            shareToPlatform(WechatMoments.NAME, imageUrl);
        } else if (id == R.id.tv_share_save_local) {//保存本地
            // Only a granted result leads to saving. It passes false, so no follow-up WeChat
            // dialog is shown after the save.
            new RxPermissions(activity).requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        downloadAndSave(false);//下载保存图片
                    } else if (permission.shouldShowRequestPermissionRationale) { // Denied permission without ask never again
                    } else { // Denied permission with ask never again
                    }
                }
            });
        }

    }

    /**
     * 分享到平台
     */
    private void shareToPlatform(String platName, String imgUrl) {
        // The loading indicator shown here is hidden by onError below or by the platform callbacks
        // at the end of the class.
        showLoading("");
        // Wrapping the single URL in an Observable lets the blocking Glide get() run on the IO
        // scheduler and deliver the bitmap on the main thread.
        Observable.fromIterable(Collections.singletonList(imgUrl))
                .map(path -> {
                    FutureTarget<Bitmap> futureTarget = Glide.with(getContext())
                            .asBitmap()
                            .load(path)
                            .submit();
                    // A failed load ends in onError, which hides the loading indicator and shows
                    // the share error message.
                    return futureTarget.get();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        // The platform passed in, friends or moments.
                        Platform platform = ShareSDK.getPlatform(platName);
                        // Routes the share result to this dialog's onComplete, onError and
                        // onCancel overrides.
                        platform.setPlatformActionListener(ShareImageDialog.this);
                        Platform.ShareParams params = new Platform.ShareParams();
                        // Shares raw bitmap data rather than a URL, so the platform does not fetch
                        // the image again.
                        params.setShareType(Platform.SHARE_IMAGE);
                        params.setImageData(bitmap);
                        platform.share(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoading();
                        ToastUtil.show(R.string.sharemall_share_error_tips);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * 下载并保存图片
     */
    private void downloadAndSave(boolean openWechatAfterSave) {
        // The bitmap is delivered to onResourceReady on the main thread, and the file is named
        // from the current time in milliseconds plus ".jpg", so successive saves get different
        // names.
        showLoading("");
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(getContext()).asBitmap()
                    .load(imageUrl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            saveBitmap(resource, System.currentTimeMillis() + ".jpg", openWechatAfterSave);
                        }
                    });
        } else {
            // With no URL there is nothing to load, so the loading indicator started above is
            // hidden again right away.
            ToastUtil.show(getContext().getString(R.string.sharemall_choose_image_you_want_to_save_first));
            dismissLoading();
        }
    }

    /**
     * 保存图片
     *
     * @param bitmap 图片
     */
    public void saveBitmap(Bitmap bitmap, String fileName, boolean openWechatAfterSave) {
        File file;
        // Two specific brand values save into DCIM/Camera, and every other device saves into the
        // DCIM root. The brand check is case-sensitive.
        if (android.os.Build.BRAND.equals("xiaomi")) { // 小米手机
            file = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/DCIM/Camera/" + fileName);
        } else if (android.os.Build.BRAND.equals("Huawei")) {
            file = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/DCIM/Camera/" + fileName);
        } else {
            file = new File(Environment.getExternalStorageDirectory()
                    .getPath() + "/DCIM/" + fileName);
        }

        // A file with the same name is removed first so the new JPEG replaces it.
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream out;
        try {
            out = new FileOutputStream(file);
            // JPEG at quality 90; the gallery entry and close happen only when compression
            // succeeds. A failed write says so before the dialog closes.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                out.flush();
                out.close();

                // Adds the written file to the media store so it shows up in the gallery, titled
                // with the file name and with no description.
                MediaStore.Images.Media.insertImage(activity.getContentResolver(),
                        file.getAbsolutePath(), fileName, null);

            } else {
                ToastUtil.show(R.string.sharemall_save_failure);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.sharemall_save_failure);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtil.show(R.string.sharemall_save_failure);
        }
        // The dialog closes whether or not the save succeeded, and its dismiss listener hides the
        // loading indicator.
        dismiss();
        if (openWechatAfterSave) {//是否跳转微信
            // The follow-up dialog is built on the host activity, because this dialog has just
            // been dismissed.
            ShareSaveImageFinishDialog imageFinishDialog = new ShareSaveImageFinishDialog(activity);
            if (!imageFinishDialog.isShowing()) {
                imageFinishDialog.show();
            }
        }
    }

    /**
     * Builds a media-store row from the file's name, path, size and JPEG type, with a modified
     * time in seconds (for example 1500 ms divided by 1000 gives 1). It inserts the row into
     * external images, then asks the media scanner to scan the given path.
     */
    public static void insertIntoGallery(Context context, File targetFile, String path) {
        ContentResolver localContentResolver = context.getContentResolver();
        ContentValues localContentValues = new ContentValues(5);
        localContentValues.put("_display_name", targetFile.getName());
        localContentValues.put("_data", targetFile.getPath());
        localContentValues.put("date_modified", Long.valueOf(System.currentTimeMillis() / 1000));
        localContentValues.put("_size", Long.valueOf(targetFile.length()));
        localContentValues.put("mime_type", "image/jpeg");
        localContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, localContentValues);
        String[] paths = new String[1];
        paths[0] = path;
        MediaScannerConnection.scanFile(context, paths, null, null);
    }


    /**
     * ShareSDK callback for a finished share: hides the loading indicator, thanks the user and
     * closes the dialog.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_thank_support);
        dismiss();
    }

    /**
     * A failed share shows the error tip before closing.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_share_error_tips);
        dismiss();
    }

    /**
     * A cancelled share closes quietly, with no toast.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        dismissLoading();
        dismiss();
    }
}
