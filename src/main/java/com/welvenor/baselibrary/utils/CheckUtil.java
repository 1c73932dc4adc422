package com.welvenor.baselibrary.utils;

import android.text.TextUtils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Null and empty checks, input format checks and lenient conversions of server values to numbers.
 * The conversions never throw: null, empty and unparseable values give 0.
 */
public class CheckUtil {

    /**
     * Anchored at both ends, so the whole trimmed input must be exactly these 11 digits.
     */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    /**
     * Digits only, because isCardNo removes spaces before matching; "6222 0000 1111 2222" counts
     * as 16 digits.
     */
    private static final Pattern CARD_NO = Pattern.compile("^\\d{12,19}$");

    /**
     * No sign and no bare point: "-1", ".5" and "5." all fail.
     */
    private static final Pattern NUMBER = Pattern.compile("^\\d+(\\.\\d+)?$");

    private static final Pattern ID_CARD_15 = Pattern.compile("^\\d{15}$");

    /**
     * The last character may be a digit or X in either case; its value is checked separately in
     * isValidIdCard.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile("^\\d{17}[\\dXx]$");

    /**
     * Unanchored and used with find(), so it takes the first run of digits with an optional
     * fraction. A minus sign is never part of the match.
     */
    private static final Pattern NUMBER_PART = Pattern.compile("\\d+(\\.\\d+)?");

    /**
     * One weight for each of the first 17 digits, paired by position in isValidIdCard.
     */
    private static final int[] ID_CARD_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    /**
     * Indexed by the weighted sum modulo 11, so it must keep exactly 11 entries.
     */
    private static final char[] ID_CARD_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Null, a zero-length text, an empty collection, map or array all count as empty. Any other
     * object is not empty.
     */
    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        // Reflection covers arrays of primitives as well as arrays of objects, which a cast to
        // Object[] would not.
        if (value.getClass().isArray()) {
            return Array.getLength(value) == 0;
        }
        return false;
    }

    /**
     * Null, empty and whitespace-only text all count as blank.
     */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * A mainland mobile number: 11 digits starting with 1.
     */
    public static boolean isPhone(CharSequence phone) {
        return phone != null && PHONE.matcher(phone.toString().trim()).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /**
     * A bank card number: 12 to 19 digits, spaces ignored.
     */
    public static boolean isCardNo(String cardNo) {
        return cardNo != null && CARD_NO.matcher(cardNo.replace(" ", "")).matches();
    }

    /**
     * A plain non-negative decimal such as "50" or "49.99".
     */
    public static boolean isNumber(String text) {
        return text != null && NUMBER.matcher(text.trim()).matches();
    }

    /**
     * A resident identity card number: 15 digits, or 18 characters whose last one matches the
     * check code computed from the first 17 digits.
     */
    public static boolean isValidIdCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        String id = idCard.trim();
        // A 15-digit number is accepted on its format alone. Only the 18-character form carries a
        // check character.
        if (ID_CARD_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_CARD_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The pattern has already made these 17 characters digits, so char minus '0' gives 0
            // to 9.
            sum += (id.charAt(i) - '0') * ID_CARD_WEIGHTS[i];
        }
        // Example: a weighted sum of 200 gives 200 % 11 = 2, so the last character must be X or x.
        return Character.toUpperCase(id.charAt(17)) == ID_CARD_CHECK_CODES[sum % 11];
    }

    /**
     * The first number in the text, for example "100" from "小于100"; null when there is none.
     */
    public static String extractNumber(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = NUMBER_PART.matcher(text);
        // Example: "共3.5元" gives "3.5", and "-7" gives "7".
        return matcher.find() ? matcher.group() : null;
    }

    /**
     * -1, 0 or 1 for a negative, zero or positive value.
     */
    public static int sign(double value) {
        // NaN has signum NaN, which the cast turns into 0.
        return (int) Math.signum(value);
    }

    public static String toText(int value) {
        return String.valueOf(value);
    }

    public static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // Whitespace-only text also gives 0 here, before any parse is tried.
        if (value == null || TextUtils.isEmpty(value.toString().trim())) {
            return 0;
        }
        try {
            // Example: " 12.5 " gives 12.5, while "abc" lands in the catch and gives 0.
            return Double.parseDouble(value.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static float toFloat(Object value) {
        return (float) toDouble(value);
    }

    /**
     * Whole numbers parse exactly; a decimal such as "3.9" is cut to 3.
     */
    public static int toInt(Object value) {
        return (int) toLong(value);
    }

    public static long toLong(Object value) {
        if (value instanceof Number) {
            // A Double such as 3.9 gives 3 through longValue().
            return ((Number) value).longValue();
        }
        if (value == null) {
            return 0;
        }
        String text = value.toString().trim();
        try {
            // Whole-number text parses exactly here, with no rounding through double.
            return Long.parseLong(text);
        } catch (NumberFormatException e) {
            return (long) toDouble(text);
        }
    }
}
