/*
 * Holds the navigation arguments of the passenger-selection bottom sheet: a single optional
 * SCLocation under the key "location". fromBundle is the only way to build an instance, and it
 * fills the map from a Bundle. getLocation, equals, hashCode and toString all read that map.
 * Builder copies an existing map but exposes only a getter.
 */
package com.brivivel.stagecoachbus.views.picker.passengers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.common.SCLocation;

import java.io.Serializable;
import java.util.HashMap;

public class PassengerSelectionBottomSheetFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  private PassengerSelectionBottomSheetFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PassengerSelectionBottomSheetFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PassengerSelectionBottomSheetFragmentArgs __result = new PassengerSelectionBottomSheetFragmentArgs();
    // Setting this class's loader lets the Bundle unparcel SCLocation, which is an app class
    // rather than a framework one.
    bundle.setClassLoader(PassengerSelectionBottomSheetFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("location")) {
      // The check is on the SCLocation class itself, so it gives the same answer on every call. If
      // SCLocation were neither Parcelable nor Serializable, every bundle holding the key would
      // throw.
      if (Parcelable.class.isAssignableFrom(SCLocation.class) || Serializable.class.isAssignableFrom(SCLocation.class)) {
        SCLocation location = (SCLocation) bundle.get("location");
        __result.values.put("location", location);
      } else {
        throw new UnsupportedOperationException(SCLocation.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores the key with null, so getLocation returns null and equals finds
      // the key present on both sides.
      __result.values.put("location", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SCLocation getLocation() {
    return (SCLocation) values.get("location");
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
    PassengerSelectionBottomSheetFragmentArgs that = (PassengerSelectionBottomSheetFragmentArgs) object;
    if (values.containsKey("location") != that.values.containsKey("location")) {
      return false;
    }
    if (getLocation() != null ? !getLocation().equals(that.getLocation()) : that.getLocation() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the location feeds the hash: with a null location the result is 31 * 1 + 0 = 31.
    result = 31 * result + (getLocation() != null ? getLocation().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PassengerSelectionBottomSheetFragmentArgs{"
        + "location=" + getLocation()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull PassengerSelectionBottomSheetFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public SCLocation getLocation() {
      return (SCLocation) values.get("location");
    }
  }
}
