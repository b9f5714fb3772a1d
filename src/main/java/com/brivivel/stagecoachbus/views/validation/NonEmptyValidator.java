/*
 * Passes when the field's text is non-empty; whitespace-only text such as " " also passes.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

public class NonEmptyValidator extends BaseFieldValidator {

    public NonEmptyValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage);
    }

    @Override
    protected boolean validate(String text) {
        return text != null && !text.isEmpty();
    }
}
