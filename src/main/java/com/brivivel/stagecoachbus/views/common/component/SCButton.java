/*
 * The shorter constructors pass down to the three-argument one, which sets the typeface that
 * FontUtils reads from the attributes with the given default style attribute.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.brivivel.stagecoachbus.utils.FontUtils;

/**
 * Button in the app's font, taken from the CustomFont attributes of the layout or style.
 */
public class SCButton extends AppCompatButton {

    public SCButton(Context context) {
        this(context, null);
    }

    public SCButton(Context context, AttributeSet attrs) {
        // buttonStyle keeps the theme's button look when the layout gives no style.
        this(context, attrs, androidx.appcompat.R.attr.buttonStyle);
    }

    public SCButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor preview, which then shows the default typeface.
        if (!isInEditMode()) {
            setTypeface(FontUtils.getFontFromAttr(context, attrs, defStyleAttr, 0));
        }
    }
}
