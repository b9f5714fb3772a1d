/*
 * Builds navigation actions that lead away from the tickets screen, each pairing a fixed action id
 * with arguments held in a HashMap. The static factories return empty actions, and callers chain
 * setters on them. The navigation framework then reads getActionId and getArguments to move to the
 * destination and pass the data. One action carries an optional SuggestedRoutesModel; the other
 * carries an isOrigin flag that defaults to true in the Bundle.
 */
package com.brivivel.stagecoachbus.views.tickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.buy.suggestedroute.SuggestedRoutesModel;

import java.io.Serializable;
import java.util.HashMap;

public class TicketsFragmentDirections {
  @NonNull
  public static NavigateToSuggestedRoutes navigateToSuggestedRoutes() {
    return new NavigateToSuggestedRoutes();
  }

  @NonNull
  public static NavigateToTicketFinderJourneyPlanner navigateToTicketFinderJourneyPlanner() {
    return new NavigateToTicketFinderJourneyPlanner();
  }

  public static class NavigateToSuggestedRoutes implements NavDirections {
    /**
     * Only a key passed to setSuggestedRoutes appears here; an absent key and a stored null both
     * become null in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private NavigateToSuggestedRoutes() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigateToSuggestedRoutes setSuggestedRoutes(SuggestedRoutesModel suggestedRoutes) {
      this.arguments.put("suggestedRoutes", suggestedRoutes);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("suggestedRoutes")) {
        SuggestedRoutesModel suggestedRoutes = (SuggestedRoutesModel) arguments.get("suggestedRoutes");
        // The Parcelable test is on the class, so it is fixed for every call, while a null value
        // passes through putParcelable whatever the type.
        if (Parcelable.class.isAssignableFrom(SuggestedRoutesModel.class) || suggestedRoutes == null) {
          __result.putParcelable("suggestedRoutes", Parcelable.class.cast(suggestedRoutes));
        } else if (Serializable.class.isAssignableFrom(SuggestedRoutesModel.class)) {
          __result.putSerializable("suggestedRoutes", Serializable.class.cast(suggestedRoutes));
        } else {
          throw new UnsupportedOperationException(SuggestedRoutesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes null when the setter was never called, so the receiving side always finds the
        // key.
        __result.putSerializable("suggestedRoutes", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_suggested_routes;
    }

    @SuppressWarnings("unchecked")
    public SuggestedRoutesModel getSuggestedRoutes() {
      return (SuggestedRoutesModel) arguments.get("suggestedRoutes");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToSuggestedRoutes that = (NavigateToSuggestedRoutes) object;
      if (arguments.containsKey("suggestedRoutes") != that.arguments.containsKey("suggestedRoutes")) {
        return false;
      }
      // Compares routes by equals with two nulls counted as equal, then compares the action id,
      // which is the same for any two instances of this class.
      if (getSuggestedRoutes() != null ? !getSuggestedRoutes().equals(that.getSuggestedRoutes()) : that.getSuggestedRoutes() != null) {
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
      // Example: with routes null the result is 31*1+0 = 31, then 31*31 plus the action id.
      result = 31 * result + (getSuggestedRoutes() != null ? getSuggestedRoutes().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToSuggestedRoutes(actionId=" + getActionId() + "){"
          + "suggestedRoutes=" + getSuggestedRoutes()
          + "}";
    }
  }

  public static class NavigateToTicketFinderJourneyPlanner implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToTicketFinderJourneyPlanner() {
    }

    @NonNull
    public NavigateToTicketFinderJourneyPlanner setIsOrigin(boolean isOrigin) {
      this.arguments.put("isOrigin", isOrigin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isOrigin")) {
        boolean isOrigin = (boolean) arguments.get("isOrigin");
        __result.putBoolean("isOrigin", isOrigin);
      } else {
        // An unset isOrigin is sent as true, unlike getIsOrigin, which needs the value to have
        // been set.
        __result.putBoolean("isOrigin", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_ticketFinderJourneyPlanner;
    }

    public boolean getIsOrigin() {
      // Unboxes the stored Boolean, so setIsOrigin must have been called first; otherwise unboxing
      // null throws NullPointerException, even though getArguments would report true.
      return (boolean) arguments.get("isOrigin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      NavigateToTicketFinderJourneyPlanner that = (NavigateToTicketFinderJourneyPlanner) object;
      if (arguments.containsKey("isOrigin") != that.arguments.containsKey("isOrigin")) {
        return false;
      }
      if (getIsOrigin() != that.getIsOrigin()) {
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
      // Example: isOrigin true gives 31*1+1 = 32, then 31*32 = 992 plus the action id.
      result = 31 * result + (getIsOrigin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToTicketFinderJourneyPlanner(actionId=" + getActionId() + "){"
          + "isOrigin=" + getIsOrigin()
          + "}";
    }
  }
}
