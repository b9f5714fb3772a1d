/*
 * A form field built around a drop-down Spinner instead of an edit box, with a title, error text
 * and error icon bound once in onFinishInflate. Its style overrides target the spinner's
 * background, and it keeps validationFailed itself. setValidationError always marks the field
 * failed and styles the spinner, but shows the message only on request. clearValidationError
 * undoes this without calling the superclass. applyAccessibilityLabel resets the background, and
 * it hides the title or makes it readable by screen readers depending on fieldTitle.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class SpinnerForm extends BaseFormEditField {

    /**
     * Contains the dropDown list
     */
    Spinner spinner;

    /**
     * Only ever hidden here, in hideErrorIcon; the null check allows layouts without an icon.
     */
    ImageView errorIcon;
    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public SpinnerForm(Context context) {
        super(context);
    }

    public SpinnerForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpinnerForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SpinnerForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void clearValidationError() {
        // Resets every part of the error state itself (background, error text, flag and icon)
        // instead of delegating to the superclass.
        setStyleNormal();
        errorView.setVisibility(View.GONE);
        validationFailed = false;
        hideErrorIcon();
    }

    private void hideErrorIcon() {
        if (errorIcon != null) {
            errorIcon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setStyleError() {
        // The error state reuses the edit-text error drawable, while the normal state uses a
        // spinner-specific drawable.
        spinner.
                        setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.bg_edittext_error));

    }

    @Override
    public void setStyleNormal() {
        spinner.
                        setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.bg_spinner_normal));
    }

    @Override
    public void setValidationError(String message) {
        setValidationError(message, true);
    }

    @Override
    public void setValidationError(String message, boolean showError) {
        setStyleError();
        // The field counts as failed even when showError is false; in that case only the spinner's
        // background changes, and the error text keeps its previous visibility and message.
        validationFailed = true;
        //for applying style to only spinnner but not for errorMessage.
        if (showError) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);
        }
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // The spinner starts from its normal background whenever the label is applied, which also
        // clears any error background set earlier.
        spinner.
                        setBackground(ContextCompat.getDrawable(getContext(),
                                        R.drawable.bg_spinner_normal));

        if (!TextUtils.isEmpty(fieldTitle)) {
            titleView.setText(fieldTitle);
        } else {
            // A null or empty title hides the title view, and once hidden it is never made visible
            // again by this method.
            titleView.setVisibility(GONE);
        }

        // A null fieldTitle never reaches trim(), because the title was hidden above and the
        // visibility check fails first; a title made only of spaces stays visible but is not
        // offered to screen readers.
        if (titleView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(fieldTitle.trim())) {
            titleView.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
        else {
            titleView.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        }
    }

    public Spinner getSpinner() {
        return spinner;
    }


    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_spinner_form, this);

            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
            errorIcon = (ImageView) findViewById(R.id.error_icon);
            spinner = (Spinner) findViewById(R.id.spinner);


        }
        // Views are bound before the superclass callback runs, so the spinner exists before any
        // styling method is used.
        super.onFinishInflate();


    }
}
