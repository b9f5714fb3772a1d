/*
 * Card number input built on the base form field. onFinishInflate inflates its layout once, binds
 * the base views plus a validation icon and a scan button, and wires the button so each tap
 * reaches the registered OnScanCardClickListener. updateScanIcon shows a tick or a cross with a
 * spoken description, and clearValidationError hides that icon along with the base error state.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.brivivel.stagecoachbus.R;

public class FormCardNumberField extends BaseFormEditField {

	ImageView scanIcon;
	Button scanButton;

	/**
	 * Holds one listener at a time; setting a new one replaces it, and null turns the notification
	 * off.
	 */
	private OnScanCardClickListener scanCardClickListener;

	private boolean inflated = false;

	public FormCardNumberField(Context context) {
		super(context);
	}

	public FormCardNumberField(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FormCardNumberField(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public FormCardNumberField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	// --------------------------------------------------------------
	// UI
	// --------------------------------------------------------------

	private void hideScanIcon() {
		if (scanIcon != null) {
			scanIcon.setVisibility(View.GONE);
		}
	}

	// --------------------------------------------------------------
	// CLICKS
	// --------------------------------------------------------------

	private void onScanButtonClick(View v) {
		notifyScanCardClick();
	}

	// --------------------------------------------------------------
	// OVERRIDABLES
	// --------------------------------------------------------------

	@Override
	public boolean hasError() {
		return validationFailed;
	}

	// --------------------------------------------------------------
	// OVERRIDABLES
	// --------------------------------------------------------------

	@Override
	protected void applyAccessibilityLabel() {
		// Leaves the input with no content description of its own, unlike the CVV field, which
		// uses its title.
		editField.setContentDescription(null);
	}

	// --------------------------------------------------------------
	// PUBLIC
	// --------------------------------------------------------------

	@Override
	public String getText() {
		return editField.getText().toString();
	}

	@Override
	public void clearValidationError() {
		super.clearValidationError();
		hideScanIcon();
	}

	/**
	 * Package-private, so other classes in this package can send the same notification as a button
	 * tap; with no listener set it does nothing.
	 */
	void notifyScanCardClick() {
		if (scanCardClickListener != null) {
			scanCardClickListener.onScanCardClick();
		}
	}

	/**
	 * The flag chooses the tick (true) or the cross (false) and the matching description; the icon
	 * is made visible in both cases, and only clearValidationError hides it again.
	 */
	public void updateScanIcon(boolean visible) {
		if (scanIcon != null) {
			scanIcon.setVisibility(View.VISIBLE);

			if (visible) {
				scanIcon.setImageResource(R.drawable.tick);
				scanIcon.setContentDescription(getContext().getString(R.string.card_number_valid));
			} else {
				scanIcon.setImageResource(R.drawable.cross);
				scanIcon.setContentDescription(getContext().getString(R.string.card_number_invalid));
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
			// The views are bound and the click listener set before super.onFinishInflate, so the
			// base setup finds editField, titleView and errorView assigned.
			View.inflate(getContext(), R.layout.e_form_card_number, this);
			this.editField = findViewById(R.id.form_edit_text);
			this.titleView = findViewById(R.id.form_field_title);
			this.errorView = findViewById(R.id.form_field_error);
			scanIcon = findViewById(R.id.form_validation_icon);
			scanButton = findViewById(R.id.e_form_card_number_scan_button);
			// The method reference looks up the listener at tap time, so a listener set after
			// inflation is still reached.
			scanButton.setOnClickListener(this::onScanButtonClick);
		}

		super.onFinishInflate();
	}

	// --------------------------------------------------------------
	// PUBLIC
	// --------------------------------------------------------------

	public void setOnScanCardClickListener(OnScanCardClickListener listener) {
		scanCardClickListener = listener;
	}

	@Override
	public void setText(String text) {
		editField.setText(text);
	}

	/**
	 * Sets only the text, skipping the base class's "(required)" description for titles that
	 * contain an asterisk.
	 */
	@Override
	public void setTvFieldTitle(String title) {
		titleView.setText(title);
	}

    /**
     * Callback the host registers to be told when the scan button is tapped.
     */
    public interface OnScanCardClickListener {
        void onScanCardClick();
    }
}
