/*
 * Keeps the app's UI flags and small remembered values in one private SharedPreferences file. Each
 * reader method builds a typed field for a fixed key and a default, and that default is what
 * callers see until something is stored. Writes go through the nested editor, which edit() builds
 * over the same SharedPreferences. The reader and the editor only share data when their key
 * strings match exactly, and several keys differ from their method names. androidPayInfoWasShown
 * appears only in the editor, and many reader keys have no editor method.
 */
package com.brivivel.stagecoachbus.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.core.cache.prefs.BooleanPrefEditorField;
import com.brivivel.core.cache.prefs.BooleanPrefField;
import com.brivivel.core.cache.prefs.EditorHelper;
import com.brivivel.core.cache.prefs.IntPrefField;
import com.brivivel.core.cache.prefs.LongPrefField;
import com.brivivel.core.cache.prefs.SharedPreferencesHelper;
import com.brivivel.core.cache.prefs.StringPrefField;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;

@ApplicationScope
public class UIPrefs extends SharedPreferencesHelper {

    public UIPrefs(@ApplicationContext Context context) {
        // Mode 0 is Context.MODE_PRIVATE. Renaming the file string would start an empty file, so
        // every field would fall back to its default.
        super(context.getSharedPreferences("com.stagecoachbus.SCApplication_UIPrefs", 0));
    }

    /**
     * This reads the key "last_selected_passenger_classes", which setPassengerCodeQuantity also
     * writes. It returns an empty string when nothing has been saved.
     */
    public StringPrefField passengerCodeQuantity(){
        return stringField("last_selected_passenger_classes", "");
    }

    public StringPrefField lastSelectedDurationCategory() {
        return stringField("last_selected_duration_category", "");
    }

    public BooleanPrefField showPermissionsDialog(){
        return booleanField("show_permissions_dialog", true);
    }

    public BooleanPrefField showPermissionRationale(){
        return booleanField("showPermissionRationale", true);
    }

    /**
     * The key is "last_fragment" with a default of 0. After clearLastViewedScreen removes the key,
     * reads return 0 again.
     */
    public IntPrefField getLastViewedScreen(){
        return intField("last_fragment", 0);
    }

    public BooleanPrefField canDisplayMyMissingTicketsAlert() {
        return booleanField("canDisplayMyMissingTicketsAlert", true);
    }

    /**
     * This starts as true on a fresh install. It changes only after the editor method of the same
     * name stores a value under "show_no_services_dialog".
     */
    public BooleanPrefField noServicesAdvisoryMessageWasShownInCurrentAppSession() {
        return booleanField("show_no_services_dialog", true);
    }

    public BooleanPrefField pressAndHoldAdvisoryMessageWasShownInCurrentAppSession() {
        return booleanField("show_press_and_hold_dialog", true);
    }

    public BooleanPrefField isFirstTimeAccessToMap() {
        return booleanField("isFirstTimeAccessToMap", true);
    }

    public BooleanPrefField showTicketFinderOverlay() {
        return booleanField("showTicketFinderOverlay", true);
    }

    /**
     * Unlike most flags here, this one defaults to false until it is written through the editor's
     * field of the same name.
     */
    public BooleanPrefField isFirstTimeWhenUserActivatesMoreThanOneTicket() {
        return booleanField("isFirstTimeWhenUserActivatesMoreThanOneTicket", false);
    }

    public BooleanPrefField showTutorial() {
        return booleanField("showTutorial", true);
    }

    public BooleanPrefField isUpdatedApp() {
        return booleanField("isUpdatedApp", true);
    }

    public BooleanPrefField isShowWhatsNewDialog() {
        return booleanField("isShowWhatsNew", true);
    }

    public BooleanPrefField welcomeBoxClicked() {
        return booleanField("welcomeBoxClicked", false);
    }

    /**
     * This reads 0 until a version code has been stored, so 0 means nothing was saved yet.
     */
    public IntPrefField savedAppVersionCode() {
        return intField("savedAppVersionCode", 0);
    }

    public StringPrefField postTownName() {
        return stringField("postTownName", "");
    }

    public BooleanPrefField showTicketAvailableInUserLocationBanner() {
        return booleanField("showTicketAvailableInUserLocationBanner", true);
    }

    public BooleanPrefField showPromptToRateMyRide() {
        return booleanField("should_prompt_to_rate_my_ride", true);
    }

    public BooleanPrefField shouldSynchronizeFavourites() {
        return booleanField("should_sync_favourites", true);
    }

    public BooleanPrefField showTicketsTabWalkthrough() {
        return booleanField("should_show_tickets_tab_walkthrough", true);
    }

    public BooleanPrefField showShowTicketFiltersWalkthrough() {
        return booleanField("should_show_ticket_filters_walkthrough", true);
    }

    public BooleanPrefField shouldShowEmailAlert() {
        return booleanField("should_show_email_alert", true);
    }

    public BooleanPrefField showTicketsTabOverlay() {
        return booleanField("should_show_tickets_tab_overlay", true);
    }

    /**
     * There are two kinds of members. Void setters put a value and call apply(), which updates the
     * in-memory preferences at once and writes to disk in the background. Methods that return a
     * BooleanPrefEditorField store nothing themselves; the caller finishes the edit on the
     * returned field. The self type parameter lets those fields hand back this editor for
     * chaining.
     */
    public static final class UIPrefsEditor_ extends EditorHelper<UIPrefsEditor_>{

        /**
         * The constructor is package-private, so outside code gets an editor through
         * UIPrefs.edit().
         */
        UIPrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public void setPassengerCodeQuantity(String passengerCodeQuantity){
            stringField("last_selected_passenger_classes").put(passengerCodeQuantity).apply();
        }

        public void setLastSelectedDurationCategory(String durationCategory) {
            stringField("last_selected_duration_category").put(durationCategory).apply();
        }

        public void setShowPermissionsDialog(boolean show){
            booleanField("show_permissions_dialog").put(show).apply();
        }

        public void setLastViewedScreen(Integer screen){
            intField("last_fragment").put(screen).apply();
        }

        /**
         * Removing the key rather than writing 0 makes readers fall back to their own default.
         */
        public void clearLastViewedScreen(){
            intField("last_fragment").remove().apply();
        }

        /**
         * This writes nothing. It only binds the key that the reader
         * canDisplayMyMissingTicketsAlert uses, with its default of true.
         */
        public BooleanPrefEditorField<UIPrefsEditor_> canDisplayMyMissingTicketsAlert() {
            return booleanField("canDisplayMyMissingTicketsAlert");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> isFirstTimeWhenUserActivatesMoreThanOneTicket() {
            return booleanField("isFirstTimeWhenUserActivatesMoreThanOneTicket");
        }

        public void noServicesAdvisoryMessageWasShownInCurrentAppSession(boolean shown) {
            booleanField("show_no_services_dialog").put(shown).apply();
        }

        public void pressAndHoldAdvisoryMessageWasShownInCurrentAppSession(boolean shown) {
            booleanField("show_press_and_hold_dialog").put(shown).apply();
        }

        public BooleanPrefEditorField<UIPrefsEditor_> showTutorial() {
            return booleanField("showTutorial");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> androidPayInfoWasShown() {
            return booleanField("androidPayInfoWasShown");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> welcomeBoxClicked() {
            return booleanField("welcomeBoxClicked");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> showTicketAvailableInUserLocationBanner() {
            return booleanField("showTicketAvailableInUserLocationBanner");
        }

        /**
         * This writes "should_show_tickets_tab_walkthrough", which is the key
         * showTicketsTabWalkthrough reads.
         */
        public void setTicketsTabWalkthrough(boolean shouldShow) {
            booleanField("should_show_tickets_tab_walkthrough").put(shouldShow).apply();
        }

        public void showShowTicketFiltersWalkthrough(boolean showShowTicketFiltersWalkthrough) {
            booleanField("should_show_ticket_filters_walkthrough").put(showShowTicketFiltersWalkthrough).apply();
        }

        public void shouldSynchronizeFavourites(boolean shouldSynchronizeFavourites) {
            booleanField("should_sync_favourites").put(shouldSynchronizeFavourites).apply();
        }

        public void shouldShowEmailAlert(boolean should) {
            booleanField("should_show_email_alert").put(should).apply();
        }

        public void showPromptToRateMyRide(boolean should) {
            booleanField("should_prompt_to_rate_my_ride").put(should).apply();
        }

        /**
         * This writes "should_show_tickets_tab_overlay", which is the key showTicketsTabOverlay
         * reads.
         */
        public void setTicketsTabOverlay(boolean shouldShow) {
            booleanField("should_show_tickets_tab_overlay").put(shouldShow).apply();
        }
    }

    public BooleanPrefField isShowBusyBusDialog() {
        return booleanField("isShowBusyBusDialog", true);
    }

    public BooleanPrefField appUpdateDialogLinkClicked() {
        return booleanField("appUpdateDialogLinkClicked", false);
    }

    public BooleanPrefField appFeedbackDialogDismissed() {
        return booleanField("appFeedbackDialogDismissed", false);
    }

    public BooleanPrefField isShowCoronovirusDialog() {
        return booleanField("isShowCoronovirusDialog", true);
    }

    /**
     * The default 0L stands for "never shown", so a stored timestamp is always later than the
     * fallback.
     */
    public LongPrefField lastShownAppUpdateDialogTimestamp() {
        return longField("lastShownAppUpdateDialogTimestamp", 0L);
    }

    /**
     * A new editor is built on every call, but each one wraps the same SharedPreferences, so
     * values it applies are visible to reader fields right away.
     */
    public UIPrefsEditor_ edit() {
        return new UIPrefsEditor_(getSharedPreferences());
    }

}
