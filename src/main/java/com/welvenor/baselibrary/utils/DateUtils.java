/*
 * Converts date strings between layouts with SimpleDateFormat in the default time zone and locale.
 * Most formatters parse "yyyy-MM-dd HH:mm:ss" input and reformat it, returning "" for empty or
 * unparsable text; parseToMillis instead tries several layouts in turn and returns 0 when none
 * fits, and formatDateDots and strToMMDDHHMMDate build on it. A new formatter is made per call,
 * except in now and today, which store theirs in the shared formatter field.
 */
package com.welvenor.baselibrary.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    static SimpleDateFormat formatter;

    private static final String TAG = DateUtils.class.getSimpleName();

    private static final String[] weeks = new String[]{
            "周日","周一","周二","周三","周四","周五","周六"
    };

    @SuppressLint("SimpleDateFormat")
    public static String format(Date date, String pattern) {
        // The pattern is used as given; an invalid pattern makes the constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parse(String strDate, String pattern) {
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        ParsePosition pos = new ParsePosition(0);
        // The position-based parse returns null instead of throwing on failure, and it reads from
        // the start without needing to consume the whole string, so trailing text after a match is
        // ignored.
        return formatter.parse(strDate, pos);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateTimeChinese(String strDate){

        if(TextUtils.isEmpty(strDate)){
            return "";
        }

        // Input must match yyyy-MM-dd HH:mm:ss; anything else gives "".
        Date date = parse(strDate, "yyyy-MM-dd HH:mm:ss");
        // The output uses Chinese year, month and day markers followed by hours and minutes.
        return date == null ? "" : format(date, "yyyy年MM月dd日 HH:mm");
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(String strDate) {
        if(TextUtils.isEmpty(strDate)){
            return "";
        }

        Date date = parse(strDate, "yyyy-MM-dd HH:mm:ss");
        return date == null ? "" : format(date, "yyyy-MM-dd");
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateDots(String strDate) {
        if(TextUtils.isEmpty(strDate)){
            return "";
        }

        try {
            // Any layout parseToMillis accepts works here; exceptions raised while formatting are
            // logged and give "".
            return format(new Date(parseToMillis(strDate)), "yyyy.MM.dd");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateMinute(String strDate) {
        if(TextUtils.isEmpty(strDate)){
            return "";
        }

        Date date = parse(strDate, "yyyy-MM-dd HH:mm:ss");
        return date == null ? "" : format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * Month, day and minute ("MM-dd HH:mm") of any layout parseToMillis knows; "" for empty or
     * unmatched input.
     */
    @SuppressLint("SimpleDateFormat")
    public static String strToMMDDHHMMDate(String strDate) {
        long millis = parseToMillis(strDate);
        if (millis == 0) {
            return "";
        }
        return format(new Date(millis), "MM-dd HH:mm");
    }

    @SuppressLint("SimpleDateFormat")
    public static long parseToMillis(String strDate) {

        if(TextUtils.isEmpty(strDate)){
            return 0;
        }
        // Patterns go from most to least detailed: a parse needs only a matching prefix, so a
        // shorter pattern tried first would stop at the date and drop the time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ParsePosition pos = new ParsePosition(0);
        Date strtodate = formatter.parse(strDate, pos);
        if(strtodate == null){
            formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            // Reusing pos works because a failed parse leaves its index at 0 and only sets the
            // error index.
            strtodate = formatter.parse(strDate, pos);
        }
        if(strtodate == null){
            formatter = new SimpleDateFormat("yyyy-MM-dd");
            strtodate = formatter.parse(strDate, pos);
        }
        if(strtodate == null){
            formatter = new SimpleDateFormat("yyyy.MM.dd");
            strtodate = formatter.parse(strDate, pos);
        }
        if(strtodate == null){
            formatter = new SimpleDateFormat("yyyy-MM");
            strtodate = formatter.parse(strDate, pos);
        }
        if(strtodate == null){
            return 0;
        }
        // Milliseconds since the epoch, read in the default time zone.
        return strtodate.getTime();
    }

    public static String formatTime(long time){
        // Only hours and minutes in the default time zone, so millis 0 on a UTC device shows
        // "00:00".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(new Date(time));
    }
    /**
     * 获取系统时间
     */
    @SuppressLint("SimpleDateFormat")
    public static String now() {
        // now and today overwrite the shared static formatter on each call and then use it.
        formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return formatter.format(Calendar.getInstance().getTime());
    }

    /**
     * 获取系统日期
     */
    @SuppressLint("SimpleDateFormat")
    public static String today() {
        formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(System.currentTimeMillis()));
    }
}
