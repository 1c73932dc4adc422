/*
 * Assembles the order form for submission. Callers fill it through setters and group the goods by
 * shop into SectionsBean entries. Each entry holds Good lines with a sku, a quantity and the ids
 * that tie a line to a cart entry, a group-buy team or a bargain. Only order_type can be read
 * back, so the rest is write-only for the app, and the nested classes have no getters: they exist
 * to be filled and serialized.
 */
package com.welvenor.baselibrary.data.entity.order;

import com.welvenor.baselibrary.data.entity.InvoiceEntity;

import java.util.List;

/**
 * The order form as submitted. order_type 1 is a VIP gift order, 9 a group-buy order, 10 a
 * bargain order; sections hold the goods per shop.
 */
public class FillOrderEntity {

    private String address_id;
    private String amount;
    private String card_name;
    private String card_no;
    /**
     * Coupon ids as a list; left null when no coupons are set.
     */
    private List<String> coupon_data;
    private InvoiceEntity invoice;
    /**
     * Read back by callers to tell the kind of order; it is 0 until set.
     */
    private int order_type;
    private String password;
    /**
     * amount and pay_balance are strings and are passed on as given, with no parsing here.
     */
    private String pay_balance;
    /**
     * A double, unlike the other amounts, which are strings, so it is written as a number.
     */
    private double pay_integral;
    private List<SectionsBean> sections;

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard_name(String card_name) {
        this.card_name = card_name;
    }

    public void setCard_no(String card_no) {
        this.card_no = card_no;
    }

    public void setCoupon_data(List<String> coupon_data) {
        this.coupon_data = coupon_data;
    }

    public void setInvoice(InvoiceEntity invoice) {
        this.invoice = invoice;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPay_balance(String pay_balance) {
        this.pay_balance = pay_balance;
    }

    public void setPay_integral(double pay_integral) {
        this.pay_integral = pay_integral;
    }

    public void setSections(List<SectionsBean> sections) {
        this.sections = sections;
    }

    /**
     * One shop's part of the form: its remark and its goods.
     */
    public static class SectionsBean {

        private String remark;
        private List<Good> item_data;

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setItem_data(List<Good> item_data) {
            this.item_data = item_data;
        }
    }

    public static class Good {

        private String sku_code;
        /**
         * num and item_type are ints that stay 0 when not set.
         */
        private int num;
        private int item_type;
        /**
         * cart_id, team_id and bargain_id each tie a line to one source; any that are not set stay
         * null.
         */
        private String cart_id;
        private String team_id;
        private String bargain_id;

        public void setSku_code(String sku_code) {
            this.sku_code = sku_code;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setItem_type(int item_type) {
            this.item_type = item_type;
        }

        public void setCart_id(String cart_id) {
            this.cart_id = cart_id;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public void setBargain_id(String bargain_id) {
            this.bargain_id = bargain_id;
        }
    }
}
