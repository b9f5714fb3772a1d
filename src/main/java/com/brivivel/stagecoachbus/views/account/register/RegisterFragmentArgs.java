/*
 * Reads the register screen's one argument, originDestination, from a Bundle into a typed object.
 * The argument has a default, so fromBundle succeeds even on a bundle without the key. The getter,
 * equals, hashCode and toString all read the single map entry, and the Builder either copies an
 * existing object or starts empty.
 */
package com.brivivel.stagecoachbus.views.account.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RegisterFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFragmentArgs __result = new RegisterFragmentArgs();
    bundle.setClassLoader(RegisterFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("originDestination")) {
      String originDestination;
      originDestination = bundle.getString("originDestination");
      // A key that is present but holds null still fails; only a missing key falls back to the
      // default.
      if (originDestination == null) {
        throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originDestination", originDestination);
    } else {
      // After fromBundle the map therefore always holds a non-null originDestination.
      __result.arguments.put("originDestination", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOriginDestination() {
    return (String) arguments.get("originDestination");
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
    RegisterFragmentArgs that = (RegisterFragmentArgs) object;
    if (arguments.containsKey("originDestination") != that.arguments.containsKey("originDestination")) {
      return false;
    }
    // Both sides get the same default from fromBundle, so two args read from bundles that lack the
    // key are equal.
    if (getOriginDestination() != null ? !getOriginDestination().equals(that.getOriginDestination()) : that.getOriginDestination() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOriginDestination() != null ? getOriginDestination().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFragmentArgs{" +
        "originDestination=" + getOriginDestination() +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing args object into a separate map.
     */
    public Builder(@NonNull RegisterFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOriginDestination() {
      return (String) arguments.get("originDestination");
    }
  }
}
