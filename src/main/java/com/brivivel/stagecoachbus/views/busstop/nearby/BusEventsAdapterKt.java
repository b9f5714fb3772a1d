package com.brivivel.stagecoachbus.views.busstop.nearby;

import kotlin.text.h_2;

public final class BusEventsAdapterKt {
    /**
     * Only delegates to replaceColonsWithSpaces; any further display-name formatting belongs here.
     */
    public static final String formatDisplayName(String name) {
        return replaceColonsWithSpaces(name);
    }

    private static final String replaceColonsWithSpaces(String str) {
        String replaced;
        replaced = h_2.E(str, ":", " ", false, 4, null);
        return replaced;
    }
}
