package com.welvenor.baselibrary.data.entity.user;

/**
 * The user's points: integral held, integralRate points per unit of money, integralUsePercent
 * the part of an order points may pay; deductionCash is what the order form deducts.
 */
public class MyIntegral {

    private float integral;
    private float integralRate;
    private float integralUsePercent;
    private int deductionCash;

    public float getIntegral() {
        return integral;
    }

    public void setIntegral(float integral) {
        this.integral = integral;
    }

    public float getIntegralRate() {
        return integralRate;
    }

    public void setIntegralRate(float integralRate) {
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
