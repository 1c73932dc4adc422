/*
 * Describes a bargain the user started and turns it into screen text and an order line.
 * needCutPrice works out what is left from the item's prices and has_cut_price. tips and
 * buttonText switch on status. convertToGoods builds a GoodsDetailedEntity of item_type 4 with a
 * new BargainItem, so its getRealPrice yields the end price. ItemBean carries the goods data both
 * depend on.
 */
package com.welvenor.baselibrary.data.entity.good.bargain;

import com.welvenor.baselibrary.R;
import com.welvenor.baselibrary.data.entity.BaseEntity;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.data.entity.good.GoodsDetailedEntity;
import com.welvenor.baselibrary.utils.CheckUtil;
import com.welvenor.baselibrary.utils.NumberUtils;
import com.welvenor.baselibrary.utils.StringUtils;

import java.io.Serializable;

/**
 * A bargain the user started. status 0 is still being cut, 1 cut to the end price and ready to
 * buy, 2 failed (time ran out), 3 bought (main_order_id is the order).
 */
public class BargainOrderEntity extends BaseEntity {

    private String id;
    private String item_id;
    private String main_order_id;
    private String sku_code;
    private String value_names;
    /**
     * Values outside 0–3 fall to the default branches: done text in tips and view-order text in
     * buttonText.
     */
    private int status;
    private String has_cut_price;
    private String end_time;
    private String now_time;
    private ItemBean item;

    public boolean isBargainIng() {
        return status == 0;
    }

    /**
     * What is still to cut before the end price is reached, never below 0.
     */
    public float needCutPrice() {
        // Without item there are no prices to use, so the amount left is 0.
        if (item == null) {
            return 0;
        }
        // CheckUtil.toFloat reads each string. For example, start "100", end "60" and
        // has_cut_price "25" give 15.
        float left = CheckUtil.toFloat(item.getStart_price()) - CheckUtil.toFloat(item.getEnd_price()) - CheckUtil.toFloat(has_cut_price);
        // A cut past the end price is clamped. For example, has_cut_price "45" gives -5, which is
        // returned as 0.
        return left > 0 ? left : 0;
    }

    /**
     * Takes a float so needCutPrice's result can be formatted directly; it delegates to
     * NumberUtils.formatMoney.
     */
    public String formatMoney(float money) {
        return NumberUtils.formatMoney(money);
    }

    public String tips() {
        // Only status 0 shows the amount left. Status 1, 3 and unknown values share the done text.
        switch (status) {
            case 0:
                // The formatted amount is the single argument String.format fills into the
                // resource text.
                return String.format(StringUtils.getActivityString(R.string.sharemall_entity_bargain_left_tips), formatMoney(needCutPrice()));
            case 2:
                return StringUtils.getActivityString(R.string.sharemall_entity_bargain_failed);
            default:
                return StringUtils.getActivityString(R.string.sharemall_entity_bargain_done);
        }
    }

    public String buttonText() {
        // Each status maps to the next action the user can take. Status 3 and unknown values both
        // lead to viewing the order.
        switch (status) {
            case 0:
                return StringUtils.getActivityString(R.string.sharemall_entity_invite_cut);
            case 1:
                return StringUtils.getActivityString(R.string.sharemall_entity_buy_now);
            case 2:
                return StringUtils.getActivityString(R.string.sharemall_entity_bargain_again);
            default:
                return StringUtils.getActivityString(R.string.sharemall_entity_view_order);
        }
    }

    /**
     * The bargained goods as a single order line at the end price.
     */
    public GoodsDetailedEntity convertToGoods() {
        GoodsDetailedEntity goods = new GoodsDetailedEntity();
        BargainItem bargainItem = new BargainItem();
        // Carries this bargain order's id on the BargainItem of the order line.
        bargainItem.setBargain_id(id);
        goods.setItem_code(item_id);
        // Type 4 makes isBargain true, so getRealPrice and getShowPrice use the bargain end price.
        goods.setItem_type(4);
        goods.setSku_code(sku_code);
        goods.setValue_names(value_names);
        goods.setNum("1");
        // Without item, title, image, price and shop stay null, and the BargainItem holds only the
        // id. getRealPrice then returns its null end price.
        if (item != null) {
            bargainItem.setStart_price(item.getStart_price());
            bargainItem.setEnd_price(item.getEnd_price());
            goods.setTitle(item.getTitle());
            goods.setImg_url(item.getImg_url());
            // price is set to the end price as well, so getPrice and getRealPrice agree.
            goods.setPrice(item.getEnd_price());
            goods.setShop(item.getShop());
        }
        // Attached whether or not item was present, so the returned goods never have a null
        // bargainItem.
        goods.setBargainItem(bargainItem);
        return goods;
    }

    public String getId() {
        return id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getMain_order_id() {
        return main_order_id;
    }

    public int getStatus() {
        return status;
    }

    public String getHas_cut_price() {
        return has_cut_price;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getNow_time() {
        return now_time;
    }

    public ItemBean getItem() {
        return item;
    }

    /**
     * The goods data of the bargain. Its start and end prices feed needCutPrice and
     * convertToGoods, and its shop goes onto the order line.
     */
    public static class ItemBean implements Serializable {

        private String title;
        private String remark;
        private String img_url;
        private String stock;
        private String start_price;
        private String end_price;
        private StoreEntity shop;

        public String getTitle() {
            return title;
        }

        public String getRemark() {
            return remark;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getStock() {
            return stock;
        }

        public String getStart_price() {
            return start_price;
        }

        public String getEnd_price() {
            return end_price;
        }

        public StoreEntity getShop() {
            return shop;
        }
    }
}
