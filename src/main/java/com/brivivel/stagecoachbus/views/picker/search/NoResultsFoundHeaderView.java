/*
 * Header view that shows or hides a message and a separator panel together, and can replace the
 * message text. It inflates its layout once in onFinishInflate, and every other method relies on
 * the child views found there.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class NoResultsFoundHeaderView extends FrameLayout {

    View panelView;
    SCTextView messageView;

    private boolean inflated;

    public NoResultsFoundHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflated = false;
    }

    public NoResultsFoundHeaderView(Context context) {
        super(context);
    }

    public void hide() {
        setPanelVisibility(GONE);
    }

    public void show() {
        setPanelVisibility(VISIBLE);
    }

    /**
     * Makes the panel visible first, so the new text is never set on a hidden header.
     */
    public void showMessage(String message) {
        this.setPanelVisibility(VISIBLE);
        this.messageView.setText(message);
    }

    @Override
    public void onFinishInflate() {
        // Same one-time inflation guard as the disabled header. It uses its own layout but looks
        // up the same two view ids.
        if (!this.inflated) {
            this.inflated = true;
            inflate(getContext(), R.layout.component_location_picker_no_results_header, this);
            this.messageView = (SCTextView) findViewById(R.id.component_location_picker_list_header_disabled_message);
            this.panelView = findViewById(R.id.component_location_peeker_disabled_separator_panel);
        }
        super.onFinishInflate();
    }

    /**
     * Requires onFinishInflate to have run first, since both views are null until then.
     */
    public void setPanelVisibility(int visibility) {
        this.panelView.setVisibility(visibility);
        this.messageView.setVisibility(visibility);
    }

}
