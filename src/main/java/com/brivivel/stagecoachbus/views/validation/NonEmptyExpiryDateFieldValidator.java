/*
 * Validates a card expiry split across a month field (the base EditText) and a year field. isValid
 * checks the length of each part through validate, then parses both as numbers and compares them
 * with the current month and two-digit year.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.widget.EditText;

import androidx.annotation.NonNull;

import java.util.Calendar;

public class NonEmptyExpiryDateFieldValidator extends BaseFieldValidator {

    EditText yearField;
    int expectedLength;

    public NonEmptyExpiryDateFieldValidator(@NonNull EditText monthField, @NonNull EditText yearField, @NonNull String errorMessage, int expectedLength) {
        super(monthField, errorMessage);
        this.yearField = yearField;
        this.expectedLength = expectedLength;
    }

    private boolean isValidExpiry(String month, String year) {
        int iMonth, iYear;

        try {
            iMonth = Integer.parseInt(month);
            iYear = Integer.parseInt(year);
        } catch (NumberFormatException e) {
            return false;
        }

        final Calendar now = Calendar.getInstance();
        final int nowMonth = now.get(Calendar.MONTH) + 1; // get(Calendar.MONTH) starts from 0 up to 11
        final int nowYear = now.get(Calendar.YEAR) - 2000;

        // In the same year, the month must run from the current month to 12; in a later year, any
        // month from 1 to 12 passes; earlier years fail. For example, with nowMonth 3 in the same
        // year, month 3 passes and month 2 fails.
        if (nowYear == iYear && iMonth >= nowMonth && iMonth <= 12) {
            return true;
        } else return iYear > nowYear && iMonth >= 1 && iMonth <= 12;
    }

    private boolean isValidExpiryInput(String month, String year) {
        return validate(month) && validate(year) && isValidExpiry(month, year);
    }

    @Override
    protected boolean validate(String text) {
        if (text == null) {
            return false;
        }

        // A part one character short is zero-padded, so with expectedLength 2, "5" becomes "05"
        // and passes. Any other length still fails, and an empty string padded to "0" fails too.
        if (text.length() != expectedLength) {
            text = "0" + text;
        }

        return !text.isEmpty() && text.length() == expectedLength;
    }

    @Override
    public boolean isValid() {
        return isValidExpiryInput(editText.getText().toString(), yearField.getText().toString());
    }

}
