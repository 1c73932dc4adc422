/*
 * Recycler adapter for MailItemActivity. Every row uses one layout, chosen by the notice type of
 * the activity's MailConfig. The adapter also holds the lastDate state that its view holders share
 * while binding, which decides where date headers appear.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.contacts.MailItem;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;

class MailAdapter extends BaseRecyclerAdapter<MailItem, BaseViewHolder> {

    /**
     * Gives the adapter the config for layout choice and gives view holders a Context for
     * navigation.
     */
    final MailItemActivity activity;

    /**
     * Date of the most recent row that showed a date header. MailViewHolder writes it during
     * binding and clears it at position 0.
     */
    String lastDate;

    MailAdapter(MailItemActivity activity, Context mContext) {
        super(mContext);
        this.activity = activity;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        // viewType is ignored, so all rows in one list share a layout. Notice types 1, 2 and 4
        // each have their own layout, and any other value, such as 3, uses the asset layout.
        if (activity.config.getNotice_type() == 1) {
            return R.layout.sharemall_item_mail_platform;
        } else if (activity.config.getNotice_type() == 2)
            return R.layout.sharemall_item_mail_order;
        else if (activity.config.getNotice_type() == 4)
            return R.layout.sharemall_item_mail_hello;
        else
            return R.layout.sharemall_item_mail_asset;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        return new MailViewHolder(this, viewDataBinding);
    }
}
