/*
 * A LinearLayout that inflates its fixed layout resource into itself when constructed; the
 * one-argument constructor passes null attributes to the two-argument one, so both paths inflate
 * exactly once.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

public class LocationDisabledView extends LinearLayout {
    public LocationDisabledView(Context context) {
        this(context, null);
    }

    public LocationDisabledView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(2131558822, this, true);
    }
}
