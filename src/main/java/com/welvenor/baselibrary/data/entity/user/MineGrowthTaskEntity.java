package com.welvenor.baselibrary.data.entity.user;

/**
 * A task that earns growth: shown in the points task row, whose binding takes an IntegralTask.
 */
public class MineGrowthTaskEntity extends IntegralTask {
}
