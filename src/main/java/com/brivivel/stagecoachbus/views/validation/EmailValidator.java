package com.brivivel.stagecoachbus.views.validation;

import android.util.Patterns;
import android.widget.EditText;

import androidx.annotation.NonNull;

/**
 * The whole text must be an email address.
 */
public class EmailValidator extends RegexValidator {

    public EmailValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage, Patterns.EMAIL_ADDRESS);
    }
}
