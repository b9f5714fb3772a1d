/*
 * Base for a labelled form input made of an edit text, a title label and an error label, all three
 * assigned by subclasses. Constructors that receive attributes read the title, description, hint,
 * the allowed-characters and label-link flags, and an optional max-length resource.
 * onFinishInflate then runs a one-time setup that hides the error, applies the title and either
 * installs or disables the allowed-characters watcher. Subclasses must bind editField, titleView
 * and errorView before calling super.onFinishInflate, because that setup dereferences them.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.utils.ViewUtils;
import com.brivivel.stagecoachbus.views.account.ErrorFocusable;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.validation.AllowedCharsTextWatcher;

public abstract class BaseFormEditField extends RelativeLayout implements ErrorFocusable {

	/**
	 * Short name to identify the field on screen
	 */
	protected String fieldTitle;
	protected String description;

	protected String hint;

	/**
	 * Should this field allow only the validator's allowed chars or all chars
	 */
	protected boolean allowedCharsOnly;

	/**
	 * actual field for input
	 */
	protected SCEditText editField;

	/**
	 * field description / short name displayed above input text field
	 */
	protected SCTextView titleView;

	/**
	 * below text field validation error label
	 */
	protected SCTextView errorView;

	/**
	 * sets whether the title should be set as the label of the edit text
	 */
	protected boolean linkLabel;

	/**
	 * Makes sure initializeField runs only once, even if onFinishInflate is called again.
	 */
	private boolean initialized = false;

	protected boolean validationFailed;

	/**
	 * Zero means no limit was read; setup applies the value only when it is between 1 and 49.
	 */
	private int maxLength = 0;

	/**
	 * Reads no attributes, so title and hint stay null and allowedCharsOnly stays false, which
	 * makes setup disable the allowed-characters watcher.
	 */
	public BaseFormEditField(Context context) {
		super(context);
	}

	public BaseFormEditField(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(context, attrs);

	}

	public BaseFormEditField(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(context, attrs);
	}

	public BaseFormEditField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		readAttributes(context, attrs);
	}

	/**
	 * Gives the edit text a fresh id and points the title at it, so accessibility services
	 * announce the title as the input's label.
	 */
	private void assignFieldId() {
		int id = View.generateViewId();
		editField.setId(id);
		titleView.setLabelFor(id);
	}

	private void initializeField() {
		errorView.setVisibility(View.GONE);
		validationFailed = false;

		if (editField != null) {
			// The normal background is applied only when text is already present, so a field with
			// empty text keeps the background its layout set.
			if (getText() != null && !getText().isEmpty()) {
				setStyleNormal();
			}

			// For example, a max-length resource of 4 adds a length filter of 4, while 0 or 60
			// adds none.
			if (this.maxLength > 0 && this.maxLength < 50) {
				setMaxLength(this.maxLength);
			}
		}

		titleView.setText(fieldTitle);

		if (allowedCharsOnly) {
			ViewUtils.addAllowedCharsTextWatcher(editField, new AllowedCharsTextWatcher(editField));
		} else {
			editField.disableAllowedChars();
		}

		if (linkLabel) {
			assignFieldId();
		}

		applyAccessibilityLabel();
	}

	private void readAttributes(Context context, AttributeSet attrs) {
		// When an attribute is absent, allowedCharsOnly defaults to true and linkLabel to false.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BaseFormEditField);
		fieldTitle = a.getString(R.styleable.BaseFormEditField_fieldTitle);
		description = a.getString(R.styleable.BaseFormEditField_description);
		allowedCharsOnly = a.getBoolean(R.styleable.BaseFormEditField_allowedCharsOnly, true);
		linkLabel = a.getBoolean(R.styleable.BaseFormEditField_linkLabel, false);
		a.recycle();

		readHint(context, attrs);
		readMaxLength(context, attrs);
	}

	private void readMaxLength(Context context, AttributeSet attrs) {
		// Picks up only a resource reference such as an integer resource; a literal
		// android:maxLength number returns the default 0 and leaves maxLength at 0.
		int maxLengthResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "maxLength", 0);
		if (maxLengthResId != 0) {
			maxLength = context.getResources().getInteger(maxLengthResId);
		}
	}

	@Override
	public void focusOnError() {
		errorView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
	}

	public boolean hasError() {
		return validationFailed;
	}

	// --------------------------------------------------------------
	// OVERRIDABLES
	// --------------------------------------------------------------

	protected abstract void applyAccessibilityLabel();

	// --------------------------------------------------------------
	// PUBLIC
	// --------------------------------------------------------------

	protected void readHint(Context context, AttributeSet attrs) {
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EditFieldWithErrorLabel);
		hint = a.getString(R.styleable.EditFieldWithErrorLabel_hint);
		a.recycle();
	}

	/**
	 * @return the actual field for input
	 */
	public EditText getEditField() {
		return editField;
	}

	public String getFieldTitle() {
		return this.fieldTitle;
	}

	public String getText() {
		return editField.getText().toString();
	}

	public SCTextView getTitleField() {
		return this.titleView;
	}

	public void clearValidationError() {
		setStyleNormal();
		errorView.setVisibility(View.GONE);
		validationFailed = false;
	}

	@Override
	public void onFinishInflate() {
		if (!initialized) {
			initialized = true;
			initializeField();
		}

		super.onFinishInflate();
	}

	public void setFieldRequired(boolean required) {
		// Builds from the title's current text, so true appends one red asterisk on each call, and
		// false strips every asterisk in the text.
		final String text = titleView.getText().toString();
		if (required) {
			SpannableStringBuilder string = new SpannableStringBuilder()
					.append(text)
					.append("*", new ForegroundColorSpan(Color.RED), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
			titleView.setText(string);
		} else {
			titleView.setText(text.replace("*", ""));
		}
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setMaxLength(int maxLength) {
		// Appends a new LengthFilter after the existing filters instead of replacing one; for
		// example, one old filter gives a two-element array. Repeated calls stack filters, so the
		// smallest limit applies.
		InputFilter[] oldFilters = editField.getFilters();
		int len = oldFilters.length;
		InputFilter[] newFilters = new InputFilter[len + 1];
		System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
		newFilters[len] = new InputFilter.LengthFilter(maxLength);
		editField.setFilters(newFilters);
	}

	protected void setStyleError() {
		this.editField.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.f_bg_v_text_bordered_d));
	}

	public void setStyleNormal() {
		editField.setBackground(ContextCompat.getDrawable(this.getContext(), R.drawable.f_bg_v_text_bordered));
	}

	public void setText(String text) {
		editField.setText(text);
	}

	public void setTvFieldTitle(String title) {
		titleView.setText(title);
		if (title.contains("*")) {
			// For example, "Email*" gets the spoken description "Email (required)"; a title
			// without an asterisk keeps the previous content description.
			String description = title.replace("*", " (required)");
			titleView.setContentDescription(description);
		}
	}

	public void setValidationError(String message) {
		setValidationError(message, true);
	}

	/**
	 * The error background and validationFailed are set even when showError is false, so hasError
	 * returns true while no message is shown.
	 */
	public void setValidationError(String message, boolean showError) {
		setStyleError();
		validationFailed = true;

		if (showError) {
			errorView.setVisibility(View.VISIBLE);
			errorView.setText(message);
			editField.setContentDescription(message);
		}
	}
}
