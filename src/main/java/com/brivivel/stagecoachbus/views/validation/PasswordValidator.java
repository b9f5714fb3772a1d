/*
 * Checks a password field by length alone; the field and error message go unchanged to
 * BaseFieldValidator.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * A password must have at least MIN_LENGTH characters.
 */
public class PasswordValidator extends BaseFieldValidator {

    private static final int MIN_LENGTH = 8;

    public PasswordValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage);
    }

    @Override
    protected boolean validate(String text) {
        // Null text fails; 7 characters fail, 8 pass.
        return text != null && text.length() >= MIN_LENGTH;
    }
}
