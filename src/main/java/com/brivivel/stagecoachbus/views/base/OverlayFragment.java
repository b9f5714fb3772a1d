package com.brivivel.stagecoachbus.views.base;

/**
 * A fragment shown above the main fragment of a single-fragment activity. A dismissible overlay
 * takes the back press before the fragment under it.
 */
public class OverlayFragment extends BaseFragment {

    public boolean isDismissible() {
        return true;
    }
}
