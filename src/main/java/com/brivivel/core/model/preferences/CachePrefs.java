/*
 * Typed access to a private preferences file of cached server data: ETag strings, FAQ and terms
 * payload strings, two long time values and an int word-of-the-day version. Reads go through a new
 * field object on each accessor call. Batched writes go through edit(), whose puts are held until
 * apply(). Editor keys must match the reader keys exactly, or writes land in entries no reader
 * sees.
 */
package com.brivivel.core.model.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.brivivel.core.cache.prefs.EditorHelper;
import com.brivivel.core.cache.prefs.IntPrefEditorField;
import com.brivivel.core.cache.prefs.IntPrefField;
import com.brivivel.core.cache.prefs.LongPrefField;
import com.brivivel.core.cache.prefs.SharedPreferencesHelper;
import com.brivivel.core.cache.prefs.StringPrefEditorField;
import com.brivivel.core.cache.prefs.StringPrefField;

public class CachePrefs extends SharedPreferencesHelper {

    public CachePrefs(Context context) {
        // The file name picks the on-disk store, so renaming it stops reading values saved under
        // the old name.
        super(context.getSharedPreferences("com.stagecoachbus.SCApplication_CachePrefs", Context.MODE_PRIVATE));
    }

    public StringPrefField applicaitonTermsAndConditionsObject() {
        return stringField("applicaitonTermsAndConditionsObject", "");
    }

    public StringPrefField applicationFAQ() {
        return stringField("applicationFAQ", "");
    }

    public StringPrefField applicationFAQResponseObject() {
        return stringField("applicationFAQResponseObject", "");
    }

    /**
     * Each call starts a separate editor, and its puts are not visible to reads until that editor
     * is applied.
     */
    public CachePrefsEditor_ edit() {
        return new CachePrefsEditor_(getSharedPreferences());
    }

    /**
     * The stored key is "lastTimeWasOnline", not the method name, and 0 is returned when it is
     * absent.
     */
    public LongPrefField lastTimeWasOnlineInMillis() {
        return longField("lastTimeWasOnline", 0);
    }

    /**
     * The stored key is "offlineTimeout", and the default 0 cannot be told apart from a stored 0.
     */
    public LongPrefField offlineTimeoutInSeconds() {
        return longField("offlineTimeout", 0);
    }

    public StringPrefField opcoCodesETag() {
        return stringField("opcoCodesETag", "");
    }

    public StringPrefField settingsETag() {
        return stringField("settingsETag", "");
    }

    public IntPrefField wordOfTheDaySavedVersion() {
        return intField("wordOfTheDaySavedVersion", 0);
    }

    /**
     * The two long keys have no accessor here, so they are written through their LongPrefField
     * instead.
     */
    public static final class CachePrefsEditor_ extends EditorHelper<CachePrefsEditor_> {

        CachePrefsEditor_(final SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<CachePrefsEditor_> applicaitonTermsAndConditionsObject() {
            return stringField("applicaitonTermsAndConditionsObject");
        }

        public StringPrefEditorField<CachePrefsEditor_> applicationFAQ() {
            return stringField("applicationFAQ");
        }

        public StringPrefEditorField<CachePrefsEditor_> applicationFAQResponseObject() {
            return stringField("applicationFAQResponseObject");
        }

        public StringPrefEditorField<CachePrefsEditor_> opcoCodesETag() {
            return stringField("opcoCodesETag");
        }

        public StringPrefEditorField<CachePrefsEditor_> settingsETag() {
            return stringField("settingsETag");
        }

        public IntPrefEditorField<CachePrefsEditor_> wordOfTheDaySavedVersion() {
            // Writes with putInt, matching the IntPrefField reader, which also accepts a number
            // stored as a string.
            return intField("wordOfTheDaySavedVersion");
        }
    }
}
