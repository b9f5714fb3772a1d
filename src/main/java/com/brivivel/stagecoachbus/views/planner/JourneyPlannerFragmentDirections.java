/*
 * Describes one navigation action, NavigateToGoTFLConfirmation, found by the id
 * R.id.navigateToGoTFLConfirmation and carrying an optional destination type in a key-to-value
 * map. getArguments turns that map into a Bundle and writes the destination type only when its key
 * is present. equals and hashCode take in both the argument and the action id.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

import java.io.Serializable;
import java.util.HashMap;

public class JourneyPlannerFragmentDirections {

    public static class NavigateToGoTFLConfirmation implements NavDirections {
        /**
         * Holds the action's arguments by key; getDestinationType returns null while the key is
         * absent.
         */
        private HashMap arguments = new HashMap();

        @NonNull
        public JourneyPlannerOutsideAlertFragment.DestinationType getDestinationType() {
            return (JourneyPlannerOutsideAlertFragment.DestinationType) this.arguments.get("destinationType");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unlike the args class, an absent key is left out of the bundle here instead of being
            // written as null.
            if (this.arguments.containsKey("destinationType")) {
                JourneyPlannerOutsideAlertFragment.DestinationType destinationType = (JourneyPlannerOutsideAlertFragment.DestinationType) this.arguments.get("destinationType");
                // Parcelable types and null values use putParcelable; a non-null value of a
                // Serializable but non-Parcelable type uses putSerializable; any other type
                // throws.
                if (!Parcelable.class.isAssignableFrom(JourneyPlannerOutsideAlertFragment.DestinationType.class) &&
                        destinationType != null) {
                    if (Serializable.class.isAssignableFrom(JourneyPlannerOutsideAlertFragment.DestinationType.class)) {
                        bundle.putSerializable("destinationType", Serializable.class.cast(destinationType));
                    } else {
                        throw new UnsupportedOperationException(JourneyPlannerOutsideAlertFragment.DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    bundle.putParcelable("destinationType", Parcelable.class.cast(destinationType));
                }
            }

            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.navigateToGoTFLConfirmation;
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                JourneyPlannerFragmentDirections.NavigateToGoTFLConfirmation actionNavigateToGoTFLConfirmation = (JourneyPlannerFragmentDirections.NavigateToGoTFLConfirmation) object;
                // Key presence is compared first, so an absent key and a key stored with null are
                // unequal.
                if (this.arguments.containsKey("destinationType") != actionNavigateToGoTFLConfirmation.arguments.containsKey("destinationType")) {
                    return false;
                } else if (this.getDestinationType() != null) {
                    if (!this.getDestinationType().equals(actionNavigateToGoTFLConfirmation.getDestinationType())) {
                        return false;
                    }
                } else if (actionNavigateToGoTFLConfirmation.getDestinationType() != null) {
                    return false;
                }

                // Once the arguments match, the action ids decide equality.
                return this.getActionId() == actionNavigateToGoTFLConfirmation.getActionId();
            } else {
                return false;
            }
        }

        public int hashCode() {
            int destinationTypeHash = this.getDestinationType() != null ? this.getDestinationType().hashCode() : 0;
            // With no destination type this is (0 + 31) * 31 plus the action id.
            return (destinationTypeHash + 31) * 31 + getActionId();
        }

        public String toString() {
            return "NavigateToGoTFLConfirmation(actionId=" + getActionId() + "){destinationType=" + getDestinationType() + "}";
        }
    }
}
