/*
 * Shows the current user's VIP task progress and level. Loading runs in a fixed order: the level
 * list comes first, and the duty request starts only after a non-empty list arrives. This order
 * means levels is already set when the duty response is handled. Before binding, the duty gets the
 * name of the next level filled in from that list.
 */
package com.welvenor.sharemall.ui.vip;

import android.text.TextUtils;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipDutyEntity;
import com.welvenor.baselibrary.data.entity.vip.VipLevelEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.UserVipBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Desc:vip会员任务及等级进度
 */

public class DutyProgressActivity extends BaseSkinActivity<UserVipBinding> {
    /**
     * Assigned only by loadLevels, before loadDuty is called.
     */
    private List<VipLevelEntity> levels;
    /**
     * Set from the duty response and bound to the layout.
     */
    private VipDutyEntity duty;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_duty_progress;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("任务进度");
        getRightView().setText("等级规则");
        getRightView().setTextColor(getResources().getColor(R.color.color_657785));
        // User info comes from the cached user, not from a request.
        binding.setUserInfo(UserManager.getUserInfo());

    }

    @Override
    protected void initData() {
        loadLevels();
    }

    private void loadDuty(){
        ApiFactory.create(VipApi.class)
                .getVipDuty("param")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VipDutyEntity>>() {
                    @Override
                    public void onSuccess(BaseData<VipDutyEntity> data) {
                        if (isSuccess(data)) {
                            duty = data.getData();
                            // Top-level duties keep no next level name. Otherwise the entry after
                            // the matching level is used. For example, with levels [A, B, C] and a
                            // duty at level B (index 1), the next level name becomes C's name.
                            if(levels != null && duty.getIs_top_level() == 0) {
                                for (VipLevelEntity levelEntity : levels) {
                                    // TextUtils.equals also accepts null levels, and a null
                                    // matches only another null.
                                    if (TextUtils.equals(levelEntity.getLevel(), data.getData().getLevel())) {
                                        int index = levels.indexOf(levelEntity);
                                        duty.setNext_level_name(levels.get(index + 1).getName());
                                        break;
                                    }
                                }
                            }
                            // The duty is bound even when no level matched, and then its next
                            // level name is left unset.
                            binding.setVipDuty(duty);
                        }
                    }
                });
    }

    private void loadLevels(){
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipLevels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLevelEntity>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLevelEntity>> data) {
                        // A null or empty level list skips loadDuty, so no duty is ever bound.
                        if (!CheckUtil.isEmpty(data.getData())){
                            levels = data.getData();
                            loadDuty();
                        }
                    }
                });
    }
}
