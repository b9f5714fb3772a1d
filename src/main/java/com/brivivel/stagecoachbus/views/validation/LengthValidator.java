/*
 * Accepts the field only when its text has exactly expectedLength characters; for example, with 4,
 * both "123" and "12345" fail.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

public class LengthValidator extends BaseFieldValidator {

    private int expectedLength;

    public LengthValidator(@NonNull EditText editText, @NonNull String errorMessage, int expectedLength) {
        super(editText, errorMessage);
        this.expectedLength = expectedLength;
    }

    @Override
    protected boolean validate(String text) {
        return text.length() == expectedLength;
    }
}
