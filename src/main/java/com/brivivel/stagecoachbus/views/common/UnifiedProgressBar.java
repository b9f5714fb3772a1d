/*
 * Declares a deprecated ProgressBar subclass whose four constructors pass their arguments straight
 * to ProgressBar, adding no behavior of their own.
 */
package com.brivivel.stagecoachbus.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

@Deprecated
public class UnifiedProgressBar extends ProgressBar {
    /**
     * Delegates to the two-argument constructor with null attributes.
     */
    public UnifiedProgressBar(Context context) {
        this(context, null);
    }

    public UnifiedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UnifiedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UnifiedProgressBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
