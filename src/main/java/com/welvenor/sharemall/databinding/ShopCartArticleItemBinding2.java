/*
 * Binds an article entity and a click listener onto a list card that shows the article's time,
 * title, remark and an optional image. Read state drives two views. A read flag of exactly 1 hides
 * the unread indicator and uses one time color, and any other value shows the indicator with
 * another color. The notice image is hidden when CheckUtil.isEmpty reports its URL empty, and the
 * click listener is attached only to the card view. Setters set dirty bits, and executeBindings
 * applies only the affected groups.
 */
package com.welvenor.sharemall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.BR;
import com.welvenor.sharemall.R;

public class ShopCartArticleItemBinding2 extends ShopCartArticleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view found by id goes into slot 7 and is handed to the superclass as its
        // LinearLayout.
        sViewsWithIds.put(R.id.ll_time, 7);
    }

    // views
    private final LinearLayout layout;
    private final TextView timeView;
    /**
     * Visible only while the article's read flag is not 1.
     */
    private final ImageView readIndicator;
    private final ImageView noticeImage;
    private final TextView titleView;
    private final TextView remarkView;
    /**
     * Bit 0x1 is the item, 0x2 the click listener and 0x4 a full invalidation; -1 keeps a binding
     * pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ShopCartArticleItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, cover the root, six tagged views and the id-mapped layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ShopCartArticleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[3]
                , (android.widget.LinearLayout) bindings[7]
        );
        this.cardView.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.timeView = (android.widget.TextView) bindings[1];
        this.timeView.setTag(null);
        this.readIndicator = (android.widget.ImageView) bindings[2];
        this.readIndicator.setTag(null);
        this.noticeImage = (android.widget.ImageView) bindings[4];
        this.noticeImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[5];
        this.titleView.setTag(null);
        this.remarkView = (android.widget.TextView) bindings[6];
        this.remarkView.setTag(null);
        setRootTag(root);
        // Forces a first full bind so the card is filled and styled before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 passes both the 0x5 and 0x6 tests, so a full refresh rebinds content and
            // listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity) variable);
        } else if (BR.doClick == variableId) {
            setDoClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity item) {
        this.article = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setDoClick(android.view.View.OnClickListener doClick) {
        this.onClickListener = doClick;
        synchronized (this) {
            // The bit is set under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits together ensures that a setter called mid-bind triggers
            // another pass.
            mDirtyFlags = 0;
        }
        int articleIsReadEquals1TimeViewAndroidColorBlack36TimeViewAndroidColorGrayBB = 0;
        java.lang.String articleMMDDDCreateTime = null;
        int articleIsReadEquals1AndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;
        java.lang.String articleTitle = null;
        java.lang.String noticeBeanShowImg = null;
        java.lang.String articleRemark = null;
        com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity.NoticeBean articleNotice = null;
        boolean checkUtilIsEmptyNoticeBeanShowImg = false;
        boolean articleIsReadEquals1 = false;
        int articleIsRead = 0;
        int checkUtilIsEmptyNoticeBeanShowImgAndroidVisibilityGONEAndroidVisibilityVISIBLE = 0;

        // localize variables for thread safety
        com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity item = this.article;
        android.view.View.OnClickListener doClick = this.onClickListener;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {

                // A null item leaves isRead at 0, so the card is shown as unread, with the
                // indicator visible and the gray_BB time color.
                if (item != null) {
                    // read article.MMDDDCreateTime
                    articleMMDDDCreateTime = item.getMMDDDCreate_time();
                    // read article.title
                    articleTitle = item.getTitle();
                    // read article.notice
                    articleNotice = item.getNotice();
                    // read article.remark
                    articleRemark = item.getRemark();
                    // read article.isRead
                    articleIsRead = item.getIs_read();
                }
                // The notice is optional; when it or the item is null the image URL stays null and
                // is then passed to CheckUtil.isEmpty.
                if (articleNotice != null) {
                    // read article.notice.showImg
                    noticeBeanShowImg = articleNotice.getShow_img();
                }


                // read article.isRead == 1
                articleIsReadEquals1 = articleIsRead == 1;
                if ((dirtyFlags & 0x5L) != 0) {
                    if (articleIsReadEquals1) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }
                // read CheckUtil.isEmpty(article.notice.showImg)
                checkUtilIsEmptyNoticeBeanShowImg = CheckUtil.isEmpty(noticeBeanShowImg);
                // read article.isRead == 1 ? View.GONE : View.VISIBLE
                articleIsReadEquals1AndroidVisibilityGONEAndroidVisibilityVISIBLE = (articleIsReadEquals1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read article.isRead == 1 ? @color/black_36 : @color/gray_BB
                articleIsReadEquals1TimeViewAndroidColorBlack36TimeViewAndroidColorGrayBB = articleIsReadEquals1 ? ViewDataBinding.getColorFromResource(this.timeView, R.color.black_36) : ViewDataBinding.getColorFromResource(this.timeView, R.color.gray_BB);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (checkUtilIsEmptyNoticeBeanShowImg) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }


                // read CheckUtil.isEmpty(article.notice.showImg) ? View.GONE : View.VISIBLE
                checkUtilIsEmptyNoticeBeanShowImgAndroidVisibilityGONEAndroidVisibilityVISIBLE = (checkUtilIsEmptyNoticeBeanShowImg) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // Under the listener bits (0x2 or 0x4), the listener is set on cardView only; the root
        // layout and the other views get none here.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cardView.setOnClickListener(doClick);
        }
        // Example: isRead 1 gives readIndicator GONE and black_36 time text, while isRead 0 or 2
        // gives VISIBLE and gray_BB, since only the exact value 1 counts as read.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, articleMMDDDCreateTime);
            this.timeView.setTextColor(articleIsReadEquals1TimeViewAndroidColorBlack36TimeViewAndroidColorGrayBB);
            this.readIndicator.setVisibility(articleIsReadEquals1AndroidVisibilityGONEAndroidVisibilityVISIBLE);
            // loadImage is called with the URL even when it is empty and the image is about to be
            // hidden.
            com.welvenor.baselibrary.widget.ImageBindingAdapter.loadImage(this.noticeImage, noticeBeanShowImg);
            this.noticeImage.setVisibility(checkUtilIsEmptyNoticeBeanShowImgAndroidVisibilityGONEAndroidVisibilityVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, articleTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, articleRemark);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
