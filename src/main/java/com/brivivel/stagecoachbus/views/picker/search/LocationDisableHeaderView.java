/*
 * Header view that inflates its own layout and holds a message and a separator panel whose
 * visibility is always switched together. Callers hide both through hide() or set any visibility
 * through setPanelVisibility.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class LocationDisableHeaderView extends FrameLayout {


    View panelView;
    SCTextView messageView;

    private boolean inflated;

    public LocationDisableHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.inflated = false;
    }

    public LocationDisableHeaderView(Context context) {
        super(context);
    }

    public void hide() {
        setPanelVisibility(GONE);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops the layout from being inflated into this view a second time if
        // onFinishInflate runs again. The two child views are looked up only after inflation, so
        // they stay null until this method has run.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.component_location_picker_disabled_header, this);
            this.messageView = (SCTextView) findViewById(R.id.component_location_picker_list_header_disabled_message);
            this.panelView = findViewById(R.id.component_location_peeker_disabled_separator_panel);
        }
        super.onFinishInflate();
    }

    /**
     * Precondition: onFinishInflate must have run, because panelView and messageView are only
     * assigned there.
     */
    public void setPanelVisibility(int visibility) {
        this.panelView.setVisibility(visibility);
        this.messageView.setVisibility(visibility);
    }
}
