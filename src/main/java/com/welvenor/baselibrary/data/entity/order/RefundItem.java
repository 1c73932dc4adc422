/*
 * Adapts one after-sale request to AbsGoodsDetails and derives its countdown, hint heading and
 * status picture from refund_status. The countdown reads the cached refund config on each call,
 * picks the timeout for the current status, adds it to update_time and subtracts the current
 * clock. Results therefore change over time and depend on the cache being filled. leftTimeText
 * builds on leftMillisecond, and the derived texts come back empty for statuses that need no
 * action.
 */
package com.welvenor.baselibrary.data.entity.order;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.core.cache.RefundConfigCache;
import com.welvenor.baselibrary.data.entity.AddressEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.AbsGoodsDetails;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.StringUtils;

import java.util.List;

/**
 * An after-sale request. type is the kind asked for; refund_status 1 applied, 2 agreed (goods to
 * send back), 3 goods sent, 4 done, 5 refused. Each waiting status has a timeout from the refund
 * config, counted from update_time.
 */
public class RefundItem extends AbsGoodsDetails {

    private String refund_no;
    private int type;
    private int refund_status;
    private String refund_status_name;
    private String reason;
    private String remark;
    private String refund_price;
    /**
     * The cap for refund_price, kept as a string like the other amounts.
     */
    private String max_refund_price;
    private String order_freight;
    private int has_freight;
    private int goods_status;
    private String num;
    private String spu_name;
    private String img_url;
    private String value_names;
    private List<String> img_urls;
    private List<String> hints;
    private StoreEntity shop;
    private AddressEntity address_info;
    private String logistics_company_code;
    private String logistics_no;
    private List<String> logistics_img_urls;
    private String create_time;
    /**
     * Parsed by DateUtils.parseToMillis when the countdown is worked out; the wait of the current
     * status counts from it.
     */
    private String update_time;

    @Override
    public Spanned getCustomTitle() {
        // A null spu_name gives an empty title rather than null.
        return new SpannableString(spu_name == null ? "" : spu_name);
    }

    @Override
    public String getShowPrice() {
        // Shows the requested refund_price, not max_refund_price.
        return formatMoney(refund_price);
    }

    @Override
    public boolean isAbroad() {
        // These three flags are always false, so an after-sale item never takes the abroad,
        // seckill or group branches.
        return false;
    }

    @Override
    public boolean isGroup() {
        return false;
    }

    @Override
    public boolean isSecKill() {
        return false;
    }

    /**
     * Milliseconds left before the current status times out, or 0 when it does not wait on anyone
     * (or no refund config is known).
     */
    public long leftMillisecond() {
        // Read fresh on every call, so a config that arrives later takes effect without rebuilding
        // this item.
        RefundConfig config = RefundConfigCache.getInstance().getRefundConfig();
        // Without a config or an update time there is no starting point, so the result is 0.
        if (config == null || TextUtils.isEmpty(update_time)) {
            return 0;
        }
        // Timeouts are seconds, as the multiply by 1000 below shows.
        int timeout;
        // Only statuses 1, 2, 3 and 5 wait on someone; 4 and unknown values return 0.
        switch (refund_status) {
            case 1:
                timeout = config.getPlatformTimeout();
                break;
            case 2:
                timeout = config.getCustomerTimeout();
                break;
            case 3:
                timeout = config.getPlatformConfirmTimeout();
                break;
            case 5:
                timeout = config.getCustomerRetryTimeout();
                break;
            default:
                return 0;
        }
        // The 1000L makes the product a long, so large timeouts cannot overflow int. For example,
        // update_time T, a timeout of 86400 s and now T+3600000 ms leave 86400000 - 3600000 =
        // 82800000 ms.
        long left = DateUtils.parseToMillis(update_time) + timeout * 1000L - System.currentTimeMillis();
        // A deadline that has passed gives 0 instead of a negative value.
        return left > 0 ? left : 0;
    }

    /**
     * The time left as "d days hh:mm", or "" when none.
     */
    public String leftTimeText() {
        long left = leftMillisecond();
        // Zero means no countdown, so the text is empty.
        if (left <= 0) {
            return "";
        }
        // Counts whole minutes and drops leftover seconds, so 59 s left gives 0 minutes.
        long minutes = left / 60000;
        // Splits the minutes into days (1440 each), hours within the day and minutes within the
        // hour. For example, 82800000 ms is 1380 minutes: 0 days, 23 hours, 0 minutes.
        return String.format(StringUtils.getActivityString(R.string.sharemall_entity_left_time), minutes / 1440, minutes / 60 % 24, minutes % 60);
    }

    /**
     * The heading of the hints: what the user has to do now, or "" when nothing.
     */
    public String getShowHintTitle() {
        // Only statuses 2 and 5 have a heading: 2 asks for the goods to be sent, and 5 covers a
        // refusal; every other status gives "".
        switch (refund_status) {
            case 2:
                return StringUtils.getActivityString(R.string.sharemall_entity_refund_hint_send);
            case 5:
                return StringUtils.getActivityString(R.string.sharemall_entity_refund_hint_refused);
            default:
                return "";
        }
    }

    /**
     * The picture of the status: waiting, done or refused.
     */
    public int getStatusResource() {
        // Status 4 shows the finish picture and 5 the cancel picture; every other value, unknown
        // ones included, falls back to the waiting picture.
        switch (refund_status) {
            case 4:
                return R.mipmap.sharemall_ic_order_finish;
            case 5:
                return R.mipmap.sharemall_ic_order_cancel;
            default:
                return R.mipmap.sharemall_ic_order_wait_send;
        }
    }

    public String getRefund_no() {
        return refund_no;
    }

    public int getType() {
        return type;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_name() {
        return refund_status_name;
    }

    public String getReason() {
        return reason;
    }

    public String getRemark() {
        return remark;
    }

    public String getRefund_price() {
        return refund_price;
    }

    public String getMax_refund_price() {
        return max_refund_price;
    }

    public String getOrder_freight() {
        return order_freight;
    }

    public int getHas_freight() {
        return has_freight;
    }

    public int getGoods_status() {
        return goods_status;
    }

    public String getNum() {
        return num;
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

    public List<String> getImg_urls() {
        return img_urls;
    }

    public List<String> getHints() {
        return hints;
    }

    public StoreEntity getShop() {
        return shop;
    }

    public AddressEntity getAddress_info() {
        return address_info;
    }

    public String getLogistics_company_code() {
        return logistics_company_code;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public List<String> getLogistics_img_urls() {
        return logistics_img_urls;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }
}
