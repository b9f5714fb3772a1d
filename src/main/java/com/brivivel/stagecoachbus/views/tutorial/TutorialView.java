package com.brivivel.stagecoachbus.views.tutorial;

/**
 * Tutorial screen contract; the presenter only passes on the service-update-alerts flag.
 */
public interface TutorialView {

    void showServiceUpdateAlerts(boolean show);
}
