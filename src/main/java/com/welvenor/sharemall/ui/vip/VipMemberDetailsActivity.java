/*
 * Shows one member's details and the labels attached to that member. The member arrives as a
 * serialized extra under "fansDetails" and is bound to the layout; the labels come from
 * listMemberLabels for the member's uid and fill a flex-wrapped list. Tapping tv_label_he opens
 * LabelMemberActivity with the same member, and on return onRestart reloads the labels so the list
 * reflects the server again.
 */
package com.welvenor.sharemall.ui.vip;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.data.entity.vip.VipMember;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.VipMemberItemBinding7;
import com.welvenor.sharemall.ui.vip.label.LabelMemberActivity;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * 描述:会员详细信息
 */
public class VipMemberDetailsActivity extends BaseSkinActivity<VipMemberItemBinding7> {

    //会员信息
    private VipMember member;
    //标签数据
    private BaseRecyclerAdapter<VipLabel, BaseViewHolder> labelAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_member_details;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("会员详情");
        member = (VipMember) getIntent().getSerializableExtra("fansDetails");
        // Without a member there is no uid for loadLabels, so the screen shows a toast, finishes
        // and returns before any view setup or request.
        if (member == null) {
            ToastUtil.show(R.string.sharemall_no_data);
            finish();
            return;
        }
        // FlexboxLayoutManager wraps the label items into as many rows as their widths need.
        binding.labelList.setLayoutManager(new FlexboxLayoutManager(this));
        binding.labelList.setAdapter(labelAdapter = new BaseRecyclerAdapter<VipLabel, BaseViewHolder>(this) {
            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.sharemall_item_vip_fans_label;
            }

            @Override
            public BaseViewHolder createViewHolder(ViewDataBinding binding) {
                // This anonymous holder overrides nothing, so label rows only show their bound
                // data.
                return new BaseViewHolder(binding) {
                };
            }
        });
        // Labels load here in initView, which leaves initData with nothing to do.
        showLoading("");
        loadLabels();
        binding.setVipMember(member);
        binding.executePendingBindings();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Runs on every return to this screen, including from the label list opened in doClick.
        loadLabels();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_label_he) {
            //标签列表
            Bundle bundle = new Bundle();
            bundle.putSerializable("fansDetails", member);
            ActivityNavigator.startActivity(this, LabelMemberActivity.class, bundle);
        }
    }

    //加载标签
    protected void loadLabels() {
        ApiFactory.create(VipApi.class)
                .listMemberLabels(member.getUid())
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        // An empty or null list leaves the adapter's current labels unchanged
                        // rather than clearing them.
                        if (!CheckUtil.isEmpty(data.getData())) {
                            labelAdapter.setData(data.getData());
                        }
                    }
                });
    }

}
