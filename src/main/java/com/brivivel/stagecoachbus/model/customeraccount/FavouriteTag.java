/*
 * Tags for saved favourites. The constants are lowercase, so name() and valueOf use lowercase
 * strings such as home, and getEntries returns a list built once.
 */
package com.brivivel.stagecoachbus.model.customeraccount;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FavouriteTag implements Serializable {
    stops,
    location,
    home,
    work,
    routes,
    journeys;

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }
}
