package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

/**
 * Matches the field against a 15-character pattern: a 3, one character from a small set, then 13
 * digits.
 */
public class AmexCardValidation extends RegexValidator {
    public AmexCardValidation(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage, Pattern.compile("^[3]{1}[4,7]{1}[0-9]{13}$"));
    }
}
