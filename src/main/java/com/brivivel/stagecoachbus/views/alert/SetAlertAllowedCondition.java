package com.brivivel.stagecoachbus.views.alert;

import android.content.Context;

import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;

/**
 * Decides whether a bus alert may be set, and what to show and offer while it may not.
 */
public interface SetAlertAllowedCondition {

    /**
     * Holds true while setting an alert is allowed.
     */
    ObservableProperty getCondition();

    String getDisabledMessage(Context context);

    void openLocationSettings(Context context);
}
