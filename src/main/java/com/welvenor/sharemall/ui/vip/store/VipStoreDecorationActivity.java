/*
 * Shop decoration screen: a two-column grid of the shop's goods under a header that holds the shop
 * introduction and a strip of banner images. A refresh loads the shop info into the header and
 * then runs the base refresh, while loadData fetches the goods. Banner and introduction edits all
 * end in saveImages, which sends the current introduction text together with the full image list
 * in one update and replaces the strip's data only once the server accepts it. Newly picked images
 * are first uploaded by ImageUploadPresenter, whose callback feeds the returned URLs into
 * saveImages. Returning from the goods pages under request code 291 triggers another refresh.
 */
package com.welvenor.sharemall.ui.vip.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.api.VipShopApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.vip.VipStoreInfo;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.RemarkBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的店铺装修
 */

public class VipStoreDecorationActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GoodsListEntity>
        implements ShareRecordView {

    private ImageUploadPresenter presenter;
    /**
     * Set by GoodsViewHolder when the grid's add tile is bound.
     */
    View addGoodsImageView;
    /**
     * Set by ImageViewHolder when the strip's upload tile is bound.
     */
    View addImageView;
    private BaseRecyclerAdapter<String, BaseViewHolder> imageAdapter;
    private RemarkBinding topBinding;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_shop_decoration);
        getRightImageView().setImageResource(R.mipmap.sharemall_ic_vip_gift_share);
        getRightImageView().setVisibility(View.VISIBLE);

        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The adapter is built with this activity so its view holders can open the category page
        // and report the add tile.
        recyclerView.setAdapter(adapter = new GoodsAdapter(this, this));

        initHeader();
        // The header is added after initHeader, because addHeaderView needs the inflated
        // topBinding root.
        recyclerView.addHeaderView(topBinding.getRoot());
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(false);
    }

    private void initHeader() {
        // Inflated with llContent as parent only for layout params; it is not attached there but
        // added as the grid's header.
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sharemall_item_vip_store_decoration_top, binding.llContent, false);
        topBinding.setClickListener(this::doClick);
        topBinding.remarkEdit.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            // Only the keyboard's done action saves; returning true consumes it, and all other
            // actions return false.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String introduction = topBinding.remarkEdit.getText().toString();
                if (TextUtils.isEmpty(introduction)) {
                    ToastUtil.show(R.string.sharemall_please_input_vip_store_introduction);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage(getString(R.string.sharemall_confirm_change_vip_store_introduction_tips) + introduction);
                    builder.setPositiveButton(getString(R.string.sharemall_confirm),
                            (dialogInterface, i) -> saveImages(imageAdapter.getData()));
                    builder.setNegativeButton(getString(R.string.sharemall_cancel), null);
                    builder.show();
                }
                return true;
            }
            return false;
        });

        topBinding.picList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        topBinding.picList.setAdapter(imageAdapter = new ImageAdapter(this, getContext()));
    }

    // Called when an "add" item of either list is bound; nothing else to do here.
    final void onAddGoodsBound() {

    }

    @Override
    protected void initData() {
        // The presenter doubles as basePresenter, and its upload callbacks arrive in
        // showUploadedUrls and showError.
        basePresenter = presenter = new ImageUploadPresenter(this);

        // The refresh goes through onRefresh, which loads the store info and then calls the base
        // onRefresh.
        recyclerView.refresh();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_manager) {
            // Request code 291 makes onActivityResult refresh the screen when the manager page
            // returns with any result code other than 1004.
            ActivityNavigator.startActivityForResult(this, VipStoreGoodsManagerActivity.class, 291, null);
        } else if (v.getId() == R.id.iv_setting) {
            showShareDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004 is the result code checked for image picker results; the picked items are read only
        // when the request code is 100, from ImageViewHolder.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    // Picked local paths are appended after the existing banner URLs; for example,
                    // 2 URLs plus 3 picks gives a list of 5 sent to the presenter.
                    List<String> imgUrls = new ArrayList<>(imageAdapter.getData());
                    imgUrls.addAll(com.lzy.imagepicker.util.Utils.toPaths(images));
                    presenter.uploadImages(imgUrls, true);
                }
            }
        } else {
            // 291 is used both by the manager page and by the grid's add tile when it opens the
            // category page.
            if (requestCode == 291) {
                recyclerView.refresh();
            }
        }
    }

    @Override
    public void showUploadedUrls(List<String> imgUrls) {
        // The uploaded URLs become the new banner list and are saved with the current
        // introduction.
        saveImages(imgUrls);
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    @Override
    public void onRefresh() {
        // Shop info is requested before the base refresh starts.
        loadStoreInfo();
        super.onRefresh();
    }

    /**
     * Joins URLs with ';' and strips the trailing separator, so [a, b] becomes "a;b"; a list that
     * CheckUtil counts as empty gives null.
     */
    private String joinImageUrls(List<String> imgUrls) {
        if (!CheckUtil.isEmpty(imgUrls)) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String img : imgUrls) {
                stringBuilder.append(img).append(";");
            }
            return stringBuilder.deleteCharAt(stringBuilder.length() - 1).toString();
        }
        return null;
    }

    @Override
    protected void loadData() {
        // Fetches one page of 20 shop goods and hands the page to showData; the subscription ends
        // when the activity is destroyed.
        ApiFactory.create(VipShopApi.class)
                .getShopItemList(LifecycleUtils.pageCount(page), 20)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GoodsListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GoodsListEntity>> data) {
                        showData(data.getData());
                    }
                });
    }

    protected void loadStoreInfo() {
        ApiFactory.create(VipShopApi.class)
                .getShopInfo("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VipStoreInfo>>() {
                    @Override
                    public void onSuccess(BaseData<VipStoreInfo> data) {
                        // Replaces the banner strip and introduction with the server's values,
                        // then places the cursor after the loaded text.
                        imageAdapter.setData(data.getData().getShop_banner());
                        topBinding.remarkEdit.setText(data.getData().getIntroduction());
                        topBinding.remarkEdit.setSelection(topBinding.remarkEdit.getText().length());
                        dismissLoading();
                    }
                });
    }

    /**
     * Sends the introduction text and the given images, joined by joinImageUrls, as one update;
     * the strip shows imgUrls only after success, so a failed save leaves the previous images on
     * screen.
     */
    protected void saveImages(List<String> imgUrls) {
        showLoading("");
        ApiFactory.create(VipShopApi.class)
                .updateShop(topBinding.remarkEdit.getText().toString(), joinImageUrls(imgUrls))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        imageAdapter.setData(imgUrls);
                    }
                });
    }

    /**
     * 初始化分享对话框
     */
    protected void showShareDialog() {
        showLoading("");
        ApiFactory.create(VipShopApi.class)
                .getShopPoster("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<ShareImgEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<ShareImgEntity> data) {
                        // The dialog is shown only when isSuccess accepts the response, and it
                        // uses the share image URL that the response carries.
                        if (isSuccess(data)) {
                            ShareImageDialog shareDialog = new ShareImageDialog(getContext(), data.getData().getShare_img());
                            shareDialog.attachActivity(getActivity());
                            shareDialog.show();
                        }
                    }
                });
    }
}
