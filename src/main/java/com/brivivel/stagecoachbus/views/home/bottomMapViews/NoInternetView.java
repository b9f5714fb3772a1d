/*
 * A FrameLayout that adds its content layout during onFinishInflate, keeps the message and panel
 * views it finds, and shows or hides both views together.
 */
package com.brivivel.stagecoachbus.views.home.bottomMapViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public class NoInternetView extends FrameLayout {
    SCTextView messageView;
    View panelView;
    private boolean inflated = false;

    public NoInternetView(Context context) {
        super(context);
    }

    public NoInternetView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second onFinishInflate call from adding the content twice.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), 2131558831, this);
            messageView = (SCTextView) findViewById(R.id.no_internet_message);
            panelView = findViewById(R.id.no_internet_panel);
        }
        super.onFinishInflate();
    }

    /**
     * Needs onFinishInflate to have run first; otherwise both views are null and this throws
     * NullPointerException.
     */
    public void setPanelVisibility(int visibility) {
        panelView.setVisibility(visibility);
        messageView.setVisibility(visibility);
    }
}
