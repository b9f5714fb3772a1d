/*
 * Reads a screen's navigation arguments from a Bundle into a map keyed by argument name. The map
 * holds a single boolean, hideAppBar, which is false when the Bundle lacks it. The constructor is
 * private, so fromBundle is the only way to build an instance. The getter, equals, hashCode and
 * toString all read the stored value through getHideAppBar. A nested Builder can copy the map of
 * an existing instance.
 */
package com.brivivel.stagecoachbus.views.menu.privacypolicy;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PrivacyPolicyFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PrivacyPolicyFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PrivacyPolicyFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PrivacyPolicyFragmentArgs __result = new PrivacyPolicyFragmentArgs();
    // Setting the class loader before any read lets Parcelable values in the Bundle be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(PrivacyPolicyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hideAppBar")) {
      boolean hideAppBar;
      hideAppBar = bundle.getBoolean("hideAppBar");
      __result.arguments.put("hideAppBar", hideAppBar);
    } else {
      // Falling back to false means every instance made here holds the key, so the unboxing cast
      // in getHideAppBar always finds a value.
      __result.arguments.put("hideAppBar", false);
    }
    return __result;
  }

  public boolean getHideAppBar() {
    return (boolean) arguments.get("hideAppBar");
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
    PrivacyPolicyFragmentArgs that = (PrivacyPolicyFragmentArgs) object;
    if (arguments.containsKey("hideAppBar") != that.arguments.containsKey("hideAppBar")) {
      return false;
    }
    if (getHideAppBar() != that.getHideAppBar()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds the flag in as 1 or 0, so true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getHideAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PrivacyPolicyFragmentArgs{"
        + "hideAppBar=" + getHideAppBar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PrivacyPolicyFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public boolean getHideAppBar() {
      return (boolean) arguments.get("hideAppBar");
    }
  }
}
