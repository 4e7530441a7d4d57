package com.zalrero.retailexecution.util;

import android.text.TextUtils;

import com.zalrero.retailexecution.model.ModelConsts;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DateUtils {

    public static final String TAG = "DateUtils";

    public static final String DATE_FORMAT_STRING = "yyyy-MM-dd";
    /**
     * Times carry seconds and a zone offset; dates carry only year, month and day.
     */
    public static final String TIME_FORMAT_STRING = "yyyy-MM-dd'T'HH:mm:ssZZZZZ";

    public static final String SECONDS = "seconds";
    public static final String MINUTES = "minutes";
    public static final String HOURS = "hours";
    public static final String DAYS = "days";

    public static long getDiffBetweenNowAndOlderTimeStamp(final long olderTimeStamp) {
        return DateUtils.getCurrentUnixTimeStamp() - olderTimeStamp;
    }

    public static long getDiffInHours(final long olderTimeStamp) {
        // Whole hours, truncated. For example, 7199 seconds gives 1.
        return getDiffBetweenNowAndOlderTimeStamp(olderTimeStamp) / 60 / 60;
    }

    public static long getCurrentUnixTimeStamp() {
        // Seconds since the epoch, not milliseconds; every "unix" value in this class is in
        // seconds unless noted.
        long unixTime = System.currentTimeMillis() / 1000L;
        return unixTime;
    }

    public static String getCurrentTimeAsString() {
        final String time = getCurrentDateByFormat(TIME_FORMAT_STRING);
        return time;
    }

    public static String getCurrentDateAsString() {
        final String date = getCurrentDateByFormat(DATE_FORMAT_STRING);
        return date;
    }

    public static String getDateFormat(final Date date) {
        SimpleDateFormat sdf;
        String dateString = null;

        try {
            // Locale.US keeps digits and separators fixed whatever the device locale is.
            sdf = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
            dateString = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    public static String getCurrentDateByFormat(final String format) {
        SimpleDateFormat sdf;
        String dateString = null;

        try {
            sdf = new SimpleDateFormat(format, Locale.US);
            dateString = sdf.format(new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateString;
    }

    public static int getGMTOffset() {
        Date now = new Date();
        TimeZone timezone = TimeZone.getDefault();
        // The offset is in milliseconds and includes daylight saving in force now. For example,
        // UTC+2 gives 7200000 / 1000 / 60 = 120 minutes.
        final int gmt = timezone.getOffset(now.getTime()) / 1000 / 60;
        return gmt;
    }

    /**
     * Convert a Date object to a Calendar object.
     * @param date The Date object to convert
     * @return The corresponding Calendar object
     */
    public static Calendar dateToCalendar(final Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    return calendar;
    }

    /**
     * Checks whether two dates are on the same day, ignoring the time of day.
     *
     * @param date1
     *            first date, not altered, not null
     * @param date2
     *            second date, not altered, not null
     * @return true if they represent the same day
     * @throws IllegalArgumentException
     *             if either date is <code>null</code>
     */
    public static boolean isSameDay(final Date date1, final Date date2) {
        if (date1 == null || date2 == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = dateToCalendar(date1);
        Calendar cal2 = dateToCalendar(date2);

        // Fields are read in the default time zone, so two instants can share a day in one zone
        // and not in another.
        return cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)
                && cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
                && cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Unlike the rest of this class, these arguments are milliseconds, passed straight to Date. -1
     * is still accepted; -2 and below throw.
     */
    public static boolean isSameDay(final long unix1, final long unix2) {
        if (unix1 < -1 || unix2 < -1) {
            throw new IllegalArgumentException("The dates must not be negative");
        }
        Date date1 = new Date(unix1);
        Date date2 = new Date(unix2);

        return isSameDay(date1, date2);
    }

    /**
     * Checks whether a given date is today.
     *
     * @param date
     *            the date, not altered, not null.
     * @return true if the date is today.
     */
    public static boolean isToday(final Date date) {
        return isSameDay(date, Calendar.getInstance().getTime());
    }

    public static boolean isToday(final long unix) {
        // Takes seconds. The round trip through a date string yields local midnight of that day,
        // which is then compared with today.
        return isToday(parseToDate(unixTime2FormattedDate(unix)));
    }

    /**
     * Checks whether the given date is on a later day than the reference date.
     *
     * @param date
     *            the date, not altered, not null.
     * @param reference
     *            the reference date, not altered, not null.
     * @return true if the date is on a later day than the reference.
     */
    public static boolean isAfterDay(final Date date, final Date reference) {
        if (date == null || reference == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = dateToCalendar(date);
        Calendar cal2 = dateToCalendar(reference);

        // Compares era first, then year, then day of year; a later field decides only when the
        // earlier ones are equal.
        return cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA) ? cal1.get(Calendar.ERA) > cal2.get(Calendar.ERA)
                : cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) ? cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR)
                        : cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Checks whether the given date is on an earlier day than the reference date.
     *
     * @param date
     *            the date, not altered, not null.
     * @param reference
     *            the reference date, not altered, not null.
     * @return true if the date is on an earlier day than the reference.
     */
    public static boolean isBeforeDay(final Date date, final Date reference) {
        if (date == null || reference == null) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = dateToCalendar(date);
        Calendar cal2 = dateToCalendar(reference);

        return cal1.get(Calendar.ERA) != cal2.get(Calendar.ERA) ? cal1.get(Calendar.ERA) < cal2.get(Calendar.ERA)
                : cal1.get(Calendar.YEAR) != cal2.get(Calendar.YEAR) ? cal1.get(Calendar.YEAR) < cal2.get(Calendar.YEAR)
                        : cal1.get(Calendar.DAY_OF_YEAR) < cal2.get(Calendar.DAY_OF_YEAR);
    }

    public static long formattedTime2UnixTime(final String formattedTime) {
        String string = formattedTime;

        // Null or empty input means now. The result is in seconds; a parse failure returns 0.
        if (TextUtils.isEmpty(formattedTime)) {
            string = unixTime2FormattedTime(getCurrentUnixTimeStamp());
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT_STRING, Locale.US);
            Date date = format.parse(string);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static long formattedDate2UnixTime(final String formattedDate) {
        String string = formattedDate;

        // For null or empty input, a full time string is substituted. The date pattern parses only
        // its leading yyyy-MM-dd, so the result is local midnight today. A parse failure returns
        // 0.
        if (TextUtils.isEmpty(formattedDate)) {
            string = unixTime2FormattedTime(getCurrentUnixTimeStamp());
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
            Date date = format.parse(string);
            return date.getTime() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static String unixTime2FormattedTime(final long unixt) {
        SimpleDateFormat format = new SimpleDateFormat(TIME_FORMAT_STRING, Locale.US);
        // Seconds are scaled to the milliseconds Date expects.
        String formattedTime = format.format(new Date(unixt * 1000));
        return formattedTime;
    }

    public static String unixTime2FormattedDate(final long unix) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
        String formattedTime = format.format(new Date(unix * 1000));
        return formattedTime;
    }

    public static Date parseToDate(final String formattedTime) {
        Date date = new Date();

        // The ModelConsts invalid-date marker, and any string that fails to parse, both yield the
        // current date and time rather than null.
        if (ModelConsts.getINVALID_DATE().equals(formattedTime)) {
            return date;
        }

        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT_STRING, Locale.US);
            date = format.parse(formattedTime);
        } catch (ParseException e) {
            TXLog.e(TAG, "parseToDate()");
            e.printStackTrace();
        }

        return date;
    }

    public static long getDiffInSeconds(final Date older, final Date current) {
        // Truncates toward zero; the result is negative when older is after current.
        final long diff = current.getTime() - older.getTime();
        return diff / 1000;
    }

    /**
     * as timestamp in form of long and convert it to seconds, minutes hours
     * and days have diff between current timestamp and older timestamp
     *
     * @param olderTimeStamp olderTimeStamp
     * @return hashmap with seconds / minutes / hours / days diff
     */
    public static Map<String, Long> getDiffTime(final long olderTimeStamp) {
        Map<String, Long> timeMap = new HashMap<>();

        // calc diff
        long diff = DateUtils.getDiffBetweenNowAndOlderTimeStamp(olderTimeStamp);

        // calc
        timeMap.put(SECONDS, diff % 60);
        // Splits the gap into remainders. For example, 90061 seconds gives 1 day, 1 hour, 1 minute
        // and 1 second. A future timestamp gives negative parts.
        timeMap.put(MINUTES, (diff / 60) % 60);
        timeMap.put(HOURS, (diff / (60 * 60)) % 24);
        timeMap.put(DAYS, (diff / (60 * 60 * 24)));

        return timeMap;
    }
}
