/*
 * Turns a Bundle of navigation arguments into an object holding one boolean, hideAppBar, stored in
 * a map keyed by its name. The flag defaults to false when the Bundle lacks it. Instances come
 * only from fromBundle, since the constructor is private. Equality, hashing and the string form
 * are all derived from the single flag, and a nested Builder can start from a copy of an existing
 * instance's map.
 */
package com.brivivel.stagecoachbus.views.menu.termsandconditions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PayAsYouGoTermsAndConditionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PayAsYouGoTermsAndConditionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PayAsYouGoTermsAndConditionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PayAsYouGoTermsAndConditionsFragmentArgs __result = new PayAsYouGoTermsAndConditionsFragmentArgs();
    // The class loader is set first so that any Parcelable entries in the Bundle are unmarshalled
    // with this app's classes.
    bundle.setClassLoader(PayAsYouGoTermsAndConditionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hideAppBar")) {
      boolean hideAppBar;
      hideAppBar = bundle.getBoolean("hideAppBar");
      __result.arguments.put("hideAppBar", hideAppBar);
    } else {
      // The default is written explicitly, so later reads through getHideAppBar never see a
      // missing key.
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
    PayAsYouGoTermsAndConditionsFragmentArgs that = (PayAsYouGoTermsAndConditionsFragmentArgs) object;
    // Compares key presence first, then the value. Instances from the bundles {hideAppBar=true}
    // and {} both hold the key, but they differ at the value check (true vs false).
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
    result = 31 * result + (getHideAppBar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PayAsYouGoTermsAndConditionsFragmentArgs{"
        + "hideAppBar=" + getHideAppBar()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull PayAsYouGoTermsAndConditionsFragmentArgs original) {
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
