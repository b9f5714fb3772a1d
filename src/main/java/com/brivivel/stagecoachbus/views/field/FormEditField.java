/*
 * A single-line text input with an error icon, an inline validation message and a separate click
 * target. These views are bound in onFinishInflate. setValidationMessage shows a message under the
 * box in the normal style and uses it as the spoken description; hideValidationMessage hides it
 * again and restores the usual label through applyAccessibilityLabel.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class FormEditField extends BaseFormEditField {

    SCTextView validationText;

    ImageView errorIcon;

    /**
     * Bound only in onFinishInflate; until then setOnClickListener cannot be used, because it
     * dereferences this view.
     */
    private View clickTarget;

    private boolean inflated = false;

    public FormEditField(Context context) {
        super(context);
    }

    public FormEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormEditField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // When linkLabel is set, the edit box's content description is left untouched.
        if (!linkLabel) {
            editField.setContentDescription(fieldTitle);
        }
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void clearValidationError() {
        super.clearValidationError();
        // The icon is hidden outright rather than switched to a success image.
        hideErrorIcon();
    }

    private void hideErrorIcon() {
        if (errorIcon != null) {
            errorIcon.setVisibility(View.GONE);
        }
    }

    public void hideValidationMessage() {
        setStyleNormal();
        validationText.setVisibility(GONE);
        // Re-applying the label replaces the validation message that setValidationMessage put in
        // the content description.
        applyAccessibilityLabel();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_field, this);

            clickTarget = findViewById(R.id.click_target);
            editField = (SCEditText) findViewById(R.id.edit_field);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
            errorIcon = (ImageView) findViewById(R.id.error_icon);
            validationText = (SCTextView) findViewById(R.id.validation_message);
        }

        super.onFinishInflate();
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Clicks are routed to the inner click target rather than to this view itself, so the
        // listener fires only for taps on that area.
        clickTarget.setOnClickListener(listener);
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    public void setValidationMessage(String message) {
        setStyleNormal();
        // The message is shown with the normal style, not the error style, and it becomes the
        // box's spoken description until hideValidationMessage runs.
        validationText.setVisibility(VISIBLE);
        validationText.setText(message);
        editField.setContentDescription(message);
    }
}
