/*
 * Base for single-field validators. isValid reads the EditText's current text as a String and
 * passes it to the subclass's validate, while getErrorMessage returns the fixed message given at
 * construction.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

public abstract class BaseFieldValidator implements Validator {
    private final String errorMessage;
    protected final EditText editText;

    public BaseFieldValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        this.editText = editText;
        this.errorMessage = errorMessage;
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isValid() {
        return this.validate(editText.getText().toString());
    }

    protected abstract boolean validate(String text);
}
