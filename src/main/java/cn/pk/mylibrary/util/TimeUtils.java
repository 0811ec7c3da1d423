/*
 * Formats the current date and time, shifts and compares "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss"
 * strings, turns an elapsed time into a short Chinese label, and decides whether the current
 * moment falls inside a clock-in window. Every method builds its own SimpleDateFormat and Calendar
 * on each call, so the class keeps no mutable state between calls. timeIsInRange ties the rest
 * together. It takes the time-of-day parts from its inputs, rebuilds full timestamps on the
 * selected day or the next day via getnexttime, and compares their millisecond values from
 * getStringToDate.
 */
package cn.pk.mylibrary.util;

import android.text.TextUtils;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static final String DF_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Millisecond lengths used by formatFriendly and the day-difference methods; day is 24 ×
     * 3,600,000.
     */
    private static final long day = 86400000L;
    private static final long hour = 3600000L;
    private static final long minute = 60000L;
    /**
     * month is a fixed 31 days and year is 12 of those months, 372 days, so formatFriendly's
     * counts are approximate calendar units.
     */
    private static final long month = 2678400000L;
    private static final long year = 32140800000L;

    //    获取当前日期
    public static String getnowtime() {
        Date nd = new Date();
        // The pattern-only constructor formats with the device's default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String nand = sdf.format(nd);//当前日期
        return nand;
    }

    //    获取当前时间（时:分）
    public static String getnowHHmm() {
        Date nd = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String nand = sdf.format(nd);//当前时间
        return nand;
    }

    /**
     * 获取输入日期的下一天
     *
     * @param date (yyyy-MM-dd)
     * @return 下一天日期，解析失败返回空字符串
     */
    public static String getnexttime(String date) {
        String SDate = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar c = Calendar.getInstance();
            // A null or unreadable date throws here, and the catch turns any exception into an
            // empty result.
            c.setTime(sdf.parse(date));
            // Calendar.add carries over month and year boundaries, so the last day of a month
            // yields the first day of the next.
            c.add(Calendar.DAY_OF_MONTH, +1);//取得后一天
            Date SdDate = c.getTime();
            SDate = sdf.format(SdDate);//后一天日期
        } catch (Exception e) {
            SDate = "";
        }
        return SDate;
    }

    //    获取当前 日期+时间
    public static String getnowtimeHHmmss() {
        Date nd = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        String nand = sdf.format(nd);
        return nand;
    }

    /**
     * Returns "" for empty input and null for text that does not parse as DF_YYYY_MM_DD_HH_MM_SS.
     * Otherwise it picks the largest unit whose length the elapsed time strictly exceeds and
     * truncates the count.
     */
    public static String formatFriendly(String strDate) {
        if (TextUtils.isEmpty(strDate)) {
            return "";
        }
        DateFormat format = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        Date date = null;
        try {
            date = format.parse(strDate);
        } catch (ParseException e) {
        }
        if (date == null) {
            return null;
        }
        // Elapsed time from strDate to now; a future strDate gives a negative diff, which passes
        // no threshold and ends as "刚刚".
        long diff = new Date().getTime() - date.getTime();
        long r = 0;
        if (diff > year) {
            r = (diff / year);
            // Whole 31-day months modulo 12 give the leftover months. For 400 days, diff / year is
            // 1 and diff / month is 12, so m is 0 and the result is "1年".
            int m = (int) (diff / month) % 12;
            if (m > 0) {
                return r + "年" + m + "个月";
            } else {
                return r + "年";
            }
        }
        if (diff > month) {
            r = (diff / month);
            return r + "个月";
        }
        if (diff > day) {
            r = (diff / day);
            return r + "天";
        }
        if (diff > hour) {
            r = (diff / hour);
            return r + "个小时";
        }
        if (diff > minute) {
            r = (diff / minute);
            return r + "分钟";
        }
        // Reached for any diff up to and including exactly one minute, since every comparison
        // above is strict.
        return "刚刚";
    }

    /**
     * 获取指定日期是星期几
     *
     * @param date 格式yyyy-MM-dd 为空字符串时使用当前时间
     * @return 返回的int类型的数字：周日:1  周一:2  周二:3 ....... 周六:7
     */
    public static int getDayofWeek(String date) {

        Date indate;
        Calendar c = Calendar.getInstance();

        // The empty string selects the current time; any other value is parsed as yyyy-MM-dd.
        if (date.equals("")) {
            indate = new Date(System.currentTimeMillis());
            c.setTime(indate);
        } else {

            String dateFormat = "yyyy-MM-dd";
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            indate = null;
            try {
                indate = sdf.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // When parsing fails the Calendar keeps its initial current time, so an unreadable
            // date reports today's weekday.
            if (null != indate) {
                indate = new Date(indate.getTime());
                c.setTime(indate);
            }

        }

        return c.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps getDayofWeek's 1 (Sunday) through 7 (Saturday) onto short Chinese weekday labels, with
     * the same empty-string and parse-failure handling as getDayofWeek.
     */
    public static String Week(String date) {
        String dn = null;
        switch (getDayofWeek(date)) {
            case 1:
                dn = "周日";
                break;
            case 2:
                dn = "周一";
                break;
            case 3:
                dn = "周二";
                break;
            case 4:
                dn = "周三";
                break;
            case 5:
                dn = "周四";
                break;
            case 6:
                dn = "周五";
                break;
            case 7:
                dn = "周六";
                break;
            default:
                dn = "";
                break;
        }
        return dn;
    }

    /**
     * 将指定的日期转换成时间戳（毫秒）
     *
     * @param time 需要转换的日期 yyyy-MM-dd HH:mm:ss
     * @return long 时间戳
     */
    public static long getStringToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        // Preloaded with now, so a string that fails to parse returns the current time in
        // milliseconds rather than throwing.
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date.getTime();
    }


    /**
     * 将指定的日期格式化为 yyyy-MM-dd，解析失败时返回当前日期
     *
     * @param time 需要转换的日期 yyyy-MM-dd
     * @return 格式化后的日期
     */
    public static String getStringToDate1(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        try {
            date = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Re-formatting normalises the input, so a single-digit month or day comes back
        // zero-padded; unparsable input yields today's date.
        return sdf.format(date.getTime());
    }

    /**
     * 求两个时间的差（天），格式 yyyy-MM-dd HH:mm:ss
     */
    public static int getDayDiffer(String start_date, String end_date) {
        SimpleDateFormat sdf = new SimpleDateFormat(DF_YYYY_MM_DD_HH_MM_SS);
        long quot = 0;
        int differ = 0;
        try {
            Date date1 = sdf.parse(end_date);
            Date date2 = sdf.parse(start_date);
            // The difference is made positive, so argument order does not matter. It is truncated
            // to whole 24-hour days, so two timestamps 23 hours apart give 0, and any parse
            // failure leaves 0.
            quot = date1.getTime() - date2.getTime();
            quot = quot > 0 ? quot : -quot;
            differ = (int) (quot / day);
        } catch (Exception e) {
        }
        return differ;
    }

    /**
     * 求两个日期的差（天），格式 yyyy-MM-dd
     */
    public static int getDayDiffer1(String start_date, String end_date) {
        // Parsing with this pattern stops after the date and ignores trailing text, so a full
        // timestamp such as getnowtimeHHmmss's output reads as that day's midnight; timeIsInRange
        // relies on this.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long quot = 0;
        int differ = 0;
        try {
            Date date1 = sdf.parse(end_date);
            Date date2 = sdf.parse(start_date);
            quot = date1.getTime() - date2.getTime();
            quot = quot > 0 ? quot : -quot;
            differ = (int) (quot / day);
        } catch (Exception e) {
        }
        return differ;
    }

    /**
     * 判断当前时间是否在打卡时间设定范围内
     * 0：未到打卡时间
     * 1：在打卡时间内
     * 2：超过打卡时间
     *
     * @param beginTimeStr 上班打卡时间
     * @param endTimeStr   下班打卡时间
     * @param upTimeCross  上班时间是否跨天（1：在所选日期的下一天）
     * @param offTimeCross 下班时间是否跨天（1：在所选日期的下一天）
     * @param selectDate   要检查的日期
     * @return 有以下几种可能：1，在打卡时间内(可以打卡)，0，未到打卡时间(无法打卡)，2，超过打卡时间(无法打卡)
     */
    public static int timeIsInRange(String beginTimeStr, String endTimeStr, int upTimeCross, int offTimeCross, String selectDate) {
        // The first 11 characters are "yyyy-MM-dd ", so substring(11) keeps only "HH:mm:ss".
        // Inputs shorter than 11 characters throw StringIndexOutOfBoundsException.
        String beginTime = beginTimeStr.substring(11, beginTimeStr.length());
        String endTime = endTimeStr.substring(11, endTimeStr.length());
        String currentTimeStr = TimeUtils.getnowtimeHHmmss();
        String current = currentTimeStr.substring(11, currentTimeStr.length());
        // Only the date part of selectDate is used, so it needs at least 10 characters.
        String yyyyMMdd = selectDate.substring(0, 10);
        String yyyyMMdd_beginTime = yyyyMMdd + " " + beginTime;
        String yyyyMMdd_endTime = yyyyMMdd + " " + endTime;
        // getnexttime returns "" when selectDate does not parse, which leaves a string that
        // getStringToDate cannot parse and so reads as the current time.
        String yyyyMMdd_beginTime_next = getnexttime(selectDate) + " " + beginTime;
        String yyyyMMdd_endTime_next = getnexttime(selectDate) + " " + endTime;
        // A flag of 1 moves that bound to the day after selectDate. The handled pairs are both
        // bounds next-day, only the end next-day, and both same-day.
        if (upTimeCross == 1 && offTimeCross == 1) {
            // The day gap is absolute, so a selectDate two or more days before or after today
            // returns 2 before any time comparison.
            if (getDayDiffer1(currentTimeStr, selectDate) >= 2) {
                Log.i("test13", "无法打卡");
                return 2;
            }
            long beginTime_long = getStringToDate(yyyyMMdd_beginTime_next);
            long endTime_long = getStringToDate(yyyyMMdd_endTime_next);
            long currentTime_long = getStringToDate(currentTimeStr);
            Log.i("test13", "yyyyMMdd_beginTime_next=" + yyyyMMdd_beginTime_next);
            Log.i("test13", "yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
            Log.i("test13", "currentTimeStr=" + currentTimeStr);
            // The bounds are inclusive: a current time equal to begin or end counts as inside and
            // returns 1.
            if (currentTime_long < beginTime_long) {
                Log.i("test13", "未到打卡时间");
                return 0;
            } else if (currentTime_long > endTime_long) {
                Log.i("test13", "超过打卡时间");
                return 2;
            } else {
                Log.i("test13", "在打卡时间之内");
                return 1;
            }

        } else if (upTimeCross == 0 && offTimeCross == 1) {
            if (getDayDiffer1(currentTimeStr, selectDate) >= 2) {
                Log.i("test13", "无法打卡");
                return 2;
            }
            long beginTime_long = getStringToDate(yyyyMMdd_beginTime);
            long endTime_long = getStringToDate(yyyyMMdd_endTime_next);
            long currentTime_long = getStringToDate(currentTimeStr);
            Log.i("test13", "yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
            Log.i("test13", "yyyyMMdd_endTime_next=" + yyyyMMdd_endTime_next);
            Log.i("test13", "currentTimeStr=" + currentTimeStr);
            if (currentTime_long < beginTime_long) {
                Log.i("test13", "未到打卡时间");
                return 0;
            } else if (currentTime_long > endTime_long) {
                Log.i("test13", "超过打卡时间");
                return 2;
            } else {
                Log.i("test13", "在打卡时间之内");
                return 1;
            }
        } else if (upTimeCross == 0 && offTimeCross == 0) {
            if (getDayDiffer1(currentTimeStr, selectDate) >= 2) {
                Log.i("test13", "无法打卡");
                return 2;
            }
            long beginTime_long = getStringToDate(yyyyMMdd_beginTime);
            long endTime_long = getStringToDate(yyyyMMdd_endTime);
            long currentTime_long = getStringToDate(currentTimeStr);
            Log.i("test13", "yyyyMMdd_beginTime=" + yyyyMMdd_beginTime);
            Log.i("test13", "yyyyMMdd_endTime=" + yyyyMMdd_endTime);
            Log.i("test13", "currentTimeStr=" + currentTimeStr);
            if (currentTime_long < beginTime_long) {
                Log.i("test13", "未到打卡时间");
                return 0;
            } else if (currentTime_long > endTime_long) {
                Log.i("test13", "超过打卡时间");
                return 2;
            } else {
                Log.i("test13", "在打卡时间之内");
                return 1;
            }
        } else {
            // upTimeCross 1 with offTimeCross 0, or any flag other than 0 or 1, lands here and
            // returns 2.
            return 2;
        }
    }
}
