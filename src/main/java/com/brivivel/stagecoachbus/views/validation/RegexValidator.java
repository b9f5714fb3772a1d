/*
 * Accepts the field only when the whole text matches the given pattern, because Matcher.matches
 * requires a full match; for example, "[0-9]+" rejects "12a".
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class RegexValidator extends BaseFieldValidator {
    private final Pattern pattern;

    public RegexValidator(@NonNull EditText editText, @NonNull String errorMessage, Pattern pattern) {
        super(editText, errorMessage);
        this.pattern = pattern;
    }

    @Override
    protected boolean validate(String text) {
        return pattern.matcher(text).matches();
    }
}
