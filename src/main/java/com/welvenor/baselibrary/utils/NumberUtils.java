package com.welvenor.baselibrary.utils;

import android.text.TextUtils;

import com.welvenor.baselibrary.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class NumberUtils {

    private static java.text.DecimalFormat decimalFormat;

    public static String formatAbbreviated(String number) {

        // Values below 10000, and empty input, come back unchanged as the original string.
        if(TextUtils.isEmpty(number) || CheckUtil.toDouble(number) < 10000){
            return number;
        }

        double result = CheckUtil.toDouble(number) / 10000;

        String unit = StringUtils.getActivityString(R.string.baselib_ten_thousand);

        // Example: "123456" gives 12.3456 with the ten-thousand unit; "1234567890" gives
        // 123456.789, which is at least 10000 and becomes 12.3456789 with the hundred-million
        // unit.
        if(result >= 10000){
            result = result / 10000;
            unit = StringUtils.getActivityString(R.string.baselib_one_hundred_million);
        }

        String res = String.valueOf(result);

        if(res.contains(".")){
            // Cuts to one decimal without rounding, so 12.3456 shows as "12.3" and 12.99 as
            // "12.9".
            res = res.substring(0, res.indexOf(".") + 2);
        }

        return res + unit;
    }

    public static float roundTwoDecimals(float number) {
        // Math.round on the scaled float gives an int, so 3.14159 becomes 314 and then 3.14.
        return Math.round(number * 100) / 100f;
    }

    public static String formatMoney(double money) {
        if (decimalFormat == null) {
            // Built once and reused; "###0.00" has no grouping and always two decimals, so 1234.5
            // gives "1234.50" and 3.14159 gives "3.14" with half-up rounding.
            decimalFormat = new java.text.DecimalFormat("###0.00");
            decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        }
        return decimalFormat.format(money);
    }

    public static String formatMoney(String money) {
        return formatMoney(CheckUtil.toDouble(money));
    }

    public static String formatPrice(double money) {
        return "¥" + formatMoney(money);
    }

    public static String formatPrice(String money) {
        return "¥" + formatMoney(money);
    }

    // 求相差
    public static float subtractAll(float... parms) {
        float difference = 0;
        // Sums consecutive differences, which works out to first minus last: (10, 3, 2) gives 7 +
        // 1 = 8, and fewer than two values give 0. Each pair is subtracted as BigDecimal built
        // from the float's string form, while the running sum stays a float.
        for (int i = 0; i < parms.length - 1; i++) {
            BigDecimal minuend = new BigDecimal(Float.toString(parms[i]));// 被减数
            BigDecimal subtrahend = new BigDecimal(Float.toString(parms[i + 1]));// 减数
            difference += minuend.subtract(subtrahend).floatValue();
        }
        return difference;
    }

}
