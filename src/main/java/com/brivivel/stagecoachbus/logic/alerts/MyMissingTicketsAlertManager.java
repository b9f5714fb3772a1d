/*
 * Tracks a missing-tickets banner as integer codes: 1 full failure, 2 partial failure, 3 tickets
 * downloaded, 4 hidden. Each event method writes the display flag in UIPrefs and logs an event
 * through the tag manager, except when hiding. It then publishes the code through
 * alertTypeObservable.
 */
package com.brivivel.stagecoachbus.logic.alerts;

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import com.brivivel.stagecoachbus.utils.framework.ObservableProperty;

@ApplicationScope
public class MyMissingTicketsAlertManager {

    DatabaseProvider databaseProvider;
    UIPrefs uiPrefs;
    private BrivivelTagManager tagManager;

    private int lastAlertType = -1;
    ObservableProperty<Integer> alertTypeObservable;

    public MyMissingTicketsAlertManager(DatabaseProvider databaseProvider, UIPrefs uiPrefs, BrivivelTagManager tagManager) {
        this.databaseProvider = databaseProvider;
        this.uiPrefs = uiPrefs;
        this.tagManager = tagManager;
        this.alertTypeObservable = new ObservableProperty<Integer>();
    }

    private void setCanDisplayBanner(boolean canDisplay) {
        // Stored in UIPrefs, where canDisplayBanner reads it back.
        uiPrefs.canDisplayMyMissingTicketsAlert().put(canDisplay);
    }

    public void onTicketsDownloaded() {
        setCanDisplayBanner(true);
        tagManager.logEvent("cnp_tickets_downloaded");
        lastAlertType = 3;
        // The preference is written before publishing, so observers that call canDisplayBanner see
        // the new value.
        alertTypeObservable.set(lastAlertType);
    }

    public boolean canDisplayBanner() {
        // Defaults to true when the flag was never stored.
        return uiPrefs.canDisplayMyMissingTicketsAlert().getOr(true);
    }

    public void onPartialFailure() {
        setCanDisplayBanner(true);
        tagManager.logEvent("cnp_partial_failure");
        lastAlertType = 2;
        alertTypeObservable.set(lastAlertType);
    }

    public void onFullFailure() {
        setCanDisplayBanner(true);
        tagManager.logEvent("cnp_full_failure");
        lastAlertType = 1;
        alertTypeObservable.set(lastAlertType);
    }

    public void hideBanner() {
        setCanDisplayBanner(false);
        // Hiding logs no event and stores false, the only path that disables the banner.
        lastAlertType = 4;
        alertTypeObservable.set(lastAlertType);
    }

    public ObservableProperty<Integer> getMyMissingTicketsAlertTypeObservable () {
        return alertTypeObservable;
    }

}
