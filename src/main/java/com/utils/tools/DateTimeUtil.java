package com.utils.tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time conversions in the device's time zone.
 */
public class DateTimeUtil {

    private static final String DAY = "yyyy-MM-dd";
    private static final String MINUTE = "yyyy-MM-dd HH:mm";

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    // "yyyy-MM-dd" to a Date; null when the text can't be parsed.
    public static Date strToDate(String str) {
        try {
            return format(DAY).parse(str);
        } catch (Exception e) {
            return null;
        }
    }

    // Compares the day of date with today: 0 for today, below 0 for earlier, above 0 for later.
    public static int compareDate(Date date) {
        if (date == null) {
            return -1;
        }
        return format(DAY).format(date).compareTo(format(DAY).format(new Date()));
    }

    public static int compareDate(String date) {
        return compareDate(strToDate(date));
    }

    // Millisecond time to "HH:mm".
    public static String changeToStr(long time) {
        return format("HH:mm").format(new Date(time));
    }

    // "yyyy-MM-dd HH:mm" to milliseconds; 0 when the text can't be parsed.
    public static long str2LongForMinute(String str) {
        try {
            return format(MINUTE).parse(str).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String long2StrForMinute(long time) throws ParseException {
        return format(MINUTE).format(new Date(time));
    }

    public static String getStringDateShort(Date date) {
        return format(DAY).format(date);
    }

    // "yyyy-MM-dd HH:mm:ss" to milliseconds; the current time when the text can't be parsed.
    public static long dateToStamp(String str) {
        try {
            return format("yyyy-MM-dd HH:mm:ss").parse(str).getTime();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    // Weekday of a "yyyy-MM-dd" date: 1 for Monday to 7 for Sunday.
    public static int getWeekForInt(String date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(date));
        int day = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        return day == 0 ? 7 : day;
    }

    // Unix time in seconds to text in the given pattern.
    public static String getStrTime(long seconds, String pattern) {
        return format(pattern).format(new Date(seconds * 1000L));
    }

    // The current time as "yyyy-MM-dd HH:mm".
    public static String getStrInCurrTime() {
        return format(MINUTE).format(new Date());
    }
}
