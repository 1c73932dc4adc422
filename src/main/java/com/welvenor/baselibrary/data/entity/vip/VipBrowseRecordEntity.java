package com.welvenor.baselibrary.data.entity.vip;

/**
 * A visit of a follower.
 */
public class VipBrowseRecordEntity {
}
