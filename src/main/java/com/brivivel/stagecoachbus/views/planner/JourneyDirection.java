/*
 * Two journey directions, TO and FROM, with a Kotlin entries list built once from values() and
 * returned as is by getEntries().
 */
package com.brivivel.stagecoachbus.views.planner;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum JourneyDirection {
    TO,
    FROM;

    @NotNull
    private static final kotlin.enums.EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(JourneyDirection.values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
