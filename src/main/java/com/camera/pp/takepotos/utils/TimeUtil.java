package com.camera.pp.takepotos.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts of the app: "yyyy-MM-dd HH:mm" in forms, "yyyy.MM.dd" on the album, and how long ago
 * a comment was written.
 */
public class TimeUtil {

    /** Milliseconds of "yyyy-MM-dd HH:mm" or of a bare "yyyy-MM-dd"; 0 when it can't be read. */
    public static long ymdToLong(String time) {
        String pattern = time != null && time.trim().length() > 10 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd";
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time.trim()).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getAllTime(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(ms));
    }

    /** "yyyy.MM.dd". */
    public static String getYMdTimedian(long ms) {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(new Date(ms));
    }

    /** 刚刚, N分钟前, N小时前, N天前 within a month, else the date. */
    public static String getRecentlyTime(long ms) {
        long minutes = (System.currentTimeMillis() - ms) / 60000;
        if (minutes < 1) {
            return "刚刚";
        } else if (minutes < 60) {
            return minutes + "分钟前";
        } else if (minutes < 24 * 60) {
            return minutes / 60 + "小时前";
        } else if (minutes < 30 * 24 * 60) {
            return minutes / (24 * 60) + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(ms));
    }
}
