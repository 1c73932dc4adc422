/*
 * Shows the outcome of a membership application, chosen by the applyStatus extra. With status 3,
 * initView switches to the refused layout, and confirm requests agreement 39 to decide which web
 * page to open. With any other status, confirm just closes the screen.
 */
package com.welvenor.sharemall.ui.vip;

import android.view.View;

import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LayoutStatusDetailBinding;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 申请成为会员（成功|失败）
 */
public class VipApplySuccessActivity extends BaseSkinActivity<LayoutStatusDetailBinding> {

    /**
     * Read once in initView, defaulting to 0 when the extra is missing. doClick also uses it to
     * choose what confirm does.
     */
    private int applyStatus = 0; //申请状态

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_apply_success;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("申请成为会员");
        applyStatus = getIntent().getIntExtra("applyStatus", 0);
        if (applyStatus == 3) { //申请被拒绝后样式调整
            binding.ivStatus.setImageResource(R.mipmap.sharemal_ic_refuse_red);
            binding.tvTip.setText("申请失败");
            binding.tvRemind.setText("您的申请被平台拒绝了，您可以重新填写提交申请");
            binding.tvConfirm.setText("填写申请");
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.tv_confirm) {
            if (applyStatus == 3) { //申请被拒绝后重新申请
                openVipPage();
            } else { //申请成功
                finish();
            }
        }
    }

    private void openVipPage(){
        showLoading("");
        ApiFactory.create(BaseApi.class).getAgreement(39)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    // Records whether onSuccess already opened the member page, so onComplete
                    // opens the fallback page only when it did not.
                    private boolean loaded =false;
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        // Only whether data is present matters here; its content is never read.
                        if (data.getData() != null){
                            loaded = true;
                            NativeWebActivity.start(getActivity(), AppConfig.resourceUrl + "/myVip?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");//到我的会员页面
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (!loaded){
                            // Example: when the response carries no data, loaded stays false and
                            // the beVip page opens instead of myVip.
                            NativeWebActivity.start(getActivity(), AppConfig.resourceUrl + "/beVip?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");//到普通H5页面（开通会员）
                        }
                    }
                });

    }
}
