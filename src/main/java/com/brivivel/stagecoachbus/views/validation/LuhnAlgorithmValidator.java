/*
 * Checks a field with the Luhn checksum and accepts only 16-character strings.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

public class LuhnAlgorithmValidator extends BaseFieldValidator {

    public LuhnAlgorithmValidator(@NonNull EditText text, @NonNull String errorMessage) {
        super(text, errorMessage);
    }

    public static boolean isValidLuhn(String number) {
        if (number == null || number.length() != 16) {
            return false;
        }

        int sum = 0;
        // Digits are read from the right, and every second one is doubled; a result over 9 becomes
        // its last digit plus one (7 → 14 → 5). The total must end in 0. A non-digit character
        // makes parseInt throw NumberFormatException rather than return false.
        for (int i = 0; i < number.length(); i++) {
            int actualDigit = Integer.parseInt(String.valueOf(number.charAt(number.length() - i - 1)));
            if (i % 2 == 1) {
                actualDigit = actualDigit * 2;
                if (actualDigit > 9) {
                    actualDigit = (actualDigit % 10) + 1;
                }
            }
            sum += actualDigit;
        }

        return (sum % 10 == 0);
    }

    @Override
    protected boolean validate(String text) {
        return isValidLuhn(text);
    }
}
