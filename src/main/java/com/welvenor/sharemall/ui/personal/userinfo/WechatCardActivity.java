/*
 * Lets the user set the WeChat number and QR image on their profile, and save the current QR image
 * to the gallery. Picking an image (request 1001) shows it locally, switches the save button into
 * submit mode and starts an upload through ImageUploadPresenter. The presenter answers in
 * showUploadedUrls, which stores the first URL. In submit mode the save button checks the number
 * and that URL, then sends a profile update. On success the update also changes the cached user
 * and closes the screen. In any other mode the same button downloads the saved QR image and writes
 * it to the media store.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.WechatNumberBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WechatCardActivity extends BaseSkinActivity<WechatNumberBinding> implements ShareRecordView {

    /**
     * Also assigned to basePresenter in initData.
     */
    private ImageUploadPresenter uploadPresenter;
    /**
     * Starts empty and is set only from an upload result, not from the stored profile. Submitting
     * therefore needs a freshly picked and uploaded image, even when the user already has a QR
     * image.
     */
    private String qrImageUrl = "";
    private UserInfoEntity userInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_wechat_card;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_wechat_card));
        getRightView().setText("帮助");
    }

    @Override
    protected void initData() {
        // Returns before the presenter is created when there is no cached user, so the other
        // methods can rely on userInfo being non-null.
        userInfo = UserManager.getUserInfo();
        if (userInfo == null) {
            showToast(getString(R.string.sharemall_lack_info));
            finish();
            return;
        }
        basePresenter = this.uploadPresenter = new ImageUploadPresenter(this);
        binding.setUserInfo(userInfo);
        // Shows the stored QR image, with the upload placeholder drawn in its place until it
        // loads.
        ImageLoader.loadRoundedImage(getContext(), userInfo.getWechat_img(), binding.wechatQrImage, R.mipmap.sharemall_bg_upload, 4);
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_save) {
            // The button's mode is read from its own label. It submits only when the label equals
            // the save string, which onActivityResult sets after an image is picked.
            if (TextUtils.equals(binding.saveText.getText().toString(), getString(R.string.sharemall_save))) {
                String wechatNumber = binding.wechatNumberInput.getText().toString();
                // The checks run in order: an empty number shows the input's hint, then a missing
                // upload URL shows a prompt. Because the upload is asynchronous, tapping save
                // before it returns lands on the second check.
                if (TextUtils.isEmpty(wechatNumber)) {
                    ToastUtil.show(binding.wechatNumberInput.getHint());
                } else if (CheckUtil.isEmpty(qrImageUrl)) {
                    ToastUtil.show("请选择二维码图片");
                } else {
                    submitWechatCard(wechatNumber, qrImageUrl);
                }
            } else {
                saveWechatQr();
            }
        } else if (v.getId() == R.id.iv_upload_wechat_qr) {
            // ImagePicker is a shared singleton, so its settings are applied before each launch:
            // single selection with a rectangular crop.
            ImagePicker.getInstance().setMultiMode(false);
            ImagePicker.getInstance().setCrop(true);
            ImagePicker.getInstance().setStyle(CropImageView.Style.RECTANGLE);

            Intent intent = new Intent(WechatCardActivity.this, ImageGridActivity.class);
            // The request code 1001 must match the check in onActivityResult.
            startActivityForResult(intent, 1001);
        } else if (v.getId() == R.id.tv_setting) {
            showHelp();
        } else if (v.getId() == R.id.tv_copy_wechat_number) {
            // Copies the number held by UserManager, which submitWechatCard updates after a
            // successful save.
            ClipboardUtils.copyText(this, UserManager.getUserInfo().getWechat());
        }
    }

    /**
     * Loads the stored QR URL as a Bitmap through Glide and passes the bitmap to
     * saveBitmapToGallery. An empty URL only shows a toast.
     */
    private void saveWechatQr() {
        if (!TextUtils.isEmpty(userInfo.getWechat_img())) {
            com.bumptech.glide.RequestBuilder<Bitmap> downloadFileRequestBuilder = Glide.with(getContext())
                    .asBitmap();
            downloadFileRequestBuilder.load(userInfo.getWechat_img());
            downloadFileRequestBuilder.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    saveBitmapToGallery(resource);
                }
            });
        } else {
            showToast(getString(R.string.sharemall_lack_save_pic));
        }
    }

    /**
     * insertImage returns the new item's URI string, or null if the insert fails. On null the
     * method stops quietly. The title is the current time in milliseconds.
     */
    public void saveBitmapToGallery(Bitmap croppedImage) {

        String savedPath = MediaStore.Images.Media.insertImage(
                getContext().getContentResolver(),
                croppedImage, String.valueOf(new Date().getTime()), "");
        if (savedPath == null) {
            return;
        }

        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);

        Uri uri = Uri.parse(savedPath);

        intent.setData(uri);

        // Asks the media scanner to index the inserted item so that gallery apps pick it up.
        getContext().sendBroadcast(intent);

        showToast(getString(R.string.sharemall_saved_path, savedPath.substring(0, savedPath.lastIndexOf(File.separator))));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is null when the picker is closed without a result.
        if (requestCode == 1001 && data != null) {
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
            if (null != images && images.size() > 0) {
                // Shows the local file right away with 4px rounded corners, before the upload
                // finishes.
                Glide.with(getActivity()).load(new File(images.get(0).path))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                        .into(binding.wechatQrImage);
                // Switches the save button into submit mode for the next tap.
                binding.saveText.setText(getString(R.string.sharemall_save));
                // Only the first picked image is shown, and showUploadedUrls keeps only the
                // first returned URL.
                uploadPresenter.uploadImages(com.lzy.imagepicker.util.Utils.toPaths(images), true);
            }
        }
    }

    @Override
    public void showUploadedUrls(List<String> imgUrls) {
        if (!CheckUtil.isEmpty(imgUrls)) {
            qrImageUrl = imgUrls.get(0);
        } else {
            showError(getString(R.string.sharemall_upload_image_failed));
        }
    }

    @Override
    public void showError(String error) {
        showToast(error);
    }

    /**
     * Sends only the WeChat number and QR URL; every other profile argument is null. On success it
     * writes the same two values into the cached user, so other screens see them without a reload.
     * The request is tied to the activity's DESTROY event.
     */
    private void submitWechatCard(String wechatNumber, String wechatQr) {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .updateUserProfile(null, null, null, null, wechatNumber, wechatQr, null)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        WechatCardActivity.this.showToast(getString(R.string.sharemall_operation_success));
                        UserManager.getUserInfo().setWechat(wechatNumber);
                        UserManager.getUserInfo().setWechat_img(wechatQr);
                        WechatCardActivity.this.finish();
                    }
                });
    }

    /**
     * Fetches the help agreement and opens it in the base web view. If there is no data, it falls
     * back to a fixed title and empty content.
     */
    private void showHelp() {
        showLoading("");
        ApiFactory.create(BaseApi.class)
                .getAgreement(35)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        BaseWebviewActivity.start(WechatCardActivity.this.getContext(),
                                data.getData() == null ? "帮助" : data.getData().getTitle(),
                                data.getData() == null ? "" : data.getData().getContent(), null);
                    }
                });
    }
}
