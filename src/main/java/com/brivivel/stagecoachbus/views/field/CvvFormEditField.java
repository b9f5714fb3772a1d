/*
 * CVV input built on the base form field. onFinishInflate inflates its own layout once and binds
 * the edit text, title, error label and a validation icon before the base setup runs.
 * updateCvvHint shows a tick or a cross with a matching spoken description, and
 * clearValidationError clears the base error state and hides the icon again.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class CvvFormEditField extends BaseFormEditField {

    ImageView hintImage;

    /**
     * Kept separate from the base class's flag so the layout is inflated at most once, even if
     * onFinishInflate is called again.
     */
    private boolean inflated = false;

    public CvvFormEditField(Context context) {
        super(context);
    }

    public CvvFormEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CvvFormEditField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CvvFormEditField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    private void hideHintImage() {
        if (hintImage != null) {
            hintImage.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    /**
     * Uses the title read from attributes, which stays null when the single-argument constructor
     * was used.
     */
    @Override
    protected void applyAccessibilityLabel() {
        editField.setContentDescription(fieldTitle);
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void clearValidationError() {
        super.clearValidationError();
        hideHintImage();
    }

    /**
     * The flag chooses the tick (true) or the cross (false); the icon is made visible in both
     * cases, and nothing happens if the layout has no icon view.
     */
    public void updateCvvHint(boolean visible) {
        if (hintImage != null) {
            hintImage.setVisibility(View.VISIBLE);

            if (visible) {
                hintImage.setImageResource(R.drawable.tick);
                hintImage.setContentDescription(getContext().getString(R.string.cvv_valid));
            } else {
                hintImage.setImageResource(R.drawable.cross);
                hintImage.setContentDescription(getContext().getString(R.string.cvv_invalid));
            }
        }
    }

	// --------------------------------------------------------------
    // LIFECYCLE
    // --------------------------------------------------------------

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            // The views must be bound before super.onFinishInflate, whose setup dereferences
            // editField, titleView and errorView.
            inflate(getContext(), R.layout.e_form_cvv, this);
			this.editField = (SCEditText) findViewById(R.id.form_edit_text);
			this.titleView = (SCTextView) findViewById(R.id.form_field_title);
			this.errorView = (SCTextView) findViewById(R.id.form_field_error);
            hintImage = findViewById(R.id.form_validation_icon);
        }

        super.onFinishInflate();
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    /**
     * Sets only the text, so an asterisk in the title does not produce the base class's
     * "(required)" description.
     */
    @Override
    public void setTvFieldTitle(String title) {
        titleView.setText(title);
    }
}
