/*
 * Describes the navigateToPlanJourney action from the explore screen as a NavDirections object
 * pairing a fixed action id with an argument bundle. The static factory returns an empty action,
 * setFavouriteJourney records a journey in a private map, and getArguments turns that map into a
 * Bundle, writing null for each argument never put. Navigation code reads getActionId and
 * getArguments to perform the move. equals and hashCode cover both arguments and the action id, so
 * two actions with the same arguments compare equal.
 */
package com.brivivel.stagecoachbus.views.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;

import java.io.Serializable;
import java.util.HashMap;

public class ExploreFragmentDirections {
  @NonNull
  public static NavigateToPlanJourney navigateToPlanJourney() {
    return new NavigateToPlanJourney();
  }

  public static class NavigateToPlanJourney implements NavDirections {
    /**
     * Holds only arguments explicitly put; absent keys still appear in the bundle, as null.
     */
    private final HashMap values;

    @SuppressWarnings("unchecked")
    private NavigateToPlanJourney() {
      values = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToPlanJourney setFavouriteJourney(FavouriteJourney favouriteJourney) {
      // Returns this so the call can be chained before the action is handed to navigation.
      this.values.put("favouriteJourney", favouriteJourney);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("favouriteJourney")) {
        FavouriteJourney favouriteJourney = (FavouriteJourney) values.get("favouriteJourney");
        // The class-level check picks the bundle method; a null journey goes through
        // putParcelable, which accepts null.
        if (Parcelable.class.isAssignableFrom(FavouriteJourney.class) || favouriteJourney == null) {
          __result.putParcelable("favouriteJourney", Parcelable.class.cast(favouriteJourney));
        } else if (Serializable.class.isAssignableFrom(FavouriteJourney.class)) {
          __result.putSerializable("favouriteJourney", Serializable.class.cast(favouriteJourney));
        } else {
          throw new UnsupportedOperationException(FavouriteJourney.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written, as null, so the receiving side finds the key
        // present.
        __result.putSerializable("favouriteJourney", null);
      }
      if (values.containsKey("ticketDeepLinkParams")) {
        TicketForYourJourneyDeepLinkParams ticketDeepLinkParams = (TicketForYourJourneyDeepLinkParams) values.get("ticketDeepLinkParams");
        if (Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class) || ticketDeepLinkParams == null) {
          // Same choice as for the journey: the class test picks the method, and null always goes
          // through putParcelable.
          __result.putParcelable("ticketDeepLinkParams", Parcelable.class.cast(ticketDeepLinkParams));
        } else if (Serializable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)) {
          __result.putSerializable("ticketDeepLinkParams", Serializable.class.cast(ticketDeepLinkParams));
        } else {
          throw new UnsupportedOperationException(TicketForYourJourneyDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("ticketDeepLinkParams", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id from the app's navigation resources, identical for every instance of this class.
      return R.id.navigateToPlanJourney;
    }

    @SuppressWarnings("unchecked")
    public FavouriteJourney getFavouriteJourney() {
      return (FavouriteJourney) values.get("favouriteJourney");
    }

    @SuppressWarnings("unchecked")
    public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
      return (TicketForYourJourneyDeepLinkParams) values.get("ticketDeepLinkParams");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToPlanJourney that = (NavigateToPlanJourney) object;
      // Key presence matters: an action whose journey was set to null differs from one where it
      // was never set.
      if (values.containsKey("favouriteJourney") != that.values.containsKey("favouriteJourney")) {
        return false;
      }
      if (getFavouriteJourney() != null ? !getFavouriteJourney().equals(that.getFavouriteJourney()) : that.getFavouriteJourney() != null) {
        return false;
      }
      if (values.containsKey("ticketDeepLinkParams") != that.values.containsKey("ticketDeepLinkParams")) {
        return false;
      }
      if (getTicketDeepLinkParams() != null ? !getTicketDeepLinkParams().equals(that.getTicketDeepLinkParams()) : that.getTicketDeepLinkParams() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With both arguments null and action id A, the result is (31*1+0)*31+0 = 961, then 961*31 +
      // A = 29791 + A.
      result = 31 * result + (getFavouriteJourney() != null ? getFavouriteJourney().hashCode() : 0);
      result = 31 * result + (getTicketDeepLinkParams() != null ? getTicketDeepLinkParams().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToPlanJourney(actionId=" + getActionId() + "){"
          + "favouriteJourney=" + getFavouriteJourney()
          + ", ticketDeepLinkParams=" + getTicketDeepLinkParams()
          + "}";
    }
  }
}
