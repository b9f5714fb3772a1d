/*
 * Checks the field against the character pattern, then adds rules the pattern can't express: no
 * doubled space, hyphen, apostrophe or double quote, at most maxLength characters (30 unless
 * given), and at least one letter. For example, "Ann  Lee" fails on the double space.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.regex.Pattern;

public class AllowedCharsValidator extends RegexValidator {
    private int maxLength = 30;

    public AllowedCharsValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage, Pattern.compile("[a-zA-Z-\"' ]+"));
    }

    public AllowedCharsValidator(@NonNull EditText editText, @NonNull String errorMessage, int maxLength) {
        super(editText, errorMessage, Pattern.compile("[a-zA-Z-\"' ]+"));
        this.maxLength = maxLength;
    }

    @Override
    protected boolean validate(String text) {
        return super.validate(text) &&
                !text.contains("  ") && !text.contains("--") &&
                !text.contains("''") && !text.contains("\"\"") &&
                text.length() <= maxLength && text.matches(".*[a-zA-Z]+.*");
    }
}
