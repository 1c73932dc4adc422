package com.welvenor.baselibrary.data.entity.order;

import java.util.List;

/**
 * A parcel of an order: its delivery company and number and the goods in it.
 */
public class PacketItemEntity {

    private String logistics_company;
    private String logistics_no;
    private List<ItemsBean> items;

    public String getLogistics_company() {
        return logistics_company;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean {

        private String img_url;
        private String spu_name;

        public String getImg_url() {
            return img_url;
        }

        public String getSpu_name() {
            return spu_name;
        }
    }
}
