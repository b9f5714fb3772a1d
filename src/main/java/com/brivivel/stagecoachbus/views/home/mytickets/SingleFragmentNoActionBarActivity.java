/*
 * Hosts a single fragment in a frame layout and decides back navigation from the base class's
 * overlay and top-bar fragments.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import android.os.Bundle;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.base.BaseSingleFragmentActivity;

public class SingleFragmentNoActionBarActivity extends BaseSingleFragmentActivity {

    @Override
    public void onBackPressed() {
        // A dismissible overlay is notified with onScreenReady and back navigation proceeds.
        // Otherwise a top-bar fragment, if present, is notified, and back proceeds only if its
        // canGoBack returns true. With neither fragment, the default back behaviour runs.
        if (overlayFragment != null && overlayFragment.isDismissible()) {
            overlayFragment.onScreenReady();
            super.onBackPressed();
        } else {
            if (fragmentWithTopBar != null) {
                fragmentWithTopBar.onScreenReady();
                if (fragmentWithTopBar.canGoBack()) super.onBackPressed();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frame_layout);
    }
}
