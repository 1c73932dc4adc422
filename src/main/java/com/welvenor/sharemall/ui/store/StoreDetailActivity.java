/*
 * Fetches a store's details by its id and opens them in the store web page, showing a spinning
 * "加载中" dialog while the request runs. The request is tied to destruction of whichever activity is
 * current, not to the context passed in. The activity itself only shows a toast and finishes once
 * its data starts loading, so the store page opened from start is StoreDetailsWebViewActivity.
 */
package com.welvenor.sharemall.ui.store;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.welvenor.baselibrary.api.ShopApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.StoreHomeBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * --------------------------------------------------
 * 店铺详情页面（H5）
 * --------------------------------------------------
 */
public class StoreDetailActivity extends BaseSkinActivity<StoreHomeBinding>{

    /**
     * An empty or null shopId sends no request and only shows a toast. The current activity must
     * be an RxAppCompatActivity, because start casts it to bind the request's lifetime.
     */
    public static void start(Context context, String shopId) {
        if (!TextUtils.isEmpty(shopId)) {
            KProgressHUD hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("加载中");
            KProgressHUD progressDialog = hud.show();
            ApiFactory.create(ShopApi.class)
                    .getShopDetail(shopId)
                    .compose(RxSchedulers.applySchedulers())
                    .compose(((RxAppCompatActivity) AppActivityManager.getInstance().currentActivity()).bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new ApiObserver<BaseData<StoreEntity>>() {
                        @Override
                        public void onSuccess(BaseData<StoreEntity> data) {
                            // An answer without a store opens no page.
                            if (data.getData() != null){
                                // The store name, rich text and logo URL are passed on.
                                // StoreDetailsWebViewActivity checks whether the text is empty.
                                StoreDetailsWebViewActivity.start(context,data.getData().getName(),
                                        data.getData().getRich_text(),data.getData().getLogo_url());
                            }
                        }

                        @Override
                        public void onComplete() {
                            // The dialog is dismissed in onComplete, not in onSuccess, so it also
                            // closes when the response holds no store.
                            progressDialog.dismiss();
                        }
                    });

        } else {
            ToastUtil.show(R.string.baselib_not_data);
        }
    }



    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_store_detail;
    }


    @Override
    public void initImmersionBar() {
        // The status-bar view with id view_top is given to the immersion bar after resetting it.
        ImmersionBar.with(this)
                .reset()
                .statusBarView(R.id.view_top)
                .init();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
         // Finishes straight after the toast, so a direct launch never stays on screen.
         ToastUtil.show(R.string.sharemall_store_not_param);
         finish();

    }



    @Override
    public void onBackPressed() {
        // On Lollipop and later, finishAfterTransition plays any reverse activity transition
        // before closing. Older versions use the normal back handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAfterTransition();
        } else {
            super.onBackPressed();
        }
    }

}
