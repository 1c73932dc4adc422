/*
 * Holds the points settings the order form works with; every field has a setter, so the form can
 * fill in or adjust them as it computes.
 */
package com.welvenor.baselibrary.data.entity.user;

/**
 * The user's points: integral held, integralRate points per unit of money, integralUsePercent
 * the part of an order points may pay; deductionCash is what the order form deducts.
 */
public class MyIntegral {

    private int integral;
    /**
     * An int, so the rate is always a whole number of points per unit.
     */
    private int integralRate;
    /**
     * A float, unlike the other three fields, so it can hold a fractional share.
     */
    private float integralUsePercent;
    /**
     * An int, so the deducted cash is always a whole amount.
     */
    private int deductionCash;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getIntegralRate() {
        return integralRate;
    }

    public void setIntegralRate(int integralRate) {
        this.integralRate = integralRate;
    }

    public float getIntegralUsePercent() {
        return integralUsePercent;
    }

    public void setIntegralUsePercent(float integralUsePercent) {
        this.integralUsePercent = integralUsePercent;
    }

    public int getDeductionCash() {
        return deductionCash;
    }

    public void setDeductionCash(int deductionCash) {
        this.deductionCash = deductionCash;
    }
}
