/*
 * Models a single sub-order with its SKUs, shop, amounts, earnings figures and group-buy counters,
 * and meets the OrderOperate contract directly from its own fields. A sub-order is a group order
 * when team_id is non-empty. In that case, the team handed to the shared button logic is built
 * from team_id and the sub-order's own status, not read from a nested object. The group status
 * text also picks its wording from the sub-order status.
 */
package com.welvenor.baselibrary.data.entity.order;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;

import java.io.Serializable;
import java.util.List;

public class OrderItemEntity extends OrderOperate implements Serializable {

    private String order_no;
    private String index;
    private String sub_total;
    private String amount;
    private String create_time;
    private String pay_order_no;
    private String end_time;
    private int status;
    private String status_name;
    private List<OrderSkusEntity> skus;
    private StoreEntity shop;
    private String freight;
    private String team_id;
    private String customer_remark;
    private String sub_share_earnings;
    private int sub_num;

    private String sub_refund_earnings;
    private String expect_refund_earnings;
    private String balance_discount;

    private String team_end_time;               //截团时间
    /**
     * Group-buy counters are kept as strings and passed straight into the status text formats.
     */
    private String team_success_num;
    private String team_differ_num;

    private String discount;

    @Override
    public String getOrderNo() {
        return order_no;
    }

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public int getLocation() {
        // Location 0 marks a sub-order; for successful group teams, OrderOperate shows a different
        // left caption here than at the platform level.
        return 0;
    }

    @Override
    public boolean isGroupOrder() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one means the order is not
        // a group order.
        return !TextUtils.isEmpty(getTeam_id());
    }

    @Override
    public String getPayOrderNo() {
        return pay_order_no;
    }

    @Override
    public String getPayEndTime() {
        // A sub-order's payment deadline is its own end_time.
        return getEnd_time();
    }

    @Override
    public GrouponTeamEntity getGroupTeam() {
        // Builds a new team on each call holding only team_id and status; other team fields keep
        // their defaults, and edits to it are not stored back. The sub-order status doubles as the
        // team status, so the group branches in OrderOperate compare sub-order status codes.
        GrouponTeamEntity teamEntity = new GrouponTeamEntity();
        teamEntity.setTeam_id(getTeam_id());
        teamEntity.setStatus(getStatus());
        return teamEntity;
    }

    public int getGoodsNum() {
        int totalNum = 0;
        // Sums each SKU's num as parsed by CheckUtil.toInt; for example, nums "2" and "3" give 5.
        // This requires skus to be non-null, unlike setOrderStatus, which checks it.
        for (OrderSkusEntity skusEntity : skus) {
            totalNum += CheckUtil.toInt(skusEntity.getNum());
        }
        return totalNum;
    }

    public void setOrderStatus(int status) {
        // Copies the given status onto every SKU's custom order status; a null or empty SKU list
        // leaves nothing changed.
        if (skus != null && skus.size() > 0) {
            for (OrderSkusEntity skusEntity : skus) {
                skusEntity.setCustom_order_status(status);
            }
        }
    }

    public String getTeam_end_time() {
        return team_end_time;
    }

    public void setTeam_end_time(String team_end_time) {
        this.team_end_time = team_end_time;
    }

    public String getTeam_success_num() {
        return team_success_num;
    }

    public void setTeam_success_num(String team_success_num) {
        this.team_success_num = team_success_num;
    }

    public String getTeam_differ_num() {
        return team_differ_num;
    }

    public void setTeam_differ_num(String team_differ_num) {
        this.team_differ_num = team_differ_num;
    }

    public Spanned getGroupStatusString() {
        // Status 1 fills the format with both the success and differ counts; any other status uses
        // only the success count.
        if (status == 1) {
            return Html.fromHtml(AppActivityManager.getApplication().getResources().getString(R.string.sharemall_groupon_des, team_success_num, team_differ_num));
        } else {
            return Html.fromHtml(AppActivityManager.getApplication().getString(R.string.sharemall_groupon_detail_groupon_num, team_success_num));
        }
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getCustomer_remark() {
        return customer_remark;
    }

    public void setCustomer_remark(String customer_remark) {
        this.customer_remark = customer_remark;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    @Override
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPay_order_no() {
        return pay_order_no;
    }

    public void setPay_order_no(String pay_order_no) {
        this.pay_order_no = pay_order_no;
    }

    @Override
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    @Override
    public List<OrderSkusEntity> getSkus() {
        return skus;
    }

    public void setSkus(List<OrderSkusEntity> skus) {
        this.skus = skus;
    }

    public StoreEntity getShop() {
        return shop;
    }

    public void setShop(StoreEntity shop) {
        this.shop = shop;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public int getSub_num() {
        return sub_num;
    }

    public void setSub_num(int sub_num) {
        this.sub_num = sub_num;
    }

    public String getSub_share_earnings() {
        return sub_share_earnings;
    }

    public void setSub_share_earnings(String sub_share_earnings) {
        this.sub_share_earnings = sub_share_earnings;
    }

    public String getSub_refund_earnings() {
        return sub_refund_earnings;
    }

    public void setSub_refund_earnings(String sub_refund_earnings) {
        this.sub_refund_earnings = sub_refund_earnings;
    }

    public String getExpect_refund_earnings() {
        return expect_refund_earnings;
    }

    public void setExpect_refund_earnings(String expect_refund_earnings) {
        this.expect_refund_earnings = expect_refund_earnings;
    }

    public String getBalance_discount() {
        return balance_discount;
    }

    public void setBalance_discount(String balance_discount) {
        this.balance_discount = balance_discount;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }
}
