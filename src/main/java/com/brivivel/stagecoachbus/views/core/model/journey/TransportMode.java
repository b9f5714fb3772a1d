/*
 * Lists the travel modes a journey can use; getEntries returns one list built from values() when
 * the enum is initialized.
 */
package com.brivivel.stagecoachbus.views.core.model.journey;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransportMode {
	WALK, BUS, COACH, TRAM;

	private static final EnumEntries<TransportMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

	@NotNull
	public static EnumEntries<TransportMode> getEntries() {
		return $ENTRIES;
	}
}
