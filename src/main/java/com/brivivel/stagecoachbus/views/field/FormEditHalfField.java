/*
 * A single-box text input inflated from its own layout, with the title, error text and box bound
 * once in onFinishInflate. The box is labelled with fieldTitle. setOnTextChangeListener lets
 * callers react to every edit by passing the box's full text, not just the change, to a
 * FormTextChangeListener. getText, setText and setTvFieldTitle read and write the bound views
 * directly.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class FormEditHalfField extends BaseFormEditField {

    /**
     * Prevents a second inflation and rebinding of views if onFinishInflate is called again.
     */
    private boolean inflated = false;

    public FormEditHalfField(Context context) {
        super(context);
    }

    public FormEditHalfField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormEditHalfField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FormEditHalfField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        editField.setContentDescription(fieldTitle);
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_edit_half_field, this);

            editField = (SCEditText) findViewById(R.id.edit_field);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
        }

        // The views are bound before the superclass callback runs.
        super.onFinishInflate();
    }

    /**
     * Each call adds one more watcher and none are removed, so calling it twice delivers two
     * callbacks per edit; it must be called after onFinishInflate has bound editField.
     */
    public void setOnTextChangeListener(final FormTextChangeListener formTextChangeListener) {
        editField.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Passes the full current text after each change, so typing "ab" gives "a" and
                // then "ab".
                formTextChangeListener.onTextChange(s.toString());
            }
        });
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
