/*
 * Lists a VIP's community members with filters by level, order amount and order count, lets the
 * user check members, and sends notices to them. Picker choices are written into a shared
 * VipCommunitySortEntity, and every list load reads its fields as request parameters, so each pick
 * refreshes the list with the new filter. Rows report checkbox taps through updateCheckedCount,
 * which updates the counter label, and the push buttons read the same checked flags to build the
 * recipient list. Levels are fetched once at start and feed the level picker.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.EmptyLayoutEntity;
import com.welvenor.baselibrary.data.entity.PageEntity;
import com.welvenor.baselibrary.data.entity.vip.VipCommunitySortEntity;
import com.welvenor.baselibrary.data.entity.vip.VipLevelEntity;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.LifecycleUtils;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.TeamMemberListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VipCommunityFansActivity extends BaseSkinXRecyclerActivity<TeamMemberListBinding, VipMember> {

    /**
     * Levels from the server; this list stays empty until loadLevels succeeds, so before that the
     * level picker offers only its leading catch-all entry.
     */
    private List<VipLevelEntity> levelList = new ArrayList<>();
    /**
     * Range labels for the order-amount picker; index 0 is the catch-all and index 1 the zero
     * entry, an order that showSortPicker depends on.
     */
    private List<String> orderAmountOptions = new ArrayList<>();
    /**
     * Range labels for the order-count picker, with the same index 0 and index 1 layout as the
     * amount options.
     */
    private List<String> orderCountOptions = new ArrayList<>();
    /**
     * Current filter; a null field means no bound, and loadData sends all five fields with every
     * page request.
     */
    private VipCommunitySortEntity sortEntity = new VipCommunitySortEntity();

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_community_fans;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("打招呼");
        recyclerView = binding.xrvData;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingListener(this);
        // The adapter is given the recycler view and an empty layout, with an image and no-data
        // text, for when there are no members to show.
        adapter = new MemberAdapter(this, this,
                recyclerView,
                R.layout.baselib_include_no_data_view2,
                new EmptyLayoutEntity(R.mipmap.ic_empty_data, getString(R.string.sharemall_no_data)));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        // Option order matters: picker indexes 0 and 1 are treated as catch-all and zero, and the
        // other labels are parsed by their separator or marker text.
        orderAmountOptions.addAll(Arrays.asList(new String[]{"全部下单金额", "0元",
                "小于1000", "1000至5000", "5000至10000", getString(R.string.sharemall_more_than_thousand)}));
        orderCountOptions.addAll(Arrays.asList(new String[]{"全部下单数", "0单", "小于100", "100至500", "500以上"}));
        // Levels load alongside the first list refresh; the list request does not wait for them.
        loadLevels();
        recyclerView.refresh();
    }

    /**
     * Called by MemberViewHolder after each toggle; it counts the checked flags on the adapter's
     * items rather than on the views, so rows scrolled off screen are counted too. Example: three
     * items with the second and third checked show "2".
     */
    final void updateCheckedCount() {
        int choiceCount = 0;
        for (VipMember item : adapter.getData()) {
            if (item.isChecked()) {
                choiceCount++;
            }
        }
        binding.tvChoiceNum.setText(String.valueOf(choiceCount));
    }

    /**
     * Builds the option list for the given filter type (1 level, 2 order amount, 3 order count)
     * and shows a picker preselected on the current label text; the chosen index is then turned
     * into sortEntity fields and the list is refreshed.
     */
    private void showSortPicker(int type) {
        List<String> list = new ArrayList<>();
        String checkText = null;
        switch (type) {
            case 1:
                // A catch-all entry is put first, so picker index i maps to levelList index i - 1.
                list.add("全部身份");
                for (VipLevelEntity item : levelList) {
                    list.add(item.getName());
                }
                checkText = binding.tvLevel.getText().toString();
                break;
            case 2:
                list.addAll(orderAmountOptions);
                checkText = binding.tvOrderAmount.getText().toString();
                break;
            case 3:
                list.addAll(orderCountOptions);
                checkText = binding.tvOrderCount.getText().toString();
                break;
            default:
                break;
        }
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            TextView tvChoice = null;
            switch (type) {
                case 1:
                    tvChoice = binding.tvLevel;
                    // Index 0 clears the level filter with null; otherwise the offset applies,
                    // e.g. options1 2 sends levelList.get(1).getLevel().
                    sortEntity.setLevel(options1 == 0 ? null : levelList.get(options1 - 1).getLevel());
                    break;
                case 2:
                case 3:
                    // Turns the chosen range text into min/max bounds
                    String min = null;
                    String max = null;
                    // Index 1 is the zero entry in both option lists, so both bounds become "0";
                    // index 0 matches no branch and leaves both null, which removes the filter.
                    if (options1 == 1) {
                        min = "0";
                        max = "0";
                    } else if (list.get(options1).contains("至")) {
                        // A range label is split on its separator into a lower and an upper bound,
                        // e.g. "1000至5000" gives min "1000" and max "5000".
                        String[] bounds = list.get(options1).split("至");
                        min = bounds[0];
                        max = bounds[1];
                    } else if (list.get(options1).contains("小于")) {
                        // An upper-only label sets just max, from the number
                        // CheckUtil.extractNumber takes out of the text, and leaves min null.
                        max = CheckUtil.extractNumber(list.get(options1));
                    } else if (list.get(options1).contains("以上")) {
                        // A lower-only label sets just min in the same way and leaves max null.
                        min = CheckUtil.extractNumber(list.get(options1));
                    }
                    // The same string bounds go to the amount fields or the count fields,
                    // depending on type.
                    if (type == 2) {
                        tvChoice = binding.tvOrderAmount;
                        sortEntity.setMin_order_amount(min);
                        sortEntity.setMax_order_amount(max);
                    } else {
                        tvChoice = binding.tvOrderCount;
                        sortEntity.setMin_order_num(min);
                        sortEntity.setMax_order_num(max);
                    }
                    break;
                default:
                    break;
            }
            if (tvChoice != null) {
                // The label drops the sharemall_all text, and the selected state marks any choice
                // except the catch-all at index 0.
                tvChoice.setText(list.get(options1).replace(getString(R.string.sharemall_all), ""));
                tvChoice.setSelected(options1 != 0);
            }
            // The refresh runs after every pick, so loadData reads the updated sortEntity.
            recyclerView.refresh();
        }).build();

        pvOptions.setPicker(list);
        // Preselects the option whose text equals the current label text.
        pvOptions.setSelectOptions(list.indexOf(checkText));
        pvOptions.show();
    }

    @Override
    public void doClick(View view) {
        super.doClick(view);
        if (view.getId() == R.id.ll_level) {
            showSortPicker(1);

        } else if (view.getId() == R.id.ll_order_amount) {
            showSortPicker(2);

        } else if (view.getId() == R.id.ll_order_count) {
            showSortPicker(3);

        } else if (view.getId() == R.id.tv_push_total) {
            // Sending to all members is allowed only once the loaded list has items; the notice
            // screen is then opened with no extras.
            if (adapter.getData().isEmpty()) {
                ToastUtil.show(R.string.sharemall_vip_send_notice_member_not);
            } else {
                ActivityNavigator.startActivity(getContext(), VipSendNoticeActivity.class);
            }

        } else if (view.getId() == R.id.tv_push) {
            // Recipients are the uids of the checked items among the loaded data, in list order.
            List<String> uids = new ArrayList<>();
            for (VipMember item : adapter.getData()) {
                if (item.isChecked()) {
                    uids.add(item.getUid());
                }
            }
            if (uids.isEmpty()) {
                ToastUtil.show(R.string.sharemall_vip_please_check_send_member);
            } else {
                // A new entity carries only the uid list, not the current filter, and is passed
                // under "sendNoticeSort".
                VipCommunitySortEntity sendNoticeSort = new VipCommunitySortEntity();
                sendNoticeSort.setPush_uids(uids);
                Bundle bundle = new Bundle();
                bundle.putSerializable("sendNoticeSort", sendNoticeSort);
                ActivityNavigator.startActivity(getContext(), VipSendNoticeActivity.class, bundle);
            }
        }
    }

    @Override
    protected void loadData() {
        // Requests a page of 20 members using pageCount of the current page and all five filter
        // fields; for both amount and count the max bound is passed before the min, so the
        // argument order must match the VipApi signature.
        ApiFactory.create(VipApi.class)
                .getVipMemberList(
                        LifecycleUtils.pageCount(page),
                        20,
                        sortEntity.getLevel(),
                        sortEntity.getMax_order_amount(),
                        sortEntity.getMin_order_amount(),
                        sortEntity.getMax_order_num(),
                        sortEntity.getMin_order_num())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<PageEntity<VipMember>>>(this) {

                    @Override
                    public void onSuccess(BaseData<PageEntity<VipMember>> data) {
                        showData(data.getData());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // When the list ends up empty the counter is reset to "0", since no rows
                        // remain whose toggles would update it.
                        if (adapter.getDataCount() == 0) {
                            binding.tvChoiceNum.setText("0");
                        }
                    }
                });
    }

    private void loadLevels() {
        ApiFactory.create(VipApi.class)
                .getVipLevels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLevelEntity>>>() {

                    @Override
                    public void onSuccess(BaseData<List<VipLevelEntity>> data) {
                        // A null or empty response keeps the previous levels; a non-empty one
                        // replaces the whole list.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            levelList.clear();
                            levelList.addAll(data.getData());
                        }
                    }
                });
    }
}
