/*
 * Models goods for the detail page, cart lines and order lines, and derives every button text and
 * visibility flag from item_type, status, stock and the activity window. isStarted and isEnd
 * compare the server clock from the cached login info with start_time and end_time parsed by
 * DateUtils. The button, status and time methods all branch on these two checks. Prices go through
 * getRealPrice, so bargain goods show their BargainItem end price. aboutGoods must be filled
 * before getAboutItemCode returns anything but null.
 */
package com.welvenor.baselibrary.data.entity.good;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.core.cache.UserCache;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.comment.GoodsComment;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.DateUtils;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Goods in full: the detail page, a cart line or an order line (then sku_code, value_names and
 * num say what is bought). item_type is 0 for plain goods, 1 for a VIP gift, 2 seckill, 3 group
 * buy and 4 bargain; seckill and group buys run from start_time to end_time. status 1 is on sale.
 */
public class GoodsDetailedEntity extends AbsGoodsDetails {

    private String item_code;
    private String src_item_code;
    private String shop_id;
    private StoreEntity shop;
    private String title;
    private String remark;
    private String img_url;
    private List<String> itemImgs;
    private String short_video_url;
    private String price;
    private String original_price;
    private String share_earnings;
    private String freight;
    private String stock;
    private String deal_num;
    /**
     * Drives isSecKill, isGroup, isBargain and the cart button. For example, item_type 1 (VIP
     * gift) keeps the buy button but gets no cart button. Any value outside 0–4 behaves the same
     * way.
     */
    private int item_type;
    /**
     * Any value other than 1 makes isGoodUnAvailable true whatever the stock, and
     * getGoodUnAvailableString then shows the off-shelf text.
     */
    private int status;
    private int level;
    /**
     * Only the value 1 counts as abroad; the default 0 and every other int do not.
     */
    private int is_abroad;
    private int is_sole;
    private int is_vip;
    /**
     * A value of 1 turns the pre-start button of a seckill or group buy into cancel-reminder text.
     * setIs_remind lets a screen flip it in place.
     */
    private int is_remind;
    /**
     * A value of 0 or less means no limit. SpecsGroupEntity.enablePlus checks a wanted quantity
     * plus buy_num against it.
     */
    private int buy_limit;
    private int buy_num;
    private int user_num;
    private int team_num;
    private String team_id;
    private String joinTeamId;
    /**
     * start_time and end_time are parsed by DateUtils.parseToMillis. An empty value means no bound
     * on that side.
     */
    private String start_time;
    private String end_time;
    private String rich_text;
    private String buy_rich_text;
    private String param;
    private String service;
    private List<GoodsLabelEntity> meLabels;
    private List<MeNaturesBean> natures;
    /**
     * When present on bargain goods, its end price replaces price in getRealPrice and
     * getShowPrice.
     */
    private BargainItem bargainItem;
    private GoodsComment comment;
    private String cart_id;
    private String sku_code;
    private String value_names;
    /**
     * Piece count of a cart or order line, kept as a string; BargainOrderEntity.convertToGoods
     * sets "1".
     */
    private String num;
    private String can_buy;

    /**
     * The activity versions of these goods (seckill, group buy, bargain), or the plain goods of an
     * activity item; filled after the detail has loaded.
     */
    public List<GoodsDetailedEntity> aboutGoods;

    /**
     * The item code of the related goods of that item_type, or null when there is none.
     */
    public String getAboutItemCode(int type) {
        // A null list gives null. If several related goods share the type, the first in list order
        // wins.
        if (aboutGoods != null) {
            for (GoodsDetailedEntity goods : aboutGoods) {
                if (goods.getItem_type() == type) {
                    return goods.getItem_code();
                }
            }
        }
        return null;
    }

    @Override
    public Spanned getCustomTitle() {
        // The title is wrapped without spans. A null title becomes an empty string rather than
        // being passed on.
        return new SpannableString(title == null ? "" : title);
    }

    @Override
    public boolean isAbroad() {
        return is_abroad == 1;
    }

    @Override
    public boolean isSecKill() {
        return item_type == 2;
    }

    @Override
    public boolean isGroup() {
        return item_type == 3;
    }

    public boolean isBargain() {
        return item_type == 4;
    }

    /**
     * The price actually paid: the bargain end price for a bargain, the price otherwise.
     */
    public String getRealPrice() {
        // For non-bargain goods, or bargain goods without a bargainItem, the plain price is used.
        // For example, item_type 4 with price "19.90" and bargain end price "9.90" gives "9.90".
        return isBargain() && bargainItem != null ? bargainItem.getEnd_price() : price;
    }

    @Override
    public String getShowPrice() {
        // formatMoney comes from BaseEntity. Going through getRealPrice makes bargain rows show
        // the end price.
        return formatMoney(getRealPrice());
    }

    public String getShowOldPrice() {
        // Uses NumberUtils.formatPrice, not the inherited formatMoney that getShowPrice uses.
        return NumberUtils.formatPrice(original_price);
    }

    public String getShowShare() {
        return formatMoney(share_earnings);
    }

    /**
     * Server time now, in milliseconds.
     */
    private long now() {
        // The result is dereferenced without a null check, so login info must be cached before any
        // time check runs.
        return UserCache.getLoginInfo().getNowTime();
    }

    /**
     * Whether the activity has begun; goods without a start time have.
     */
    public boolean isStarted() {
        // The start is inclusive: if start_time parses to 1000 and now is 1000, the activity has
        // started.
        return TextUtils.isEmpty(start_time) || now() >= DateUtils.parseToMillis(start_time);
    }

    /**
     * Whether the activity is over; goods without an end time never end.
     */
    public boolean isEnd() {
        // The end is exclusive: at exactly the end instant the activity is still open, and only a
        // strictly later now counts as ended.
        return !TextUtils.isEmpty(end_time) && now() > DateUtils.parseToMillis(end_time);
    }

    /**
     * Text of the group-buy button: remind (or cancel the reminder) before the start, join while
     * open, ended after the end.
     */
    public String grouponButtonType() {
        // Checked first, so before the start the end time is never consulted and only is_remind
        // picks the text.
        if (!isStarted()) {
            return StringUtils.getActivityString(is_remind == 1 ? R.string.sharemall_entity_cancel_remind : R.string.sharemall_entity_remind_me);
        }
        return StringUtils.getActivityString(isEnd() ? R.string.sharemall_entity_activity_ended : R.string.sharemall_entity_join_group);
    }

    /**
     * Text of the seckill button: remind (or cancel the reminder) before the start, in progress
     * while open, ended after the end.
     */
    public String getSCButtonType() {
        if (!isStarted()) {
            return StringUtils.getActivityString(is_remind == 1 ? R.string.sharemall_entity_cancel_remind : R.string.sharemall_entity_remind_me);
        }
        return StringUtils.getActivityString(isEnd() ? R.string.sharemall_entity_activity_ended : R.string.sharemall_entity_seckill_ongoing);
    }

    /**
     * Chosen by item_type alone: seckill goods, VIP gifts and plain goods all get the plain
     * buy-now text.
     */
    public String buyNowButton() {
        if (isGroup()) {
            return StringUtils.getActivityString(R.string.sharemall_entity_open_group);
        }
        if (isBargain()) {
            return StringUtils.getActivityString(R.string.sharemall_entity_start_bargain);
        }
        return StringUtils.getActivityString(R.string.sharemall_entity_buy_now);
    }

    /**
     * Seckill and group goods can only be bought while their activity runs.
     */
    public boolean isBuyButtonShow() {
        // Plain goods, VIP gifts and bargains are always buyable. Seckill and group goods need now
        // to be at or after the start and not past the end.
        if (isSecKill() || isGroup()) {
            return isStarted() && !isEnd();
        }
        return true;
    }

    /**
     * The second button: add to cart for plain goods, buy alone for a group buy, buy directly for a
     * bargain; seckill goods and VIP gifts have none.
     */
    public boolean isShopCartButtonShow() {
        // item_type 0, 3 or 4 gives true; 1, 2 or any other value gives false.
        return item_type == 0 || isGroup() || isBargain();
    }

    /**
     * Only VIPs share goods to earn.
     */
    public boolean isExtensionButtonShow(boolean isVip) {
        // The goods play no part; the result is just the argument.
        return isVip;
    }

    /**
     * Off-sale or sold-out goods cannot be bought from the cart.
     */
    public boolean isGoodUnAvailable() {
        // An empty stock counts as available, while a non-empty stock is read with
        // CheckUtil.toInt. For example, status 1 with stock "" is available, status 1 with stock
        // "0" is sold out, and status 0 is unavailable whatever the stock.
        return status != 1 || (!TextUtils.isEmpty(stock) && CheckUtil.toInt(stock) <= 0);
    }

    public String getGoodUnAvailableString() {
        // Off-shelf is checked first, so it wins over sold-out. Available goods give an empty
        // string.
        if (status != 1) {
            return StringUtils.getActivityString(R.string.sharemall_entity_off_shelf);
        }
        return isGoodUnAvailable() ? StringUtils.getActivityString(R.string.sharemall_entity_sold_out) : "";
    }

    /**
     * Whether a cart line can be ticked: in edit mode every line can (to delete it), otherwise only
     * goods that can be bought.
     */
    public boolean unableBuy(boolean isEdit) {
        // True means the line cannot be ticked. Edit mode always gives false. Outside edit mode,
        // status 0 gives true.
        return !isEdit && isGoodUnAvailable();
    }

    public boolean isSecKillDesShow() {
        return isSecKill();
    }

    /**
     * Uses the same window checks as getSCButtonType, but shows the coming-soon text before the
     * start instead of reminder text.
     */
    public String getSecKillStatus() {
        if (!isStarted()) {
            return StringUtils.getActivityString(R.string.sharemall_entity_seckill_coming);
        }
        return StringUtils.getActivityString(isEnd() ? R.string.sharemall_entity_activity_ended : R.string.sharemall_entity_seckill_ongoing);
    }

    /**
     * The start time before the seckill begins, the end time after.
     */
    public String getSecKillTime() {
        // Shows start_time before the start and end_time from the start on, including after the
        // end.
        return DateUtils.formatDateMinute(isStarted() ? end_time : start_time);
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getSrc_item_code() {
        return src_item_code;
    }

    public String getShop_id() {
        return shop_id;
    }

    public StoreEntity getShop() {
        return shop;
    }

    public void setShop(StoreEntity shop) {
        this.shop = shop;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public List<String> getItemImgs() {
        return itemImgs;
    }

    public String getShort_video_url() {
        return short_video_url;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getShare_earnings() {
        return share_earnings;
    }

    public String getFreight() {
        return freight;
    }

    public String getStock() {
        return stock;
    }

    public String getDeal_num() {
        return deal_num;
    }

    public int getItem_type() {
        return item_type;
    }

    public void setItem_type(int item_type) {
        this.item_type = item_type;
    }

    public int getStatus() {
        return status;
    }

    public int getLevel() {
        return level;
    }

    public int getIs_abroad() {
        return is_abroad;
    }

    public int getIs_sole() {
        return is_sole;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public int getIs_remind() {
        return is_remind;
    }

    /**
     * Lets a screen record a set or cancelled reminder, which grouponButtonType and
     * getSCButtonType read.
     */
    public void setIs_remind(int is_remind) {
        this.is_remind = is_remind;
    }

    public int getBuy_limit() {
        return buy_limit;
    }

    public int getBuy_num() {
        return buy_num;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getTeam_num() {
        return team_num;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public void setJoinTeamId(String joinTeamId) {
        this.joinTeamId = joinTeamId;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getRich_text() {
        return rich_text;
    }

    public String getBuy_rich_text() {
        return buy_rich_text;
    }

    public String getParam() {
        return param;
    }

    public String getService() {
        return service;
    }

    public List<GoodsLabelEntity> getMeLabels() {
        return meLabels;
    }

    public List<MeNaturesBean> getNatures() {
        return natures;
    }

    public BargainItem getBargainItem() {
        return bargainItem;
    }

    public void setBargainItem(BargainItem bargainItem) {
        this.bargainItem = bargainItem;
    }

    public GoodsComment getComment() {
        return comment;
    }

    public void setComment(GoodsComment comment) {
        this.comment = comment;
    }

    public String getCart_id() {
        return cart_id;
    }

    public String getSku_code() {
        return sku_code;
    }

    public void setSku_code(String sku_code) {
        this.sku_code = sku_code;
    }

    public String getValue_names() {
        return value_names;
    }

    public void setValue_names(String value_names) {
        this.value_names = value_names;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getCan_buy() {
        return can_buy;
    }

    public void setCan_buy(String can_buy) {
        this.can_buy = can_buy;
    }

    /**
     * One entry of natures: a name with its icon and remark text, all read-only here.
     */
    public static class MeNaturesBean implements Serializable {

        private String name;
        private String icon;
        private String remark;

        public String getName() {
            return name;
        }

        public String getIcon() {
            return icon;
        }

        public String getRemark() {
            return remark;
        }
    }

    /**
     * A group-buy team shown on the goods detail.
     */
    public static class GroupItemBean implements Serializable {
    }
}
