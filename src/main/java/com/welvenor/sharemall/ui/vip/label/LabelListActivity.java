/*
 * Lists all of the user's labels and opens the editor. The create button opens it empty, and
 * tapping a label row opens it with that label. The list loads when the activity first shows and
 * again each time the user returns to it, so changes made in the editor appear here.
 */
package com.welvenor.sharemall.ui.vip.label;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VipLabel;
import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.ui.base.BaseSkinXRecyclerActivity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.CreateListBinding;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.List;

public class LabelListActivity extends BaseSkinXRecyclerActivity<CreateListBinding, VipLabel> {

    @Override
    protected int getLayoutId() {
        return R.layout.sharemall_activity_vip_label_list;
    }

    @Override
    protected void initView() {
        getTvTitle().setText("我的标签");
        recyclerView = binding.dataList;
        recyclerView.setLoadingListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // LabelAdapter receives this activity, which LabelViewHolder uses as the Context when it
        // opens the editor.
        recyclerView.setAdapter(adapter = new LabelAdapter(this, getContext()));
    }

    @Override
    protected void initData() {
        // The first load goes through the list's refresh, like a pull-to-refresh gesture.
        recyclerView.refresh();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the activity comes back from being stopped, for example after the
        // editor finishes, so the list reloads then; it does not run on the first start.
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
        // All labels arrive in one response with no paging, and the list is handed straight to
        // showData.
        ApiFactory.create(VipApi.class)
                .getAllLabels("")
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<List<VipLabel>>>(this) {
                    @Override
                    public void onSuccess(BaseData<List<VipLabel>> data) {
                        LabelListActivity.this.showData(data.getData());
                    }
                });
    }

}
