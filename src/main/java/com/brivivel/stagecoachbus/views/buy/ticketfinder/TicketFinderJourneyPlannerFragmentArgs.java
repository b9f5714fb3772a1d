/*
 * Holds isOrigin, the single navigation argument of the ticket-finder journey planner screen, read
 * from an Android Bundle. The constructor is private, so fromBundle is the only way to create an
 * instance. It copies isOrigin into a HashMap, or stores true when the bundle lacks the key.
 * getIsOrigin, equals, hashCode and toString all read that map, and Builder copies it from an
 * existing instance.
 */
package com.brivivel.stagecoachbus.views.buy.ticketfinder;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class TicketFinderJourneyPlannerFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to value. The boolean is boxed on put and unboxed by the cast in
     * getIsOrigin.
     */
    private final HashMap values = new HashMap();

    private TicketFinderJourneyPlannerFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TicketFinderJourneyPlannerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TicketFinderJourneyPlannerFragmentArgs __result = new TicketFinderJourneyPlannerFragmentArgs();
        // Set before any read, so the Bundle loads any values it unmarshals with this class's
        // class loader.
        bundle.setClassLoader(TicketFinderJourneyPlannerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isOrigin")) {
            boolean isOrigin = bundle.getBoolean("isOrigin");
            __result.values.put("isOrigin", isOrigin);
        } else {
            // A bundle without isOrigin gives getIsOrigin() == true, the same result as a bundle
            // holding true.
            __result.values.put("isOrigin", true);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsOrigin() {
        return (boolean) values.get("isOrigin");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketFinderJourneyPlannerFragmentArgs that = (TicketFinderJourneyPlannerFragmentArgs) object;
        // Every instance made by fromBundle holds the key, so this check passes for those
        // instances and the value comparison below decides.
        if (values.containsKey("isOrigin") != that.values.containsKey("isOrigin")) {
            return false;
        }
        if (getIsOrigin() != that.getIsOrigin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and adds 0 or 1, giving 32 for isOrigin true and 31 for false, so equal
        // arguments always hash alike.
        result = 31 * result + (getIsOrigin() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TicketFinderJourneyPlannerFragmentArgs{"
                + "isOrigin=" + getIsOrigin()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        private final HashMap values = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull TicketFinderJourneyPlannerFragmentArgs original) {
            // Copies the entries of an existing args object, so this builder's getIsOrigin returns
            // that object's value. The map is copied, not shared, and later changes to one map do
            // not reach the other.
            this.values.putAll(original.values);
        }

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public boolean getIsOrigin() {
            return (boolean) values.get("isOrigin");
        }
    }
}
