/*
 * Enumerates five ticket purchase control states; getEntries returns one list built once from
 * values() and shared by every caller.
 */
package com.brivivel.stagecoachbus.views.core.model.payment;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TicketPurchaseControl {
    EMPTY_TRIP,
    WALK_ONLY,
    CORPORATE,
    TICKETS_AVAILABLE,
    TICKETS_NOT_AVAILABLE;

    private static final EnumEntries<TicketPurchaseControl> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TicketPurchaseControl> getEntries() {
        return $ENTRIES;
    }
}
