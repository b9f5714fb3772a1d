/*
 * Enumerates ticket activation errors: short codes whose value repeats the name, plus local cases
 * whose value is a message.
 */
package com.brivivel.stagecoachbus.model.order

enum class ActivateTicketErrorCode(val value: String) {
    OD3("OD3"),
    OD9("OD9"),
    OD10("OD10"),
    OD11("OD11"),
    OB3("OB3"),
    OB12("OB12"),
    OB13("OB13"),
    OB14("OB14"),
    OB15("OB15"),
    OB16("OB16"),
    OB17("OB17"),
    OB18("OB18"),
    OB24("OB24"),
    OB26("OB26"),
    INVALID_RESPONSE_DATA("Invalid data in response"),
    ERROR_SAVE_ACTIVATED_TICKET("Error when save activated ticket in DB"),
    N_E("network error"),
    UNKNOWN("Unknown activation error");

    /**
     * Overloads equals on String rather than overriding Any.equals; compares value ignoring case,
     * so "od3" matches OD3.
     */
    fun equals(valueToCompare: String): Boolean {
        return value.equals(valueToCompare, ignoreCase = true)
    }
}
