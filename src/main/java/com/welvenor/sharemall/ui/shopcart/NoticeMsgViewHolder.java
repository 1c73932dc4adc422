/*
 * Binds one notice row and handles taps on its card. For ShopCartArticleBinding rows, the date
 * header shows only when the row's date differs from the row above. Card taps on link types 2 and
 * 3 open the article in the base web view.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.article.ShopCartArticleEntity;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ShopCartArticleBinding;

class NoticeMsgViewHolder extends BaseViewHolder<ShopCartArticleEntity> {

    /**
     * Date of the row above this one, so the date header shows only where the date changes.
     */
    private String lastDate;
    final NoticeMsgAdapter adapter;

    NoticeMsgViewHolder(NoticeMsgAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    @Override
    public void bindData(ShopCartArticleEntity item) {
        if (getBinding() instanceof ShopCartArticleBinding) {
            ShopCartArticleBinding binding = (ShopCartArticleBinding) getBinding();
            String date = item.getMMDDDCreate_time();
            // Recomputed from the previous adapter item on each bind, so the result does not
            // depend on bind order. For example, dates 03-01, 03-01 and 03-02 show headers on rows
            // 0 and 2.
            lastDate = position > 0 ? adapter.getItem(position - 1).getMMDDDCreate_time() : null;
            // A row with an empty date never shows a header.
            if (CheckUtil.isEmpty(date) || TextUtils.equals(date, lastDate)) {
                binding.timeLayout.setVisibility(View.GONE);
            } else {
                lastDate = date;
                binding.timeLayout.setVisibility(View.VISIBLE);
            }
        }
        super.bindData(item);
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Only taps on the card view navigate; other views get just the base handling.
        if (view.getId() == R.id.cardView) {
            int link_type = adapter.getItem(position).getLink_type();
            // Any other link_type does nothing here.
            if (link_type == 2 || link_type == 3) {
                // details stays null when the item has no notice. Otherwise it becomes a line of
                // the form "time | read label：count", passed as the web view's fourth argument.
                String details = null;
                if (adapter.getItem(position).getNotice() != null) {
                    details = adapter.getItem(position).getMMDDHHMMCreate_time() + " | " +
                            adapter.activity.getString(R.string.sharemall_read) + "：" + adapter.getItem(position).getRead_num();
                }
                BaseWebviewActivity.start(adapter.activity.getContext(), adapter.getItem(position).getTitle(), adapter.getItem(position).getUrl(), details);
            }
        }
    }
}
