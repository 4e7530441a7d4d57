/*
 * Sorts a visit timestamp into a VisitTimeGroup: not-visited stores by how soon the date falls
 * due, visited stores by how long ago the visit was. initializeCalendars must run first. It fills
 * six midnight-aligned boundary calendars, and getVisitTimeGroup compares the parsed timestamp
 * against them in a fixed order. The boundaries keep the moment of the last initializeCalendars
 * call.
 */
package com.zalrero.retailexecution.common.store

import com.zalrero.retailexecution.TXApp
import com.zalrero.retailexecution.util.DateUtils
import java.util.Calendar
import java.util.Locale

class VisitTimeGroupHandler {
    /**
     * Null until initializeCalendars runs; null boundaries never match, so each dated stamp then
     * falls to DUE_LATER or OLDER.
     */
    private var todayCalendar: Calendar? = null
    private var yesterdayCalendar: Calendar? = null
    private var startOfWeekCalendar: Calendar? = null
    private var startOfLastWeekCalendar: Calendar? = null

    private var endOfWeekCalendar: Calendar? = null
    private var endOfNextWeekCalendar: Calendar? = null

    /**
     * Reads the first locale of the current resource configuration on every access.
     */
    private val locale: Locale
        get() {
        val res = TXApp.appContext.resources
        val config = res.configuration

        return config.locales.get(0)
    }

    /**
     * A null or empty stamp has no date: not-visited stores go to DUE_LATER and visited ones to
     * OLDER.
     */
    fun getVisitTimeGroup(visitTimeStamp: String?, storeListTag: StoreListTag): VisitTimeGroup {
        if (visitTimeStamp.isNullOrEmpty()) {
            return if(storeListTag == StoreListTag.NOT_VISITED_IN_CYCLE) {
                VisitTimeGroup.DUE_LATER
            } else {
                VisitTimeGroup.OLDER
            }
        }

        val visitDate = DateUtils.parseToDate(visitTimeStamp)
        val cal = Calendar.getInstance()
        cal.time = visitDate

        when (storeListTag) {
            StoreListTag.NOT_VISITED_IN_CYCLE -> {
                when {
                    // Anything before today's midnight is past due, e.g. yesterday at 23:59.
                    cal.before(todayCalendar) -> {
                        return VisitTimeGroup.PAST_DUE
                    }
                    // Any time on today's date matches.
                    isSameDay(cal, todayCalendar) -> {
                        return VisitTimeGroup.DUE_TODAY
                    }
                    // The boundary is midnight at the start of the week's last day. Any time that
                    // same day also counts.
                    isSameDay(cal, endOfWeekCalendar) || cal.before(endOfWeekCalendar) -> {
                        return VisitTimeGroup.DUE_THIS_WEEK
                    }
                    isSameDay(cal, endOfNextWeekCalendar) || cal.before(endOfNextWeekCalendar) -> {
                        return VisitTimeGroup.DUE_NEXT_WEEK
                    }
                    else -> {
                        return VisitTimeGroup.DUE_LATER
                    }
                }
            }
            StoreListTag.VISITED_IN_CYCLE -> {
                when {
                    // Checks run in this order because the week ranges below also contain today
                    // and yesterday; moving those ranges first would hide the TODAY and YESTERDAY
                    // groups.
                    isSameDay(cal, todayCalendar) -> {
                        return VisitTimeGroup.TODAY
                    }
                    isSameDay(cal, yesterdayCalendar) -> {
                        return VisitTimeGroup.YESTERDAY
                    }
                    // If the week starts Monday and today is Thursday, a Monday 10:00 visit is
                    // after Monday 00:00 and lands here.
                    cal == startOfWeekCalendar || cal.after(startOfWeekCalendar) -> {
                        return VisitTimeGroup.THIS_WEEK
                    }
                    cal == startOfLastWeekCalendar || cal.after(startOfLastWeekCalendar) -> {
                        return VisitTimeGroup.LAST_WEEK
                    }
                    else -> {
                        return VisitTimeGroup.OLDER
                    }
                }
            }
        }
    }


    private fun isSameDay(cal: Calendar, day: Calendar?): Boolean =
        day != null && DateUtils.isSameDay(cal.time, day.time)

    @Suppress("MagicNumber")
    fun initializeCalendars() {

        todayCalendar = Calendar.getInstance(locale)
        todayCalendar?.let { today ->

            today.set(Calendar.HOUR_OF_DAY, 0)
            // With the hour set to 0, clearing these fields leaves midnight at the start of the
            // day.
            today.clear(Calendar.MINUTE)
            today.clear(Calendar.SECOND)
            today.clear(Calendar.MILLISECOND)
        }

        yesterdayCalendar = Calendar.getInstance(locale)
        yesterdayCalendar?.let { yesterday ->

            yesterday.set(Calendar.HOUR_OF_DAY, 0)
            yesterday.clear(Calendar.MINUTE)
            yesterday.clear(Calendar.SECOND)
            yesterday.clear(Calendar.MILLISECOND)
            // Subtracting after truncation keeps midnight; add rolls over month ends, e.g. March 1
            // becomes the last day of February.
            yesterday.add(Calendar.DAY_OF_MONTH, -1)
        }

        startOfWeekCalendar = Calendar.getInstance(locale)
        startOfWeekCalendar?.let {cal ->

            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)
            // Moves to this week's first day for the locale, e.g. Wednesday becomes the preceding
            // Sunday.
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
        }

        startOfLastWeekCalendar = Calendar.getInstance(locale)
        // Runs only once startOfWeekCalendar is set, so this block must stay after the one above.
        startOfLastWeekCalendar?.let {cal ->
            startOfWeekCalendar?.let { startOfWeekCal ->
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.clear(Calendar.MINUTE)
                cal.clear(Calendar.SECOND)
                cal.clear(Calendar.MILLISECOND)
                cal.set(Calendar.DAY_OF_WEEK, startOfWeekCal.firstDayOfWeek)
                cal.add(Calendar.DAY_OF_MONTH, -7)
            }
        }

        endOfWeekCalendar = Calendar.getInstance(locale)
        endOfWeekCalendar?.let {cal ->

            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.clear(Calendar.MINUTE)
            cal.clear(Calendar.SECOND)
            cal.clear(Calendar.MILLISECOND)
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
            // The first day plus 6 is the week's last day at midnight, e.g. Sunday to Saturday
            // 00:00.
            cal.add(Calendar.DAY_OF_MONTH, 6)
        }

        endOfNextWeekCalendar = Calendar.getInstance(locale)
        endOfNextWeekCalendar?.let {cal ->
            endOfWeekCalendar?.let { endOfWeekCal ->
                cal.set(Calendar.HOUR_OF_DAY, 0)
                cal.clear(Calendar.MINUTE)
                cal.clear(Calendar.SECOND)
                cal.clear(Calendar.MILLISECOND)
                cal.set(Calendar.DAY_OF_WEEK, endOfWeekCal.firstDayOfWeek)
                // The first day plus 13 is the last day of next week, e.g. Sunday the 1st to
                // Saturday the 14th.
                cal.add(Calendar.DAY_OF_MONTH, 13)
            }
        }
    }
}
