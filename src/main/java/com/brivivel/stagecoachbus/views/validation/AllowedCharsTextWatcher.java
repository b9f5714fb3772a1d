/*
 * Strips disallowed characters from an EditText after each edit, keeping only ASCII letters,
 * digits, space characters and the listed punctuation.
 */
package com.brivivel.stagecoachbus.views.validation;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class AllowedCharsTextWatcher implements TextWatcher {
    EditText editText;

    public AllowedCharsTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /**
     * For example, 'é' is a letter but fails the below-128 check, so it is dropped; '#' is dropped
     * because it is not in the list.
     */
    private boolean isAllowedChar(char c)
    {
        return (Character.isLetterOrDigit(c) || Character.isSpaceChar(c) || "-@,.'/_+".contains("" + c)) && c < 128; // chars from 128 on are non-ASCII
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable inputData) {
        String data = inputData.toString();
        StringBuilder newData = new StringBuilder();
        boolean notAllChars = false;

        for (int i = 0; i < data.length(); i++) {
            if (isAllowedChar(data.charAt(i))) {
                newData.append(data.charAt(i));
            } else {
                notAllChars = true;
            }
        }

        // Writing back only when something was dropped lets the re-triggered watcher find nothing
        // to remove and stop; the cursor then moves to the end.
        if (notAllChars) {
            editText.setText(newData.toString());
            editText.setSelection(newData.length());
        }
    }
}
