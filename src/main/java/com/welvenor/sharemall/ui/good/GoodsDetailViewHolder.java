/*
 * Binds each row of the product detail list and handles its clicks, choosing the work by the
 * generated binding class it was created with rather than by the item. Most of the data comes from
 * the owning activity's goodsDetail, coupons and grouponTeams, which its load chain fills before
 * the list is set. Some rows hand views back to the activity: the price view for the buy dialog,
 * the WebView for the detail tabs, and the banner page. Activity timers run through
 * CountDownManager, and most clicks end in the activity's buy dialog or in another screen.
 */
package com.welvenor.sharemall.ui.good;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.config.AppConfig;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.core.cache.UserManager;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.DensityUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.widget.ScrollSpeedLinearLayoutManger;
import com.welvenor.baselibrary.widget.countdown.CountDownManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.BannerHomeBinding;
import com.welvenor.sharemall.databinding.CouponNameBinding2;
import com.welvenor.sharemall.databinding.GoodsDetailBinding;
import com.welvenor.sharemall.databinding.GoodsDetailTabBinding;
import com.welvenor.sharemall.databinding.GoodsWebBinding;
import com.welvenor.sharemall.databinding.ItemGoodsCommentBinding;
import com.welvenor.sharemall.utils.HtmlUtil;
import com.welvenor.sharemall.ui.good.comment.GoodsCommentActivity;
import com.welvenor.sharemall.ui.good.material.GoodsMaterialActivity;
import com.welvenor.sharemall.ui.home.groupon.GrouponTeamAdapter;
import com.welvenor.sharemall.ui.home.groupon.GrouponTeamListActivity;
import com.welvenor.sharemall.ui.store.StoreDetailActivity;
import com.welvenor.sharemall.widget.AutoPollRecyclerView;
import com.welvenor.sharemall.widget.BannerPageView;

import java.util.ArrayList;
import java.util.List;

class GoodsDetailViewHolder extends BaseViewHolder<BaseEntity> {

    final GoodsDetailAdapter adapter;

    GoodsDetailViewHolder(GoodsDetailAdapter adapter, ViewDataBinding binding) {
        super(binding);
        this.adapter = adapter;
    }

    /**
     * Shows a countdown for diff milliseconds and splits whole days off into dayText, so the
     * countdown view itself runs for under one day at a time. For example, diff 90,000,000 is over
     * 86,400,000, so day is 1, the label reads 1 plus the day string, and the view counts the
     * remaining 3,600,000 ms. A diff of exactly one day is not split. When diff is zero or
     * negative, only the day label is hidden and no timer starts.
     */
    private void setCountdown(BannerHomeBinding binding, long diff) {
        if (diff > 0) {
            binding.countdownView.setVisibility(View.VISIBLE);
            if (diff > 24 * 60 * 60 * 1000) {
                // Subtracting the remainder first makes the division exact, so day is the
                // whole-day count, the same result integer division would give.
                long day = (diff - (diff % (24 * 60 * 60 * 1000))) / (24 * 60 * 60 * 1000);
                binding.dayText.setVisibility(View.VISIBLE);
                // The day count is stored in the view tag so the finish callback below can read
                // and lower it without a field of its own.
                binding.dayText.setTag(R.id.tag_data, day);
                binding.dayText.setText(day + adapter.activity.getString(R.string.sharemall_day));
                diff = diff % (24 * 60 * 60 * 1000);
            }
            // The callback runs each time the countdown finishes. While the day label is still
            // visible, it restarts a one-day countdown. Once the label is gone, it calls refresh
            // on the activity's list.
            CountDownManager.getInstance().bindCountdown(binding.countdownView, adapter.activity.goodsDetail,
                    cv -> {
                        if (binding.dayText.getVisibility() == View.VISIBLE) {
                            long remainingDays = (long) binding.dayText.getTag(R.id.tag_data) - 1;
                            // One whole day has passed, so the label shows one day fewer and
                            // hides once no whole days remain.
                            if (remainingDays > 0) {
                                binding.dayText.setTag(R.id.tag_data, remainingDays);
                                binding.dayText.setText(remainingDays + adapter.activity.getString(R.string.sharemall_day));
                            } else {
                                binding.dayText.setVisibility(View.GONE);
                            }
                            // The first start covered only the part under a day, so every restart
                            // here covers exactly one day.
                            binding.countdownView.start(24 * 60 * 60 * 1000);
                        } else {
                            adapter.activity.recyclerView.refresh();
                        }
                    });
            binding.countdownView.start(diff);
        } else {
            binding.dayText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindData(BaseEntity item) {
        super.bindData(item);
        // Banner row: the media pager, the strips linking to related activity items, and the
        // activity label with its timer.
        if (getBinding() instanceof BannerHomeBinding) {
            final BannerHomeBinding binding = (BannerHomeBinding) getBinding();
            // Pages are the short video URL, if there is one, followed by every product image, so
            // with a video each image sits one page later.
            List<String> banners = new ArrayList<>();
            boolean hasVideo = !TextUtils.isEmpty(adapter.activity.goodsDetail.getShort_video_url());
            if (hasVideo) {
                banners.add(adapter.activity.goodsDetail.getShort_video_url());
            }
            banners.addAll(adapter.activity.goodsDetail.getItemImgs());
            binding.bannerView.setDelayedTime(3000);
            binding.bannerView.setDuration(1500);
            // Looping is turned off whenever a video page is present.
            binding.bannerView.setCanLoop(!hasVideo);
            binding.bannerView.setIndicatorVisible(true);
            binding.bannerView.setIndicatorRes(R.drawable.sharemall_oval_4dp_4dff, R.drawable.sharemall_oval_ff);
            // The preview receives only the image list, so the page index is shifted back by one
            // when a video occupies page 0. For example, tapping page 2 opens image 1.
            binding.bannerView.setBannerPageClickListener((page, pos) ->
                    ActivityNavigator.previewImages(adapter.activity.getActivity(),
                            adapter.activity.goodsDetail.getItemImgs(),
                            pos - (hasVideo ? 1 : 0)));
            // The factory builds each page view. Each one reports its page into
            // activity.bannerView and replaces activity.bannerHelper, so the activity keeps the
            // last page view built. The cover is the first image, or null when there are no
            // images.
            binding.bannerView.setPages(banners, () -> {
                BannerPageView pageView = new BannerPageView(binding.bannerView, page ->
                        adapter.activity.bannerView = page);
                pageView.setCoverUrl(CheckUtil.isEmpty(adapter.activity.goodsDetail.getItemImgs()) ?
                        null : adapter.activity.goodsDetail.getItemImgs().get(0));
                adapter.activity.bannerHelper = pageView;
                return pageView;
            });
            final int count = binding.bannerView.getIndicatorContainer().getChildCount();
            // Bottom padding for each indicator is 60dp for any item_type other than 0. For
            // item_type 0 it is 40dp when a seckill item code (kind 2) exists and 0 otherwise,
            // which matches the seckill strip below, shown only in that case.
            int padding = adapter.activity.goodsDetail.getItem_type() == 0 ?
                    TextUtils.isEmpty(adapter.activity.goodsDetail.getAboutItemCode(2)) ? 0 : DensityUtil.dp2px(40) :
                    DensityUtil.dp2px(60);
            for (int i = 0; i < count; i++) {
                View v = binding.bannerView.getIndicatorContainer().getChildAt(i);
                v.setPadding(0, 0, 0, padding);
            }
            binding.bannerView.start();

            // Each strip shows only for item_type 0, and only when getAboutItemCode returns a code
            // for its kind: 2 for seckill, 3 for groupon, 4 for bargain. These are the same codes
            // doClick uses.
            binding.seckillLayout.setVisibility(adapter.activity.goodsDetail.getItem_type() == 0
                    && !TextUtils.isEmpty(adapter.activity.goodsDetail.getAboutItemCode(2))
                    ? View.VISIBLE : View.GONE);
            binding.grouponLayout.setVisibility(adapter.activity.goodsDetail.getItem_type() == 0
                    && !TextUtils.isEmpty(adapter.activity.goodsDetail.getAboutItemCode(3))
                    ? View.VISIBLE : View.GONE);
            binding.bargainLayout.setVisibility(adapter.activity.goodsDetail.getItem_type() == 0
                    && !TextUtils.isEmpty(adapter.activity.goodsDetail.getAboutItemCode(4))
                    ? View.VISIBLE : View.GONE);

            // 商品活动标签
            binding.labelLayout.setVisibility(View.VISIBLE);
            // Both bargain times come from the bargain item, so the remaining time is measured
            // against its own now_time. The other two branches use the login-cached clock instead.
            if (adapter.activity.goodsDetail.isBargain()) {
                BargainItem bargainItem = adapter.activity.goodsDetail.getBargainItem();
                long diff = DateUtils.parseToMillis(bargainItem.getEnd_time())
                        - DateUtils.parseToMillis(bargainItem.getNow_time());
                setCountdown(binding, diff);
                binding.tipsText.setText(R.string.sharemall_left_bargain_end_time);
                binding.labelBackground.setImageResource(R.drawable.sharemall_ic_goods_bargain_label);
            } else if (adapter.activity.goodsDetail.isSecKill()) {
                long now = UserCache.getLoginInfo().getNowTime();
                long diff = DateUtils.parseToMillis(adapter.activity.goodsDetail.getEnd_time()) - now;
                long start = DateUtils.parseToMillis(adapter.activity.goodsDetail.getStart_time()) - now;
                // Three states. Not started: count down to the start and show the activity's start
                // bar. Running: count down to the end. Over: hide the timer and show the end bar.
                if (start > 0) {
                    setCountdown(binding, start);
                    binding.tipsText.setText(R.string.sharemall_beginning_of_seckill);
                    adapter.activity.binding.start.setVisibility(View.VISIBLE);
                } else if (diff > 0) {
                    setCountdown(binding, diff);
                    binding.tipsText.setText(R.string.sharemall_seckill_overtime);
                } else {
                    binding.countdownView.setVisibility(View.GONE);
                    binding.tipsText.setText(R.string.sharemall_activity_over);
                    adapter.activity.binding.end.setVisibility(View.VISIBLE);
                }
                binding.labelBackground.setImageResource(R.drawable.sharemall_ic_goods_seckill_label);
            } else if (adapter.activity.goodsDetail.isGroup()) {
                long now = UserCache.getLoginInfo().getNowTime();
                long diff = DateUtils.parseToMillis(adapter.activity.goodsDetail.getEnd_time()) - now;
                long start = DateUtils.parseToMillis(adapter.activity.goodsDetail.getStart_time()) - now;
                // Same three states as seckill. The tip text appends the team size, formatted into
                // the join-limit string.
                if (start > 0) {
                    setCountdown(binding, start);
                    binding.tipsText.setText(adapter.activity.getString(R.string.sharemall_groupon_start_tips)
                            + String.format(adapter.activity.getString(R.string.sharemall_format_groupon_join_limit_tips), String.valueOf(adapter.activity.goodsDetail.getTeam_num())));
                    adapter.activity.binding.start.setVisibility(View.VISIBLE);
                } else if (diff > 0) {
                    setCountdown(binding, diff);
                    binding.tipsText.setText(adapter.activity.getString(R.string.sharemall_groupon_end_tips)
                            + String.format(adapter.activity.getString(R.string.sharemall_format_groupon_join_limit_tips), String.valueOf(adapter.activity.goodsDetail.getTeam_num())));
                } else {
                    binding.countdownView.setVisibility(View.GONE);
                    binding.tipsText.setText(R.string.sharemall_groupon_ended);
                    adapter.activity.binding.end.setVisibility(View.VISIBLE);
                }
                binding.labelBackground.setImageResource(R.drawable.sharemall_ic_goods_groupon_label);
            } else {
                // Items with none of the three activities get no label.
                binding.labelLayout.setVisibility(View.GONE);
            }
        } else if (getBinding() instanceof GoodsDetailBinding) {
            final GoodsDetailBinding binding = (GoodsDetailBinding) getBinding();
            // Kept so the activity can pass it to the buy dialog in showBuyDialog.
            adapter.activity.priceView = binding.propertyText;

            // 标签
            if (!CheckUtil.isEmpty(adapter.activity.goodsDetail.getMeLabels())) {
                binding.labelLayout.setAdapter(new GoodsLabelAdapter(this, adapter.activity.goodsDetail.getMeLabels(), binding));
            }

            if (!CheckUtil.isEmpty(adapter.activity.coupons)) {
                // This binding is inflated but not attached. It only supplies the coupon name
                // TextView, whose paint measures how wide each coupon label would be.
                final CouponNameBinding2 bindingCoupon = DataBindingUtil.inflate(LayoutInflater.from(adapter.activity.getActivity()),
                        R.layout.sharemall_item_goods_detailed_coupon, adapter.activity.binding.content, false);
                // Posted so the measuring runs after layout, when couponList has its real width.
                binding.couponList.post(() -> {
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(adapter.activity.getActivity());
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    binding.couponList.setLayoutManager(layoutManager);
                    DetailCouponAdapter couponAdapter = new DetailCouponAdapter(adapter.activity, adapter.activity.getActivity());
                    binding.couponList.setAdapter(couponAdapter);
                    // Counts how many coupons fit on one row. Each coupon adds its formatted text
                    // width plus 10dp, and the loop stops at the first one that would overflow.
                    // For example, a list width of 300px with entries of 110px gives totals 110,
                    // 220, 330, so count is 2 and only the first two coupons are shown.
                    int width = 0, count = 0;
                    for (GoodsCoupon bean : adapter.activity.coupons) {
                        width += bindingCoupon.nameView.getPaint().measureText(String.format(adapter.activity.getString(R.string.sharemall_format_coupon_info),
                                bean.getMin_price(), bean.getSub_price()))
                                + DensityUtil.dp2px(10);
                        if (width > binding.couponList.getWidth()) {
                            break;
                        } else {
                            count++;
                        }
                    }
                    couponAdapter.setData(adapter.activity.coupons.subList(0, count));
                });
            } else {
                binding.couponLayout.setVisibility(View.GONE);
            }

            binding.setIsVIP(UserManager.getUserInfo().isVip());
            // Freight is a string. A value that converts to more than 0 is shown as money;
            // anything else is shown as free shipping.
            if (CheckUtil.toFloat(adapter.activity.goodsDetail.getFreight()) > 0) {
                binding.postageText.setText(adapter.activity.goodsDetail.formatMoney(adapter.activity.goodsDetail.getFreight()));
            } else {
                binding.postageText.setText(adapter.activity.getString(R.string.sharemall_free_shipping));
            }
            if (adapter.activity.goodsDetail.isGroup()) {
                if (adapter.activity.grouponTeams.size() > 0) {
                    binding.groupInclude.groupLayout.setVisibility(View.VISIBLE);

                    binding.groupInclude.groupCountText.setText(String.valueOf(adapter.activity.grouponTeams.size()));
                    AutoPollRecyclerView rvGroup = binding.groupInclude.groupList;
                    rvGroup.setLayoutManager(new ScrollSpeedLinearLayoutManger(adapter.activity.getActivity()));
                    // Tapping join on a team first checks group stock, then records that team's id
                    // on the detail and opens the buy dialog in mode 4.
                    GrouponTeamAdapter teamAdapter = new GoodsTeamAdapter(this, adapter.activity.getActivity(), entity -> {
                        if (adapter.activity.checkGroupStock()) {
                            adapter.activity.goodsDetail.setTeam_id(entity.getTeam_id());
                            adapter.activity.showBuyDialog(4);
                        }
                    });
                    rvGroup.setAdapter(teamAdapter);
                    teamAdapter.setData(adapter.activity.grouponTeams);
                    // Auto-scrolling starts only with more than two teams, the same threshold at
                    // which GoodsTeamAdapter reports an endless count.
                    if (adapter.activity.grouponTeams.size() > 2) {
                        rvGroup.start();
                    }
                } else {
                    binding.groupInclude.groupLayout.setVisibility(View.GONE);
                }
            }
        } else if (getBinding() instanceof GoodsDetailTabBinding) {
            final GoodsDetailTabBinding bindingTab = (GoodsDetailTabBinding) getBinding();
            // Tab row: each tab loads its HTML into the WebView row and checks itself only when
            // that HTML is non-empty. Otherwise a toast appears and the checked tab stays as it
            // was. Nothing is loaded while richWebView is still null, which is the case until the
            // WebView row has bound.
            bindingTab.detailTab.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(adapter.activity.goodsDetail.getRich_text())) {
                    bindingTab.detailTab.setChecked(true);
                    bindingTab.serviceTab.setChecked(false);
                    if (adapter.activity.richWebView != null) {
                        adapter.activity.richWebView.loadDataWithBaseURL(AppConfig.baseUrl, HtmlUtil.formatHtml(adapter.activity.goodsDetail.getRich_text()), "text/html", "UTF-8", null);
                    }
                } else {
                    adapter.activity.showToast(adapter.activity.getString(R.string.sharemall_no_data));
                }
            });
            bindingTab.serviceTab.setOnClickListener(view -> {
                if (!TextUtils.isEmpty(adapter.activity.goodsDetail.getBuy_rich_text())) {
                    bindingTab.serviceTab.setChecked(true);
                    bindingTab.detailTab.setChecked(false);
                    if (adapter.activity.richWebView != null) {
                        adapter.activity.richWebView.loadDataWithBaseURL(AppConfig.baseUrl, HtmlUtil.formatHtml(adapter.activity.goodsDetail.getBuy_rich_text()), "text/html", "UTF-8", null);
                    }
                } else {
                    adapter.activity.showToast(adapter.activity.getString(R.string.sharemall_no_data));
                }
            });
        } else if (getBinding() instanceof GoodsWebBinding) {
            // Publishes the WebView so the tab row above can swap its content.
            adapter.activity.richWebView = ((GoodsWebBinding) getBinding()).goodsWeb;
            adapter.activity.richWebView.setWebViewClient(new WebViewClient());
            adapter.activity.richWebView.setWebChromeClient(new WebChromeClient());
            adapter.activity.richWebView.setHorizontalScrollBarEnabled(false); //水平不显示小方块
            adapter.activity.richWebView.setVerticalScrollBarEnabled(false); // 垂直不显示小方块
            // 设置字体默认大小
            adapter.activity.richWebView.getSettings().setDefaultFontSize(20);

            // 允许加载HTTPS和HTTP混合资源
            if (VERSION.SDK_INT >= VERSION_CODES.LOLLIPOP) {
                adapter.activity.richWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            // Loaded with AppConfig.baseUrl as the base so relative links in the HTML resolve
            // against it. The initial content is the product detail HTML, the same text the detail
            // tab loads.
            adapter.activity.richWebView.loadDataWithBaseURL(AppConfig.baseUrl, HtmlUtil.formatHtml(adapter.activity.goodsDetail.getRich_text()), "text/html", "UTF-8", null);
        } else if (getBinding() instanceof ItemGoodsCommentBinding) {
            ItemGoodsCommentBinding binding = (ItemGoodsCommentBinding) getBinding();
            // The first comment in the list sets the star rating. Integer.parseInt throws when its
            // stars value is not a whole number, and an empty list leaves the stars as laid out.
            GoodsComment comment = (GoodsComment) adapter.getItem(position);
            if (!CheckUtil.isEmpty(comment.getComment_list())) {
                binding.rbStarServer.setStar(Integer.parseInt(comment.getComment_list().get(0).getStars()), false);
            }
        }
    }

    /**
     * Clicks from every row land here, so each branch matches a view id found in one of the row
     * layouts.
     */
    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.ll_type) {
            // Taps on the spec row are ignored for off-shelf items.
            if (adapter.activity.offShelf) {
                return;
            }
            // The spec row opens the buy dialog in mode 7 for group items, 9 for bargain items and
            // 5 otherwise. The activity's own buttons use different modes.
            if (adapter.activity.goodsDetail.isGroup()) {
                adapter.activity.showBuyDialog(7);
            } else if (adapter.activity.goodsDetail.isBargain()) {
                adapter.activity.showBuyDialog(9);
            } else {
                adapter.activity.showBuyDialog(5);
            }
        } else if (view.getId() == R.id.ll_coupon) {
            adapter.activity.loadCoupons(true);
        } else if (view.getId() == R.id.ll_group_more) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("goodsEntity", adapter.activity.goodsDetail);
            ActivityNavigator.startActivity(adapter.activity.getActivity(), GrouponTeamListActivity.class, bundle);
        } else if (view.getId() == R.id.ll_service) {
            // The parameter dialog opens only when the detail has service text.
            if (!TextUtils.isEmpty(adapter.activity.goodsDetail.getService())) {
                GoodsParamDialog paramDialog = new GoodsParamDialog();
                paramDialog.setGoodsEntity(adapter.activity.goodsDetail);
                paramDialog.show(adapter.activity.getSupportFragmentManager(), adapter.activity.className);
            }
        } else if (view.getId() == R.id.tv_comment) {
            ActivityNavigator.startActivity(adapter.activity.getActivity(), GoodsCommentActivity.class, "item_id", adapter.activity.goodsDetail.getItem_code());
        } else if (view.getId() == R.id.ll_more_material) {
            ActivityNavigator.startActivity(adapter.activity.getActivity(), GoodsMaterialActivity.class, "item_id", adapter.activity.goodsDetail.getItem_code());
        } else if (view.getId() == R.id.rl_store) {
            StoreDetailActivity.start(adapter.activity.getActivity(), adapter.activity.goodsDetail.getShop_id());
        } else if (view.getId() == R.id.ll_join_seckill || view.getId() == R.id.ll_join_groupon
                || view.getId() == R.id.ll_join_bargain) {
            // Maps the tapped strip to its related-item kind: 2 for seckill by default, 3 for
            // groupon, 4 for bargain. It then opens that item's detail screen, or shows a toast
            // when there is no code.
            int type = 2;
            if (view.getId() == R.id.ll_join_groupon) {
                type = 3;
            } else if (view.getId() == R.id.ll_join_bargain) {
                type = 4;
            }
            String code = adapter.activity.goodsDetail.getAboutItemCode(type);
            if (!CheckUtil.isEmpty(code)) {
                GoodsDetailsActivity.start(adapter.activity.getActivity(), code, null);
            } else {
                ToastUtil.show(R.string.sharemall_goods_not_activity);
            }
        } else if (view.getId() == R.id.iv_e1 || view.getId() == R.id.iv_e2 || view.getId() == R.id.iv_e3) {
            // Only the first comment's images are previewed, and the three thumbnails open at
            // index 0, 1 or 2. The tap does nothing when there is no comment, no comment list, or
            // no images.
            if (adapter.activity.goodsDetail.getComment() == null
                    || CheckUtil.isEmpty(adapter.activity.goodsDetail.getComment().getComment_list())
                    || CheckUtil.isEmpty(adapter.activity.goodsDetail.getComment().getComment_list().get(0).getImg_urls())) {
                return;
            }
            ActivityNavigator.previewImages(adapter.activity.getActivity(),
                    adapter.activity.goodsDetail.getComment().getComment_list().get(0).getImg_urls(),
                    view.getId() == R.id.iv_e1 ? 0 : (view.getId() == R.id.iv_e2 ? 1 : 2));
        }
    }
}
