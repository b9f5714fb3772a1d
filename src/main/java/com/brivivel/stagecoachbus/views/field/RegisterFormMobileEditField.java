/*
 * A text input for a mobile number, inflated from its own layout, with the box, title and error
 * text bound once in onFinishInflate. Its constructors chain into the three-argument one, with a
 * null attribute set and a zero default style where none is given. The box's spoken description is
 * always cleared, and the text is read and written straight through editField.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class RegisterFormMobileEditField extends BaseFormEditField {

    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public RegisterFormMobileEditField(Context context) {
        // Chains through the two-argument constructor, so every construction path reaches the same
        // super call with attrs null and a default style of 0.
        this(context, null);
    }

    public RegisterFormMobileEditField(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RegisterFormMobileEditField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // The spoken description is cleared rather than set to fieldTitle.
        editField.setContentDescription(null);
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_field_registration_mobile, this);

            editField = (SCEditText) findViewById(R.id.edit_field);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
        }

        super.onFinishInflate();
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    @Override
    public void setTvFieldTitle(String text) {
        titleView.setText(text);
    }
}
