package com.brivivel.stagecoachbus.views.field;

/**
 * Gets the whole text of a form field after each change.
 */
public interface FormTextChangeListener {

    void onTextChange(String text);
}
