/*
 * Lists message boxes through the base list fragment. initView hands the base class its
 * recyclerView and adapter, loadData fetches every box in one call and gives the list to showData,
 * and each onResume triggers a refresh. Tapping a row opens that box.
 */
package com.welvenor.sharemall.ui.shopcart;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.contacts.MailConfig;
import com.welvenor.baselibrary.ui.BaseListFragment;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.RelativeListBinding;

import java.util.List;

/**
 * The message centre: one row per message box (notice type) with its latest message and unread
 * mark; a tap opens the box in MailItemActivity. The boxes load again each time the screen shows,
 * so read messages lose their mark.
 */
public class SystemNotifyFragment extends BaseListFragment<RelativeListBinding, MailConfig> {

    public static final String TAG = SystemNotifyFragment.class.getName();

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_fragment_xrecyclerview;
    }

    @Override
    protected void initView() {
        // recyclerView and adapter are inherited fields, and they are assigned here so that the
        // base class can drive loading and showing data.
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // All boxes come in one reply.
        recyclerView.setLoadingMoreEnabled(false);
        // The fragment itself is the refresh listener, so a pull goes through the base class.
        recyclerView.setLoadingListener(this);
        recyclerView.setAdapter(adapter = new MailConfigAdapter(getContext()));
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs every time the screen shows, so returning from a box brings its updated
        // state.
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        ApiFactory.create(UserCenterApi.class)
                .getNoticeConfig("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ApiObserver<BaseData<List<MailConfig>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<MailConfig>> data) {
                        // The whole reply is handed to the base class in one go.
                        showData(data.getData(), 0);
                    }
                });
    }

    class MailConfigAdapter extends BaseRecyclerAdapter<MailConfig, BaseViewHolder> {

        MailConfigAdapter(Context context) {
            // The base adapter gets the list and an empty-state layout for when there are no
            // boxes.
            super(context, recyclerView, R.layout.sharemall_view_message_empty);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_notice_contact;
        }

        @Override
        protected BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new BaseViewHolder<MailConfig>(binding) {
                @Override
                public void doClick(View view) {
                    // This does not call super, and a tap anywhere on the row opens the box with
                    // that row's MailConfig.
                    MailItemActivity.start(context, getItem(position));
                }
            };
        }
    }
}
