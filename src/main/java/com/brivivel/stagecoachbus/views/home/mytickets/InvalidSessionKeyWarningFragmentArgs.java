/*
 * Holds the single navigation argument, offlineTimeout, for an invalid session key warning screen,
 * stored in a map under that key. fromBundle and the Builder both reject a missing or null value.
 * The private constructors leave no other way to create an instance, so every instance holds a
 * non-null value. toBundle writes the value back out, and equals, hashCode and toString all read
 * it through getOfflineTimeout.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class InvalidSessionKeyWarningFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private InvalidSessionKeyWarningFragmentArgs() {
    }

    private InvalidSessionKeyWarningFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static InvalidSessionKeyWarningFragmentArgs fromBundle(@NonNull Bundle bundle) {
        InvalidSessionKeyWarningFragmentArgs __result = new InvalidSessionKeyWarningFragmentArgs();
        // Sets this class's loader on the bundle before reading from it, so any values it
        // unparcels resolve against the app's classes.
        bundle.setClassLoader(InvalidSessionKeyWarningFragmentArgs.class.getClassLoader());
        // An absent key and a present key with a null value both throw IllegalArgumentException,
        // each with its own message.
        if (bundle.containsKey("offlineTimeout")) {
            String offlineTimeout;
            offlineTimeout = bundle.getString("offlineTimeout");
            if (offlineTimeout == null) {
                throw new IllegalArgumentException("Argument \"offlineTimeout\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("offlineTimeout", offlineTimeout);
        } else {
            throw new IllegalArgumentException("Required argument \"offlineTimeout\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The value is skipped only if the key is absent, which both creation paths prevent.
        if (arguments.containsKey("offlineTimeout")) {
            String offlineTimeout = (String) arguments.get("offlineTimeout");
            __result.putString("offlineTimeout", offlineTimeout);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        InvalidSessionKeyWarningFragmentArgs that = (InvalidSessionKeyWarningFragmentArgs) object;
        // Compares presence of the key first and then the values, with two nulls counting as
        // equal.
        if (arguments.containsKey("offlineTimeout") != that.arguments.containsKey("offlineTimeout")) {
            return false;
        }
        if (getOfflineTimeout() != null ? !getOfflineTimeout().equals(that.getOfflineTimeout()) : that.getOfflineTimeout() != null) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOfflineTimeout() {
        return (String) arguments.get("offlineTimeout");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so a value with hash h gives 31 + h, and null would give 31.
        result = 31 * result + (getOfflineTimeout() != null ? getOfflineTimeout().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "InvalidSessionKeyWarningFragmentArgs{"
                + "offlineTimeout=" + getOfflineTimeout()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull InvalidSessionKeyWarningFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull String offlineTimeout) {
            if (offlineTimeout == null) {
                throw new IllegalArgumentException("Argument \"offlineTimeout\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("offlineTimeout", offlineTimeout);
        }

        @NonNull
        public InvalidSessionKeyWarningFragmentArgs build() {
            // The private constructor copies this map with putAll, so the built instance does not
            // share the builder's map.
            InvalidSessionKeyWarningFragmentArgs result = new InvalidSessionKeyWarningFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOfflineTimeout() {
            return (String) arguments.get("offlineTimeout");
        }
    }
}
