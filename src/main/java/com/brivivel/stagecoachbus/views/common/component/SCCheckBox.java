/*
 * The shorter constructors pass down to the three-argument one, which sets the typeface that
 * FontUtils reads from the attributes with the given default style attribute.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.brivivel.stagecoachbus.utils.FontUtils;

/**
 * CheckBox whose label is in the app's font, taken from the CustomFont attributes.
 */
public class SCCheckBox extends AppCompatCheckBox {

    public SCCheckBox(Context context) {
        this(context, null);
    }

    public SCCheckBox(Context context, AttributeSet attrs) {
        // checkboxStyle keeps the theme's checkbox look when the layout gives no style.
        this(context, attrs, androidx.appcompat.R.attr.checkboxStyle);
    }

    public SCCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Skipped in the layout editor preview, which then shows the default typeface.
        if (!isInEditMode()) {
            setTypeface(FontUtils.getFontFromAttr(context, attrs, defStyleAttr, 0));
        }
    }
}
