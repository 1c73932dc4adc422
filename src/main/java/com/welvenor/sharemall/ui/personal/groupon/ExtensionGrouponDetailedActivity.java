/*
 * Shows one extension group: a header with the group's members, status texts and countdown, above
 * a two-column grid of goods. The group arrives as the serializable "groupDetailed" intent extra,
 * and initData then starts a refresh. onRefresh runs the base refresh and then loadMemberList, and
 * the member response fills the header through showGroupDetail. loadData fills the goods grid. The
 * status of groupEntity decides the header texts, whether a countdown runs, whether an invite slot
 * is added and what the function button does.
 */
package com.welvenor.sharemall.ui.personal.groupon;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.api.UserCenterApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.good.ShareImgEntity;
import com.welvenor.baselibrary.data.entity.groupon.ExtensionGroupEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponMemberEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.widget.countdown.CountDownManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.databinding.GrouponDetailBinding;
import com.welvenor.sharemall.ui.good.GoodsDetailsActivity;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class ExtensionGrouponDetailedActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GoodsDetailedEntity> {

    /**
     * Header layout inflated in initTopView and added as the recycler's header view. Its bindings
     * are filled only once the member response arrives.
     */
    private GrouponDetailBinding topBinding;
    /**
     * Set in initData and then read by loadMemberList, doClick and showGroupDetail; nothing else
     * assigns it.
     */
    private ExtensionGroupEntity groupEntity;
    private BaseRecyclerAdapter<GrouponMemberEntity.UserListBean, BaseViewHolder> memberAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_order_details);

        // Must come before addHeaderView below, which needs topBinding to exist.
        initTopView();

        // recyclerView and adapter are base-class fields, so they must be set here before the
        // base refresh logic uses them.
        recyclerView = binding.xrvData;
        adapter = new GrouponGoodsAdapter(this, getContext());
        recyclerView.setLayoutManager(new GridLayoutManager(ExtensionGrouponDetailedActivity.this, 2));
        recyclerView.setAdapter(adapter);
        recyclerView.addHeaderView(topBinding.getRoot());
        // Registers this activity as the loading listener, so refresh() in initData and
        // pull-to-refresh both reach onRefresh.
        recyclerView.setLoadingListener(this);
        recyclerView.setLoadingMoreEnabled(false);
    }

    @Override
    protected void initData() {
        groupEntity = (ExtensionGroupEntity) getIntent().getSerializableExtra("groupDetailed");
        // Without a group there is no team id to query, so the screen closes before any refresh
        // starts.
        if (groupEntity == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            return;
        }

        // Uses recyclerView, which is assigned in initView, so initView has to have run first.
        recyclerView.refresh();
    }

    private void initTopView() {
        topBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.sharemall_layout_extension_group_top,
                binding.llContent, false);
        memberAdapter = new GrouponMemberAdapter(ExtensionGrouponDetailedActivity.this, getContext());
        topBinding.memberList.setAdapter(memberAdapter);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Members are fetched again on every refresh, after the base refresh handling.
        loadMemberList();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);

        switch (view.getId()) {
            case R.id.tv_function:
                // Status 1 opens the share dialog, and 2 and 3 open the goods page by item id; any
                // other status does nothing. The header click listener is attached only in
                // showGroupDetail, which runs after groupEntity is set.
                switch (groupEntity.getStatus()) {
                    case 1:
                        showShareDialog();
                        break;
                    case 3:
                    case 2:
                        GoodsDetailsActivity.start(getContext(), groupEntity.getItem_id(), null);
                        break;
                }
                break;
        }
    }

    /**
     * Renders the header from one member response. The invite slot is appended to that response's
     * user list before the column count and adapter data are taken from it, so the slot is counted
     * and shown like a member.
     */
    private void showGroupDetail(GrouponMemberEntity memberEntity) {
        // While the group is still open, an empty entry acts as the invite slot
        if (CheckUtil.toInt(memberEntity.getTeam_info().getLeft_number()) > 0
                && groupEntity.getStatus() == 1)
            memberEntity.getUser_list().add(new GrouponMemberEntity.UserListBean());
        GrouponTeamEntity teamInfo = memberEntity.getTeam_info();
        topBinding.setClickListener(this::doClick);
        topBinding.setExtensionGroup(groupEntity);
        // Two or fewer entries give two columns and three or more give three. For example, two
        // members plus the invite slot make three entries and so three columns.
        topBinding.memberList.setLayoutManager(new GridLayoutManager(getContext(),
                memberEntity.getUser_list().size() > 2 ? 3 : 2));
        memberAdapter.setData(memberEntity.getUser_list());
        if (groupEntity.getStatus() == 1) {
            // Only status 1 runs a countdown. When it ends, the user is told the group timed out
            // and the screen closes.
            CountDownManager.getInstance().bindCountdown(topBinding.groupTimer, memberEntity.getTeam_info(), cv -> {
                ToastUtil.show(R.string.sharemall_groupon_overtime);
                finish();
            });
            // The duration is end time minus now time, both taken from the response, so it does
            // not depend on the device clock. For example, end 1,000,000 ms and now 910,000 ms
            // start a 90,000 ms countdown.
            topBinding.groupTimer.start(DateUtils.parseToMillis(teamInfo.getEnd_time()) - DateUtils.parseToMillis(teamInfo.getNow_time()));
        }
        // Status 1 leaves timeText unset, since the timer started above covers the time. Status 3
        // shows the end time, and status 2 shows the success time and the member count.
        switch (groupEntity.getStatus()) {
            case 3:
                topBinding.timeText.setText(getString(R.string.sharemall_end_time_tips) + teamInfo.getEnd_time());
                topBinding.joinMemberText.setText(getString(R.string.sharemall_groupon_fail_tips));
                break;
            case 2:
                topBinding.timeText.setText(getString(R.string.sharemall_group_success_time_tips) + teamInfo.getSuccess_time());
                topBinding.joinMemberText.setText(String.format(getString(R.string.sharemall_format_groupon_success_tips), teamInfo.getNum()));
                break;
            case 1:
                topBinding.joinMemberText.setText(String.format(getString(R.string.sharemall_format_groupon_ing_tips),
                        teamInfo.getNum(), teamInfo.getLeft_number()));
                break;
        }
    }

    @Override
    protected void loadData() {
        // Fetches groupon goods and hands the list to the base showData, which fills the
        // two-column grid under the header. bindUntilEvent ends the subscription when the activity
        // is destroyed, as in the other requests here.
        ApiFactory.create(GrouponApi.class)
                .getRandomGrouponGoods("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<GoodsDetailedEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<GoodsDetailedEntity>> data) {
                        ExtensionGrouponDetailedActivity.this.showData(data.getData());
                    }
                });
    }

    private void loadMemberList() {
        ApiFactory.create(GrouponApi.class)
                .getGroupTeamUser(groupEntity.getGroup_team_id())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<GrouponMemberEntity>>() {
                    @Override
                    public void onSuccess(BaseData<GrouponMemberEntity> data) {
                        // A null payload leaves the header as it was.
                        if (data.getData() != null)
                            ExtensionGrouponDetailedActivity.this.showGroupDetail(data.getData());
                    }
                });
    }

    /**
     * Package-private so GrouponMemberHolder can call it from the invite slot. The function button
     * also uses it while the status is 1.
     */
    final void showShareDialog() {
        showLoading("");
        ApiFactory.create(UserCenterApi.class)
                .getPosterItems("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<ShareImgEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<ShareImgEntity>> data) {
                        // Only the first poster's image is shared, and an empty list opens no
                        // dialog.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            ShareImageDialog dialog = new ShareImageDialog(ExtensionGrouponDetailedActivity.this.getContext(),
                                    data.getData().get(0).getShare_img());
                            dialog.attachActivity(ExtensionGrouponDetailedActivity.this.getActivity());
                            dialog.show();
                        }
                    }
                });
    }
}
