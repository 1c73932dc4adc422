/*
 * Feeds the group-team list in the info row. Once there are more than two teams it becomes an
 * endless loop, using the activity's grouponTeams both for the count and for wrapping positions.
 */
package com.welvenor.sharemall.ui.good;

import android.content.Context;

import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.sharemall.ui.home.groupon.GrouponTeamAdapter;

class GoodsTeamAdapter extends GrouponTeamAdapter {
    final GoodsDetailViewHolder holder;

    GoodsTeamAdapter(GoodsDetailViewHolder holder, Context context, GrouponTeamAdapter.JoinListener joinListener) {
        super(context, joinListener);
        this.holder = holder;
    }

    @Override
    public int getItemCount() {
        if (holder.adapter.activity.grouponTeams.size() > 2) {
            // An effectively infinite count. Positions wrap in getItem, so the same teams repeat
            // indefinitely.
            return Integer.MAX_VALUE;
        }
        return super.getItemCount();
    }

    @Override
    public GrouponTeamEntity getItem(int position) {
        // With 3 teams, for example, position 7 maps to team 7 % 3 = 1. The modulo uses the same
        // activity list that GoodsDetailViewHolder passed to setData.
        return super.getItem(position % holder.adapter.activity.grouponTeams.size());
    }
}
