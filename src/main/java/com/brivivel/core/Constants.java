/*
 * Shared timing values in milliseconds, built with TimeUnit, plus screen identifiers.
 */
package com.brivivel.core;

import java.util.concurrent.TimeUnit;

public class Constants {
    /**
     * Not final, so any code can change it at runtime; it starts at 300000 ms, five minutes.
     */
    public static long timeoutMillis = TimeUnit.MINUTES.toMillis(5);
    public final static long twoMinutesMillis = TimeUnit.MINUTES.toMillis(2);
    /**
     * Eleven minutes, 660000 ms.
     */
    public final static long MAX_DEVICE_TIME_DELTA = TimeUnit.MINUTES.toMillis(11);
    public final static long VERIFY_EMAIL_HIDE_DURATION = TimeUnit.HOURS.toMillis(24);
    public final static long oneDayMillis = TimeUnit.DAYS.toMillis(1);
    public final static long seventyTwoHoursMillis = TimeUnit.HOURS.toMillis(72);
    public final static long fifteenMinutesMillis = TimeUnit.MINUTES.toMillis(15);
    public final static long oneMinuteMillis = TimeUnit.MINUTES.toMillis(1);
    public final static long fiveMinutesMillis = TimeUnit.MINUTES.toMillis(5);
    /**
     * Converting minutes to minutes leaves 15, stored as an int.
     */
    public final static int fifteenMinutesInMinutes = (int) TimeUnit.MINUTES.toMinutes(15);
    /**
     * 120 minutes gives 7200000 ms, the same as two hours.
     */
    public final static long twoHoursMillis = TimeUnit.MINUTES.toMillis(120);
    public final static long LIVE_TIME_MATCH_TOLERANCE_MILLIS = TimeUnit.SECONDS.toMillis(120);

    /**
     * Each screen carries a fixed numeric id, e.g. GET_YOUR_TICKET has 6006.
     */
    public enum Screen {
        PLAN_A_JOURNEY(6002),
        GET_YOUR_TICKET(6006),
        SEE_YOUR_FAVOURITES(6007);

        public final Integer screenId;

        Screen(Integer screenId) {
            this.screenId = screenId;
        }
    }
}
