/*
 * Shows the WeChat card of the parent account that UserInfoActivity fetched, and lets the user
 * copy the WeChat id or save the QR image to the gallery. If the card is missing from the intent,
 * the screen shows a toast and closes at once. Saving is asynchronous: Glide decodes the image URL
 * to a bitmap, and its callback hands it to saveImage. saveImage writes the bitmap through
 * MediaStore and asks the media scanner to index it.
 */
package com.welvenor.sharemall.ui.personal.userinfo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenor.baselibrary.data.entity.user.UpWechatEntity;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.InviteWechatBinding;

import java.io.File;
import java.util.Date;

public class MineInvitedShopActivity extends BaseSkinActivity<InviteWechatBinding> {
    /**
     * Set once in initData; the click handlers read it without a null check and rely on the screen
     * closing when it is null.
     */
    private UpWechatEntity wechatEntity;

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_mine_invited_shop));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mine_invited_shop;
    }

    @Override
    protected void initData() {
        // UserInfoActivity puts the entity in a bundle under this same key.
        wechatEntity = (UpWechatEntity) getIntent().getSerializableExtra("wechatEntity");
        if (wechatEntity == null) {
            showToast(getString(R.string.sharemall_no_wechat_card_configured));
            finish();
        } else {
            binding.setWechat(wechatEntity);
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_copy_wechat_number) {
            ClipboardUtils.copyText(this, wechatEntity.getWechat());
        } else if (view.getId() == R.id.tv_save_qrcode) {
            saveQrcode();
        }
    }

    private void saveQrcode() {
        // An empty image URL gets a toast instead of a load.
        if (!TextUtils.isEmpty(wechatEntity.getWechat_img())) {
            RequestBuilder<Bitmap> requestBuilder = Glide.with(getContext()).asBitmap();
            requestBuilder.load(wechatEntity.getWechat_img());
            requestBuilder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    saveImage(resource);
                }
            });
        } else {
            showToast(getString(R.string.sharemall_lack_save_pic));
        }
    }

    public void saveImage(Bitmap croppedImage) {
        // The current epoch milliseconds serve as the title, so repeated saves get distinct names.
        // insertImage returns null when the insert fails, and then nothing else happens.
        String path = MediaStore.Images.Media.insertImage(getContext().getContentResolver(), croppedImage, String.valueOf(new Date().getTime()), "");
        if (path == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri uri = Uri.parse(path);
        intent.setData(uri);
        getContext().sendBroadcast(intent);
        showToast(getString(R.string.sharemall_saved_path, path.substring(0, path.lastIndexOf(File.separator))));
    }
}
