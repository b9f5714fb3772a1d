/*
 * Holds the arguments for the journey result list screen in one private map from argument name to
 * value. fromBundle fills that map from a Bundle, and the getters, equals, hashCode and toString
 * all read it back. Six entries are required and non-null, so fromBundle throws
 * IllegalArgumentException if any of them is missing or null. ticketDeepLinkParams is optional and
 * is stored as null when it is absent. The nested Builder keeps its own map with the same keys. It
 * is filled either from an existing instance or from the six required values.
 */
package com.brivivel.stagecoachbus.views.planner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class JourneyResultListFragmentArgs implements NavArgs {
  /**
   * A raw HashMap, so each getter casts what it reads. The key strings must match exactly across
   * fromBundle, equals, the getters and Builder. A misspelt key makes get return null instead of
   * failing.
   */
  private final HashMap values = new HashMap();

  /**
   * Private, so instances come only from fromBundle, which fills the map before returning.
   */
  private JourneyResultListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JourneyResultListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JourneyResultListFragmentArgs __result = new JourneyResultListFragmentArgs();
    // Points the Bundle at this app's class loader before any value is read. This lets app types
    // such as SCLocation be unparcelled rather than looked up with a loader that may not know
    // them.
    bundle.setClassLoader(JourneyResultListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("locationFrom")) {
      // Checks at run time that SCLocation can be held in a Bundle. The answer depends only on the
      // class, so it is the same on every call.
      if (!Parcelable.class.isAssignableFrom(SCLocation.class) && !Serializable.class.isAssignableFrom(SCLocation.class)) {
        throw new UnsupportedOperationException(SCLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Bundle.get returns Object. If the key holds a value of another type, this cast throws
      // ClassCastException instead of the IllegalArgumentException used below.
      SCLocation locationFrom = (SCLocation) bundle.get("locationFrom");
      // A key that is present but maps to null is rejected separately from a missing key. In both
      // cases the whole parse stops and no partly filled instance is returned. The arguments are
      // checked in the order locationFrom, locationTo, passengerClassFilters, departureTime,
      // timeType, itinerariesCacheId, so the first failing one decides the message.
      if (locationFrom == null) {
        throw new IllegalArgumentException("Argument \"locationFrom\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("locationFrom", locationFrom);
    } else {
      throw new IllegalArgumentException("Required argument \"locationFrom\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("locationTo")) {
      if (!Parcelable.class.isAssignableFrom(SCLocation.class) && !Serializable.class.isAssignableFrom(SCLocation.class)) {
        throw new UnsupportedOperationException(SCLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      SCLocation locationTo = (SCLocation) bundle.get("locationTo");
      if (locationTo == null) {
        throw new IllegalArgumentException("Argument \"locationTo\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("locationTo", locationTo);
    } else {
      throw new IllegalArgumentException("Required argument \"locationTo\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("passengerClassFilters")) {
      if (!Parcelable.class.isAssignableFrom(PassengerClassFilters.class) && !Serializable.class.isAssignableFrom(PassengerClassFilters.class)) {
        throw new UnsupportedOperationException(PassengerClassFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      PassengerClassFilters passengerClassFilters = (PassengerClassFilters) bundle.get("passengerClassFilters");
      if (passengerClassFilters == null) {
        throw new IllegalArgumentException("Argument \"passengerClassFilters\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("passengerClassFilters", passengerClassFilters);
    } else {
      throw new IllegalArgumentException("Required argument \"passengerClassFilters\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("departureTime")) {
      if (!Parcelable.class.isAssignableFrom(Date.class) && !Serializable.class.isAssignableFrom(Date.class)) {
        throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Date departureTime = (Date) bundle.get("departureTime");
      if (departureTime == null) {
        throw new IllegalArgumentException("Argument \"departureTime\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("departureTime", departureTime);
    } else {
      throw new IllegalArgumentException("Required argument \"departureTime\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("timeType")) {
      if (!Parcelable.class.isAssignableFrom(TargetTimeType.class) && !Serializable.class.isAssignableFrom(TargetTimeType.class)) {
        throw new UnsupportedOperationException(TargetTimeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      TargetTimeType timeType = (TargetTimeType) bundle.get("timeType");
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"timeType\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("timeType", timeType);
    } else {
      throw new IllegalArgumentException("Required argument \"timeType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("itinerariesCacheId")) {
      if (!Parcelable.class.isAssignableFrom(Serializable.class) && !Serializable.class.isAssignableFrom(Serializable.class)) {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Any Serializable is accepted, so the concrete type is whatever the sender stored. equals
      // and hashCode then depend on that type's own implementations.
      Serializable itinerariesCacheId = (Serializable) bundle.get("itinerariesCacheId");
      if (itinerariesCacheId == null) {
        throw new IllegalArgumentException("Argument \"itinerariesCacheId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("itinerariesCacheId", itinerariesCacheId);
    } else {
      throw new IllegalArgumentException("Required argument \"itinerariesCacheId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ticketDeepLinkParams")) {
      if (!Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class) && !Serializable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)) {
        throw new UnsupportedOperationException(TicketForYourJourneyDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Optional argument with no null check. A key that is present with a null value gives the
      // same stored null as an absent key.
      TicketForYourJourneyDeepLinkParams ticketDeepLinkParams = (TicketForYourJourneyDeepLinkParams) bundle.get("ticketDeepLinkParams");
      __result.values.put("ticketDeepLinkParams", ticketDeepLinkParams);
    } else {
      // The key is stored even with a null value. containsKey is therefore true for every argument
      // of every instance built by fromBundle, and equals sees matching key sets.
      __result.values.put("ticketDeepLinkParams", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Compares exact runtime classes, so an instance of any subclass is never equal to this one.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }

    JourneyResultListFragmentArgs that = (JourneyResultListFragmentArgs) object;
    // For each argument, equals compares key presence before the value. get returns null both for
    // an absent key and for a key mapped to null, and only containsKey tells these apart.
    if (this.values.containsKey("locationFrom") != that.values.containsKey("locationFrom")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and null never equals a non-null value. Non-null
    // values are compared with their own equals.
    if (getLocationFrom() != null ? !getLocationFrom().equals(that.getLocationFrom()) : that.getLocationFrom() != null) {
      return false;
    }
    if (this.values.containsKey("locationTo") != that.values.containsKey("locationTo")) {
      return false;
    }
    if (getLocationTo() != null ? !getLocationTo().equals(that.getLocationTo()) : that.getLocationTo() != null) {
      return false;
    }
    if (this.values.containsKey("passengerClassFilters") != that.values.containsKey("passengerClassFilters")) {
      return false;
    }
    if (getPassengerClassFilters() != null ? !getPassengerClassFilters().equals(that.getPassengerClassFilters()) : that.getPassengerClassFilters() != null) {
      return false;
    }
    if (this.values.containsKey("departureTime") != that.values.containsKey("departureTime")) {
      return false;
    }
    if (getDepartureTime() != null ? !getDepartureTime().equals(that.getDepartureTime()) : that.getDepartureTime() != null) {
      return false;
    }
    if (this.values.containsKey("timeType") != that.values.containsKey("timeType")) {
      return false;
    }
    if (getTimeType() != null ? !getTimeType().equals(that.getTimeType()) : that.getTimeType() != null) {
      return false;
    }
    if (this.values.containsKey("itinerariesCacheId") != that.values.containsKey("itinerariesCacheId")) {
      return false;
    }
    if (getItinerariesCacheId() != null ? !getItinerariesCacheId().equals(that.getItinerariesCacheId()) : that.getItinerariesCacheId() != null) {
      return false;
    }
    if (this.values.containsKey("ticketDeepLinkParams") != that.values.containsKey("ticketDeepLinkParams")) {
      return false;
    }
    // The optional argument is compared the same way, so two instances that both lack deep-link
    // params are still equal if everything else matches.
    if (getTicketDeepLinkParams() != null ? !getTicketDeepLinkParams().equals(that.getTicketDeepLinkParams()) : that.getTicketDeepLinkParams() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Date getDepartureTime() {
    // The @NonNull promise on this getter and the others holds only because fromBundle rejects
    // null for the six required keys.
    return (Date) values.get("departureTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Serializable getItinerariesCacheId() {
    return (Serializable) values.get("itinerariesCacheId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SCLocation getLocationFrom() {
    return (SCLocation) values.get("locationFrom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SCLocation getLocationTo() {
    return (SCLocation) values.get("locationTo");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public PassengerClassFilters getPassengerClassFilters() {
    return (PassengerClassFilters) values.get("passengerClassFilters");
  }

  @SuppressWarnings("unchecked")
  public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
    return (TicketForYourJourneyDeepLinkParams) values.get("ticketDeepLinkParams");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public TargetTimeType getTimeType() {
    return (TargetTimeType) values.get("timeType");
  }

  @Override
  public int hashCode() {
    // Combines the same seven getters that equals compares, so equal instances always get equal
    // hashes. Null counts as 0 and int overflow wraps silently. For example, if only locationFrom
    // has hash h and the rest are 0, the result is (31 + h) × 31^6, computed modulo 2^32.
    int result = 1;
    result = 31 * result + (getLocationFrom() != null ? getLocationFrom().hashCode() : 0);
    result = 31 * result + (getLocationTo() != null ? getLocationTo().hashCode() : 0);
    result = 31 * result + (getPassengerClassFilters() != null ? getPassengerClassFilters().hashCode() : 0);
    result = 31 * result + (getDepartureTime() != null ? getDepartureTime().hashCode() : 0);
    result = 31 * result + (getTimeType() != null ? getTimeType().hashCode() : 0);
    result = 31 * result + (getItinerariesCacheId() != null ? getItinerariesCacheId().hashCode() : 0);
    result = 31 * result + (getTicketDeepLinkParams() != null ? getTicketDeepLinkParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads the values through the getters, so an absent ticketDeepLinkParams prints as "null".
    // The other values print using their own toString.
    return "JourneyResultListFragmentArgs{"
        + "locationFrom=" + getLocationFrom()
        + ", locationTo=" + getLocationTo()
        + ", passengerClassFilters=" + getPassengerClassFilters()
        + ", departureTime=" + getDepartureTime()
        + ", timeType=" + getTimeType()
        + ", itinerariesCacheId=" + getItinerariesCacheId()
        + ", ticketDeepLinkParams=" + getTicketDeepLinkParams()
        + "}";
  }

  /**
   * Keeps a separate map, so values put into the Builder never reach the instance it was copied
   * from.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull JourneyResultListFragmentArgs original) {
      // putAll copies the map entries, including a ticketDeepLinkParams key that maps to null. The
      // value objects themselves are shared with the original, not copied.
      this.values.putAll(original.values);
    }

    /**
     * Takes only the six required values. The ticketDeepLinkParams key is never put here, so
     * getTicketDeepLinkParams returns null for a Builder made this way.
     */
    public Builder(@NonNull SCLocation locationFrom, @NonNull SCLocation locationTo,
        @NonNull PassengerClassFilters passengerClassFilters, @NonNull Date departureTime,
        @NonNull TargetTimeType timeType, @NonNull Serializable itinerariesCacheId) {
      // Each value is checked just before it is stored, in parameter order. The first null
      // argument throws, and a constructor that fails never hands out its half-filled Builder.
      if (locationFrom == null) {
        throw new IllegalArgumentException("Argument \"locationFrom\" is marked as non-null but was passed a null value.");
      }
      this.values.put("locationFrom", locationFrom);
      if (locationTo == null) {
        throw new IllegalArgumentException("Argument \"locationTo\" is marked as non-null but was passed a null value.");
      }
      this.values.put("locationTo", locationTo);
      if (passengerClassFilters == null) {
        throw new IllegalArgumentException("Argument \"passengerClassFilters\" is marked as non-null but was passed a null value.");
      }
      this.values.put("passengerClassFilters", passengerClassFilters);
      if (departureTime == null) {
        throw new IllegalArgumentException("Argument \"departureTime\" is marked as non-null but was passed a null value.");
      }
      this.values.put("departureTime", departureTime);
      if (timeType == null) {
        throw new IllegalArgumentException("Argument \"timeType\" is marked as non-null but was passed a null value.");
      }
      this.values.put("timeType", timeType);
      if (itinerariesCacheId == null) {
        throw new IllegalArgumentException("Argument \"itinerariesCacheId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("itinerariesCacheId", itinerariesCacheId);
    }

    @NonNull
    public Date getDepartureTime() {
      return (Date) values.get("departureTime");
    }

    @NonNull
    public Serializable getItinerariesCacheId() {
      return (Serializable) values.get("itinerariesCacheId");
    }

    @NonNull
    public SCLocation getLocationFrom() {
      return (SCLocation) values.get("locationFrom");
    }

    @NonNull
    public SCLocation getLocationTo() {
      return (SCLocation) values.get("locationTo");
    }

    @NonNull
    public PassengerClassFilters getPassengerClassFilters() {
      return (PassengerClassFilters) values.get("passengerClassFilters");
    }

    /**
     * Returns null both when the key is absent (six-argument constructor) and when it was copied
     * as null from an original instance.
     */
    @SuppressWarnings("unchecked")
    public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
      return (TicketForYourJourneyDeepLinkParams) values.get("ticketDeepLinkParams");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TargetTimeType getTimeType() {
      return (TargetTimeType) values.get("timeType");
    }
  }
}
