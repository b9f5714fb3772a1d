/*
 * Validates a Spinner rather than a text field: it passes a null EditText to the base and
 * overrides isValid, which bypasses the base's text check. When required, position 0 counts as
 * empty and any later selection passes; when not required, it always passes.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.Spinner;

import androidx.annotation.NonNull;

public class NonEmptySpinnerValidator extends BaseFieldValidator {

    Spinner spinner;
    private boolean required = true;

    public NonEmptySpinnerValidator(Spinner spinner, @NonNull String errorMessage) {
        super(null, errorMessage);
        this.spinner = spinner;
    }

    public NonEmptySpinnerValidator(Spinner spinner, @NonNull String errorMessage, boolean isRequired) {
        super(null, errorMessage);
        this.spinner = spinner;
        this.required = isRequired;
    }

    @Override
    protected boolean validate(String text) { return true; }

    @Override
    public boolean isValid() {
        return !required || spinner.getSelectedItemPosition() > 0;
    }
}
