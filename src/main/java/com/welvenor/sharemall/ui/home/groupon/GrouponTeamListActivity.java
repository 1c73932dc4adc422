/*
 * Lists the open groupon teams for one goods item, passed in the intent as "goodsEntity", and lets
 * the user pick a team to join. Picking a team writes its team id onto the activity's goods entity
 * and opens a single reused GoodsBuyDialog for that entity. initView finishes early when the
 * entity is missing. In that case the refresh, and so loadData's use of the item code, is never
 * started from here.
 */
package com.welvenor.sharemall.ui.home.groupon;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.api.GrouponApi;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.MApplication;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityListBinding;
import com.welvenor.sharemall.ui.good.GoodsBuyDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

public class GrouponTeamListActivity extends BaseSkinXRecyclerActivity<ActivityListBinding, GrouponTeamEntity> {

    private GoodsDetailedEntity goodsEntity;
    private GoodsBuyDialog teamDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_xrecyclerview;
    }

    @Override
    protected void initView() {
        getTvTitle().setText(R.string.sharemall_groupon_ing);
        // Without a goods entity there is no item code to query. The screen shows a toast and
        // finishes before the list is set up or refreshed.
        goodsEntity = (GoodsDetailedEntity) getIntent().getSerializableExtra("goodsEntity");
        if (goodsEntity == null) {
            ToastUtil.show(R.string.sharemall_no_commodity_information);
            finish();
            return;
        }
        recyclerView = binding.xrvData;
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter field is assigned inline, and selectTeam serves as the join listener.
        recyclerView.setAdapter(adapter = new GrouponTeamAdapter(getContext(), this::selectTeam));
        // The refresh is started last, once the listener and adapter are in place.
        recyclerView.autoRefresh();
    }

    /**
     * Left empty, because loading is started by the autoRefresh in initView.
     */
    @Override
    protected void initData() {

    }

    private void showTeamDialog() {
        // When checkLogin is false, no dialog is shown, but selectTeam has already written the
        // team id.
        if (MApplication.getInstance().checkLogin()) {
            // A single dialog is reused. Later picks refresh its buttons and either show it again
            // or call onStart again, so it shows the goods entity as changed by the newest setTeam_id.
            if (teamDialog == null) {
                teamDialog = new GoodsBuyDialog();
                teamDialog.setGoodsEntity(goodsEntity);
                // The same argument 4 is passed on the first showing and on every later one.
                teamDialog.updateBuyButtons(4);
                // className is used as the dialog's fragment tag.
                teamDialog.show(getSupportFragmentManager(), className);
            } else {
                teamDialog.updateBuyButtons(4);
                if (!teamDialog.isAdded()) {
                    teamDialog.show(getSupportFragmentManager(), className);
                } else {
                    teamDialog.onStart();
                }
            }
        }
    }

    @Override
    protected void loadData() {
        // Pages of 20 teams for this item code. page goes through LifecycleUtils.pageCount before it is
        // sent.
        ApiFactory.create(GrouponApi.class)
                .getGrouponTeams(LifecycleUtils.pageCount(page), 20, goodsEntity.getItem_code())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<GrouponTeamEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<PageEntity<GrouponTeamEntity>> data) {
                        showData(data.getData());
                    }
                });
    }

    protected void selectTeam(GrouponTeamEntity entity) {
        // The team id is written onto the activity's goods entity before the dialog is shown or
        // reused.
        goodsEntity.setTeam_id(entity.getTeam_id());
        showTeamDialog();
    }
}
