/*
 * Shows the signed-in user's membership level page: a task-progress panel or a "level full" panel,
 * a row of level items with a partly filled bar, a level-up popup and a rules page. initView reads
 * currentLevel and sets up both lists. initData starts loadVipRule and showPopupImage. loadVipRule
 * stores vipRule and builds the panels, then on completion or error starts loadMemberLevels.
 * Because of that order, vipRule is already set when the level row is bound, and each level item's
 * binding compares its level with currentLevel and reads vipRule.getProgress() to draw the bar.
 */
package com.welvenor.sharemall.ui.vip;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.internal.LinkedTreeMap;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VIPMemberEntity;
import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.LevelTaskBinding;
import com.welvenor.sharemall.databinding.ValueProgressItemBinding;
import com.welvenor.sharemall.databinding.VipMemberBinding;
import com.welvenor.sharemall.widget.RoundProgressBar;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.NumberFormat;
import java.util.List;

public class VIPLevelDetailActivity extends BaseVipTaskActivity<LevelTaskBinding> {
    /**
     * Adapter for the level row; created in initView and filled only by loadMemberLevels.
     */
    private BaseRecyclerAdapter<VIPMemberEntity, BaseViewHolder> levelAdapter;
    /**
     * Null until loadVipRule succeeds, and stays null if the request fails; level items then skip
     * the partial fill.
     */
    private VipRuleEntity vipRule;
    /**
     * Read once in initView and never refreshed; each level item compares its own level against
     * it.
     */
    private int currentLevel;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_level_detail;
    }

    @Override
    public void initTitleBar() {
        binding.getRoot().findViewById(R.id.top_view).setBackgroundResource(R.drawable.sharemall_vip_level_top_bg);
        binding.getRoot().findViewById(R.id.rl_title_bar).setBackgroundResource(R.drawable.sharemall_vip_level_top_bg);
    }

    @Override
    protected void initView() {
        super.initView();
        // The right title-bar button opens the rules agreement page.
        getRightView().setText(R.string.sharemall_vip_rule);
        getRightView().setOnClickListener((view) -> showRuleAgreement());

        currentLevel = UserManager.getUserInfo().getLevel();

        binding.tvName.setText(UserManager.getUserInfo().getLevel_name());

        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        // taskAdapter comes from the base activity; loadVipRule gives it the same task list that
        // feeds the progress panel.
        binding.rvRecord.setAdapter(taskAdapter);

        // No layout manager is set here; loadMemberLevels adds a grid with one column per level,
        // so all levels sit in a single row.
        binding.rvLevel.setAdapter(levelAdapter = new BaseRecyclerAdapter<VIPMemberEntity, BaseViewHolder>(getContext()) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_vip_detail_level;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                return new BaseViewHolder<VIPMemberEntity>(binding) {
                    @Override
                    public void bindData(VIPMemberEntity entity) {
                        // Marks only the last item in the list as selected.
                        getBinding().setSelected(position == getItemCount() - 1);
                        // Items at or below the current level are highlighted; with currentLevel
                        // 2, levels 1 and 2 are selected and level 3 is not.
                        getBinding().member.setSelected(currentLevel >= CheckUtil.toInt(entity.getLevel()));
                        getBinding().circle.setSelected(currentLevel >= CheckUtil.toInt(entity.getLevel()));
                        // The left half of an item's bar is gold once its level is reached (>=).
                        getBinding().progressLeft.setBackgroundColor(currentLevel >= CheckUtil.toInt(entity.getLevel()) ? getResources().getColor(R.color.color_FEC951) : getResources().getColor(R.color.color_BCBCBC));
                        // The right half is gold only for levels strictly below the current one;
                        // with currentLevel 2, item 1 is fully gold and item 2 has only its left
                        // half gold, before any partial fill.
                        getBinding().progressRight.setBackgroundColor(currentLevel > CheckUtil.toInt(entity.getLevel()) ? getResources().getColor(R.color.color_FEC951) : getResources().getColor(R.color.color_BCBCBC));

                        // Progress is split across two items: 0–49 fills the right half of the
                        // current level's item, and 50–100 fills the whole of that half plus part
                        // of the next item's left half.
                        if (currentLevel == CheckUtil.toInt(entity.getLevel()) && vipRule != null) {
                            // Posted so that getMeasuredWidth returns the laid-out width and not
                            // 0.
                            getBinding().progressRight.post(() -> {
                                if (vipRule.getProgress() >= 50) {
                                    getBinding().progressRight.setBackgroundColor(getResources().getColor(R.color.color_FEC951));
                                } else {
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().progressRightTop.getLayoutParams();
                                    // Fill width scales the half-bar width by progress/50; for
                                    // example, progress 30 on a 200 px half gives 120 px.
                                    layoutParams.width = (int) (getBinding().progressRight.getMeasuredWidth() * (vipRule.getProgress() / 50f));
                                    getBinding().progressRightTop.setLayoutParams(layoutParams);
                                    // Posted again so the resized fill is laid out before its
                                    // screen position and width are read.
                                    getBinding().progressRightTop.post(() -> {
                                        int location[] = new int[2];
                                        getBinding().progressRightTop.getLocationOnScreen(location);
                                        VIPLevelDetailActivity.this.binding.llProgressTips.setVisibility(View.VISIBLE);
                                        // Moves the tips bubble so its centre sits over the end of
                                        // the fill: x = fill left on screen + fill width − half
                                        // the bubble width.
                                        VIPLevelDetailActivity.this.binding.llProgressTips.setX(location[0] + getBinding().progressRightTop.getMeasuredWidth() - VIPLevelDetailActivity.this.binding.llProgressTips.getMeasuredWidth() / 2f);
                                    });
                                }
                            });
                        } else if (currentLevel == CheckUtil.toInt(entity.getLevel()) - 1 && vipRule != null && vipRule.getProgress() >= 50) {
                            // Next level's item when progress is 50 or more; for example, progress
                            // 75 on a 200 px half fills (75−50)/50 × 200 = 100 px.
                            getBinding().progressLeft.post(() -> {
                                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getBinding().progressLeftTop.getLayoutParams();
                                layoutParams.width = (int) (getBinding().progressLeft.getMeasuredWidth() * ((vipRule.getProgress() - 50f) / 50f));
                                getBinding().progressLeftTop.setLayoutParams(layoutParams);
                                getBinding().progressLeftTop.post(() -> {
                                    int location[] = new int[2];
                                    getBinding().progressLeftTop.getLocationOnScreen(location);
                                    VIPLevelDetailActivity.this.binding.llProgressTips.setVisibility(View.VISIBLE);
                                    VIPLevelDetailActivity.this.binding.llProgressTips.setX(location[0] + getBinding().progressLeftTop.getMeasuredWidth() - VIPLevelDetailActivity.this.binding.llProgressTips.getMeasuredWidth() / 2f);
                                });

                            });
                        }
                        super.bindData(entity);
                    }

                    @Override
                    public VipMemberBinding getBinding() {
                        // Cast to the binding class generated for the item layout returned by
                        // getItemLayoutId.
                        return (VipMemberBinding) super.getBinding();
                    }
                };
            }
        });
    }

    @Override
    protected void initData() {
        // loadVipRule chains into loadMemberLevels; the popup request runs alongside it on its
        // own.
        loadVipRule();
        showPopupImage();
    }

    /**
     * The ring's max is total_num and its value is num, both cut to int by the casts, so
     * fractional parts are dropped.
     */
    private void styleProgressBar(RoundProgressBar view, VipRuleEntity.ListBean listBean) {
        view.setCircleColor(Color.parseColor("#ECECEC"));
        view.setCircleProgressColor(Color.parseColor("#FEC951"));
        view.setTextColor(Color.parseColor("#626262"));
        view.setRoundWidth(DensityUtil.dp2px(4));
        view.setMax((int) listBean.getTotal_num());
        view.setProgress((int) listBean.getNum());
    }

    private void loadVipRule() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipRule("param")
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VipRuleEntity>>() {

                    @Override
                    public void onSuccess(BaseData<VipRuleEntity> result) {
                        // Stored before onComplete runs, so the level items bound by
                        // loadMemberLevels can read it.
                        vipRule = result.getData();
                        if (vipRule != null) {
                            // When top_level is 1, the task section is hidden and the level-full
                            // panel with the level name is shown instead.
                            if (vipRule.getTop_level() == 1) {
                                binding.tvProgressTips.setText(R.string.sharemall_level_full);
                                binding.llTask.setVisibility(View.GONE);

                                binding.tvLevelName.setText(vipRule.getLevel_name());
                                // update_type 1 selects the task-success text; any other value
                                // selects the gift-success text.
                                binding.tvLevelType.setText(vipRule.getUpdate_type() == 1 ? R.string.sharemall_vip_gift_task_success : R.string.sharemall_vip_gift_success);
                                binding.llLevelFull.setVisibility(View.VISIBLE);
                            } else {
                                // Progress is shown through formatMoney followed by a percent
                                // sign.
                                binding.tvProgressTips.setText(NumberUtils.formatMoney(result.getData().getProgress()) + "%");

                                List<VipRuleEntity.ListBean> data = vipRule.getList();
                                // With a null or empty list, neither the flex panel nor
                                // taskAdapter is touched.
                                if (!CheckUtil.isEmpty(data)) {
                                    for (int i = 0; i < data.size(); i++) {
                                        ValueProgressItemBinding progressItemBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_detail_task_progress, binding.flTask, false);
                                        // The separator is hidden on the last item; a single item
                                        // is also the last, so both branches do the same thing.
                                        if (data.size() == 1) {
                                            progressItemBinding.line.setVisibility(View.GONE);
                                        } else if (i == data.size() - 1) {
                                            progressItemBinding.line.setVisibility(View.GONE);
                                        }
                                        // Shows "(num/total)" with locale grouping; for example,
                                        // 1234 and 5000 become "(1,234/5,000)" in an English
                                        // locale.
                                        progressItemBinding.valueText.setText("(" + NumberFormat.getInstance().format(data.get(i).getNum()) + "/" + NumberFormat.getInstance().format(data.get(i).getTotal_num()) + ")");
                                        progressItemBinding.nameText.setText(data.get(i).getTitle());
                                        styleProgressBar(progressItemBinding.valueProgress, data.get(i));
                                        // Each ring item is appended to the flex box with
                                        // wrap-content size, in list order.
                                        binding.flTask.addView(progressItemBinding.getRoot(), new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                    // The same list also feeds the inherited task record list.
                                    taskAdapter.setData(data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Run on success so the level row is built after vipRule is set.
                        loadMemberLevels();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Also run on error, so the level row still loads without rule data; only
                        // one of onComplete and onError fires.
                        loadMemberLevels();
                    }
                });
    }

    private void loadMemberLevels() {
        ApiFactory.create(VipApi.class)
                .getMemberLevels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VIPMemberEntity>>>(this) {

                    @Override
                    public void onSuccess(BaseData<List<VIPMemberEntity>> result) {
                        // A null or empty list leaves the row empty and without a layout manager.
                        if (!CheckUtil.isEmpty(result.getData())) {
                            // The span count equals the number of levels, so the grid is one row;
                            // for example, 5 levels give 5 columns.
                            binding.rvLevel.setLayoutManager(new GridLayoutManager(getContext(), result.getData().size()));
                            levelAdapter.setData(result.getData());
                        }
                    }
                });
    }

    private void showPopupImage() {
        ApiFactory.create(VipApi.class)
                .getLevelUpPopup("")
                .compose(RxSchedulers.applySchedulers())
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<LinkedTreeMap<String, String>>>(this) {

                    @Override
                    public void onSuccess(BaseData<LinkedTreeMap<String, String>> result) {
                        // The upgrade dialog opens only when the response holds a non-empty
                        // img_url.
                        if (result.getData() != null && !TextUtils.isEmpty(result.getData().get("img_url"))) {
                            new VipUpgradeShareDialog(getContext(), result.getData().get("img_url"), getActivity()).show();
                        }
                    }
                });
    }

    /**
     * 显示规则
     */
    protected void showRuleAgreement() {
        showLoading("");
        // Fetches the agreement with the fixed id 37 and opens its title and HTML content in the
        // web view page.
        ApiFactory.create(BaseApi.class).getAgreement(37)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {

                    @Override
                    public void onSuccess(BaseData<Agreement> result) {
                        // Data is used only after isSuccess accepts the response.
                        if (isSuccess(result)) {
                            BaseWebviewActivity.start(getContext(), result.getData().getTitle(), result.getData().getContent(), null);
                        }
                    }
                });
    }
}
