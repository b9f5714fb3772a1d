/*
 * Bus facilities, each tied to an icon resource id and a description resource id that the getters
 * return unchanged. getEntries lists the ten constants in declaration order.
 */
package com.brivivel.stagecoachbus.model.itinerary;

import java.io.Serializable;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Facility implements Serializable {
    CONTACTLESS_PAYMENT(2131231434, 2131952170),
    BRIVIVEL_SMART(2131231438, 2131952174),
    WHEELCHAIR_ACCESS(2131231440, 2131952176),
    LOW_FLOOR_ACCESS(2131231436, 2131952172),
    WIFI(2131231441, 2131952177),
    TOILETS(2131231439, 2131952175),
    LEATHER_SEATS(2131231435, 2131952171),
    AIR_CON(2131231432, 2131952168),
    BIKE_RACK(2131231433, 2131952169),
    POWER_ON_BOARD(2131231437, 2131952173);

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int descResId;
    private final int iconResId;

    /**
     * Parameter order is icon then description, so in each constant the first number is the icon
     * id. For example, WIFI gets icon 2131231441 and description 2131952177.
     */
    Facility(int iconResId, int descResId) {
        this.iconResId = iconResId;
        this.descResId = descResId;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    public final int getDescResId() {
        return this.descResId;
    }

    public final int getIconResId() {
        return this.iconResId;
    }
}
