/*
 * Provides a date input made of two edit boxes, a month box and a year box, which are bound in
 * onFinishInflate from an inflated layout. applyAccessibilityLabel attaches text watchers that
 * keep hint labels, backgrounds and focus in step with typing. The month watcher hides its hint
 * once text exists, moves focus to the year box at two characters and flags months outside 1 to
 * 12. The year watcher flags two-digit years below the current one. The validation overrides
 * switch styles and swap a status icon between an error image and a green tick; the ...2 style
 * helpers set only the year box's background.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

import java.util.Calendar;

public class FormEditExpiryDateField extends BaseFormEditField {

    SCTextView monthHintView;

    SCTextView yearHintView;

    SCEditText yearEditText;

    /**
     * Status icon shared by the error and success states; every method that touches it checks for
     * null first, so a layout without it is tolerated.
     */
    ImageView errorIcon;

    /**
     * Read in readHint; when it is null or empty, applyAccessibilityLabel shows no year hint label
     * and attaches no year watcher at all.
     */
    String yearHintText;

    /**
     * Guards onFinishInflate so the layout is inflated and the views are bound at most once per
     * instance.
     */
    private boolean inflated = false;

    public FormEditExpiryDateField(Context context) {
        super(context);
    }

    public FormEditExpiryDateField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditExpiryDateField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormEditExpiryDateField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void clearValidationError() {
        // After the superclass reset, the year box gets its normal background and the icon is
        // switched to the green tick, so a cleared field shows success instead of hiding the icon.
        super.clearValidationError();
        setStyleNormal2();
        updateErrorIcon(true);
    }

    @Override
    public void setValidationError(String message) {
        // The single-argument form always takes the error-icon path below, so the message is shown
        // and the icon turns to the error image.
        setValidationError(message, true);
        setStyleError2();
    }

    @Override
    public void setValidationError(String message, boolean showErrorIcon) {
        // With showErrorIcon false nothing is marked as an error: both boxes return to normal
        // backgrounds and the tick is shown, and the message argument is ignored.
        if (showErrorIcon) {
            setStyleError();
            setStyleError2();
            updateErrorIcon(false);
            errorView.setText(message);
        } else {
            setNormalStyleForEditFields();
            updateErrorIcon(true);
        }
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // The labelling branch runs only when the month box already holds text.
        if (editField != null) {
            if (getText() != null && !getText().isEmpty()) {
                yearEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edittext_normal));
                editField.setContentDescription(fieldTitle + " month");
                yearEditText.setContentDescription(" year");
                // fieldTitle is overwritten here, so any later call builds the month description
                // from " year" instead of the original title.
                fieldTitle = " year";
            }
        }
        if (!TextUtils.isEmpty(hint)) {
            monthHintView.setHint(hint);
            monthHintView.setVisibility(View.VISIBLE);
            editField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    // The hint label acts as a placeholder: it is visible only while the month box
                    // is empty.
                    if (s.length() == 0) {
                        monthHintView.setVisibility(VISIBLE);
                    } else {
                        monthHintView.setVisibility(GONE);
                    }

                    // Two characters count as a complete month, so focus moves on to the year box
                    // before the value is checked.
                    if (s.length() == 2) {
                        yearEditText.requestFocus();

                        try {
                            // For example, "13" parses to 13 and gets the error style, "07" parses
                            // to 7 and gets the normal style, and "1a" throws and leaves the style
                            // untouched.
                            int currentMonth = Integer.parseInt(s.toString());
                            if (currentMonth > 12 || currentMonth < 1) {
                                setStyleError();
                            } else {
                                setStyleNormal();
                            }
                        } catch (NumberFormatException e) {
                            // not a number: the style is left as it is
                        }

                    } else {
                        // Any length other than two clears the month error style and hides the
                        // icon and error text, so a half-typed month never shows as an error.
                        setStyleNormal();
                        resetErrorIcon(FormEditExpiryDateField.this);
                    }
                }
            });
        }


        if (!TextUtils.isEmpty(yearHintText)) {
            yearHintView.setHint(yearHintText);
            yearHintView.setVisibility(View.VISIBLE);
            yearEditText.addTextChangedListener(new SimpleTextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        yearHintView.setVisibility(VISIBLE);
                    } else {
                        yearHintView.setVisibility(GONE);
                    }

                    if (s.length() == 2) {
                        try {
                            int yearNow = Integer.parseInt(s.toString());
                            // two-digit year of today
                            int currentYear = Calendar.getInstance().get(Calendar.YEAR) - 2000;
                            if (yearNow < currentYear) {
                                showYearError(FormEditExpiryDateField.this);

                            } else {
                                showYearNormal(FormEditExpiryDateField.this);
                            }
                        } catch (NumberFormatException e) {
                            // not a number: the style is left as it is
                        }

                    } else {
                        // As with the month, only a complete two-character year is judged; shorter
                        // text resets the year style and hides the icon.
                        showYearNormal(FormEditExpiryDateField.this);
                        resetErrorIcon(FormEditExpiryDateField.this);
                    }
                }
            });
        }
    }

    /**
     * These static helpers take the field explicitly; the anonymous watchers pass
     * FormEditExpiryDateField.this to reach its private styling methods.
     */
    static void resetErrorIcon(FormEditExpiryDateField pf) {
        pf.hideErrorIcon();
    }

    static void showYearError(FormEditExpiryDateField pf) {
        pf.setStyleError2();
    }

    static void showYearNormal(FormEditExpiryDateField pf) {
        pf.setStyleNormal2();
    }

    private void hideErrorIcon() {
        // The error text is hidden only when an icon exists, so with no icon in the layout the
        // error text stays as it is.
        if (errorIcon != null) {
            errorIcon.setVisibility(View.GONE);
            errorView.setVisibility(View.GONE);
        }
    }

    private void setStyleError2() {
        yearEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edittext_error));
    }

    private void setStyleNormal2() {
        yearEditText.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_edittext_normal));
    }

    @Override
    protected void readHint(Context context, AttributeSet attrs) {
        super.readHint(context, attrs);

        // The year hint is read by position 2 in the FormEditExpiryDateField styleable array, so
        // that array's attribute order must keep this entry at that index; recycle returns the
        // TypedArray after the read.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.FormEditExpiryDateField);
        yearHintText = arr.getString(2);
        arr.recycle();
    }

    public EditText getEditFieldTwo() {
        return yearEditText;
    }

    /**
     * Pads a single character with a leading zero: "7" becomes "07", while "12" and an empty
     * string are returned unchanged.
     */
    public String getMonth() {
        String text = getText();
        if (text.length() == 1) {
            text = "0" + text;
        }
        return text;
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    public String getYear() {
        return yearEditText.getText().toString();
    }

    /**
     * True only when both boxes are empty; a month without a year, or the reverse, counts as not
     * empty.
     */
    public boolean isFieldEmpty() {
        return editField.getText().toString().length() == 0 && yearEditText.getText().toString().length() == 0;
    }

    /**
     * Shows the icon in both cases: true gives the tick and hides the error text, false gives the
     * error image and shows the error text, and each state gets its own spoken description.
     */
    public void updateErrorIcon(boolean isValidationSuccess) {
        if (errorIcon != null) {
            errorIcon.setVisibility(View.VISIBLE);
            if (isValidationSuccess) {
                errorIcon.setImageResource(R.drawable.ic_tick_green);
                errorView.setVisibility(View.GONE);
                errorIcon.setContentDescription(getContext().getString(R.string.success_icon_content_description));
            } else {
                errorIcon.setImageResource(R.drawable.ic_error);
                errorView.setVisibility(View.VISIBLE);
                errorIcon.setContentDescription(getContext().getString(R.string.error_icon_content_description));
            }
        }
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_field_expiry_date, this);

            editField = (SCEditText) findViewById(R.id.edit_field_1);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
            errorIcon = (ImageView) findViewById(R.id.error_icon);
            monthHintView = (SCTextView) findViewById(R.id.hint_label);
            yearHintView = (SCTextView) findViewById(R.id.year_hint);
            yearEditText = (SCEditText) findViewById(R.id.edit_field_2);
        }

        // The views are bound before the superclass callback runs, and that callback runs on every
        // call even when inflation is skipped.
        super.onFinishInflate();
    }

    public void setNormalStyleForEditFields() {
        setStyleNormal();
        setStyleNormal2();
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    public void setTextTwo(String text) {
        yearEditText.setText(text);
    }

    @Override
    public void setTvFieldTitle(String text) {
        titleView.setText(text);
    }

}
