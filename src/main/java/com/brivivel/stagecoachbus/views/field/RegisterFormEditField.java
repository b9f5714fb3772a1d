/*
 * A single-box text input inflated from its own layout and bound once in onFinishInflate. The
 * box's spoken description is description when that is set and fieldTitle otherwise, and the text
 * is read and written straight through editField. It defines three constructors, so it has no form
 * that takes a default style resource.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class RegisterFormEditField extends BaseFormEditField {

    /**
     * Prevents a second inflation and rebinding if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public RegisterFormEditField(Context context) {
        super(context);
    }

    public RegisterFormEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterFormEditField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // An empty but non-null description still wins over fieldTitle, because only null falls
        // back to the title.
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
            inflate(getContext(), R.layout.component_edit_field_registration, this);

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

    @Override
    public void setTvFieldTitle(String text) {
        titleView.setText(text);
    }
}
