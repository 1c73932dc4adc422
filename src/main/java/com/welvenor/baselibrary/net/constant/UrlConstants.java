package com.welvenor.baselibrary.net.constant;

import com.welvenor.baselibrary.config.AppConfig;

/**
 * Addresses of shared H5 pages, built like AppConfig.goodsShareUrl on its baseUrl.
 */
public class UrlConstants {

    /** The bargain share page; callers append the bargain id. */
    public static final String BARGAIN_SHARE_URL = AppConfig.baseUrl + "welvenor-shop-h5/dist/#/bargain?bargain_id=";
}
