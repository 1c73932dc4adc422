package com.welvenor.baselibrary.data.entity.order;

import java.io.Serializable;
import java.util.List;

/**
 * A parcel of an order: its delivery company and number and the goods in it.
 */
public class PacketItemEntity implements Serializable {

    private String logistics_company;
    private String logistics_no;
    private String logistics_company_code;
    private List<ItemsBean> items;

    public String getLogistics_company() {
        return logistics_company;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public String getLogistics_company_code() {
        return logistics_company_code;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public static class ItemsBean implements Serializable {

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
