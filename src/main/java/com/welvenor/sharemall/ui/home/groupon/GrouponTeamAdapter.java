/*
 * Lists groupon teams, each with a countdown to the team's end time. Every bind registers the
 * row's countdown view with the shared CountDownManager, and its callback removes a row from this
 * adapter. The countdown is started only when time remains. Clicks on the join button go to the
 * JoinListener supplied by the owner.
 */
package com.welvenor.sharemall.ui.home.groupon;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.ui.BaseRecyclerAdapter;
import com.welvenor.baselibrary.ui.BaseViewHolder;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.widget.countdown.CountDownManager;
import com.welvenor.sharemall.R;
import com.welvenor.sharemall.databinding.GrouponTeamItemBinding;

public class GrouponTeamAdapter extends BaseRecyclerAdapter<GrouponTeamEntity, BaseViewHolder> {

    private JoinListener joinListener;

    public GrouponTeamAdapter(Context context, JoinListener listener) {
        super(context);
        this.joinListener = listener;
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.sharemall_item_groupon_team;
    }

    @Override
    public BaseViewHolder createViewHolder(ViewDataBinding binding) {
        return new BaseViewHolder<GrouponTeamEntity>(binding) {
            @Override
            public void bindData(GrouponTeamEntity entity) {
                // position is a holder field, so the callback reads it when it runs, not when the
                // row is bound.
                CountDownManager.getInstance().bindCountdown(getBinding().cvTimeGroup, entity,
                        cv -> GrouponTeamAdapter.this.remove(position));

                // The remaining time uses the server's now_time, not the device clock. For
                // example, an end of 12:30:00 and a now of 12:00:00 give 1,800,000 ms. A result of
                // zero or less leaves the countdown unstarted.
                long remainingMillis = DateUtils.parseToMillis(entity.getEnd_time())
                        - DateUtils.parseToMillis(entity.getNow_time());
                if (remainingMillis > 0L) {
                    getBinding().cvTimeGroup.start(remainingMillis);
                }
                super.bindData(entity);
            }

            @Override
            public GrouponTeamItemBinding getBinding() {
                return (GrouponTeamItemBinding) super.getBinding();
            }

            @Override
            public void doClick(View v) {
                super.doClick(v);
                // When joinListener is null, a join click gets only the base handling.
                if(v.getId()==R.id.sctv_join && joinListener!=null){
                    joinListener.onJoin(getItem(position));
                }
            }
        };
    }

    public interface JoinListener{
        void onJoin(GrouponTeamEntity entity);
    }
}
