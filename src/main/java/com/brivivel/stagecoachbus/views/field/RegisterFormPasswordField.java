/*
 * A text input for a password, inflated from its own layout and bound once in onFinishInflate. Its
 * spoken description is description when that is set and fieldTitle otherwise. setTextLimit caps
 * how many characters may be typed. getText and setText go straight through editField, and
 * setTvFieldTitle sets the title text.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class RegisterFormPasswordField extends BaseFormEditField {

    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public RegisterFormPasswordField(Context context) {
        super(context);
    }

    public RegisterFormPasswordField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterFormPasswordField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RegisterFormPasswordField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // Only a null description falls back to fieldTitle; an empty one is used as is.
        editField.setContentDescription(description == null ? fieldTitle : description);
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_field_registration_password, this);

            editField = (SCEditText) findViewById(R.id.edit_field);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
        }

        // Views are bound before the superclass callback runs.
        super.onFinishInflate();
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    public void setTextLimit(int limit) {
        // Replaces the whole filter array with a single length filter, so any earlier filters on
        // the box are dropped; for example a limit of 8 stops input at eight characters.
        getEditField().setFilters(new InputFilter[]{new InputFilter.LengthFilter(limit)});
    }

    @Override
    public void setTvFieldTitle(String text) {
        titleView.setText(text);
    }
}
