/*
 * Lists four timing states (on time, early, late and no data) and exposes them as a list through
 * getEntries.
 */
package com.brivivel.stagecoachbus.views.planner.slidingpanel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TimeDelta {
    ON_TIME,
    EARLY,
    LATE,
    NO_DATA;

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list each time.
     */
    private static final EnumEntries<TimeDelta> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TimeDelta> getEntries() {
        return $ENTRIES;
    }
}
