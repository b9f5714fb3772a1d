/*
 * Supplies navigation directions for the journey graph: one class that carries a required
 * DestinationType and an action-only direction with no arguments. The argument class can only be
 * built through the factory, because its constructor is private. The value is checked once there,
 * stored in a map, and copied into a new Bundle each time getArguments runs.
 */
package com.brivivel.stagecoachbus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.views.planner.JourneyPlannerOutsideAlertFragment.DestinationType;

import java.io.Serializable;
import java.util.HashMap;

public class JourneyNavGraphDirections {
    /**
     * Throws IllegalArgumentException at once for a null destinationType, rather than later when
     * the directions are used.
     */
    @NonNull
    public static NavigateToGoExternalConfirmation toNavigateToGoExternalConfirmation(@NonNull DestinationType destinationType) {
        return new NavigateToGoExternalConfirmation(destinationType);
    }

    @NonNull
    public static NavDirections toJourneyAction() {
        return new ActionOnlyNavDirections(R.id.action_to_journey_action);
    }

    public static class NavigateToGoExternalConfirmation implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_navigateToGoExternalConfirmation;
        }

        private NavigateToGoExternalConfirmation(@NonNull DestinationType destinationType) {
            this.arguments = new HashMap();
            // The key is put only after the null check passes, so every built instance holds a
            // non-null destinationType.
            if (destinationType != null) {
                this.arguments.put("destinationType", destinationType);
                return;
            }
            throw new IllegalArgumentException("Argument \"destinationType\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("destinationType")) {
                DestinationType destinationType = (DestinationType) this.arguments.get("destinationType");
                // The Bundle method is picked at run time from DestinationType's declared
                // interfaces, Parcelable first and Serializable second. A type implementing
                // neither throws here, on each bundling attempt.
                if (Parcelable.class.isAssignableFrom(DestinationType.class) || destinationType == null) {
                    bundle.putParcelable("destinationType", Parcelable.class.cast(destinationType));
                } else if (Serializable.class.isAssignableFrom(DestinationType.class)) {
                    bundle.putSerializable("destinationType", Serializable.class.cast(destinationType));
                } else {
                    throw new UnsupportedOperationException(DestinationType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public DestinationType getDestinationType() {
            // Never null for an instance built by the factory, because the constructor rejects
            // null.
            return (DestinationType) this.arguments.get("destinationType");
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = false;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NavigateToGoExternalConfirmation navigateToGoExternalConfirmation = (NavigateToGoExternalConfirmation) obj;
            if (this.arguments.containsKey("destinationType") != navigateToGoExternalConfirmation.arguments.containsKey("destinationType")) {
                return false;
            }
            // Compares destination types with equals and then compares the action ids; both must
            // match for a true result.
            if (getDestinationType() != null ? getDestinationType().equals(navigateToGoExternalConfirmation.getDestinationType()) : navigateToGoExternalConfirmation.getDestinationType() == null) {
                if (getActionId() == navigateToGoExternalConfirmation.getActionId()) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // A destination type whose hash is 7 gives (7 + 31) * 31 = 1178, plus the action id.
            int hashCode = ((getDestinationType() != null ? getDestinationType().hashCode() : 0) + 31) * 31;
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "NavigateToGoExternalConfirmation(actionId=" + getActionId() + "){destinationType=" + getDestinationType() + "}";
        }
    }
}
