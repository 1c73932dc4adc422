/*
 * Binds group-order entities to list rows for ExtensionGroupFragment. Every row gets an
 * ExtensionGroupViewHolder, which reaches back through the fragment field to cancel or share a
 * group.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.MyXRecyclerView;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>description : 推广团（商家）
 */
class ExtensionGroupAdapter extends BaseRecyclerAdapter<ExtensionGroupEntity, BaseViewHolder> {

    /**
     * Package-visible so ExtensionGroupViewHolder can call the fragment's cancelGroup,
     * showShareDialog and getContext.
     */
    final ExtensionGroupFragment fragment;

    ExtensionGroupAdapter(ExtensionGroupFragment fragment, Context context, MyXRecyclerView xRecyclerView, int layout) {
        super(context, xRecyclerView, layout);
        this.fragment = fragment;
    }

    /**
     * The index argument is ignored, so every row inflates the same layout.
     */
    @Override
    public int getItemLayoutId(int i) {
        return R.layout.sharemall_item_order_extension_group;
    }

    /**
     * After the base empty action, switches to the home tab and finishes every activity except
     * MainActivity.
     */
    @Override
    public void onEmptyAction() {
        super.onEmptyAction();
        EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
        AppActivityManager.getInstance().finishAllExcept(MainActivity.class);
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new ExtensionGroupViewHolder(this, binding);
    }
}
