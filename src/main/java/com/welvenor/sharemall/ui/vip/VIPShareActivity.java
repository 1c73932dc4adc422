/*
 * Shows a share poster for an invite (shareType "1") or for membership, and lets the user save it,
 * share it to WeChat friends or Moments, or copy the invite code. initData picks the share title
 * and text from shareType, then loadShareData fetches the poster URL, plus the invite code for an
 * invite, into fields. doClick later reads those fields: saving needs posterUrl, sharing needs
 * shareEntity, and copying needs inviteCode. The activity is its own ShareSDK listener; it shows a
 * toast on errors and ignores success and cancel.
 */
package com.welvenor.sharemall.ui.vip;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.ShareEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPShareImgEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ClipboardUtils;
import com.welvenor.baselibrary.utils.ConfigManager;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.InviteCodeBinding;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

public class VIPShareActivity extends BaseSkinActivity<InviteCodeBinding> implements PlatformActionListener {

    /**
     * Created in initData; loadShareData adds its link and image URLs once the poster arrives.
     */
    private ShareEntity shareEntity;
    /**
     * Null until loadShareData succeeds; the save button checks it and shows a toast while it is
     * empty.
     */
    private String posterUrl;
    private String shareType;
    /**
     * Set only for shareType "1", so copying passes null for the other type.
     */
    private String inviteCode;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vipshare;
    }

    @Override
    protected void initView() {
        // The screen title comes from the "title" intent extra.
        getTvTitle().setText(getIntent().getStringExtra("title"));
    }

    @Override
    protected void initData() {
        shareType = getIntent().getStringExtra("shareType");
        // The "shareType" extra must be present, because a switch on a null String throws
        // NullPointerException.
        switch (shareType) {
            case "1":
                shareEntity = new ShareEntity();
                shareEntity.setTitle("分享成功即可获得100元现金奖励！获得社交电商会员资格，自购省钱，分享赚钱，全球直购，甄选优品，赶紧加入吧！");
                shareEntity.setContent("社交电商平台永久会员，边分享边赚钱，超值礼包会员价，精选优品，全网最低价！");
                break;
            default:
                shareEntity = new ShareEntity();
                shareEntity.setTitle("我发现了一个既可省钱还能赚钱的店，只告诉你哟！快进来瞧瞧！");
                shareEntity.setContent("社交电商拥有强大的供应链，以消费者为核心的品牌理念");
                break;
        }

        loadShareData();
    }

    /**
     * Shares as an image; if no poster URL is set yet, the app logo bitmap is sent instead of an
     * image URL.
     */
    private void shareToPlatform(String platformName) {
        if (shareEntity != null) {
            // Nothing in the share callbacks dismisses this; onStop does, for example when the
            // WeChat app comes to the front.
            showLoading("");
            Platform.ShareParams sp = new Platform.ShareParams();
            sp.setShareType(Platform.SHARE_IMAGE);// 分享类型
            sp.setTitle(shareEntity.getTitle());  //分享标题
            sp.setUrl(shareEntity.getLinkUrl());   //分享网页地址
            sp.setText(shareEntity.getContent());   //分享文本
            if (CheckUtil.isEmpty(shareEntity.getImgUrl())) {
                sp.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo));
            } else {
                sp.setImageUrl(shareEntity.getImgUrl());// 网络图片地址
            }
            Platform platform = ShareSDK.getPlatform(platformName);
            // Results return through onComplete, onError and onCancel below.
            platform.setPlatformActionListener(this);
            // 执行图文分享
            platform.share(sp);
        } else {
            Toast.makeText(getContext(), getString(R.string.sharemall_initialize_data_first), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears any loading dialog left open by a share or a download when the activity leaves
        // the screen.
        dismissLoading();
    }

    private void showToast(int state, final String msg) {
        // Posts the toast to the UI thread, because it is called from the share error callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onError(Platform platform, int action, Throwable throwable) {
        showToast(-1, "分享失败了T.T");
    }

    @Override
    public void onCancel(Platform platform, int action) {

    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        int id = v.getId();
        if (id == R.id.tv_save_pic) {
            if (!TextUtils.isEmpty(posterUrl)) {
                // requestEach emits one Permission result for each requested name, here one for
                // storage writing.
                new RxPermissions(getActivity())
                        .requestEach(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    showLoading(getString(R.string.sharemall_downloading));
                                    // Glide downloads the poster as a Bitmap; savePicture, called
                                    // from onResourceReady, dismisses the loading dialog.
                                    RequestBuilder<Bitmap> requestBuilder = Glide.with(getActivity()).asBitmap();
                                    requestBuilder.load(posterUrl);
                                    requestBuilder.into(new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            savePicture(resource);
                                        }
                                    });

                                } else {
                                    boolean request = permission.shouldShowRequestPermissionRationale;
                                }
                            }
                        });
            } else {
                ToastUtil.show(getString(R.string.sharemall_lack_save_pic));
            }
        } else if (id == R.id.tv_share_moment) {
            ConfigManager.setShareToMoments(false);
            shareToPlatform(WechatMoments.NAME);
        } else if (id == R.id.tv_share_wechat) {
            ConfigManager.setShareToWechat(false);
            shareToPlatform(Wechat.NAME);
        } else if (id == R.id.tv_copy) {
            // Copies the invite code filled in by loadShareData.
            ClipboardUtils.copyText(getContext(), inviteCode);
        }
    }

    public void savePicture(Bitmap bitmap) {
        dismissLoading();
        try {
            // The image title is the current time in milliseconds, with an empty description.
            String savePath = MediaStore.Images.Media.insertImage(getBaseContext().getContentResolver(), bitmap, String.valueOf(new Date().getTime()), "");
            if (CheckUtil.isEmpty(savePath)) {
                ToastUtil.show(getString(R.string.sharemall_save_failure));
            } else {
                ToastUtil.show(getString(R.string.sharemall_saved_path, savePath.substring(0, savePath.lastIndexOf(File.separator))));
                // Sends a media-scanner broadcast with the returned URI so the gallery picks up
                // the image.
                Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.parse(savePath);
                intentBroadcast.setData(uri);
                getBaseContext().sendBroadcast(intentBroadcast);
            }
        } catch (Exception e) {
            ToastUtil.show(getString(R.string.sharemall_save_failure));
        }
    }

    private void loadShareData() {
        showLoading("");
        Observable<BaseData<VIPShareImgEntity>> observable;
        // shareType "1" uses the invite image endpoint; every other value uses the membership
        // image endpoint.
        if ("1".equals(shareType)) {
            observable = ApiFactory.create(VipApi.class).getInviteShareImage(null);
        } else {
            observable = ApiFactory.create(VipApi.class).getVipShareImage(null);
        }
        observable.compose(RxSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VIPShareImgEntity>>(this) {

                    @Override
                    public void onSuccess(BaseData<VIPShareImgEntity> result) {
                        // Only the invite type shows the invite panel and stores the code.
                        if ("1".equals(shareType)) {
                            binding.inviteLayout.setVisibility(View.VISIBLE);
                            inviteCode = result.getData().getInvite_code();
                            binding.inviteCodeText.setText(inviteCode);
                        }
                        posterUrl = result.getData().getImg_url();
                        // The poster URL serves as both the share link and the share image, so
                        // shareToPlatform sends the poster once it has loaded.
                        shareEntity.setLinkUrl(posterUrl);
                        shareEntity.setImgUrl(posterUrl);

                        // Shows the placeholder drawable until the poster loads.
                        ImageLoader.load(getContext(), posterUrl, binding.shareImage, R.drawable.baselib_bg_null);
                    }
                });
    }
}
