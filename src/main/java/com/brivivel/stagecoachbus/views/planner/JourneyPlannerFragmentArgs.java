/*
 * Carries the journey planner screen's two optional navigation arguments, a favourite journey and
 * ticket deep-link parameters, in a key-to-value map, and converts them to and from an Android
 * Bundle. fromBundle always puts both keys into the map, storing null for a key the bundle lacks,
 * and toBundle always writes both keys to the bundle, null when absent. The Builder copies a map
 * and lets callers set either value. build() copies that map into a new instance, so later Builder
 * changes do not reach args already built. equals, hashCode and toString all read the values
 * through the getters.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;

import java.io.Serializable;
import java.util.HashMap;

public class JourneyPlannerFragmentArgs implements NavArgs {
    /**
     * A key stored with null and a key that is absent differ only in the containsKey checks in
     * equals; both getters return null in either case.
     */
    private final HashMap arguments = new HashMap();

    private JourneyPlannerFragmentArgs() {
    }

    private JourneyPlannerFragmentArgs(HashMap map) {
        arguments.putAll(map);
    }

    /**
     * Gives Builder's copy constructor access to the private map.
     */
    static HashMap getArgumentMap(JourneyPlannerFragmentArgs journeyPlannerFragmentArgs) {
        return journeyPlannerFragmentArgs.arguments;
    }

    @NonNull
    public static JourneyPlannerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        JourneyPlannerFragmentArgs journeyPlannerFragmentArgs = new JourneyPlannerFragmentArgs();
        // Set before any read so the bundle can load the app's own classes when it unparcels
        // values.
        bundle.setClassLoader(JourneyPlannerFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("favouriteJourney")) {
            FavouriteJourney favouriteJourney;
            // Checks the declared class, not the stored value, so it throws only when
            // FavouriteJourney itself is neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(FavouriteJourney.class) && !Serializable.class.isAssignableFrom(FavouriteJourney.class)) {
                throw new UnsupportedOperationException(FavouriteJourney.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A stored value of another type fails this cast with ClassCastException.
            favouriteJourney = (FavouriteJourney) bundle.get("favouriteJourney");
            journeyPlannerFragmentArgs.arguments.put("favouriteJourney", favouriteJourney);
        } else {
            // A missing key is stored as an explicit null, so args built by fromBundle always
            // contain both keys.
            journeyPlannerFragmentArgs.arguments.put("favouriteJourney", null);
        }
        // Same rules as for favouriteJourney: type check on the class, cast on read, explicit null
        // when missing.
        if (bundle.containsKey("ticketDeepLinkParams")) {
            TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams;
            if (!Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class) && !Serializable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)) {
                throw new UnsupportedOperationException(TicketForYourJourneyDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ticketForYourJourneyDeepLinkParams = (TicketForYourJourneyDeepLinkParams) bundle.get("ticketDeepLinkParams");
            journeyPlannerFragmentArgs.arguments.put("ticketDeepLinkParams", ticketForYourJourneyDeepLinkParams);
        } else {
            journeyPlannerFragmentArgs.arguments.put("ticketDeepLinkParams", null);
        }
        return journeyPlannerFragmentArgs;
    }

    @NonNull
    public Bundle toBundle() {
        TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("favouriteJourney")) {
            FavouriteJourney favouriteJourney = (FavouriteJourney) this.arguments.get("favouriteJourney");
            // Parcelable types and null values go through putParcelable; only a non-null value of
            // a Serializable but non-Parcelable type uses putSerializable, and any other type
            // throws.
            if (!Parcelable.class.isAssignableFrom(FavouriteJourney.class) && favouriteJourney != null) {
                if (Serializable.class.isAssignableFrom(FavouriteJourney.class)) {
                    bundle.putSerializable("favouriteJourney", Serializable.class.cast(favouriteJourney));
                } else {
                    throw new UnsupportedOperationException(FavouriteJourney.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("favouriteJourney", Parcelable.class.cast(favouriteJourney));
            }
        } else {
            // An absent key is still written, as null, so the bundle always holds both keys.
            bundle.putSerializable("favouriteJourney", null);
        }
        if (this.arguments.containsKey("ticketDeepLinkParams")) {
            ticketForYourJourneyDeepLinkParams = (TicketForYourJourneyDeepLinkParams) this.arguments.get("ticketDeepLinkParams");
            // Same three-way choice as for favouriteJourney.
            if (!Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class) && ticketForYourJourneyDeepLinkParams != null) {
                if (Serializable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)) {
                    bundle.putSerializable("ticketDeepLinkParams", Serializable.class.cast(ticketForYourJourneyDeepLinkParams));
                } else {
                    throw new UnsupportedOperationException(TicketForYourJourneyDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putParcelable("ticketDeepLinkParams", Parcelable.class.cast(ticketForYourJourneyDeepLinkParams));
            }
        } else {
            bundle.putSerializable("ticketDeepLinkParams", null);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        JourneyPlannerFragmentArgs journeyPlannerFragmentArgs = (JourneyPlannerFragmentArgs) obj;
        // A key missing on one side and stored as null on the other counts as unequal, even though
        // both getters return null.
        if (this.arguments.containsKey("favouriteJourney") != journeyPlannerFragmentArgs.arguments.containsKey("favouriteJourney")) {
            return false;
        }
        // Null-safe value comparison: two nulls match, and a null against a non-null does not.
        if (getFavouriteJourney() == null ? journeyPlannerFragmentArgs.getFavouriteJourney() != null : !getFavouriteJourney().equals(journeyPlannerFragmentArgs.getFavouriteJourney())) {
            return false;
        }
        if (this.arguments.containsKey("ticketDeepLinkParams") != journeyPlannerFragmentArgs.arguments.containsKey("ticketDeepLinkParams")) {
            return false;
        }
        return getTicketDeepLinkParams() == null ? journeyPlannerFragmentArgs.getTicketDeepLinkParams() == null : getTicketDeepLinkParams().equals(journeyPlannerFragmentArgs.getTicketDeepLinkParams());
    }

    public FavouriteJourney getFavouriteJourney() {
        return (FavouriteJourney) this.arguments.get("favouriteJourney");
    }

    public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
        return (TicketForYourJourneyDeepLinkParams) this.arguments.get("ticketDeepLinkParams");
    }

    public int hashCode() {
        // Starts from 31 even when both values are null: two nulls give (0 + 31) * 31 + 0 = 961.
        return (((getFavouriteJourney() != null ? getFavouriteJourney().hashCode() : 0) + 31) * 31) + (getTicketDeepLinkParams() != null ? getTicketDeepLinkParams().hashCode() : 0);
    }

    public String toString() {
        return "JourneyPlannerFragmentArgs{favouriteJourney=" + getFavouriteJourney() + ", ticketDeepLinkParams=" + getTicketDeepLinkParams() + "}";
    }

    /**
     * Mutable holder for building new args or copying and changing existing ones.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source map, so edits made here never change the args it was copied from.
         */
        public Builder(@NonNull JourneyPlannerFragmentArgs journeyPlannerFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(JourneyPlannerFragmentArgs.getArgumentMap(journeyPlannerFragmentArgs));
        }

        /**
         * Starts empty: args built from it lack both keys, and their toBundle writes both as null.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public JourneyPlannerFragmentArgs build() {
            return new JourneyPlannerFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setFavouriteJourney(FavouriteJourney journey) {
            // Storing null still makes the key present, and equals then treats it as different
            // from a key that was never set.
            this.arguments.put("favouriteJourney", journey);
            return this;
        }

        @NonNull
        public Builder setTicketDeepLinkParams(TicketForYourJourneyDeepLinkParams ticketForYourJourneyDeepLinkParams) {
            this.arguments.put("ticketDeepLinkParams", ticketForYourJourneyDeepLinkParams);
            return this;
        }

        public FavouriteJourney getFavouriteJourney() {
            return (FavouriteJourney) this.arguments.get("favouriteJourney");
        }

        public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
            return (TicketForYourJourneyDeepLinkParams) this.arguments.get("ticketDeepLinkParams");
        }
    }
}
