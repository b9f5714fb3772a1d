/*
 * Basket error codes. Each constant holds its code string in upper case. createFrom matches an
 * incoming string to a constant without regard to case, falls back to UNKNOWN, and records the
 * incoming message on the matched constant. The predicate methods group codes by their MBD prefix
 * or by fixed sets of constants.
 */
package com.brivivel.stagecoachbus.logic;

import java.io.Serializable;

public enum BasketErrorCode implements Serializable {
    OK("OK"),
    MB1("MB1"),
    MB2("MB2"),
    MB3("MB3"),
    MB4("MB4"),
    MB6("MB6"),
    MB7("MB7"),
    MB8("MB8"),
    MB9("MB9"),
    MB10("MB10"),
    MB11("MB11"),
    MB12("MB12"),
    MB13("MB13"),
    MB14("MB14"),
    MB15("MB15"),
    MB28("MB28"),
    MB29("MB29"),
    MB30("MB30"),
    MB31("MB31"),
    MB44("MB44"),
    MB45("MB45"),
    MBD2("MBD2"),
    MBD3("MBD3"),
    MBD4("MBD4"),
    MBD5("MBD5"),
    MBD6("MBD6"),
    MBD7("MBD7"),
    MBD8("MBD8"),
    MBD9("MBD9"),
    MBD10("MBD10"),
    MBD13("MBD13"),
    TB12("TB12"),
    TB14("TB14"),
    OB28("OB28"),
    /**
     * After upper-casing, this code is stored as NOINTERNET. Because matching ignores case,
     * createFrom("NoInternet", ...) still finds this constant.
     */
    NO_INTERNET("NoInternet"),
    UNKNOWN("UNKNOWN"),;

    private final String mBaseError;
    /**
     * The enum constant is shared across the process, so getErrorMessage returns the message from
     * the most recent createFrom match for that constant. UNKNOWN never receives one from
     * createFrom.
     */
    private String errorMessage;

    /**
     * Overloads rather than overrides Object.equals, comparing code strings. A null argument
     * throws NullPointerException when its code is read.
     */
    public boolean equals(BasketErrorCode basketErrorCode) {
        return mBaseError != null && mBaseError.equals(basketErrorCode.mBaseError);
    }

    /**
     * Case-insensitive. A null string gives false.
     */
    public boolean equals(String baseError) {
        return mBaseError != null && mBaseError.equalsIgnoreCase(baseError);
    }

    BasketErrorCode(String baseError) {
        mBaseError = baseError.toUpperCase();
    }

    /**
     * Scans the constants in declaration order and returns the first case-insensitive match. For
     * example, createFrom("mbd3", "m") returns MBD3 with message "m". A null or unlisted code,
     * such as "XYZ", returns UNKNOWN and leaves its message unchanged.
     */
    public static BasketErrorCode createFrom(String baseError, String errorMessage) {
        if (baseError != null) {
            for (BasketErrorCode err : BasketErrorCode.values()) {
                if (baseError.equalsIgnoreCase(err.mBaseError)) {
                    err.errorMessage = errorMessage;
                    return err;
                }
            }
        }
        return UNKNOWN;
    }

    @androidx.annotation.Nullable
    public String getBaseError() {
        return mBaseError;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Matches by prefix. For example, MBD10 gives true and MB10 gives false.
     */
    public boolean isDiscountTypeError() {
        return mBaseError != null && mBaseError.startsWith("MBD");
    }

    /**
     * These calls bind to the BasketErrorCode overload of equals, so the comparison is by code
     * string.
     */
    public boolean isCorporateTypeError() {
        return MB28.equals(this) || MB29.equals(this) || MB30.equals(this) || MB31.equals(this) ||
                TB12.equals(this) || TB14.equals(this) || OB28.equals(this);
    }

    public boolean isCorporateLimitError() {
        return MB44.equals(this) || MB45.equals(this);
    }

}
