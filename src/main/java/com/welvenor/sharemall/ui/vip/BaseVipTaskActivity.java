/*
 * Base for VIP screens that show a task list. initView builds the task adapter, and each row's
 * holder handles a tap on the complete button. Only unfinished tasks react. Type 3 loads a share
 * poster into a dialog, type 4 opens the followers screen, and type 2 opens the income screen with
 * type "4". Any other type posts a tab switch to home and closes this screen. Subclasses that
 * override initView must call super before using taskAdapter.
 */
package com.welvenor.sharemall.ui.vip;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.api.VipApi;
import com.welvenor.baselibrary.core.http.ApiFactory;
import com.welvenor.baselibrary.core.http.ApiObserver;
import com.welvenor.baselibrary.core.http.RxSchedulers;
import com.welvenor.baselibrary.config.event.TabSwitchEvent;
import com.welvenor.baselibrary.data.entity.BaseData;
import com.welvenor.baselibrary.data.entity.vip.VIPShareImgEntity;
import com.welvenor.baselibrary.data.entity.vip.VipRuleEntity;
import com.welvenor.baselibrary.utils.ActivityNavigator;
import com.welvenor.baselibrary.utils.ToastUtil;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.ui.base.BaseSkinActivity;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.ui.share.ShareImageDialog;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

public  abstract class  BaseVipTaskActivity<T extends ViewDataBinding> extends BaseSkinActivity<T> {

    /**
     * This stays null until initView runs. Subclasses attach it to their own list.
     */
    protected BaseRecyclerAdapter<VipRuleEntity.ListBean, BaseViewHolder> taskAdapter;


    @Override
    protected void initView() {
        taskAdapter = new BaseVipTaskActivity.TaskAdapter(this, getContext());
    }

    private void loadShareImage() {
        // The loading indicator is shown before the request, and the observer is built with this
        // activity.
        showLoading("");
        ApiFactory.create(VipApi.class)
                .getIncomePoster(null)
                .compose(RxSchedulers.applySchedulers())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new ApiObserver<BaseData<VIPShareImgEntity>>(this) {
                    @Override
                    public void onSuccess(BaseData<VIPShareImgEntity> data) {
                        // A missing entity or an empty image URL shows a toast instead of the
                        // dialog.
                        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getImg_url())) {
                            ShareImageDialog shareDialog = new ShareImageDialog(BaseVipTaskActivity.this.getContext(), data.getData().getImg_url());
                            // The dialog saves the poster from this activity when asked to.
                            shareDialog.attachActivity(BaseVipTaskActivity.this.getActivity());
                            shareDialog.show();
                        } else {
                            ToastUtil.show(R.string.sharemall_not_set_content);
                        }
                    }
                });
    }

    class TaskAdapter extends BaseRecyclerAdapter<VipRuleEntity.ListBean, BaseViewHolder> {

        /**
         * Held so a holder can reach the activity's private loadShareImage and its context.
         */
        final BaseVipTaskActivity  activity;

        /**
         * Holders created by this adapter keep it so they can look up their item and the owning
         * activity.
         */
        TaskAdapter(BaseVipTaskActivity  activity, Context ctx) {
            super(ctx);
            this.activity = activity;
        }

        @Override
        public int getItemLayoutId(int viewType) {
            return R.layout.sharemall_item_vip_detail_task;
        }

        @Override
        public BaseViewHolder createViewHolder(ViewDataBinding binding) {
            return new TaskViewHolder(this, binding);
        }
    }


    class TaskViewHolder extends BaseViewHolder {

        final TaskAdapter adapter;

        TaskViewHolder(TaskAdapter adapter, ViewDataBinding binding) {
            super(binding);
            this.adapter = adapter;
        }

        @Override
        public void doClick(View view) {
            super.doClick(view);
            if (view.getId() == R.id.tv_complete) {
                // position is the holder's row index, set by BaseViewHolder.
                VipRuleEntity.ListBean entity = adapter.getItem(position);
                // Tasks with num at or above total_num are ignored. For example, num 3 and
                // total_num 3 does nothing, and num 1 and total_num 3 goes on to the switch.
                if (entity.getNum() < entity.getTotal_num()) {
                    switch (entity.getType()) {
                        case 3:
                            adapter.activity.loadShareImage();
                            break;
                        case 4:
                            ActivityNavigator.startActivity(adapter.activity.getContext(), VIPFollowerActivity.class);
                            break;
                        case 2:
                            ActivityNavigator.startActivity(adapter.activity.getContext(), VIPIncomeActivity.class, "type", "4");
                            break;
                        default:
                            //切换到首页并关闭当前页
                            EventBus.getDefault().post(new TabSwitchEvent(R.id.rb_home));
                            adapter.activity.finish();
                            break;
                    }
                }
            }
        }
    }
}
