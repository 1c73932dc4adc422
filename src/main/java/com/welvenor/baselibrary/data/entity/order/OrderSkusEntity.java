/*
 * Adapts one bought sku to the goods-display contract of AbsGoodsDetails. The overrides derive the
 * title, the formatted price and the abroad, seckill and group flags from the raw fields, and
 * getRefundBtn picks the after-sale button text. Most fields are read-only, but the caller sets
 * shop name, freight and a custom order status after loading, so the same object can carry
 * order-level details to the view.
 */
package com.welvenor.baselibrary.data.entity.order;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.baselibrary.utils.StringUtils;

/**
 * A bought sku of an order. type is the goods' item_type (1 VIP gift, 2 seckill, 3 group buy);
 * status is the order status of the sku; refund_status 0 means no after-sale yet.
 */
public class OrderSkusEntity extends AbsGoodsDetails {

    private String id;
    private String item_code;
    private String title;
    private String spu_name;
    private String img_url;
    private String value_names;
    private String num;
    private String sku_price;
    private String original_price;
    private int type;
    private int is_abroad;
    private int status;
    private int is_send;
    private int is_expire;
    private int refund_status;
    private String refund_status_name;
    private String refund_no;
    private int custom_order_status;
    private String shopName;
    private String freight;

    @Override
    public Spanned getCustomTitle() {
        // Prefers spu_name; an empty or null spu_name falls back to title, and a null title gives
        // "", so the result is never null. For example, spu_name "" with title "Tea" gives "Tea".
        return new SpannableString(TextUtils.isEmpty(spu_name) ? (title == null ? "" : title) : spu_name);
    }

    @Override
    public String getShowPrice() {
        // Formats the raw sku_price string with the inherited formatMoney.
        return formatMoney(sku_price);
    }

    @Override
    public boolean isAbroad() {
        // Only the value 1 counts as abroad; any other value, including the default 0, does not.
        return is_abroad == 1;
    }

    @Override
    public boolean isSecKill() {
        // type 2 marks seckill and type 3 group buy; type 1 and any other value make both checks
        // false.
        return type == 2;
    }

    @Override
    public boolean isGroup() {
        return type == 3;
    }

    /**
     * Text of the after-sale button: apply while there is none, else its status.
     */
    public String getRefundBtn() {
        // Status 0 shows the apply text. Any other status shows its name, or a generic view text
        // when the name is empty or null; for example, refund_status 2 with no name gives the view
        // text.
        if (refund_status == 0) {
            return StringUtils.getActivityString(R.string.sharemall_entity_apply_refund);
        }
        return TextUtils.isEmpty(refund_status_name) ? StringUtils.getActivityString(R.string.sharemall_entity_view_refund) : refund_status_name;
    }

    public String getId() {
        return id;
    }

    public String getItem_code() {
        return item_code;
    }

    public String getTitle() {
        return title;
    }

    public String getSpu_name() {
        return spu_name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getValue_names() {
        return value_names;
    }

    public String getNum() {
        return num;
    }

    public String getSku_price() {
        return sku_price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public int getIs_send() {
        return is_send;
    }

    public int getIs_expire() {
        return is_expire;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getRefund_no() {
        return refund_no;
    }

    public void setCustom_order_status(int custom_order_status) {
        this.custom_order_status = custom_order_status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }
}
