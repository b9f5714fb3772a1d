/*
 * Holds the one required navigation argument, destinationType, for
 * JourneyPlannerOutsideAlertFragment in a map keyed by string. fromBundle reads the value back
 * from a Bundle and rejects a missing or null value. Builder starts either from a DestinationType
 * or from a copy of an existing args object. equals, hashCode and toString all go through
 * getDestinationType, so two args holding equal types compare equal and hash the same.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class JourneyPlannerOutsideAlertFragmentArgs implements NavArgs {
    /**
     * Keyed by the literal "destinationType". Every read and write in this class uses that same
     * key, so renaming it in one place breaks lookups elsewhere.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        @NonNull
        public JourneyPlannerOutsideAlertFragment.DestinationType getDestinationType() {
            return (JourneyPlannerOutsideAlertFragment.DestinationType) arguments.get("destinationType");
        }

        /**
         * Copies the entries into a new map, so later puts on the builder leave the source args'
         * map unchanged.
         */
        public Builder(@NonNull JourneyPlannerOutsideAlertFragmentArgs journeyPlannerOutsideAlertFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(journeyPlannerOutsideAlertFragmentArgs.arguments);
        }

        public Builder(@NonNull JourneyPlannerOutsideAlertFragment.DestinationType destinationType) {
            this.arguments = new HashMap();
            // A null type fails at once with IllegalArgumentException instead of being stored
            // under the key.
            if (destinationType == null) {
                throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("destinationType", destinationType);
        }
    }

    /**
     * Private, so within this class only fromBundle creates instances, each starting with an empty
     * map.
     */
    private JourneyPlannerOutsideAlertFragmentArgs() {
        this.arguments = new HashMap();
    }

    @NonNull
    public static JourneyPlannerOutsideAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
        JourneyPlannerOutsideAlertFragmentArgs journeyPlannerOutsideAlertFragmentArgs = new JourneyPlannerOutsideAlertFragmentArgs();
        // Sets the loader the bundle uses to unmarshal custom classes, so the DestinationType
        // value can be rebuilt before it is read.
        bundle.setClassLoader(JourneyPlannerOutsideAlertFragmentArgs.class.getClassLoader());
        // Failures come in this order. A missing key throws IllegalArgumentException. A present
        // key whose type is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. A present but null value throws IllegalArgumentException.
        if (bundle.containsKey("destinationType")) {
            if (Parcelable.class.isAssignableFrom(JourneyPlannerOutsideAlertFragment.DestinationType.class) || Serializable.class.isAssignableFrom(JourneyPlannerOutsideAlertFragment.DestinationType.class)) {
                JourneyPlannerOutsideAlertFragment.DestinationType destinationType = (JourneyPlannerOutsideAlertFragment.DestinationType) bundle.get("destinationType");
                if (destinationType == null) {
                    throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
                }
                journeyPlannerOutsideAlertFragmentArgs.arguments.put("destinationType", destinationType);
                return journeyPlannerOutsideAlertFragmentArgs;
            }
            throw new UnsupportedOperationException(JourneyPlannerOutsideAlertFragment.DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"destinationType\" is missing and does not have an android:defaultValue");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JourneyPlannerOutsideAlertFragment.DestinationType getDestinationType() {
        // Returns null only when the map lacks the key, and fromBundle never returns an instance
        // in that state.
        return (JourneyPlannerOutsideAlertFragment.DestinationType) arguments.get("destinationType");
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
        JourneyPlannerOutsideAlertFragmentArgs that = (JourneyPlannerOutsideAlertFragmentArgs) object;
        // Key presence is compared first. An args holding the key with a null value therefore
        // differs from one without the key, even though both getters return null.
        if (arguments.containsKey("destinationType") != that.arguments.containsKey("destinationType")) {
            return false;
        }
        if (getDestinationType() != null ? !getDestinationType().equals(that.getDestinationType()) : that.getDestinationType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starting from 1, the result is 31 plus the type's hash, or exactly 31 when the type is
        // null.
        result = 31 * result + (getDestinationType() != null ? getDestinationType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // For a type whose toString is X, this yields
        // JourneyPlannerOutsideAlertFragmentArgs{destinationType=X}.
        return "JourneyPlannerOutsideAlertFragmentArgs{"
                + "destinationType=" + getDestinationType()
                + "}";
    }
}
