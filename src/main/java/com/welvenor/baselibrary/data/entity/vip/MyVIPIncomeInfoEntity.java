/*
 * Holds income figures for four periods, each a TotalBean of three amounts kept as text. No method
 * here assigns a field, so any period or amount never filled in comes back as null.
 */
package com.welvenor.baselibrary.data.entity.vip;

/**
 * Income of today, this week, this month and in total.
 */
public class MyVIPIncomeInfoEntity {

    private TotalBean today;
    private TotalBean week;
    private TotalBean month;
    private TotalBean total;

    public TotalBean getToday() {
        return today;
    }

    public TotalBean getWeek() {
        return week;
    }

    public TotalBean getMonth() {
        return month;
    }

    public TotalBean getTotal() {
        return total;
    }

    public static class TotalBean {

        /**
         * All three amounts are strings, not numbers, so any sum or comparison of them needs
         * parsing first.
         */
        private String income;
        private String freeze_income;
        private String total_income;

        public String getIncome() {
            return income;
        }

        public String getFreeze_income() {
            return freeze_income;
        }

        public String getTotal_income() {
            return total_income;
        }
    }
}
