/*
 * Holds the eight navigation arguments of the ticket-for-journey screen in one HashMap keyed by
 * argument name. fromBundle reads them from a Bundle in a fixed order and throws on the first
 * required value that is missing or null; only ticketDeepLinkParams may be absent or null. The
 * getters cast map entries back to their types, and equals, hashCode and toString all read through
 * those getters. The nested Builder starts either from a copy of an existing instance's map or
 * from the seven required values, and exposes the same getters over its own map.
 */
package com.brivivel.stagecoachbus.views.planner.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.common.SCLocation;
import com.brivivel.stagecoachbus.model.deeplinking.TicketForYourJourneyDeepLinkParams;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;
import com.brivivel.stagecoachbus.views.planner.TargetTimeType;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class TicketForYourJourneyFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value, so entries come back as Object and each getter casts.
   * fromBundle stores all eight keys before it returns, so instances it creates never hit a
   * missing key in the getters.
   */
  private final HashMap values;

  /**
   * Private, so fromBundle is the only way shown here to obtain an instance.
   */
  private TicketForYourJourneyFragmentArgs() {
    this.values = new HashMap();
  }

  // Gives the Builder access to the stored argument values.
  static HashMap valuesOf(TicketForYourJourneyFragmentArgs args) {
    // Returns the live map, not a copy; the Builder copies it with putAll so later builder changes
    // cannot reach this instance.
    return args.values;
  }

  @NonNull
  public static TicketForYourJourneyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketForYourJourneyFragmentArgs result = new TicketForYourJourneyFragmentArgs();
    // The app's own Parcelable or Serializable classes must be loadable when bundle.get unmarshals
    // them, so the bundle is pointed at this class's loader before any value is read.
    bundle.setClassLoader(TicketForYourJourneyFragmentArgs.class.getClassLoader());
    // Arguments are checked in a fixed order: itinerary, locationFrom, locationTo,
    // passengerClassFilters, departureTime, timeType, isFavourite, ticketDeepLinkParams. The first
    // failure throws, so a bundle missing both locationTo and timeType reports only locationTo.
    if (bundle.containsKey("itinerary")) {
      // The check depends only on the class, so for a given build it always gives the same answer;
      // when it is false, control skips the whole block and reaches the
      // UnsupportedOperationException further down.
      if (Parcelable.class.isAssignableFrom(Itinerary.class) || Serializable.class.isAssignableFrom(Itinerary.class)) {
        // bundle.get returns Object, and the cast throws ClassCastException if the key holds a
        // value of another type.
        Itinerary itinerary = (Itinerary) bundle.get("itinerary");
        // A key that is present but holds null is rejected here, separately from a key that is
        // missing altogether.
        if (itinerary == null) {
          throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
        } else {
          result.values.put("itinerary", itinerary);
          if (bundle.containsKey("locationFrom")) {
            if (Parcelable.class.isAssignableFrom(SCLocation.class) || Serializable.class.isAssignableFrom(SCLocation.class)) {
              SCLocation locationFrom = (SCLocation) bundle.get("locationFrom");
              if (locationFrom == null) {
                throw new IllegalArgumentException("Argument \"locationFrom\" is marked as non-null but was passed a null value.");
              } else {
                result.values.put("locationFrom", locationFrom);
                if (bundle.containsKey("locationTo")) {
                  if (Parcelable.class.isAssignableFrom(SCLocation.class) || Serializable.class.isAssignableFrom(SCLocation.class)) {
                    SCLocation locationTo = (SCLocation) bundle.get("locationTo");
                    if (locationTo == null) {
                      throw new IllegalArgumentException("Argument \"locationTo\" is marked as non-null but was passed a null value.");
                    } else {
                      result.values.put("locationTo", locationTo);
                      if (bundle.containsKey("passengerClassFilters")) {
                        if (Parcelable.class.isAssignableFrom(PassengerClassFilters.class) || Serializable.class.isAssignableFrom(PassengerClassFilters.class)) {
                          PassengerClassFilters passengerClassFilters = (PassengerClassFilters) bundle.get("passengerClassFilters");
                          if (passengerClassFilters == null) {
                            throw new IllegalArgumentException("Argument \"passengerClassFilters\" is marked as non-null but was passed a null value.");
                          } else {
                            result.values.put("passengerClassFilters", passengerClassFilters);
                            if (bundle.containsKey("departureTime")) {
                              // java.util.Date implements Serializable, so this branch is always
                              // taken for departureTime.
                              if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                                Date departureTime = (Date) bundle.get("departureTime");
                                if (departureTime == null) {
                                  throw new IllegalArgumentException("Argument \"departureTime\" is marked as non-null but was passed a null value.");
                                } else {
                                  result.values.put("departureTime", departureTime);
                                  if (bundle.containsKey("timeType")) {
                                    if (Parcelable.class.isAssignableFrom(TargetTimeType.class) || Serializable.class.isAssignableFrom(TargetTimeType.class)) {
                                      TargetTimeType timeType = (TargetTimeType) bundle.get("timeType");
                                      if (timeType == null) {
                                        throw new IllegalArgumentException("Argument \"timeType\" is marked as non-null but was passed a null value.");
                                      } else {
                                        result.values.put("timeType", timeType);
                                        if (bundle.containsKey("isFavourite")) {
                                          // A primitive with no null check; Bundle.getBoolean
                                          // returns false when the stored value is not a Boolean
                                          // instead of throwing.
                                          result.values.put("isFavourite", bundle.getBoolean("isFavourite"));
                                          if (bundle.containsKey("ticketDeepLinkParams")) {
                                            if (Parcelable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class) || Serializable.class.isAssignableFrom(TicketForYourJourneyDeepLinkParams.class)) {
                                              TicketForYourJourneyDeepLinkParams ticketDeepLinkParams = (TicketForYourJourneyDeepLinkParams) bundle.get("ticketDeepLinkParams");
                                              // Unlike every other argument there is no null
                                              // check, so a present key holding null is stored as
                                              // null.
                                              result.values.put("ticketDeepLinkParams", ticketDeepLinkParams);
                                              return result;
                                            }
                                            // Reached only when the deep-link type is neither
                                            // Parcelable nor Serializable; the successful branch
                                            // above always returns first.
                                            throw new UnsupportedOperationException(TicketForYourJourneyDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                          } else {
                                            // An absent deep-link key is stored as an explicit
                                            // null, so every instance from fromBundle contains
                                            // this key, and equals' presence check compares true
                                            // for it.
                                            result.values.put("ticketDeepLinkParams", null);
                                            return result;
                                          }
                                        } else {
                                          // isFavourite has no default, so a bundle without it
                                          // fails even when all six earlier values are valid.
                                          throw new IllegalArgumentException("Required argument \"isFavourite\" is missing and does not have an android:defaultValue");
                                        }
                                      }
                                    }
                                    throw new UnsupportedOperationException(TargetTimeType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                  } else {
                                    throw new IllegalArgumentException("Required argument \"timeType\" is missing and does not have an android:defaultValue");
                                  }
                                }
                              }
                              throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                            } else {
                              throw new IllegalArgumentException("Required argument \"departureTime\" is missing and does not have an android:defaultValue");
                            }
                          }
                        }
                        throw new UnsupportedOperationException(PassengerClassFilters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                      } else {
                        throw new IllegalArgumentException("Required argument \"passengerClassFilters\" is missing and does not have an android:defaultValue");
                      }
                    }
                  }
                  throw new UnsupportedOperationException(SCLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                } else {
                  throw new IllegalArgumentException("Required argument \"locationTo\" is missing and does not have an android:defaultValue");
                }
              }
            }
            throw new UnsupportedOperationException(SCLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          } else {
            throw new IllegalArgumentException("Required argument \"locationFrom\" is missing and does not have an android:defaultValue");
          }
        }
      }
      // Each UnsupportedOperationException placed after an if-block like this one is reached only
      // when that type check fails, because every successful path inside the block returns or
      // throws first.
      throw new UnsupportedOperationException(Itinerary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    } else {
      // The outermost else: a missing itinerary is reported before any other argument is looked
      // at.
      throw new IllegalArgumentException("Required argument \"itinerary\" is missing and does not have an android:defaultValue");
    }
  }

  @Override
  public boolean equals(Object object) {
    // Compares the same eight arguments in fromBundle's order, checking key presence before value.
    // The presence check is needed because get returns null both for a missing key and for a
    // stored null; without it, a map lacking ticketDeepLinkParams would equal one holding it as
    // null.
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      TicketForYourJourneyFragmentArgs that = (TicketForYourJourneyFragmentArgs) object;
      if (this.values.containsKey("itinerary") != that.values.containsKey("itinerary")) {
        return false;
      } else if (this.getItinerary() != null ? this.getItinerary().equals(that.getItinerary()) : that.getItinerary() == null) {
        if (this.values.containsKey("locationFrom") != that.values.containsKey("locationFrom")) {
          return false;
        } else if (this.getLocationFrom() != null ? this.getLocationFrom().equals(that.getLocationFrom()) : that.getLocationFrom() == null) {
          if (this.values.containsKey("locationTo") != that.values.containsKey("locationTo")) {
            return false;
          } else if (this.getLocationTo() != null ? this.getLocationTo().equals(that.getLocationTo()) : that.getLocationTo() == null) {
            if (this.values.containsKey("passengerClassFilters") != that.values.containsKey("passengerClassFilters")) {
              return false;
            } else if (this.getPassengerClassFilters() != null ? this.getPassengerClassFilters().equals(that.getPassengerClassFilters()) : that.getPassengerClassFilters() == null) {
              if (this.values.containsKey("departureTime") != that.values.containsKey("departureTime")) {
                return false;
              } else if (this.getDepartureTime() != null ? this.getDepartureTime().equals(that.getDepartureTime()) : that.getDepartureTime() == null) {
                if (this.values.containsKey("timeType") != that.values.containsKey("timeType")) {
                  return false;
                } else if (this.getTimeType() != null ? this.getTimeType().equals(that.getTimeType()) : that.getTimeType() == null) {
                  if (this.values.containsKey("isFavourite") != that.values.containsKey("isFavourite")) {
                    return false;
                  } else if (this.getIsFavourite() != that.getIsFavourite()) {
                    return false;
                  } else if (this.values.containsKey("ticketDeepLinkParams") != that.values.containsKey("ticketDeepLinkParams")) {
                    return false;
                  } else {
                    // Last argument, compared null-safely because ticketDeepLinkParams is the one
                    // value allowed to be null.
                    return this.getTicketDeepLinkParams() != null ? this.getTicketDeepLinkParams().equals(that.getTicketDeepLinkParams()) : that.getTicketDeepLinkParams() == null;
                  }
                } else {
                  return false;
                }
              } else {
                return false;
              }
            } else {
              return false;
            }
          } else {
            return false;
          }
        } else {
          return false;
        }
      } else {
        return false;
      }
    } else {
      return false;
    }
  }

  @NonNull
  public Date getDepartureTime() {
    return (Date) this.values.get("departureTime");
  }

  public boolean getIsFavourite() {
    // The cast unboxes, so a missing isFavourite entry would throw NullPointerException instead of
    // returning false.
    return (Boolean) this.values.get("isFavourite");
  }

  @NonNull
  public Itinerary getItinerary() {
    return (Itinerary) this.values.get("itinerary");
  }

  @NonNull
  public SCLocation getLocationFrom() {
    return (SCLocation) this.values.get("locationFrom");
  }

  @NonNull
  public SCLocation getLocationTo() {
    return (SCLocation) this.values.get("locationTo");
  }

  @NonNull
  public PassengerClassFilters getPassengerClassFilters() {
    return (PassengerClassFilters) this.values.get("passengerClassFilters");
  }

  public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
    return (TicketForYourJourneyDeepLinkParams) this.values.get("ticketDeepLinkParams");
  }

  @NonNull
  public TargetTimeType getTimeType() {
    return (TargetTimeType) this.values.get("timeType");
  }

  @Override
  public int hashCode() {
    // Folds the eight values in equals' order with multiplier 31, counting null as 0 and
    // isFavourite as 1 or 0, so equal instances hash equally. Int arithmetic wraps: with every
    // object hash 0 and isFavourite true, the total reaches 27512614112 at the isFavourite step
    // and is stored as 1742810336.
    int result = 1;
    result = 31 * result + (this.getItinerary() != null ? this.getItinerary().hashCode() : 0);
    result = 31 * result + (this.getLocationFrom() != null ? this.getLocationFrom().hashCode() : 0);
    result = 31 * result + (this.getLocationTo() != null ? this.getLocationTo().hashCode() : 0);
    result = 31 * result + (this.getPassengerClassFilters() != null ? this.getPassengerClassFilters().hashCode() : 0);
    result = 31 * result + (this.getDepartureTime() != null ? this.getDepartureTime().hashCode() : 0);
    result = 31 * result + (this.getTimeType() != null ? this.getTimeType().hashCode() : 0);
    result = 31 * result + (this.getIsFavourite() ? 1 : 0);
    result = 31 * result + (this.getTicketDeepLinkParams() != null ? this.getTicketDeepLinkParams().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Reads each value through its getter, so the getIsFavourite unboxing applies here as well.
    return "TicketForYourJourneyFragmentArgs{itinerary=" + this.getItinerary() + ", locationFrom=" + this.getLocationFrom() + ", locationTo=" + this.getLocationTo() + ", passengerClassFilters=" + this.getPassengerClassFilters() + ", departureTime=" + this.getDepartureTime() + ", timeType=" + this.getTimeType() + ", isFavourite=" + this.getIsFavourite() + ", ticketDeepLinkParams=" + this.getTicketDeepLinkParams() + "}";
  }

  /**
   * Keeps its own map, separate from any args instance; in the code shown here it offers only
   * constructors and getters.
   */
  public static final class Builder {
    private final HashMap values;

    /**
     * putAll copies the entries into a new map, so the builder and the original no longer share a
     * map, but both still hold references to the same value objects.
     */
    public Builder(@NonNull TicketForYourJourneyFragmentArgs original) {
      this.values = new HashMap();
      this.values.putAll(TicketForYourJourneyFragmentArgs.valuesOf(original));
    }

    public Builder(@NonNull Itinerary itinerary, @NonNull SCLocation locationFrom, @NonNull SCLocation locationTo, @NonNull PassengerClassFilters passengerClassFilters, @NonNull Date departureTime, @NonNull TargetTimeType timeType, boolean isFavourite) {
      this.values = new HashMap();
      if (itinerary == null) {
        throw new IllegalArgumentException("Argument \"itinerary\" is marked as non-null but was passed a null value.");
      } else {
        this.values.put("itinerary", itinerary);
        if (locationFrom == null) {
          throw new IllegalArgumentException("Argument \"locationFrom\" is marked as non-null but was passed a null value.");
        } else {
          this.values.put("locationFrom", locationFrom);
          if (locationTo == null) {
            throw new IllegalArgumentException("Argument \"locationTo\" is marked as non-null but was passed a null value.");
          } else {
            this.values.put("locationTo", locationTo);
            if (passengerClassFilters == null) {
              throw new IllegalArgumentException("Argument \"passengerClassFilters\" is marked as non-null but was passed a null value.");
            } else {
              this.values.put("passengerClassFilters", passengerClassFilters);
              if (departureTime == null) {
                throw new IllegalArgumentException("Argument \"departureTime\" is marked as non-null but was passed a null value.");
              } else {
                this.values.put("departureTime", departureTime);
                if (timeType == null) {
                  throw new IllegalArgumentException("Argument \"timeType\" is marked as non-null but was passed a null value.");
                } else {
                  this.values.put("timeType", timeType);
                  // Autoboxed to Boolean, so the builder's getIsFavourite can unbox it without a
                  // null check.
                  this.values.put("isFavourite", isFavourite);
                }
              }
            }
          }
        }
      }
    }

    @NonNull
    public Date getDepartureTime() {
      return (Date) this.values.get("departureTime");
    }

    public boolean getIsFavourite() {
      // The cast unboxes; both constructors leave isFavourite set when their source or argument
      // provides it.
      return (Boolean) this.values.get("isFavourite");
    }

    @NonNull
    public Itinerary getItinerary() {
      return (Itinerary) this.values.get("itinerary");
    }

    @NonNull
    public SCLocation getLocationFrom() {
      return (SCLocation) this.values.get("locationFrom");
    }

    @NonNull
    public SCLocation getLocationTo() {
      return (SCLocation) this.values.get("locationTo");
    }

    @NonNull
    public PassengerClassFilters getPassengerClassFilters() {
      return (PassengerClassFilters) this.values.get("passengerClassFilters");
    }

    public TicketForYourJourneyDeepLinkParams getTicketDeepLinkParams() {
      // Returns null after the seven-argument constructor, or the original's value after the copy
      // constructor.
      return (TicketForYourJourneyDeepLinkParams) this.values.get("ticketDeepLinkParams");
    }

    @NonNull
    public TargetTimeType getTimeType() {
      return (TargetTimeType) this.values.get("timeType");
    }
  }
}
