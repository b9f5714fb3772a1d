package com.brivivel.stagecoachbus.views.account;

/**
 * A form view that moves focus to itself when it holds a validation error, so the error is
 * announced.
 */
public interface ErrorFocusable {

    void focusOnError();
}
