package com.welvenor.baselibrary.data.entity.vip;

import com.welvenor.baselibrary.data.entity.BaseEntity;

/**
 * A line of the income record.
 */
public class VIPIncomeListEntity extends BaseEntity {
}
