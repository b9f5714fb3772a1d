/*
 * A button that, after its superclass constructor, clears its selected state and applies a fixed
 * text appearance, background drawable and typeface, then makes itself focusable.
 */
package com.brivivel.stagecoachbus.views.common.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.res.ResourcesCompat;

import com.brivivel.stagecoachbus.utils.FontUtils;

public class TwoStyleButton extends SCButton {

    public TwoStyleButton(Context context) {
        this(context, null);
    }

    public TwoStyleButton(Context context, AttributeSet attrs) {
        // Uses the platform button style attribute as the default, so every constructor ends in
        // the three-argument one and applyStyle runs once per instance.
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public TwoStyleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context);
    }

    private void applyStyle(Context context) {
        // These run after the superclass constructor, so they replace whatever text appearance,
        // background and font it or the layout attributes set.
        setSelected(false);
        setTextAppearance(2132017642);
        setBackground(ResourcesCompat.getDrawable(context.getResources(), 2131230976, context.getTheme()));
        setTypeface(FontUtils.getFont(context, 1, 1));
        setFocusable(true);
    }
}
