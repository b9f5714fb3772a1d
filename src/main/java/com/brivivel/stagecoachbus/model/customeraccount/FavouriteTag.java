package com.brivivel.stagecoachbus.model.customeraccount;

import java.io.Serializable;

import kotlin.enums.a_2;

import org.jetbrains.annotations.NotNull;

public enum FavouriteTag implements Serializable {
    /**
     * Java serialization writes enums by constant name, so renaming one breaks values stored
     * earlier.
     */
    stops,
    location,
    home,
    work,
    routes,
    journeys;

    private static final q6.a_2 entries = a_2.a(values());

    @NotNull
    public static q6.a_2 getEntries() {
        return entries;
    }
}
