/*
 * Carries the journey screen's arguments in one string-keyed map. The map is filled either from an
 * incoming Bundle by fromBundle or from typed values by the Builder, and toBundle writes it back
 * out. fromBundle enforces the eight required keys, while the Builder takes them as constructor
 * parameters; optional values are plain map entries. Only three typed getters read the map, and
 * each casts its entry to the expected type.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Arguments of the journey activity. The activity hands the same bundle to the start destination
 * of its graph, so the keys match the arguments of the result list, details and tickets screens.
 * The first eight are required; itinerary, stopId, stopName and ticketDeepLinkParams default to
 * null and includeTickets to false.
 */
public class JourneyActivityArgs implements NavArgs {

  /**
   * This is also the check order: when several keys are missing, the exception names the first
   * absent one in this list, so locationFrom is reported before serviceId.
   */
  private static final String[] REQUIRED = {"startDestination", "locationFrom", "locationTo",
      "passengerClassFilters", "departureTime", "timeType", "itinerariesCacheId", "serviceId"};

  /**
   * Values are held as Object and cast back by the getters, so a wrong type under a key only
   * surfaces as a ClassCastException when its getter is called.
   */
  private final HashMap<String, Object> arguments = new HashMap<>();

  private JourneyActivityArgs() {
  }

  @NonNull
  @SuppressWarnings("deprecation")
  public static JourneyActivityArgs fromBundle(@NonNull Bundle bundle) {
    JourneyActivityArgs result = new JourneyActivityArgs();
    // Set before any read, so that Parcelable and Serializable values in the bundle can be rebuilt
    // with this app's classes.
    bundle.setClassLoader(JourneyActivityArgs.class.getClassLoader());
    for (String key : REQUIRED) {
      Object value = bundle.get(key);
      // A key that is present with a null value fails the same way as an absent key.
      if (value == null) {
        throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null.");
      }
      result.arguments.put(key, value);
    }
    // Absent optional keys are stored as null, so after fromBundle the map holds all thirteen
    // keys.
    result.arguments.put("itinerary", bundle.get("itinerary"));
    result.arguments.put("stopId", bundle.getString("stopId"));
    result.arguments.put("stopName", bundle.getString("stopName"));
    // Read with a default of false, so includeTickets is always a Boolean and never null.
    result.arguments.put("includeTickets", bundle.getBoolean("includeTickets", false));
    result.arguments.put("ticketDeepLinkParams", bundle.get("ticketDeepLinkParams"));
    return result;
  }

  @NonNull
  public JourneyActivity.StartDestination getStartDestination() {
    return (JourneyActivity.StartDestination) arguments.get("startDestination");
  }

  @NonNull
  public SCLocation getLocationFrom() {
    return (SCLocation) arguments.get("locationFrom");
  }

  @NonNull
  public SCLocation getLocationTo() {
    return (SCLocation) arguments.get("locationTo");
  }

  /**
   * Copies each entry according to its runtime type. Null values match no branch and are left out,
   * so an optional value that was null reads back as absent.
   */
  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    for (Map.Entry<String, Object> entry : arguments.entrySet()) {
      Object value = entry.getValue();
      // String and Boolean are tested before Serializable because both are Serializable and would
      // otherwise be written with putSerializable. A value that is both Parcelable and
      // Serializable goes in as Parcelable.
      if (value instanceof String) {
        bundle.putString(entry.getKey(), (String) value);
      } else if (value instanceof Boolean) {
        bundle.putBoolean(entry.getKey(), (Boolean) value);
      } else if (value instanceof Parcelable) {
        bundle.putParcelable(entry.getKey(), (Parcelable) value);
      } else if (value instanceof Serializable) {
        bundle.putSerializable(entry.getKey(), (Serializable) value);
      }
    }
    // Entries of none of the four types were skipped above without any error.
    return bundle;
  }

  public static final class Builder {
    private final HashMap<String, Object> arguments = new HashMap<>();

    /**
     * The required values are the constructor parameters, so they are always present in the map.
     * Nothing here checks them for null beyond the annotations.
     */
    public Builder(@NonNull JourneyActivity.StartDestination startDestination,
        @NonNull SCLocation locationFrom, @NonNull SCLocation locationTo,
        @NonNull PassengerClassFilters passengerClassFilters, @NonNull Date departureTime,
        @NonNull TargetTimeType timeType, @NonNull Serializable itinerariesCacheId,
        @NonNull String serviceId) {
      arguments.put("startDestination", startDestination);
      arguments.put("locationFrom", locationFrom);
      arguments.put("locationTo", locationTo);
      arguments.put("passengerClassFilters", passengerClassFilters);
      arguments.put("departureTime", departureTime);
      arguments.put("timeType", timeType);
      arguments.put("itinerariesCacheId", itinerariesCacheId);
      arguments.put("serviceId", serviceId);
      // Unlike the other optional values, includeTickets starts at false, so toBundle always
      // writes it. itinerary, stopId, stopName and ticketDeepLinkParams stay absent until their
      // setters run.
      arguments.put("includeTickets", false);
    }

    @NonNull
    public Builder setItinerary(@Nullable Itinerary itinerary) {
      arguments.put("itinerary", itinerary);
      return this;
    }

    @NonNull
    public Builder setStopId(@Nullable String stopId) {
      arguments.put("stopId", stopId);
      return this;
    }

    @NonNull
    public Builder setStopName(@Nullable String stopName) {
      arguments.put("stopName", stopName);
      return this;
    }

    @NonNull
    public Builder setIncludeTickets(boolean includeTickets) {
      arguments.put("includeTickets", includeTickets);
      return this;
    }

    @NonNull
    public Builder setTicketDeepLinkParams(@Nullable TicketForYourJourneyDeepLinkParams ticketDeepLinkParams) {
      arguments.put("ticketDeepLinkParams", ticketDeepLinkParams);
      return this;
    }

    @NonNull
    public JourneyActivityArgs build() {
      JourneyActivityArgs result = new JourneyActivityArgs();
      // The builder's map is copied, so later setter calls on the same builder do not change an
      // instance already built. The values themselves are shared, not copied.
      result.arguments.putAll(arguments);
      return result;
    }
  }
}
