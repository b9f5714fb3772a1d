package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.brivivel.stagecoachbus.utils.FontUtils;
import com.brivivel.stagecoachbus.views.validation.AllowedCharsTextWatcher;

/**
 * EditText in the app's font that drops characters outside the allowed set as they are typed,
 * until disableAllowedChars is called.
 */
public class SCEditText extends AppCompatEditText {

    private AllowedCharsTextWatcher allowedCharsWatcher;

    public SCEditText(Context context) {
        this(context, null);
    }

    public SCEditText(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.editTextStyle);
    }

    public SCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            setTypeface(FontUtils.getFontFromAttr(context, attrs, defStyleAttr, 0));
            allowedCharsWatcher = new AllowedCharsTextWatcher(this);
            addTextChangedListener(allowedCharsWatcher);
        }
    }

    /**
     * Lets every character through from now on.
     */
    public void disableAllowedChars() {
        if (allowedCharsWatcher != null) {
            removeTextChangedListener(allowedCharsWatcher);
            allowedCharsWatcher = null;
        }
    }
}
