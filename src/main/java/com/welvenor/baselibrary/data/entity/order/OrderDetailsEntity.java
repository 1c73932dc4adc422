/*
 * Models a whole platform order for its detail view: buyer, address, invoice, real-name data, an
 * optional group-buy team, the sub-orders and a platform-level order block. It meets the
 * OrderOperate contract by reading identifiers and amounts from order_info and by flattening the
 * SKUs of every sub-order into one list. This lets the shared button logic in OrderOperate treat
 * it the same way as a single sub-order. Group-buy mode depends only on whether team_info is
 * present, and that choice drives the status image, the group button and the group status text.
 */
package com.welvenor.baselibrary.data.entity.order;

import android.text.Html;
import android.text.Spanned;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.InvoiceEntity;
import com.welvenor.baselibrary.data.entity.UserInfoEntity;
import com.welvenor.baselibrary.data.entity.groupon.GrouponTeamEntity;
import com.welvenor.baselibrary.data.entity.user.IdCardEntity;
import com.welvenor.baselibrary.utils.AppActivityManager;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderDetailsEntity extends OrderOperate implements Serializable {

    private IdCardEntity real_name_info;   //实名制信息
    private UserInfoEntity user_info;
    private AddressEntity address_info;
    private InvoiceEntity invoice_info;
    private GrouponTeamEntity team_info;              //拼团信息

    /**
     * Sub-orders; this may be null, which getSkus tolerates, while getOrders returns it unchanged.
     */
    private List<OrderItemEntity> orders;           //子订单信息
    private OrderBean order_info;                   //平台订单信息
    /**
     * Order status, which the image and button logic read only in their non-group branch.
     */
    private int status;                             //订单状态
    private String status_name;

    @Override
    public String getIndex() {
        // Requires order_info to be set; getOrderNo, getPayOrderNo, getAmount and getPayEndTime
        // share this precondition.
        return getOrder_info().getIndex();
    }

    @Override
    public String getOrderNo() {
        return getOrder_info().getOrder_no();
    }

    @Override
    public int getLocation() {
        // Location 1 marks the platform-level order; OrderOperate uses it to choose the
        // left-button caption for a successful group team.
        return 1;
    }

    @Override
    public boolean isGroupOrder() {
        // Any non-null team_info counts as a group order, whatever its status.
        return team_info != null;
    }

    @Override
    public List<OrderSkusEntity> getSkus() {
        // Builds a new list on each call and appends the SKUs of each sub-order in sub-order
        // order. For example, sub-orders with 2 and 3 SKUs give 5 entries, and a null or empty
        // orders list gives an empty list. Adding to or removing from the result does not change
        // the sub-orders' own lists.
        List<OrderSkusEntity> goods = new ArrayList<>();
        if (!CheckUtil.isEmpty(getOrders())) {
            for (OrderItemEntity orderItem : getOrders()) {
                if (!CheckUtil.isEmpty(orderItem.getSkus()))
                    goods.addAll(orderItem.getSkus());
            }
        }
        return goods;
    }

    @Override
    public String getPayOrderNo() {
        return getOrder_info().getPay_order_no();
    }

    @Override
    public String getAmount() {
        return getOrder_info().getAmount();
    }

    @Override
    public String getPayEndTime() {
        return getOrder_info().getEnd_time();
    }

    @Override
    public GrouponTeamEntity getGroupTeam() {
        // Returns the stored team object, unlike OrderItemEntity, which builds a new one from its
        // own fields.
        return getTeam_info();
    }

    /**
     * Team status takes priority: for group orders, 2 shows the success image, 3 and -5 show the
     * failure image, and anything else shows the wait-comment image, without looking at the order
     * status.
     */
    public int getStatusImage() {

        if (isGroupOrder()) {
            switch (getTeam_info().getStatus()) {
                case 2:
                    return R.mipmap.sharemall_ic_order_group_success;
                case 3:
                case -5:
                    return R.mipmap.sharemall_ic_order_group_fail;
                default:
                    return R.mipmap.sharemall_ic_order_wait_comment;
            }
        }

        // Non-group orders map statuses 1 to 5 onto their own images; every other value, including
        // 0, falls to the finished image.
        switch (status) {
            case 1:
                return R.mipmap.sharemall_ic_order_wait_pay;
            case 2:
                return R.mipmap.sharemall_ic_order_wait_send;
            case 3:
                return R.mipmap.sharemall_ic_order_wait_receive;
            case 4:
                return R.mipmap.sharemall_ic_order_wait_comment;
            case 5:
                return R.mipmap.sharemall_ic_order_cancel;
            default:
                return R.mipmap.sharemall_ic_order_finish;
        }
    }

    /**
     * Empty string for non-group orders and for team statuses other than 1, 2 or 3.
     */
    public String getGrouponBtn() {
        String btn_txt = "";
        if (isGroupOrder())
            switch (getTeam_info().getStatus()) {
                case 1:
                    btn_txt = StringUtils.getActivityString(R.string.sharemall_invite_friend_join_groupon);
                    break;
                case 2:
                    btn_txt = StringUtils.getActivityString(R.string.sharemall_open_again);
                    break;
                case 3:
                    btn_txt = StringUtils.getActivityString(R.string.sharemall_groupon_reopen);
                    break;
            }
        return btn_txt;
    }

    public Spanned getGroupStatusString() {
        // Requires team_info to be non-null. When grouping() is true, the in-progress text is
        // shown; otherwise status 2 gives the success text and any other status gives the failure
        // text.
        if (getTeam_info().grouping()) {
            // The in-progress resource is a format string filled with the left number, and
            // Html.fromHtml lets each resource carry markup.
            return Html.fromHtml(AppActivityManager.getApplication().getResources().getString(R.string.sharemall_groupon_detail_ing, getTeam_info().getLeft_number()));
        } else if (getTeam_info().getStatus() == 2) {
            return Html.fromHtml(AppActivityManager.getApplication().getString(R.string.sharemall_groupon_success));
        } else {
            return Html.fromHtml(AppActivityManager.getApplication().getString(R.string.sharemall_groupon_fail));
        }
    }

    public UserInfoEntity getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoEntity user_info) {
        this.user_info = user_info;
    }

    public AddressEntity getAddress_info() {
        return address_info;
    }

    public void setAddress_info(AddressEntity address_info) {
        this.address_info = address_info;
    }

    public InvoiceEntity getInvoice_info() {
        return invoice_info;
    }

    public void setInvoice_info(InvoiceEntity invoice_info) {
        this.invoice_info = invoice_info;
    }

    public List<OrderItemEntity> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderItemEntity> orders) {
        this.orders = orders;
    }

    public IdCardEntity getReal_name_info() {
        return real_name_info;
    }

    public void setReal_name_info(IdCardEntity real_name_info) {
        this.real_name_info = real_name_info;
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

    public OrderBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderBean order_info) {
        this.order_info = order_info;
    }

    public GrouponTeamEntity getTeam_info() {
        return team_info;
    }

    public void setTeam_info(GrouponTeamEntity team_info) {
        this.team_info = team_info;
    }

    /**
     * Platform-level totals, timestamps and identifiers, all kept as strings.
     */
    public static class OrderBean {

        private String index;
        private String item_amount;
        private String freight;
        private String coupon_discount;
        private String integral_discount;
        private String balance_discount;
        private String amount;
        private String order_no;
        private String change_amount;
        private String pay_time;
        private String pay_channel;
        private String pay_channel_name;
        private String create_time;
        private String end_time;
        private String send_time;
        private String confirm_time;
        private String pay_order_no;
        private String cut_price;

        public String changeAmountDisplay() {
            // Zero yields null rather than an empty string, so callers must check for null. The
            // sign is written explicitly and the magnitude is formatted from abs; for example, 3.5
            // becomes "+" followed by formatPrice(3.5), and -3.5 becomes "-" followed by the same.
            double price = CheckUtil.toDouble(getChange_amount());
            return price == 0 ? null : (price > 0 ? "+" : "-") + NumberUtils.formatPrice(Math.abs(price));
        }

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public String getItem_amount() {
            return item_amount;
        }

        public void setItem_amount(String item_amount) {
            this.item_amount = item_amount;
        }

        public String getFreight() {
            return freight;
        }

        public void setFreight(String freight) {
            this.freight = freight;
        }

        public String getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(String coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public String getIntegral_discount() {
            return integral_discount;
        }

        public void setIntegral_discount(String integral_discount) {
            this.integral_discount = integral_discount;
        }

        public String getBalance_discount() {
            return balance_discount;
        }

        public void setBalance_discount(String balance_discount) {
            this.balance_discount = balance_discount;
        }

        public String getChange_amount() {
            return change_amount;
        }

        public void setChange_amount(String change_amount) {
            this.change_amount = change_amount;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_channel() {
            return pay_channel;
        }

        public void setPay_channel(String pay_channel) {
            this.pay_channel = pay_channel;
        }

        public String getPay_channel_name() {
            return pay_channel_name;
        }

        public void setPay_channel_name(String pay_channel_name) {
            this.pay_channel_name = pay_channel_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getSend_time() {
            return send_time;
        }

        public void setSend_time(String send_time) {
            this.send_time = send_time;
        }

        public String getConfirm_time() {
            return confirm_time;
        }

        public void setConfirm_time(String confirm_time) {
            this.confirm_time = confirm_time;
        }

        public String getPay_order_no() {
            return pay_order_no;
        }

        public void setPay_order_no(String pay_order_no) {
            this.pay_order_no = pay_order_no;
        }

        public String getCut_price() {
            return cut_price;
        }

        public void setCut_price(String cut_price) {
            this.cut_price = cut_price;
        }
    }
}
