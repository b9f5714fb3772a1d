/*
 * Supplies one tutorial carousel page: a fixed layout id and the analytics event name reported
 * when the page opens.
 */
package com.brivivel.stagecoachbus.views.tutorial;

import org.jetbrains.annotations.NotNull;

public final class TutorialCarouselSecondFragment extends BaseTutorialCarouselFragment {
    @Override
    protected int getLayoutId() {
        return 2131558767;
    }

    @Override
    @NotNull
    public String getEventNameForAnalytics() {
        return "walkthrough_track_your_bus_page_opened";
    }
}
