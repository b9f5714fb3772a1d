/*
 * Combines validators in the given order. isValid stops at the first failure and records that
 * validator's message for getErrorMessage. When all pass, the stored message keeps its earlier
 * value, or null if none was set.
 */
package com.brivivel.stagecoachbus.views.validation;

import java.util.Arrays;
import java.util.List;

public class MultiValidator implements Validator {

    private final List<Validator> validators;

    private String errorMessage;

    public MultiValidator(Validator ... validators) {
        this.validators = Arrays.asList(validators);
    }

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public boolean isValid() {
        for (Validator validator : validators) {
            if (!validator.isValid()) {
                errorMessage = validator.getErrorMessage();
                return false;
            }
        }
        return true;
    }
}
