/*
 * Accepts only non-null, non-empty strings made solely of ASCII letters: "Anne" passes, while
 * "Anne-Marie" and "" fail.
 */
package com.brivivel.stagecoachbus.views.validation;

import kotlin.text.Regex;

public final class NameValidator {
    public final boolean isValidName(String value) {
        if (value == null || value.length() == 0) {
            value = null;
        }
        if (value != null) {
            return new Regex("^[a-zA-Z]*$").matches(value);
        }
        return false;
    }
}
