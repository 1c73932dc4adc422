/*
 * Shows the members of one group team in a paged list, with the team id read from the intent extra
 * "group_team_id". initView checks the id, then sets up the list and an adapter whose rows mark
 * the owner. initData refreshes the list, which goes through the loading listener set here, and
 * loadData requests one page of 20 members and hands the page's list to showData.
 */
package com.welvenor.sharemall.ui.personal.order;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.order.GroupMemberListEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.ItemGroupMemberBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GroupMembersListActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GroupMemberListEntity> {
    private String groupTeamId;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        // The title is set before the id check, so it is in place even when the screen closes at
        // once.
        getTvTitle().setText("参团成员");
        groupTeamId = getIntent().getStringExtra("group_team_id");
        // finish() does not end this method, so the return keeps an empty id from reaching the
        // list setup and, later, the request.
        if (TextUtils.isEmpty(groupTeamId)) {
            ToastUtil.show("查询参团信息失败");
            finish();
            return;
        }
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingListener(this);
        adapter = new BaseRecyclerAdapter<GroupMemberListEntity, BaseViewHolder>(this) {

            @Override
            public int getItemLayoutId(int i) {
                return R.layout.sharemall_item_group_member;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
                return new BaseViewHolder<GroupMemberListEntity>(viewDataBinding) {
                    @Override
                    public void bindData(GroupMemberListEntity entity) {
                        super.bindData(entity);
                        // only the first member is the team owner
                        getBinding().ivTeamOwner.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public ItemGroupMemberBinding getBinding() {
                        return (ItemGroupMemberBinding) super.getBinding();
                    }
                };
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        recyclerView.refresh();
    }

    @Override
    protected void loadData() {
        // LifecycleUtils.pageCount(page) turns the base class's page counter into the request's
        // page number; 20 is the page size.
        ApiFactory.create(GrouponApi.class)
                .getTeamMembers(LifecycleUtils.pageCount(page), 20, groupTeamId)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GroupMemberListEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GroupMemberListEntity>> response) {

                        // A response without data shows nothing and leaves the list as it is.
                        if (null != response.getData()) {
                            showData(response.getData().getList());
                        }
                    }
                });
    }
}
