/*
 * Strips whitespace, hyphens and every other non-alphanumeric character, then accepts 1 to 9
 * remaining letters or digits. For example, "AB1 2-CD" becomes "AB12CD" and passes, while "---"
 * becomes empty and fails.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

public class PostCodeValidator extends BaseFieldValidator {

    private String pattern = "^[a-zA-Z0-9]{1,9}$";

    public PostCodeValidator(@NonNull EditText editText, @NonNull String errorMessage) {
        super(editText, errorMessage);
    }

    public static String normalize(String text) {
        String textNoSpaces = text.replaceAll("\\s", "");
        String textNoDashes = textNoSpaces.replaceAll("\\-", "");
        return textNoDashes.replaceAll("[^A-Za-z0-9]+", "");
    }

    @Override
    protected boolean validate(String text) {
        String normalizedText = normalize(text);
        return normalizedText.matches(pattern);
    }
}
