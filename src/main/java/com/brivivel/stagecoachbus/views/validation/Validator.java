package com.brivivel.stagecoachbus.views.validation;

/**
 * Checks a form field. getErrorMessage is the text to show when isValid is false.
 */
public interface Validator {

    String getErrorMessage();

    boolean isValid();
}
