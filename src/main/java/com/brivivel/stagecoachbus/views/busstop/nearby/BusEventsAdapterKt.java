/*
 * Turns a raw name into display text by replacing every colon with a space; no other formatting is
 * applied, so "A:B" becomes "A B".
 */
package com.brivivel.stagecoachbus.views.busstop.nearby;

public final class BusEventsAdapterKt {
    public static final String formatDisplayName(String name) {
        return replaceColonsWithSpaces(name);
    }

    private static final String replaceColonsWithSpaces(String name) {
        String replaced;
        replaced = name.replace(":", " ");
        return replaced;
    }
}
