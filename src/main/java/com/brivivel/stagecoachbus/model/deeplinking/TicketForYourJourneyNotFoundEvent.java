/*
 * An event with no data, shared as the single INSTANCE because the private constructor blocks any
 * other instance.
 */
package com.brivivel.stagecoachbus.model.deeplinking;

import org.jetbrains.annotations.NotNull;

public final class TicketForYourJourneyNotFoundEvent {

    @NotNull
    public static final TicketForYourJourneyNotFoundEvent INSTANCE = new TicketForYourJourneyNotFoundEvent();

    private TicketForYourJourneyNotFoundEvent() {
    }
}
