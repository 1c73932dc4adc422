/*
 * Collects feedback text and up to nine images and sends them through UserCenterApi. Images picked
 * in another screen come back through onActivityResult as file paths and go into a three-column
 * grid adapter. When images are present, ImageUploadPresenter uploads them and calls back
 * showUploadedUrls or showError through the ShareRecordView interface. The returned URLs are then
 * sent with the text read again from the input. A successful submission shows a toast and closes
 * the screen.
 */
package com.welvenor.sharemall.ui.personal.setting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.FeedbackBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.widget.ImageGridAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class SuggestionFeedbackActivity extends BaseSkinActivity<FeedbackBinding> implements ShareRecordView {

    /**
     * 适配器
     */
    private ImageGridAdapter imageAdapter;

    /**
     * Created in initData, so it is null until then; the same instance is also assigned to the
     * base class's basePresenter.
     */
    private ImageUploadPresenter presenter;


    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_suggestion_feedback;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_suggestion_feedback));
        // Three columns. Nested scrolling is disabled so the grid scrolls together with the page
        // around it instead of on its own.
        binding.rvPic.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.rvPic.setNestedScrollingEnabled(false);
        imageAdapter = new ImageGridAdapter(getContext());
        // The grid accepts at most nine images.
        imageAdapter.setMaxCount(9);
        binding.rvPic.setAdapter(imageAdapter);
    }

    @Override
    protected void initData() {
        basePresenter = presenter = new ImageUploadPresenter(this);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.bt_submit) {
            String content = binding.etContent.getText().toString();
            // Empty text blocks submission. The text is not trimmed, so input made only of spaces
            // is still sent.
            if (content.isEmpty()) {
                showToast(getString(R.string.sharemall_please_input_suggestion_content));
                return;
            }
            // With images, submission continues in showUploadedUrls after the upload finishes.
            // Without images, the feedback is sent at once with a null image list.
            if (imageAdapter.getImageCount() > 0) {
                presenter.uploadImages(imageAdapter.getImagePaths(), true);
            } else {
                submitFeedback(content, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are matched on resultCode first and then on requestCode. Only the pairs 1005
        // with 1003 and 1004 with 100 are handled, and each pair reads a different extra key. Any
        // other combination is ignored.
        switch (resultCode) {
            case 1005:
                if (data != null && requestCode == 1003) {
                    ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        // The picked items are turned into file paths before they reach the
                        // adapter, so the grid and later the upload work on paths, not on
                        // ImageItem objects.
                        imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(images));
                    }
                }
                break;
            case 1004:
                if (data != null && requestCode == 100) {
                    ArrayList<ImageItem> selImageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (selImageList != null) {
                        imageAdapter.setData(com.lzy.imagepicker.util.Utils.toPaths(selImageList));
                    }
                }
                break;
        }
    }

    @Override
    public void showUploadedUrls(List<String> imgUrls) {
        // The text is read again here, when the upload has finished, so edits made during the
        // upload are the ones that get sent.
        submitFeedback(binding.etContent.getText().toString(), imgUrls);
    }

    @Override
    public void showError(String errMsg) {
        // An upload failure only shows its message; the feedback is not submitted and the user can
        // tap submit again.
        showToast(errMsg);
    }

    /**
     * Shows a loading indicator and sends the remark with the image URLs, which are null when no
     * images were picked. On success a toast is shown and the screen closes. A failed response
     * leaves the screen open.
     */
    private void submitFeedback(String remark, List<String> imgs) {
        showLoading("");
        //建议反馈
        ApiFactory.create(UserCenterApi.class)
                .submitFeedback(remark, imgs)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData data) {
                        showToast(getString(R.string.sharemall_feedback_success));
                        finish();
                    }
                });
    }
}
