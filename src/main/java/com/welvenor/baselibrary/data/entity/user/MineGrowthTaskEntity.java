package com.welvenor.baselibrary.data.entity.user;

/**
 * A task that earns growth.
 */
public class MineGrowthTaskEntity {
}
