/*
 * Static helpers that convert between Date values and text for the API and the UI, and that build
 * ticket validity text from Android string resources. Every method builds a new SimpleDateFormat
 * or DateTimeFormatter per call, so no formatter state is shared. The zone depends on the method:
 * API parsing reads in GMT, UI formatting uses the device zone, and the Utc and London variants
 * fix their zone. The duration formatters round to the nearest minute.
 */
package com.brivivel.core.utils;

import android.content.Context;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.brivivel.core.model.tickets.DurationCategoryCode;
import com.brivivel.core.model.tickets.Ticket;

import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.brivivel.stagecoachbus.R;

public class DateUtils {

    /**
     * parseApiDate tries these three API shapes in this order; the first reads a numeric zone
     * offset, while the other two quote Z as a literal, so the text is read in the formatter's own
     * zone.
     */
    public static final String DATE_TIME_FORMAT_FOR_API = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    public static final String DATE_TIME_FORMAT_FOR_API_TIMEZONE_IGNORED = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String DATE_TIME_FORMAT_FOR_API_TIMEZONE_IGNORED_NEW = "yyyy-MM-dd'T'HH:mm:ss'Z'";

    // 2010-01-01T00:00:00Z in epoch milliseconds
    private static final long OFFSET = 1262304000000L;

    /**
     * This is the same text as DATE_TIME_FORMAT_FOR_API, so createDateFormat sends that API
     * pattern to its colon-stripping parser case.
     */
    private static final String ISO_TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    private static final String ISO_TIMESTAMP_DATE_FORMAT = "yyyy-MM-dd'Z'";


    /**
     * Formats the full timestamp and then inserts a colon two characters before the end of the
     * whole buffer, so the offset must be the last thing in it.
     */
    private static SimpleDateFormat createIsoDateFormat() {
        return new SimpleDateFormat(ISO_TIMESTAMP_FORMAT, Locale.UK) {
            @Override
            public StringBuffer format(@NonNull Date date, @NonNull StringBuffer toAppendTo, @NonNull FieldPosition fieldPos) {
                StringBuffer format = super.format(date, toAppendTo, fieldPos);
                return format.insert(format.length() - 2, ':'); // +0000 -> +00:00
            }
        };
    }

    /**
     * The override runs on every parse, because DateFormat.parse(String) delegates to
     * parse(String, ParsePosition); only a colon followed by exactly two digits at the very end is
     * removed.
     */
    private static SimpleDateFormat createIsoParseFormat() {
        return new SimpleDateFormat(DATE_TIME_FORMAT_FOR_API, Locale.UK) {
            @Override
            public Date parse(@NonNull String text, @NonNull ParsePosition pos) {
                return super.parse(text.replaceFirst(":(?=[0-9]{2}$)", ""), pos); // iso8601 time zones: +00:00 -> +0000
            }
        };
    }

    private static String getDayOfWeekName(Date date) {
        return android.text.format.DateFormat.format("EEEE", date).toString();
    }

    /**
     * True when the date falls on the calendar day after today; it shifts the date back one day
     * and asks Android's isToday.
     */
    private static boolean isTomorrow(Date date) {
        return android.text.format.DateUtils.isToday(date.getTime() - android.text.format.DateUtils.DAY_IN_MILLIS);
    }

    /**
     * 11 to 13 are checked first because their last digit would otherwise give st, nd or rd; for
     * example, 12 gives th while 22 gives nd.
     */
    private static String getDayOrdinalSuffix(int day) {
        if (day < 1 || day > 31) {
            throw new IllegalArgumentException("illegal day of month: " + day);
        }
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Chooses a formatter by the pattern text. The API timestamp gets the colon-tolerant parser in
     * GMT. The date-only pattern gets the colon-inserting full-timestamp formatter in London time.
     * Any other pattern gets a plain UK-locale formatter in GMT.
     */
    public static SimpleDateFormat createDateFormat(String format) {
        SimpleDateFormat sdf;
        switch (format) {
            case ISO_TIMESTAMP_FORMAT:
                sdf = createIsoParseFormat();
                // TimeZone does not recognise '+0000' as a zone ID, so getTimeZone falls back to
                // GMT; the default case behaves the same way.
                sdf.setTimeZone(TimeZone.getTimeZone("+0000"));
                break;
            case ISO_TIMESTAMP_DATE_FORMAT:
                sdf = createIsoDateFormat();
                sdf.setTimeZone(TimeZone.getTimeZone("Europe/London"));
                break;
            default:
                sdf = new SimpleDateFormat(format, Locale.UK);
                sdf.setTimeZone(TimeZone.getTimeZone("+0000"));
        }

        return sdf;
    }

    /**
     * Sets a UK locale but no zone, so it formats in the device's default zone.
     */
    public static SimpleDateFormat createUkDateFormat(String format) {
        return new SimpleDateFormat(format, Locale.UK);
    }

    /**
     * Mutates the passed calendar to midnight in its own zone and returns that instant;
     * HOUR_OF_DAY clears afternoon hours as well.
     */
    public static Date clearTimeOfDay(Calendar calendar) {
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        return calendar.getTime();
    }

    public static boolean isLondonDaylightSavings() {
        return ZoneId.of("Europe/London").getRules().isDaylightSavings(Instant.now());
    }

    /**
     * Returns whole seconds since the OFFSET epoch as lowercase hex; for example, a date 255,000
     * ms after it gives ff. toSeconds truncates toward zero.
     */
    public static String toHexTimestamp(Date date) {
        long offsetMillis = date.getTime() - OFFSET;
        final long offsetSeconds = TimeUnit.MILLISECONDS.toSeconds(offsetMillis);
        return Long.toHexString(offsetSeconds);
    }

    /**
     * Compares year and day-of-year with now in the device zone; null counts as not today.
     */
    public static boolean isToday(Date axQualifyingDate) {
        if (axQualifyingDate == null) {
            return false;
        }
        Calendar startCal = Calendar.getInstance();
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(axQualifyingDate);
        return endCal.get(Calendar.YEAR) == startCal.get(Calendar.YEAR) &&
                endCal.get(Calendar.DAY_OF_YEAR) == startCal.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Moves to the next pattern only on ParseException. Text ending +01:00 parses on the first try
     * because its colon is stripped. Text without milliseconds can only match the third pattern.
     * Returns null after logging when all three fail.
     */
    public static Date parseApiDate(String apiDateText) {
        Date result;
        try {
            result = createDateFormat(DATE_TIME_FORMAT_FOR_API).parse(apiDateText);
        } catch (ParseException pex) {
            try {
                result = createDateFormat(DATE_TIME_FORMAT_FOR_API_TIMEZONE_IGNORED).parse(apiDateText);
            } catch (ParseException pex2) {
                try {
                    result = createDateFormat(DATE_TIME_FORMAT_FOR_API_TIMEZONE_IGNORED_NEW).parse(apiDateText);
                } catch (ParseException pex3) {
                    result = null;
                    CrashlyticsLogger.logException(String.format("unexpected parseException in parseAPIDate for %s", apiDateText), pex3);
                }
            }
        }
        return result;
    }

    public static String formatTime(Date date) {
        return formatDate("HH:mm", date).toLowerCase();
    }

    public static String formatDate(String format, Date date) {
        return createUkDateFormat(format).format(date);
    }

    /**
     * Formats with a java.time formatter in the device time zone. A quoted 'Z' is printed as is.
     */
    public static String formatDateWithFormatter(String format, Date date) {
        return formatZonedDateTime(format, date.toInstant().atZone(ZoneId.systemDefault()));
    }

    /**
     * Adds no prefix for today, (Tomorrow) for the next day, and the bracketed weekday name for
     * any other day, past days included.
     */
    public static String formatDateWithRelativeDay(String format, Date date) {
        final String result = createUkDateFormat(format).format(date);

        if (isToday(date)) {
            return result;
        }

        if (isTomorrow(date)) {
            return String.format("(Tomorrow) %s", result);
        }

        return String.format("(%s) %s", getDayOfWeekName(date), result);
    }

    public static String formatDateUtc(String format, Date date) {
        SimpleDateFormat sdf = createUkDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    /**
     * Fills dayWithDateAndTime with three parts read in the device zone: the full weekday, the day
     * of month with its ordinal such as 3rd, and the month plus time such as March at 09:30.
     */
    public static String formatLocalDayAndTime(Context context, @NonNull Date validDate) {

        final Calendar cal = Calendar.getInstance();
        cal.setTime(validDate);

        return context.getString(R.string.dayWithDateAndTime, formatDate("EEEE", validDate), String.valueOf(cal.get(Calendar.DAY_OF_MONTH) + getDayOrdinalSuffix(cal.get(Calendar.DAY_OF_MONTH))), formatDate("MMMM 'at' HH:mm", validDate));
    }

    /**
     * The calendar is set to UTC so that the day of month and its suffix match the UTC weekday and
     * month near midnight.
     */
    public static String formatUtcDayAndTime(Context context, @NonNull Date validDate) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeZone(TimeZone.getTimeZone("UTC"));
        cal.setTime(validDate);

        return context.getString(R.string.dayWithDateAndTime,
                DateUtils.formatDateUtc("EEEE", validDate),
                String.valueOf(cal.get(Calendar.DAY_OF_MONTH) +
                        DateUtils.getDayOrdinalSuffix(cal.get(Calendar.DAY_OF_MONTH))),
                DateUtils.formatDateUtc("MMMM 'at' HH:mm", validDate));
    }

    /**
     * An example of the rounding: 3,629,000 ms becomes 3,659,000, which gives 1h 0m, and any
     * duration under 30 seconds shows 1m.
     */
    public static String formatDurationCompact(long msDuration) {
        Pair<Long, String> durationPair = getHoursAndMinutesPair(msDuration);
        if (durationPair.first > 0) {
            return String.format("%dh %sm", durationPair.first, durationPair.second);
        }
        // under an hour show only minutes
        return String.format("%sm", durationPair.second);
    }

    /**
     * Uses the same rounding as formatDurationCompact but with caller-supplied units; for example,
     * 7,500,000 ms with h and m gives 2 h 5 m.
     */
    public static String formatDurationWithUnits(long msDuration, String hoursUnit, String minutesUnit) {
        Pair<Long, String> durationPair = getHoursAndMinutesPair(msDuration);
        if (durationPair.first > 0) {
            return String.format(("%d %s %s %s"), durationPair.first, hoursUnit, durationPair.second, minutesUnit);
        }
        // under an hour show only minutes
        return String.format("%s %s", durationPair.second, minutesUnit);
    }

    /**
     * Truncates rather than rounds. The day part appears only when at least one whole day is
     * present: 90,061,000 ms gives 1d: 1h: 1m: 1s, and 3,723,000 ms gives 1h: 2m: 3s.
     */
    public static String formatDurationDhms(long msDuration) {
        boolean isDay = false;
        String durationStr = null;
        Long days = TimeUnit.MILLISECONDS.toDays(msDuration);
        if (days > 0) {
            isDay = true;
        } else {
            // Negative day counts are reset to zero, so the hour, minute and second fields carry a
            // negative input.
            days = 0l;
        }
        Long hours = TimeUnit.MILLISECONDS.toHours(msDuration - TimeUnit.DAYS.toMillis(days));
        Long minutes = TimeUnit.MILLISECONDS.toMinutes(msDuration - TimeUnit.DAYS.toMillis(days) - TimeUnit.HOURS.toMillis(hours));
        Long seconds = TimeUnit.MILLISECONDS.toSeconds(
                msDuration - TimeUnit.DAYS.toMillis(days) -
                        TimeUnit.MINUTES.toMillis(minutes) -
                        TimeUnit.HOURS.toMillis(hours));
        if (isDay) {
            durationStr = String.format("%dd: %dh: %dm: %ds", days, hours, minutes, seconds);
        } else {
            durationStr = String.format("%dh: %dm: %ds", hours, minutes, seconds);
        }
        return durationStr;
    }

    /**
     * Rounds by 30 seconds and always shows hours; the variable seconds holds the minute text.
     * Units are plural only above one: 5,400,000 ms gives 1hr 30mins, 7,200,000 gives 2hrs 0min,
     * and 0 gives 0hr 1min.
     */
    public static String asHoursAndMinutes(long msDuration) {
        msDuration = msDuration + TimeUnit.SECONDS.toMillis(30);
        long hours = TimeUnit.MILLISECONDS.toHours(msDuration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(msDuration - TimeUnit.HOURS.toMillis(hours));
        String seconds = String.valueOf(minutes);
        if (minutes == 0 && hours == 0) {
            seconds = "1";
        }
        String h;
        if (hours > 1) {
            h = String.format(Locale.UK, "%dhrs", hours);
        } else {
            h = String.format(Locale.UK, "%dhr", hours);
        }
        String m;
        if (minutes > 1) {
            m = String.format("%smins", seconds);
        } else {
            m = String.format("%smin", seconds);
        }
        return h + " " + m;
    }

    public static String formatFixedPeriodText(Context context, final Ticket ticket) {
        return formatTicketDates(context, ticket, R.string.fixedTicketPeriod);
    }

    /**
     * Formats the start and end dates as dd MMM yyyy in UTC. It returns null for a ticket that is
     * not fixed-period, and this also holds on the student path of getValidityDescription.
     */
    private static String formatTicketDates(Context context, final Ticket ticket, int idFormatText) {
        final Date startDate = ticket.getTicketFixedPeriodStartDate();
        final Date endDate = ticket.getTicketFixedPeriodEndDate();
        final SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.UK);
        String result = null;
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        if (ticket.isFixedPeriodTicket()) {
            result = context.getString(idFormatText,
                    sdf.format(startDate),
                    sdf.format(endDate));
        }

        return result;
    }

    /**
     * Works like formatTime but always uses London time through java.time, whatever the device
     * zone.
     */
    public static String formatTimeLondon(Date date) {
        return formatZonedDateTime("HH:mm", date.toInstant().atZone(ZoneId.of("Europe/London"))).toLowerCase();
    }

    /**
     * Checks cases in precedence order: student dates, weekly text, a fixed active duration,
     * default text when neither offset is positive, then a range or day count built from the
     * offsets.
     */
    public static String getValidityDescription(Context context, @NonNull final Ticket ticket) {
        final Date startDate = ticket.getStartDate();
        final Date endDate = ticket.getEndDate();
        final int startOffset = ticket.getStartOffsetFromMidnight();
        final int expireOffset = ticket.getExpireOffsetFromStart();
        final int fixedDuration = ticket.getFixedActiveDuration();
        final DurationCategoryCode durationCategory = ticket.getDurationCategory();
        if (ticket.isStudentTicket()) {
            return formatTicketDates(context, ticket, R.string.studentTicketPeriod);
        }
        if (DurationCategoryCode.WEEKLY_TICKET.equals(durationCategory)) {
            return context.getResources().getString(R.string.weeklyTicketValidity);
        }
        if (fixedDuration > 0) {
            // Splits fixedDuration as minutes: 90 gives 1h 30m, while 120 has no remainder and
            // uses the hours plural resource with 2.
            final int hours = fixedDuration / 60;
            final int minutes = fixedDuration % 60;
            String duration;
            if (minutes == 0) {
                duration = context.getResources().getQuantityString(R.plurals.hours, hours, hours);
            } else {
                duration = String.format("%dh %sm", hours, minutes);
            }
            return context.getString(R.string.fixedDurationValidity, duration);
        } else if (startOffset <= 0 && expireOffset <= 0) {
            return context.getString(R.string.defaultValidity);
        } else {
            // Sums the offsets and divides by 60 as integers. 600 + 900 gives 25, a multi-day
            // range. 360 + 10,080 gives 174, which is at least 168, so 174 / 24 = 7 days. A result
            // below 24 gives a same-day range.
            if (((startOffset + expireOffset) / 60) >= 24) {
                if (((startOffset + expireOffset) / 60) >= 168) {
                    return context.getString(R.string.daysValidity, (((startOffset + expireOffset)) / 60) / 24);
                } else {
                    return context.getString(R.string.multiDayTimeRangeValidity, formatTime(startDate), formatTime(endDate));
                }
            } else {
                return context.getString(R.string.sameDayTimeRangeValidity, formatTime(startDate), formatTime(endDate));
            }
        }
    }

    /**
     * Returns the hours as a number and the minutes as text. A result of zero hours and zero
     * minutes is reported as 1 minute so a countdown never shows 0; for example, 20,000 ms gives
     * (0, 1).
     */
    private static Pair<Long, String> getHoursAndMinutesPair(long msDuration) {
        // add offset so seconds round into minutes and hours as per traditional countdown
        msDuration = msDuration + TimeUnit.SECONDS.toMillis(30);
        long hours = TimeUnit.MILLISECONDS.toHours(msDuration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(msDuration - TimeUnit.HOURS.toMillis(hours));
        String minutesStr = String.valueOf(minutes);
        if (minutes == 0 && hours == 0) {
            minutesStr = "1";
        }
        return new Pair<>(hours, minutesStr);
    }

    /**
     * Builds a new DateTimeFormatter from the pattern on each call, using the default locale.
     */
    public static String formatZonedDateTime(String pattern, ZonedDateTime zonedDateTime) {
        return zonedDateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    /**
     * Orders for sorting with null before any date; the identity check returns 0 when both are
     * null or are the same object.
     */
    public static int compareNullableDates(Date date1, Date date2) {
        if (date1 == date2) {
            return 0;
        } else if (date1 == null) {
            return -1;
        } else if (date2 == null) {
            return 1;
        } else {
            return date1.compareTo(date2);
        }
    }

    /**
     * Gives text such as 5 Mar, 14:05 in the device zone; the UTC method below gives the same
     * shape in UTC.
     */
    public static String getTicketActivationDate(Date date) {
        return formatDate("d MMM, ", date) + formatTime(date);
    }

    public static String getTicketActivationDateUTC(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM, ", Locale.UK);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat timeFormatUtc = new SimpleDateFormat("HH:mm", Locale.UK);
        timeFormatUtc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date) + timeFormatUtc.format(date);
    }
}
