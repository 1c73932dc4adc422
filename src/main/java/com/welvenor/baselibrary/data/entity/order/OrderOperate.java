/*
 * Defines the shared contract for an order, whether a platform order or a sub-order, and turns it
 * into button captions. Subclasses supply identifiers, amounts, status, a location flag and a
 * group team. The two-sided caption methods first ask isGroupOrder and then switch on either the
 * team status or the order status. Every caption method returns an empty string, not null, when no
 * case matches.
 */
package com.welvenor.baselibrary.data.entity.order;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public abstract class OrderOperate extends BaseEntity implements Serializable {


    public abstract List<OrderSkusEntity> getSkus();

    public abstract String getOrderNo();

    public abstract String getIndex();

    /**
     * In the shown subclasses this is 0 for a sub-order and 1 for a platform order; it is read
     * only for the left caption of a successful team.
     */
    public abstract int getLocation();

    public abstract boolean isGroupOrder();

    public abstract String getPayOrderNo();

    public abstract String getAmount();

    public abstract String getPayEndTime();

    /**
     * The two-sided caption methods call this only when isGroupOrder is true, but
     * getGroupRightButtonStr calls it unconditionally.
     */
    public abstract GrouponTeamEntity getGroupTeam();

    public abstract int getStatus();

    public String getLeftButtonStr() {
        String btnTxt = "";
        if (isGroupOrder()) {//拼团状态
            // Team statuses 3 and -5 offer delete, 2 offers a caption that depends on location,
            // and -1 offers cancel; for example, status 1 yields an empty left caption.
            switch (getGroupTeam().getStatus()) {
                case 3:
                case -5:
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_delete);            //删除
                    break;
                case 2:
                    // Unlike the other cases, these two captions are literal strings rather than
                    // resource lookups.
                    btnTxt = getLocation() == 0 ? "查看详情" : "提醒发货";
                    break;
                case -1:
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_cancel);        //取消订单
                    break;
            }
        } else {
            // Order status 4 and any unlisted value yield no left caption.
            switch (getStatus()) {
                case 1:                      //待付款
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_cancel);        //取消订单
                    break;
                case 2:                     //待发货
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_remind);        //提醒发货
                    break;
                case 3:                      //待收货
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_logistics);     //查看物流
                    break;
                case 5:                //已取消
                case 6:                        //已完成
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_delete);        //删除
                    break;
            }
        }
        return btnTxt;
    }

    public String getRightButtonStr() {
        String btnTxt = "";
        if (isGroupOrder()) {//拼团状态
            // Team status -1 offers pay and 1 offers invite; other team statuses give no right
            // caption.
            switch (getGroupTeam().getStatus()) {
                case -1:
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_go_pay);        //去支付
                    break;
                case 1:
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_groupon_invite_friend_join);
                    break;
            }
        } else {
            switch (getStatus()) {
                case 1:                      //待付款
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_go_pay);        //去支付
                    break;
                case 3:                      //待收货
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_confirm_accept);//确认收货
                    break;
                case 4:                        //待评价
                    btnTxt = StringUtils.getActivityString(R.string.sharemall_order_go_comment);    //去评价
                    break;
            }
        }
        return btnTxt;
    }

    /**
     * 拼团按钮判断
     */
    public String getGroupRightButtonStr() {
        String btnTxt = "";
        // Does not check isGroupOrder, so it relies on getGroupTeam returning a team; statuses 2
        // and 3 share the open-again caption.
        switch (getGroupTeam().getStatus()) {
            case 1:
                btnTxt = StringUtils.getActivityString(R.string.sharemall_groupon_invite_friend_join);
                break;
            case 2:
                btnTxt = StringUtils.getActivityString(R.string.sharemall_open_again);
                break;
            case 3:
                btnTxt = StringUtils.getActivityString(R.string.sharemall_open_again);
                break;
        }
        return btnTxt;
    }
}
