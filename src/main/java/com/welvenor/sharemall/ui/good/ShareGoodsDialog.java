/*
 * Presents a bottom-anchored share sheet for one goods item and sends it to WeChat through
 * ShareSDK. The friend entry first requests share info for the item's code, then shares a card
 * built from that response plus the item's title, link, remark and image. The moments entry shares
 * straight from the item's fields with no request. Cancel and background taps close the sheet, and
 * the ShareSDK result callbacks clear loading, toast the outcome and close it.
 */
package com.welvenor.sharemall.ui.good;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.ItemShareEntity;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.MaterialApi;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseDialog;
import com.welvenor.baselibrary.utils.ScreenUtils2;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShareDialogBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import java.util.HashMap;

/**
 * Keeps the item and host activity from construction; the activity is needed to tie the share-info
 * request to its lifecycle.
 */
public class ShareGoodsDialog extends BaseDialog implements View.OnClickListener, PlatformActionListener {

    /**
     * May be null; each share action checks it and shows a no-content toast instead of sharing.
     */
    private GoodsListEntity goods;

    private RxAppCompatActivity hostActivity;

    public ShareGoodsDialog(GoodsListEntity goodsEntity, RxAppCompatActivity activity) {
        super(activity, R.style.sharemall_my_dialog_style);
        this.goods = goodsEntity;
        hostActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so sizing is applied to the window afterwards rather than
        // taken from a container.
        ShareDialogBinding shareGoodsBinding = DataBindingUtil.
                inflate(LayoutInflater.from(getContext()),
                        R.layout.sharemall_dialog_share_goods, null, false);
        setContentView(shareGoodsBinding.getRoot());
        Window dialogWindow = getWindow();
        // getWindow can return null, in which case sizing and the bottom slide animation are
        // skipped.
        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window spans full width and height and sits at the bottom, which lets the
            // view_bg area around the sheet receive the tap that dismisses it.
            lp.width = ScreenUtils2.getScreenWidth();
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(com.welvenor.baselibrary.R.style.dialog_bottom_anim_style);
        }
        // Routes the layout's click bindings to onClick; without this no button responds.
        shareGoodsBinding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any id not matched below is ignored.
        int i = v.getId();
        if (i == R.id.iv_share_cancel || i == R.id.view_bg) {
            ShareGoodsDialog.this.dismiss();
        } else if (i == R.id.tv_share_friend) {
            if (goods != null) {
                shareGoods();
            } else {
                ToastUtil.show(R.string.sharemall_share_goods_not_content_tips);
            }
        } else if (i == R.id.tv_share_wechat_moment) {
            if (goods != null) {
                Platform platform = ShareSDK.getPlatform(WechatMoments.NAME);
                Platform.ShareParams shareParams = new Platform.ShareParams();
                shareParams.setShareType(4);
                // The link is the configured share URL with the item code appended directly, so a
                // code of A1 gives that URL followed by A1 with no separator.
                shareParams.setUrl(AppConfig.goodsShareUrl + goods.getItem_code());
                shareParams.setTitle(goods.getTitle());
                shareParams.setImageUrl(goods.getImg_url());
                platform.share(shareParams);
            } else {
                ToastUtil.show(R.string.sharemall_share_goods_not_content_tips);
            }
        }
    }

    /**
     * Clears the loading indicator started in shareGoods, thanks the user and closes the sheet.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_thank_support);
        this.dismiss();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        dismissLoading();
        ToastUtil.show(R.string.sharemall_share_error_tips);
        this.dismiss();
    }

    /**
     * Cancel closes quietly with no toast, unlike the success and error paths.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        dismissLoading();
        this.dismiss();
    }

    /**
     * Shows loading, then requests share info for the item code; the WeChat share is built only
     * after the response arrives.
     */
    private void shareGoods() {
        showLoading("");
        // Binding until DESTROY disposes the request when the host activity is destroyed, so
        // onSuccess does not run against a finished activity.
        ApiFactory.create(MaterialApi.class)
                .getItemShareInfo(null, goods.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(hostActivity.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ItemShareEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ItemShareEntity> data) {
                        // When the response is not a success, nothing is shared here.
                        if(isSuccess(data)){
                            Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                            Platform.ShareParams shareParams = new Platform.ShareParams();
                            // Shared to WeChat friends as a mini program card
                            shareParams.setShareType(11);
                            // The response's appid becomes the mini program user name and its url
                            // becomes the page path opened inside it.
                            shareParams.setWxUserName(data.getData().getAppid());
                            shareParams.setWxPath(data.getData().getUrl());
                            // Title, link, text and image are set only when the item is non-null;
                            // otherwise the card carries just the user name and path.
                            if(goods != null){
                                shareParams.setTitle(goods.getTitle());
                                shareParams.setUrl(AppConfig.goodsShareUrl + goods.getItem_code());
                                shareParams.setText(goods.getRemark());
                                shareParams.setImageUrl(goods.getImg_url());
                            }
                            wechatPlatform.share(shareParams);
                        }
                    }
                });
    }

}
