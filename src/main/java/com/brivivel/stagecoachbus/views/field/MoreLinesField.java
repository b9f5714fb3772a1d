/*
 * A text input inflated from a layout meant for longer text, with a separate hint label standing
 * in for a placeholder. applyAccessibilityLabel clears the box's spoken description. When a hint
 * is set, it shows that hint in the label and attaches a watcher that shows the label only while
 * the box is empty. Title text can be set through either setTitleText or setTvFieldTitle, which do
 * the same thing.
 */
package com.brivivel.stagecoachbus.views.field;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCEditText;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class MoreLinesField extends BaseFormEditField {

    /**
     * hint label in case of blank space in editField.
     */
    SCTextView hintLabel;

    /**
     * Prevents a second inflation if onFinishInflate runs again.
     */
    private boolean inflated = false;

    public MoreLinesField(Context context) {
        super(context);
    }

    public MoreLinesField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreLinesField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MoreLinesField(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean hasError() {
        return validationFailed;
    }

    @Override
    protected void applyAccessibilityLabel() {
        // The description is cleared so a screen reader does not read a separate label for the
        // box.
        editField.setContentDescription(null);
        //for adding a label in case of blank editText
        if (!TextUtils.isEmpty(hint)) {
            hintLabel.setHint(hint);
            hintLabel.setVisibility(View.VISIBLE);
            // A new watcher is added on each call of this method; the label toggles on text length
            // alone, so whitespace also hides it.
            editField.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 0) {
                        hintLabel.setVisibility(VISIBLE);
                    } else {
                        hintLabel.setVisibility(GONE);
                    }
                }
            });
        }
    }

    @Override
    public String getText() {
        return editField.getText().toString();
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.component_more_lines_field, this);

            editField = (SCEditText) findViewById(R.id.edit_field);
            titleView = (SCTextView) findViewById(R.id.title);
            errorView = (SCTextView) findViewById(R.id.error_text);
            // hintLabel must be bound here before applyAccessibilityLabel uses it, or that method
            // would dereference null whenever a hint is set.
            hintLabel = (SCTextView) findViewById(R.id.hint_label);
        }

        super.onFinishInflate();
    }

    @Override
    public void setText(String text) {
        editField.setText(text);
    }

    /**
     * Same effect as setTvFieldTitle, kept as a separate public entry point.
     */
    public void setTitleText(String text) {
        titleView.setText(text);
    }

    @Override
    public void setTvFieldTitle(String text) {
        titleView.setText(text);
    }
}
