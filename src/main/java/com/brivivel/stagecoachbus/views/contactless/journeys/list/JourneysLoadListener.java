/*
 * Callback invoked once journeys have finished loading.
 */
package com.brivivel.stagecoachbus.views.contactless.journeys.list;

public interface JourneysLoadListener {
    void onJourneysLoaded();
}
