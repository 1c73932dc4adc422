package com.welvenor.baselibrary.config;

import android.os.Environment;

import com.welvenor.baselibrary.utils.AppUtils;

import java.io.File;

public class AppConfig {

    public static final String serverUrl = System.getProperty("mall.server", AppUtils.getApiUrl());

    /**
     * Reads the same mall.server property as serverUrl, so when it is set both fields hold one
     * value.
     */
    public static final String baseUrl = System.getProperty("mall.server", AppUtils.getApiBaseUrl());

    public static final String resourceUrl = System.getProperty("mall.h5", AppUtils.getH5Url());

    static {
        // 返回值未使用
        AppUtils.getH5Url();
    }

    /**
     * Declared after baseUrl, so baseUrl is already set when this runs.
     */
    public static final String goodsShareUrl = baseUrl + "welvenor-shop-h5/dist/#/goods?goods_id=";

    /**
     * Ends with a separator, so file names can be appended directly.
     */
    public static final String storageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "welvenor" + File.separator;
}
