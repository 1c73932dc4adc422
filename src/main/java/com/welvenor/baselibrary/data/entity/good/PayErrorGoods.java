/*
 * Builds the pay-failure model in two steps: construct it with the payment, then call
 * addGoodsOfSkus or addGoodsOfShopCarts to append one row object per goods. Rows use the private
 * constructor and copy display strings; their payEntity is null and their goodsList is empty. Both
 * add methods return this so calls chain, and calling them again appends rows rather than
 * replacing them.
 */
package com.welvenor.baselibrary.data.entity.good;

import com.welvenor.baselibrary.data.entity.order.OrderPayEntity;
import com.welvenor.baselibrary.data.entity.order.OrderSkusEntity;
import com.welvenor.baselibrary.data.entity.shopcar.ShopCartEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * What the pay-failure screen shows: the payment and a row per goods of the order, each row being
 * a PayErrorGoods too.
 */
public class PayErrorGoods implements Serializable {

    private OrderPayEntity payEntity;
    /**
     * Initialised up front, so the add methods and getGoodsList never meet null, even on row
     * objects.
     */
    private List<PayErrorGoods> goodsList = new ArrayList<>();
    private String image;
    private String title;
    private String num;
    private String price;
    private String value_names;

    public PayErrorGoods(OrderPayEntity payEntity) {
        this.payEntity = payEntity;
    }

    /**
     * Row-only constructor; it leaves payEntity null.
     */
    private PayErrorGoods(String image, String title, String num, String price, String value_names) {
        this.image = image;
        this.title = title;
        this.num = num;
        this.price = price;
        this.value_names = value_names;
    }

    /**
     * Fills the rows from the skus of an order; returns this.
     */
    public PayErrorGoods addGoodsOfSkus(List<OrderSkusEntity> skus) {
        // A null list adds nothing and still returns this.
        if (skus != null) {
            for (OrderSkusEntity sku : skus) {
                // Copies the sku's already formatted show price, not a raw amount.
                goodsList.add(new PayErrorGoods(sku.getImg_url(), sku.getSpu_name(), sku.getNum(), sku.getShowPrice(), sku.getValue_names()));
            }
        }
        return this;
    }

    /**
     * Fills the rows from the carts of an order form; returns this.
     */
    public PayErrorGoods addGoodsOfShopCarts(List<ShopCartEntity> shopCarts) {
        if (shopCarts != null) {
            for (ShopCartEntity shopCart : shopCarts) {
                // Carts without a goods list are skipped. Rows keep cart order, then goods order
                // within each cart.
                if (shopCart.getList() == null) {
                    continue;
                }
                for (GoodsDetailedEntity goods : shopCart.getList()) {
                    // GoodsDetailedEntity.getShowPrice is used, so bargain goods carrying a
                    // bargain item show its end price.
                    goodsList.add(new PayErrorGoods(goods.getImg_url(), goods.getTitle(), goods.getNum(), goods.getShowPrice(), goods.getValue_names()));
                }
            }
        }
        return this;
    }

    public OrderPayEntity getPayEntity() {
        return payEntity;
    }

    public List<PayErrorGoods> getGoodsList() {
        return goodsList;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getValue_names() {
        return value_names;
    }
}
