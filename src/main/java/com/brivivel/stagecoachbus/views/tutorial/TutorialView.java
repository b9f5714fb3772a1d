package com.brivivel.stagecoachbus.views.tutorial;

/**
 * Tutorial screen contract; the presenter can only toggle loading through it.
 */
public interface TutorialView {

    void setLoading(boolean isLoading);
}
