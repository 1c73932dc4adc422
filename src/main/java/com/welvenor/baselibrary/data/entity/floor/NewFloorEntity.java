/*
 * Describes one floor. The server sends its layout fields and cells, and screens then attach the
 * data the floor needs through the setters. FloorDataBean cells inherit BaseJump, so a tap on any
 * cell calls jump with that cell's own type and param. goods_list arrives from the reply as plain
 * strings, while goods_data, shops_list, couponList, grouponSceneList, seckillScenePage and
 * bargainList stay null until a setter fills them.
 */
package com.welvenor.baselibrary.data.entity.floor;

import com.welvenor.baselibrary.data.entity.BaseJump;
import com.welvenor.baselibrary.data.entity.StoreEntity;
import com.welvenor.baselibrary.data.entity.coupon.GoodsCoupon;
import com.welvenor.baselibrary.data.entity.good.BargainItem;
import com.welvenor.baselibrary.data.entity.good.GoodsListEntity;
import com.welvenor.baselibrary.data.entity.good.groupon.GrouponCategory;
import com.welvenor.baselibrary.data.entity.good.seckill.SeckillScenePage;

import java.util.List;

/**
 * One floor of a floor page. type says what it shows (2 banner, 3 notices, 4 navigation, 5
 * pictures, 6/7/10 goods or shops, 8, 9/13 seckill, 11 coupons, 12/14 group buy, 15/16 bargain);
 * top and bottom are its margins in dp, nums how many entries it shows. The lists after
 * floor_data are loaded for the floor once it is shown.
 */
public class NewFloorEntity {

    /**
     * Read as a plain int; this class does not branch on it, so callers pick the layout and the
     * loaded list that match it.
     */
    private int type;
    private String title;
    /**
     * Top and bottom default to 0 when absent, so a floor without them sits flush with its
     * neighbours.
     */
    private int top;
    private int bottom;
    /**
     * Defaults to 0 when the reply leaves it out.
     */
    private int nums;
    private List<FloorDataBean> floor_data;
    /**
     * Plain strings from the reply, kept apart from goods_data, which holds full goods entries.
     */
    private List<String> goods_list;
    private List<GoodsListEntity> goods_data;
    private List<StoreEntity> shops_list;
    private List<GoodsCoupon> couponList;
    private List<GrouponCategory> grouponSceneList;
    /**
     * A single page object rather than a list, unlike the other fields that are loaded later.
     */
    private SeckillScenePage seckillScenePage;
    private List<BargainItem> bargainList;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getTop() {
        return top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getNums() {
        return nums;
    }

    public List<FloorDataBean> getFloor_data() {
        return floor_data;
    }

    public List<String> getGoods_list() {
        return goods_list;
    }

    public List<GoodsListEntity> getGoods_data() {
        return goods_data;
    }

    public void setGoods_data(List<GoodsListEntity> goods_data) {
        this.goods_data = goods_data;
    }

    public List<StoreEntity> getShops_list() {
        return shops_list;
    }

    public void setShops_list(List<StoreEntity> shops_list) {
        this.shops_list = shops_list;
    }

    public List<GoodsCoupon> getCouponList() {
        return couponList;
    }

    public void setCouponList(List<GoodsCoupon> couponList) {
        this.couponList = couponList;
    }

    public List<GrouponCategory> getGrouponSceneList() {
        return grouponSceneList;
    }

    public void setGrouponSceneList(List<GrouponCategory> grouponSceneList) {
        this.grouponSceneList = grouponSceneList;
    }

    public SeckillScenePage getSeckillScenePage() {
        return seckillScenePage;
    }

    public void setSeckillScenePage(SeckillScenePage seckillScenePage) {
        this.seckillScenePage = seckillScenePage;
    }

    public List<BargainItem> getBargainList() {
        return bargainList;
    }

    public void setBargainList(List<BargainItem> bargainList) {
        this.bargainList = bargainList;
    }

    /**
     * A cell of a floor; tapping it jumps as its type and param say.
     */
    public static class FloorDataBean extends BaseJump {

        private String title;
        private String img_url;
        /**
         * Picture size as floats. For example, width 750 and height 300 give a ratio of 2.5 for
         * sizing the cell.
         */
        private float img_width;
        private float img_height;
        /**
         * Kept as the server's text; this class does not parse it.
         */
        private String time;

        public String getTitle() {
            return title;
        }

        public String getImg_url() {
            return img_url;
        }

        public float getImg_width() {
            return img_width;
        }

        public float getImg_height() {
            return img_height;
        }

        public String getTime() {
            return time;
        }
    }
}
