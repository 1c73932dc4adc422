/*
 * Lets the user rate and review each item of one order, then submits all reviews in one request.
 * loadOrderDetails fetches the order and showOrderDetails builds commentEntity with one entry per
 * item that can still be reviewed, in the same order as the adapter rows. Each row writes its
 * stars, text and picked pictures into the entry at its own position, and onActivityResult stores
 * picker results in the entry of the row last clicked. On submit, uploadCommentImages and
 * showUploadedUrls take turns uploading each entry's pictures, and submitComments sends everything
 * only after the last upload returns.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.imagepicker.bean.ImageItem;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.comment.CommentItemEntity;
import com.welvenor.baselibrary.data.entity.comment.MuchCommentEntity;
import com.welvenor.baselibrary.data.entity.order.OrderDetailsEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.api.OrderApi;
import com.welvenor.baselibrary.core.event.OrderUpdateEvent;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.contract.ShareRecordView;
import com.welvenor.sharemall.databinding.FragmentGoodsBinding;
import com.welvenor.sharemall.databinding.CommentEditBinding;
import com.welvenor.sharemall.presenter.ImageUploadPresenter;
import com.welvenor.sharemall.widget.ImageGridAdapter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineCommentActivity extends BaseSkinActivity<FragmentGoodsBinding> implements ShareRecordView {

    private ImageUploadPresenter uploadPresenter;
    /**
     * Built by showOrderDetails. Entry i belongs to adapter row i, and the holders,
     * onActivityResult and the upload chain all index it by that position.
     */
    MuchCommentEntity commentEntity;
    /**
     * Index of the comment whose pictures are being uploaded; showUploadedUrls writes the
     * returned names back to this slot.
     */
    private int uploadIndex = 0;
    private BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> commentAdapter;
    private OrderDetailsEntity orderDetails;
    /**
     * Set when a picture cell other than the delete button is clicked, so that onActivityResult
     * knows which entry receives the images picked next.
     */
    int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_mine_comment;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(getString(R.string.sharemall_order_comment));
        // The same presenter goes into the base class field and into uploadPresenter, which the
        // upload chain calls; results come back through showUploadedUrls or showError.
        basePresenter = uploadPresenter = new ImageUploadPresenter(this);
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoods.setAdapter(commentAdapter = new CommentAdapter(this, this));
    }

    @Override
    protected void initData() {
        // Needs the "OrderNo" intent extra; with no details loaded the screen finishes in
        // onComplete.
        loadOrderDetails();
    }

    /**
     * Order matters: the order number goes into commentEntity before any entry is added, and
     * entries are added only for items that stay in goodsList, so entries and rows line up.
     */
    public void showOrderDetails(OrderDetailsEntity orderEntity) {
        commentEntity = new MuchCommentEntity();
        orderDetails = orderEntity;
        if (orderDetails != null) {
            List<OrderSkusEntity> goodsList = orderDetails.getSkus();
            commentEntity.setOrder_no(orderDetails.getOrderNo());
            // Items with refund status 1 or 2 are removed in place, and i is stepped back so the
            // next item, which moves into slot i, is not skipped. For example, with statuses [0,
            // 1, 0], the loop keeps item 0, removes item 1, re-reads slot 1 (the former item 2)
            // and keeps it, giving two entries.
            for (int i = 0; i < goodsList.size(); i++) {
                OrderSkusEntity bean = goodsList.get(i);
                if (bean.getRefund_status() == 1 || bean.getRefund_status() == 2) {
                    goodsList.remove(bean);
                    i--;
                } else {
                    commentEntity.getList().add(new CommentItemEntity(bean.getId()));
                }
            }
            if (!goodsList.isEmpty()) {
                commentAdapter.setData(goodsList);
            } else {
                // If every item was filtered out there is nothing to review, so the screen closes
                // after the toast.
                ToastUtil.show("没有可评价的商品订单");
                finish();
            }
        }
    }

    /**
     * Shows one review row per remaining item, and each row edits the commentEntity entry at its
     * own adapter position.
     */
    class CommentAdapter extends BaseRecyclerAdapter<OrderSkusEntity, BaseViewHolder> {

        final MineCommentActivity activity;

        CommentAdapter(MineCommentActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        public int getItemLayoutId(int position) {
            return R.layout.sharemall_item_mine_comment;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new CommentItemHolder(this, binding);
        }

        class CommentItemHolder extends BaseViewHolder<OrderSkusEntity> {

            final CommentAdapter adapter;

            @Override
            public CommentEditBinding getBinding() {
                return (CommentEditBinding) super.getBinding();
            }

            CommentItemHolder(CommentAdapter adapter, ViewDataBinding binding) {
                super(binding);
                this.adapter = adapter;
            }

            @Override
            public void bindData(OrderSkusEntity item) {
                super.bindData(item);

                RecyclerView rvPic = getBinding().picList;
                rvPic.setNestedScrollingEnabled(false);
                // Works because the entry list and the adapter data were filled in the same order
                // by showOrderDetails.
                CommentItemEntity itemEntity = adapter.activity.commentEntity.getList().get(position);
                rvPic.setLayoutManager(new GridLayoutManager(adapter.context, 3));
                ImageGridAdapter photoAdapter = new ImageGridAdapter(adapter.activity.getContext());
                // A delete click copies the grid's remaining URLs back into the entry. Any other
                // click only records the row, because the picked images arrive later in
                // onActivityResult.
                photoAdapter.setOnItemClickListener(view -> {
                    if (view.getId() == R.id.iv_delete) {
                        adapter.activity.commentEntity.getList().get(position).setImg_urls(photoAdapter.getImageUrls());
                    } else {
                        // remember which item the picked images belong to
                        adapter.activity.selectedPosition = position;
                    }
                });
                rvPic.setAdapter(photoAdapter);
                // Restores pictures already chosen for this entry when the row is rebound, for
                // example after notifyDataSetChanged.
                if (itemEntity.getImg_urls() != null) {
                    photoAdapter.setData(itemEntity.getImg_urls());
                }
                getBinding().starRating.setOnRatingListener((bindObject, RatingScore) -> {
                    itemEntity.setStars(RatingScore);
                    // Maps a score to the matching label in the string array: 3 stars gives entry
                    // index 2, and a score of 0 clears the label instead of reading index -1.
                    getBinding().setComment(RatingScore > 0 ? adapter.activity.getResources().getStringArray(R.array.sharemall_comment_array)[RatingScore - 1] : "");
                });
                // Restores the saved text, or clears the field, so a recycled row doesn't show
                // another item's comment.
                if (!CheckUtil.isEmpty(itemEntity.getComment())) {
                    getBinding().editContent.setText(itemEntity.getComment());
                } else {
                    getBinding().editContent.setText("");
                }
                getBinding().editContent.addTextChangedListener(new CommentTextWatcher(this));
            }

            class CommentTextWatcher implements TextWatcher {

                final CommentItemHolder holder;

                CommentTextWatcher(CommentItemHolder holder) {
                    this.holder = holder;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Reads the whole editor text, not the changed range, and stores it under the
                    // holder's current position.
                    holder.adapter.activity.commentEntity.getList().get(holder.position).setComment(holder.getBinding().editContent.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // the image picker returns its list under a different key for each result code
        if (resultCode == 1004) {
            if (intent != null && requestCode == 100) {
                ArrayList<ImageItem> pickedImages = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_result_items");
                if (pickedImages != null) {
                    commentEntity.getList().get(selectedPosition).setImg_urls(com.lzy.imagepicker.util.Utils.toPaths(pickedImages));
                    commentAdapter.notifyDataSetChanged();
                }
            }
        } else if (resultCode == 1005) {
            if (intent != null && requestCode == 1003) {
                ArrayList<ImageItem> pickedImages = (ArrayList<ImageItem>) intent.getSerializableExtra("extra_image_items");
                if (pickedImages != null) {
                    commentEntity.getList().get(selectedPosition).setImg_urls(com.lzy.imagepicker.util.Utils.toPaths(pickedImages));
                    commentAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Every entry must have non-empty text and at least one star. The first entry that fails
        // stops the submit before any upload starts.
        if (view.getId() == R.id.tv_comment) {
            for (CommentItemEntity itemEntity : commentEntity.getList()) {
                if (TextUtils.isEmpty(itemEntity.getComment()) || itemEntity.getStars() <= 0) {
                    ToastUtil.show(getString(R.string.sharemall_please_input_comment_conment));
                    return;
                }
            }
            uploadCommentImages(0);
        }
    }

    // uploads the images of each comment in turn, then submits all comments
    private void uploadCommentImages(int index) {
        // Stored before any return, so that showUploadedUrls knows which comment a finished
        // upload belongs to.
        uploadIndex = index;
        // Past the last entry, every picture list has been handled, so the comments are sent.
        if (commentEntity.getList().size() <= index) {
            submitComments();
            return;
        }
        // Entries without pictures are skipped at once. With three entries where only entry 1 has
        // pictures, index 0 skips to 1 and uploads there, showUploadedUrls then moves on to 2,
        // which skips to 3 and submits.
        if (commentEntity.getList().get(index).getImg_urls().isEmpty()) {
            uploadCommentImages(index + 1);
            return;
        }
        uploadPresenter.uploadImages(commentEntity.getList().get(index).getImg_urls(), true);
    }

    @Override
    public void showUploadedUrls(List<String> imageNames) {
        // Replaces the local file paths with the names returned by the upload, so the submitted
        // entity carries the uploaded names.
        commentEntity.getList().get(uploadIndex).setImg_urls(imageNames);
        // When the entry just uploaded is the last one, the comments are submitted directly;
        // otherwise the chain continues with the next entry.
        if (commentEntity.getList().size() == uploadIndex + 1) {
            submitComments();
        } else {
            uploadCommentImages(uploadIndex + 1);
        }
    }

    @Override
    public void showError(String error) {
        // Only a toast: the chain stops here, and nothing is submitted until the user taps submit
        // again.
        showToast(getString(R.string.sharemall_upload_image_failed));
    }

    public void loadOrderDetails() {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .getOrderDetail(null, getIntent().getStringExtra("OrderNo"))
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<OrderDetailsEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<OrderDetailsEntity> entity) {
                        // Missing data ends the screen, because the rows cannot be built without
                        // it.
                        if (entity.getData() != null) {
                            showOrderDetails(entity.getData());
                        } else {
                            showToast(getString(R.string.sharemall_lack_info));
                            finish();
                        }
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Also finishes when the request completes without any details having been
                        // stored.
                        if (orderDetails == null) {
                            finish();
                        }
                    }
                });
    }

    private void submitComments() {
        showLoading("");
        ApiFactory.create(OrderApi.class)
                .submitComment(commentEntity)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData>(this) {
                    @Override
                    public void onSuccess(BaseData entity) {
                        showToast(getString(R.string.sharemall_comment_success));
                        // Posts an update for this order, which MineOrderDetailsActivity reloads
                        // on, then closes that details screen through the activity manager and
                        // closes this one.
                        EventBus.getDefault().post(new OrderUpdateEvent(orderDetails.getOrderNo(), 6));
                        AppActivityManager.getInstance().finishActivityOfClass(MineOrderDetailsActivity.class);
                        finish();
                    }
                });
    }
}
