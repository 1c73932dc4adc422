/*
 * Lets the user write a material text, attach up to 9 images and publish it for the product named
 * by the "item_id" extra. Picked images come back through onActivityResult and fill the grid
 * adapter. Tapping release checks the text, then either submits at once without images or hands
 * the image paths to ImageUploadPresenter. The presenter answers through showUploadedUrls or
 * showError. submitMaterial sends the text and URLs, posts a RefreshEvent so material lists
 * reload, and closes the screen.
 */
package com.welvenor.sharemall.ui.good.material;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.gyf.barlibrary.ImmersionBar;
import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.api.MaterialApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.config.event.RefreshEvent;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.PublishBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.widget.ImageGridAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UploadMaterialActivity extends BaseSkinActivity<PublishBinding> implements ShareRecordView {

    private ImageUploadPresenter presenter;
    private ImageGridAdapter imageAdapter;
    /**
     * Holds the images from the latest result, replaced rather than merged each time.
     */
    private ArrayList<ImageItem> selectedImages;
    private String goodId;
    /**
     * Saved when release is tapped and read again when the uploaded URLs arrive.
     */
    private String content;

    @Override
    public void initImmersionBar() {
        // Sets a light status bar with dark text. Where dark fonts are unsupported, the
        // two-argument form with 0.2f is used instead.
        ImmersionBar immersionBar = ImmersionBar.with(getActivity())
                .statusBarColor(R.color.gray_F7F7F7)
                .fitsSystemWindows(true);
        if (ImmersionBar.isSupportStatusBarDarkFont()) {
            immersionBar.statusBarDarkFont(true);
        } else {
            immersionBar.statusBarDarkFont(true, 0.2f);
        }
        immersionBar.init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_upload_material;
    }

    @Override
    protected void initView() {
        binding.picList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // With nested scrolling off, the grid moves with its parent rather than scrolling on its
        // own.
        binding.picList.setNestedScrollingEnabled(false);
        imageAdapter = new ImageGridAdapter(getContext());
        // Caps the grid at 9 images.
        imageAdapter.setMaxCount(9);
        binding.picList.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        goodId = getIntent().getStringExtra("item_id");
        // Stored in both fields: basePresenter for the base activity, and presenter for the typed
        // calls here.
        basePresenter = presenter = new ImageUploadPresenter(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        int i = view.getId();
        if (i == R.id.tv_cancel) {
            finish();
        } else if (i == R.id.tv_release) {
            // Trimmed text is stored in a field because the submit after image upload happens
            // later, in showUploadedUrls.
            content = binding.contentInput.getText().toString().trim();
            // Text that is empty after trimming stops here with a toast, and nothing is sent.
            if (CheckUtil.isBlank(content)) {
                ToastUtil.show(getString(R.string.sharemall_material_please_input_idea));
                return;
            }
            // With no images, the upload step is skipped and the material is created with a null
            // image list.
            if (selectedImages == null || selectedImages.size() <= 0) {
                submitMaterial(goodId, content, null);
                return;
            }
            presenter.uploadImages(com.lzy.imagepicker.util.Utils.toPaths(selectedImages), true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because presenter is set only in initData.
        if (presenter != null) {
            presenter.destroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 1004 with request 100 reads "extra_result_items". Result 1005 with request 1003
        // reads "extra_image_items". A non-null list either way replaces the grid's paths.
        if (resultCode == 1004) {
            if (data != null && requestCode == 100) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (selectedImages != null) {
                    imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(selectedImages));
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 1003) {
                selectedImages = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (selectedImages != null) {
                    imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(selectedImages));
                }
            }
        }
    }

    @Override
    public void showUploadedUrls(List<String> imgUrls) {
        submitMaterial(goodId, content, imgUrls);
    }

    @Override
    public void showError(String errMsg) {
        showToast(errMsg);
    }

    /**
     * goodId is null when the screen opened without the extra. On success, the RefreshEvent is
     * posted before finish, so lists are told to reload before this screen closes.
     */
    private void submitMaterial(String goodId, String content, List<String> imageList) {
        showLoading("");
        ApiFactory.create(MaterialApi.class)
                .createMaterial(goodId, content, imageList)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        UploadMaterialActivity.this.showToast(UploadMaterialActivity.this.getString(R.string.sharemall_operation_success));
                        // Every registered MaterialListFragment, on any tab, refreshes on this
                        // event.
                        EventBus.getDefault().post(new RefreshEvent());
                        UploadMaterialActivity.this.finish();
                    }
                });
    }
}
