/*
 * Supplies one tutorial carousel page: a fixed layout id and the analytics event name reported
 * when the page opens.
 */
package com.brivivel.stagecoachbus.views.tutorial;

import org.jetbrains.annotations.NotNull;

public final class TutorialCarouselEmailAlertsFragment extends BaseTutorialCarouselFragment {
    @Override
    protected int getLayoutId() {
        return 2131558764;
    }

    @Override
    @NotNull
    public String getEventNameForAnalytics() {
        return "walkthrough_email_alerts_opened";
    }
}
