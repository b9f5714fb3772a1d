package com.brivivel.stagecoachbus.views.planner;

import kotlin.enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum JourneyDirection {
    TO,
    FROM;

    /**
     * Built once from values(), so the entries follow declaration order: TO, then FROM.
     */
    @NotNull
    private static final q6.a_2 $ENTRIES = a_2.a(JourneyDirection.values());

    @NotNull
    public static q6.a_2 getEntries() {
        return $ENTRIES;
    }
}
