/*
 * Marks which end of a journey is meant, origin or destination. getEntries returns a list built
 * once from values().
 */
package com.brivivel.stagecoachbus.views.planner;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum JourneyPoint {
    ORIGIN,
    DESTINATION;

    private static final EnumEntries<JourneyPoint> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<JourneyPoint> getEntries() {
        return $ENTRIES;
    }
}
