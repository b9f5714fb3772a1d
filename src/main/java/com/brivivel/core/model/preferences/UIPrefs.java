/*
 * Typed access to a private SharedPreferences file of boolean UI flags: each reader method returns
 * a field bound to a key and its default, and edit() returns an editor whose methods write those
 * keys. Readers and the editor share data only through the underlying SharedPreferences, so a key
 * string must be spelled the same in both places for a write to be seen by a read.
 */
package com.brivivel.core.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.core.cache.prefs.BooleanPrefEditorField;
import com.brivivel.core.cache.prefs.BooleanPrefField;
import com.brivivel.core.cache.prefs.EditorHelper;
import com.brivivel.core.cache.prefs.SharedPreferencesHelper;

public class UIPrefs extends SharedPreferencesHelper {

    public UIPrefs(Context context) {
        // Changing this file name points every flag at a different, empty preferences file, so all
        // readers fall back to their defaults.
        super(context.getSharedPreferences("com.stagecoachbus.SCApplication_UIPrefs", Context.MODE_PRIVATE));
    }

    public BooleanPrefField androidPayInfoWasShown() {
        return booleanField("androidPayInfoWasShown", false);
    }


    /**
     * Defaults to true, so the flag reads as first-time until a false value is stored under this
     * key.
     */
    public BooleanPrefField isFirstTimeAccessToMap() {
        return booleanField("isFirstTimeAccessToMap", true);
    }
    public BooleanPrefField isFirstTimeWhenUserActivatesMoreThanOneTicket() {
        return booleanField("isFirstTimeWhenUserActivatesMoreThanOneTicket", false);
    }

    public BooleanPrefField welcomeBoxClicked() {
        return booleanField("welcomeBoxClicked", false);
    }

    public BooleanPrefField showTutorial() {
        return booleanField("showTutorial", true);
    }

    public BooleanPrefField canDisplayMyMissingTicketsAlert() {return booleanField("canDisplayMyMissingTicketsAlert", true);}

    public BooleanPrefField isUpdatedApp() {return booleanField("isUpdatedApp", true);}

    public BooleanPrefField showPermissionRationale() {return booleanField("showPermissionRationale", true);}

    public BooleanPrefField showTicketAvailableInUserLocationBanner() {return booleanField("showTicketAvailableInUserLocationBanner", true);}

    /**
     * Each call wraps the same SharedPreferences in a new editor, and no state is kept between
     * calls.
     */
    public UIPrefsEditor_ edit() {
        return new UIPrefsEditor_(getSharedPreferences());
    }

    /**
     * The type argument passes UIPrefsEditor_ to each BooleanPrefEditorField. The key strings here
     * carry no default because defaults are given only by the reader methods above.
     */
    public static final class UIPrefsEditor_ extends EditorHelper<UIPrefsEditor_> {
        UIPrefsEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public BooleanPrefEditorField<UIPrefsEditor_> androidPayInfoWasShown() {
            return booleanField("androidPayInfoWasShown");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> showTutorial() {
            return booleanField("showTutorial");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> isFirstTimeWhenUserActivatesMoreThanOneTicket() {
            return booleanField("isFirstTimeWhenUserActivatesMoreThanOneTicket");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> welcomeBoxClicked() {
            return booleanField("welcomeBoxClicked");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> canDisplayMyMissingTicketsAlert() {
            return booleanField("canDisplayMyMissingTicketsAlert");
        }

        public BooleanPrefEditorField<UIPrefsEditor_> showTicketAvailableInUserLocationBanner() {return booleanField("showTicketAvailableInUserLocationBanner");}

    }
}
