/*
 * Lists the sixteen places a navigation drawer item can lead to, from the map through the help and
 * policy pages to MORE; getEntries returns one list built once from values().
 */
package com.brivivel.stagecoachbus.views.drawer;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum NavItemDestination {

    MAP,
    JOURNEY_PLANNER,
    TICKETS,
    FAVOURITES,
    CONTACT_US,
    ABOUT_APP,
    TUTORIALS,
    HELP_FAQS,
    FEEDBACK,
    PURCHASE_HISTORY,
    TERMS_OF_SERVICE,
    PRIVACY_POLICY,
    LAST_UPDATES,
    IMPROVE_APP,
    RATE_MY_RIDE,
    MORE;

    private static final EnumEntries<NavItemDestination> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NavItemDestination> getEntries() {
        return $ENTRIES;
    }
}
