/*
 * Shows the VIP task screen and loads its parts in a fixed chain. loadUserInfo fills the countdown
 * and level views, and its completion starts loadBanners. The banners' completion picks the last
 * request by level: level 1 or below gets loadGrowthProgress, which draws a growth ring toward a
 * target, and higher levels get loadTaskRules, which builds one progress item per task and hands
 * the list to taskAdapter. userInfo is the state carried along this chain, and it must be set by
 * the time the banners finish for either last step to run. Clicks open the purchase page or the
 * agreement.
 */
package com.welvenor.sharemall.ui.vip;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.api.BaseApi;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.Agreement;
import com.welvenor.baselibrary.data.entity.BannerEntity;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPProgressEntity;
import com.welvenor.baselibrary.data.entity.vip.VIPUserInfoEntity;
import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.image.ImageLoader;
import com.welvenor.baselibrary.ui.base.BaseWebviewActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.ActivityVipBinding;
import com.welvenor.sharemall.databinding.ValueProgressItemBinding;
import com.welvenor.sharemall.ui.NativeWebActivity;
import com.welvenor.sharemall.widget.RoundProgressBar;
import com.welvenor.sharemall.widget.TipDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.NumberFormat;
import java.util.List;

/**
 * VIP 任务界面
 */
public class VipTaskActivity extends BaseVipTaskActivity<ActivityVipBinding> {

    /**
     * Set by loadUserInfo and read when the banners finish. While it is null, the growth or task
     * step is skipped.
     */
    private VIPUserInfoEntity userInfo;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_task;
    }

    @Override
    protected void initView() {
        super.initView();
        binding.rvRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvRecord.setAdapter(taskAdapter);
        // The cached login user is bound at once, before any VIP data arrives.
        binding.setUserInfo(UserManager.getUserInfo());
    }


    @Override
    protected void initData() {
        loadUserInfo();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        // Buy or renew opens a web page whose URL carries the current login token plus fixed
        // source and AppLink parameters. The question text loads the agreement instead.
        if (view.getId() == R.id.ll_type_buy) {
            //购买或者续费
            NativeWebActivity.start(getContext(), AppConfig.resourceUrl + "/newGift?token=" + UserCache.getLoginInfo().getToken() + "&source=android&AppLink=1");

        } else if (view.getId() == R.id.tv_question) {
            //阅读协议
            showAgreement();
        }
    }

    /**
     * 更新进度条
     *
     * @param value 当前值
     * @param max   规定值
     * @param color 进度颜色
     */
    private void updateProgressBar(RoundProgressBar view, int value, int max, int color) {
        // Every ring drawn here shares this track colour, text colour and 4dp stroke. Only the
        // progress colour, maximum and value vary per call.
        view.setCircleColor(Color.parseColor("#ECECEC"));
        view.setCircleProgressColor(color);
        view.setTextColor(Color.parseColor("#626262"));
        view.setRoundWidth(DensityUtil.dp2px(4));
        view.setMax(max);
        view.setProgress(value);
    }


    /**
     * 获取用户信息
     */
    private void loadUserInfo() {
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getVipUserInfo(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VIPUserInfoEntity>>() {
                    @Override
                    public void onSuccess(BaseData<VIPUserInfoEntity> data) {
                        userInfo = data.getData();
                        if (userInfo != null) {
                            binding.setVipInfo(userInfo);
                            // Three server times are parsed to millis. to_stuck_time is the bar's
                            // lower bound, stuck_time its upper bound, and current_time the "now"
                            // the countdown is measured from, so the device clock is not used.
                            long dueDate = DateUtils.parseToMillis(userInfo.getTo_stuck_time());
                            long expireDate = DateUtils.parseToMillis(userInfo.getStuck_time());
                            long currentTime = DateUtils.parseToMillis(userInfo.getCurrent_time());
                            long remainingMillis = expireDate - currentTime;

                            // Only a positive remaining time starts the countdown and sets the
                            // bar. The bar counts seconds left, not seconds used. For example,
                            // bounds 30 days apart with 10 days left give a max of 2592000 and a
                            // progress of 864000, so the bar is a third full.
                            if (remainingMillis > 0) {
                                binding.cvTime.start(remainingMillis);
                                binding.pvValue.setMax((int) ((expireDate - dueDate) / 1000));
                                binding.pvValue.setProgress((int) (remainingMillis / 1000));
                            }

                            // A level above 1 shows the VIP block and sets its task text. Level 1
                            // or below shows the first block, whose text loadGrowthProgress sets
                            // later.
                            if (userInfo.getLevel() > 1) {
                                binding.tvTypeContent.setText(R.string.sharemall_complete_task);
                            }
                            binding.pvValue.setShowText(false);
                            binding.llVip.setVisibility(userInfo.getLevel() > 1 ? View.VISIBLE : View.GONE);
                            binding.llVipFirst.setVisibility(userInfo.getLevel() > 1 ? View.GONE : View.VISIBLE);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Chained here so userInfo is already set when the banners' own completion
                        // chooses the next request.
                        loadBanners();
                    }
                });
    }

    /**
     * banner
     */
    private void loadBanners() {
        ApiFactory.create(BaseApi.class).listBanners(1).compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<BannerEntity>>>() {
                    @Override
                    public void onSuccess(BaseData<PageEntity<BannerEntity>> data) {
                        // A response without data is skipped before the list is read.
                        if (data.getData() != null && !CheckUtil.isEmpty(data.getData().getList())) {
                            FlexboxLayout fblPic = binding.fblPic;
                            // Old images are removed first so a repeat call does not stack
                            // banners. The layout keeps them on one line without wrapping, centred
                            // on the cross axis.
                            fblPic.removeAllViews();
                            fblPic.setFlexWrap(FlexWrap.NOWRAP);
                            fblPic.setAlignItems(AlignItems.CENTER);
                            for (BannerEntity info : data.getData().getList()) {
                                ImageView imageView = new ImageView(getContext());
                                // The placeholder stays until ImageLoader replaces it with the
                                // banner image. Tapping an image shows that banner's name and
                                // remark in a TipDialog.
                                imageView.setImageResource(R.drawable.baselib_bg_default_pic);
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                imageView.setOnClickListener(v -> {
                                    TipDialog tipDialog = new TipDialog(getContext());
                                    tipDialog.setTitleText(info.getName());
                                    tipDialog.setContentText(info.getRemark());
                                    tipDialog.show();
                                });
                                // Each image is as wide as its parent, with 15dp on the left and
                                // right.
                                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.MATCH_PARENT,
                                        FlexboxLayout.LayoutParams.WRAP_CONTENT);
                                params.setMargins(DensityUtil.dp2px(15), 0, DensityUtil.dp2px(15), 0);
                                fblPic.addView(imageView, params);
                                ImageLoader.load(getContext(), info.getImg_url(), imageView);
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the banner request whatever the banner data held. With
                        // userInfo null, neither final request is made.
                        if (userInfo != null) {
                            if (userInfo.getLevel() <= 1) {
                                loadGrowthProgress();
                            } else {
                                loadTaskRules();
                            }
                        }
                    }
                });

    }

    /**
     * 获取成长值进度
     */
    private void loadGrowthProgress() {
        ApiFactory.create(VipApi.class)
                .getVipProgress(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VIPProgressEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<VIPProgressEntity> data) {
                        if (data.getData() != null) {
                            VIPProgressEntity entity = data.getData();
                            // The ring's maximum is the current growth plus the growth still
                            // lacking. For example, growth 300 and less_growth 200 draw 300 out of
                            // 500, and 500 is shown as the target.
                            int maxGrowth = entity.getGrowth() + entity.getLess_growth();
                            updateProgressBar(binding.rpbValue, entity.getGrowth(), maxGrowth, Color.parseColor("#EBC77F"));
                            binding.tvValue.setText(String.valueOf(maxGrowth));
                            binding.tvProgress.setText(String.format(getString(R.string.sharemall_format_current), String.valueOf(entity.getGrowth())));
                            binding.tvTypeContent.setText(String.format(getString(R.string.sharemall_format_growth_full), maxGrowth));
                        }
                    }
                });
    }

    /**
     * 获取成长值规则
     */
    private void loadTaskRules() {
        ApiFactory.create(VipApi.class)
                .getVipRule("param")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VipRuleEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<VipRuleEntity> data) {
                        VipRuleEntity rule = data.getData();
                        if (rule != null) {
                            List<VipRuleEntity.ListBean> taskList = rule.getList();
                            if (!CheckUtil.isEmpty(taskList)) {
                                // One progress item per task is inflated into flTask. The divider
                                // line of the last item is hidden, which for a single task is that
                                // one item.
                                for (int i = 0; i < taskList.size(); i++) {
                                    ValueProgressItemBinding bind = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.sharemall_item_vip_detail_task_progress, binding.flTask, false);
                                    if (taskList.size() == 1) {
                                        bind.line.setVisibility(View.GONE);
                                    } else if (i == taskList.size() - 1) {
                                        bind.line.setVisibility(View.GONE);
                                    }
                                    // Counts are shown locale-formatted as (done/total), such as
                                    // (1,200/5,000) in an English locale. The ring gets the same
                                    // counts cast to int.
                                    bind.valueText.setText("(" + NumberFormat.getInstance().format(taskList.get(i).getNum()) + "/" + NumberFormat.getInstance().format(taskList.get(i).getTotal_num()) + ")");
                                    bind.nameText.setText(taskList.get(i).getTitle());
                                    updateProgressBar(bind.valueProgress, (int) taskList.get(i).getNum(), (int) taskList.get(i).getTotal_num(), Color.parseColor("#FEC951"));
                                    binding.flTask.addView(bind.getRoot(), new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT));
                                }
                                // The same list also feeds taskAdapter in rvRecord, so each task
                                // appears both as a ring and as a list row.
                                taskAdapter.setData(taskList);
                            }
                        }
                    }
                });

    }

    /**
     * Shows loading and fetches the agreement for argument 30. If isSuccess accepts the response,
     * it opens the agreement's title and content in BaseWebviewActivity.
     */
    protected void showAgreement() {
        showLoading("");
        ApiFactory.create(BaseApi.class).getAgreement(30)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new ApiObserver<BaseData<Agreement>>(this) {
                    @Override
                    public void onSuccess(BaseData<Agreement> data) {
                        if (isSuccess(data)) {
                            BaseWebviewActivity.start(getContext(), data.getData().getTitle(),
                                    data.getData().getContent(), null);
                        }
                    }
                });
    }
}
