/*
 * Shows a list of keywords as text tags in a flow layout, each tag inflated from a layout whose
 * root must be a TextView for the cast in getView to hold.
 */
package com.welvenor.sharemall.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.welvenor.sharemall.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * Search keywords (history or hot) as text tags of a flow layout. The list is read live, so after
 * changing it notifyChanged() redraws the tags.
 */
class KeywordTagAdapter extends TagAdapter<String> {

    KeywordTagAdapter(List<String> keywords) {
        super(keywords);
    }

    @Override
    public View getView(FlowLayout parent, int position, String keyword) {
        // This reuses the SKU tag layout, and the cast needs that layout's root to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sharemall_item_dialog_goods_buy_sku, parent, false);
        tv.setText(keyword);
        return tv;
    }

    /**
     * Gives classes in this package a name for the library's notifyDataChanged, to be called after
     * the shared keyword list has been changed.
     */
    void notifyChanged() {
        notifyDataChanged();
    }
}
