/*
 * A plain single-box text input built from its own layout, which has the title and error text in a
 * different arrangement from the other fields. Its views are bound once in onFinishInflate; the
 * box is labelled with fieldTitle, and getText and setText read and write the box directly.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class FormEditHalfErrorTopField extends BaseFormEditField {

    /**
     * Prevents a second inflation if onFinishInflate runs again for the same instance.
     */
    private boolean inflated = false;

    public FormEditHalfErrorTopField(Context context) {
        super(context);
    }

    public FormEditHalfErrorTopField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditHalfErrorTopField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormEditHalfErrorTopField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // fieldTitle is used as given, so a null title leaves the box with no spoken description.
        editField.setContentDescription(fieldTitle);
    }

    @Override
    public String getText() {
        // Returns an empty string, never null, for an empty box, because it reads the Editable's
        // text.
        return editField.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_half_error_top_field, this);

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
}
