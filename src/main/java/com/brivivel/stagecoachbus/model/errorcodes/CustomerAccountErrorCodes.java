/*
 * Customer account error codes. For all nine constants the code string equals the constant's name,
 * so getCode and name() give the same text, for example CAB26. getEntries returns a list built
 * once at class load.
 */
package com.brivivel.stagecoachbus.model.errorcodes;

import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CustomerAccountErrorCodes {
    CAD6("CAD6"),
    CAD24("CAD24"),
    CAD42("CAD42"),
    CAB1("CAB1"),
    CAB26("CAB26"),
    CAB27("CAB27"),
    CAB30("CAB30"),
    CAB31("CAB31"),
    CAB41("CAB41");

    private static final kotlin.enums.EnumEntries entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String code;

    CustomerAccountErrorCodes(String code) {
        this.code = code;
    }

    @NotNull
    public static kotlin.enums.EnumEntries getEntries() {
        return entries;
    }

    @NotNull
    public final String getCode() {
        return this.code;
    }
}
