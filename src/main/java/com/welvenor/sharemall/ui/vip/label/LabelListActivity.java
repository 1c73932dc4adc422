package com.welvenor.sharemall.ui.vip.label;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.net.core.ApiFactory;
import com.welvenor.baselibrary.net.core.ApiObserver;
import com.welvenor.baselibrary.net.core.RxSchedulers;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.SharemallActivityVipLabelListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

/**
 * Lists all labels and reloads on every return to the screen, so creates, edits and deletes done
 * elsewhere show up.
 */
public class LabelListActivity extends BaseSkinXRecyclerActivity<SharemallActivityVipLabelListBinding, VipLabel> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_label_list;
    }

    @Override
    protected void initViews() {
        getTvTitle().setText("我的标签");
        xRecyclerView = binding.dataList;
        xRecyclerView.setLoadingListener(this);
        xRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        xRecyclerView.setAdapter(adapter = new LabelAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        xRecyclerView.A();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the user comes back from LabelEditActivity, and the reload shows any
        // changes made there.
        onRefresh();
    }

    @Override
    public void doClick(View v) {
        super.doClick(v);
        if (v.getId() == R.id.tv_create) {
            ActivityNavigator.startActivity(getContext(), LabelEditActivity.class);
        }
    }

    @Override
    protected void loadData() {
        ApiFactory.create(VipApi.class)
                .getAllLabels("")
                .a(RxSchedulers.compose())
                .a(bindUntilEvent(ActivityEvent.DESTROY))
                .a(new ApiObserver<BaseData<List<VipLabel>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        LabelListActivity.this.showData(data.getData());
                    }
                });
    }

}
