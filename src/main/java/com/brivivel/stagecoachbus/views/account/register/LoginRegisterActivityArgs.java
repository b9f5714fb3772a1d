/*
 * Moves the login/register activity's three arguments between a Bundle and a typed object in both
 * directions. originDestination and intent_open_fragment are required, while corporateSchemeId is
 * optional and may be null. fromBundle checks the bundle and fills a private map, toBundle writes
 * that map back out, and the Builder collects the two required values and produces a new args
 * object through build. equals, hashCode and toString read every value through its getter.
 */
package com.brivivel.stagecoachbus.views.account.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginRegisterActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginRegisterActivityArgs() {
  }

  /**
   * Used only by Builder.build; it copies the given map so the args object does not share the
   * Builder's map.
   */
  private LoginRegisterActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LoginRegisterActivityArgs fromBundle(@NonNull Bundle bundle) {
    LoginRegisterActivityArgs __result = new LoginRegisterActivityArgs();
    bundle.setClassLoader(LoginRegisterActivityArgs.class.getClassLoader());
    if (bundle.containsKey("originDestination")) {
      String originDestination;
      originDestination = bundle.getString("originDestination");
      if (originDestination == null) {
        throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("originDestination", originDestination);
    } else {
      throw new IllegalArgumentException("Required argument \"originDestination\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("intent_open_fragment")) {
      int intentOpenFragment;
      // getInt returns 0 when the stored value is of another type, so a wrongly typed entry is
      // read as 0 rather than rejected.
      intentOpenFragment = bundle.getInt("intent_open_fragment");
      __result.arguments.put("intent_open_fragment", intentOpenFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"intent_open_fragment\" is missing and does not have an android:defaultValue");
    }
    // corporateSchemeId is optional: a missing key is stored as an explicit null entry, so after
    // fromBundle the map holds all three keys.
    if (bundle.containsKey("corporateSchemeId")) {
      String corporateSchemeId;
      corporateSchemeId = bundle.getString("corporateSchemeId");
      __result.arguments.put("corporateSchemeId", corporateSchemeId);
    } else {
      __result.arguments.put("corporateSchemeId", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOriginDestination() {
    return (String) arguments.get("originDestination");
  }

  @SuppressWarnings("unchecked")
  public int getIntentOpenFragment() {
    // The cast unboxes the stored Integer and would throw NullPointerException if the key were
    // absent; fromBundle and the two-argument Builder both put it.
    return (int) arguments.get("intent_open_fragment");
  }

  @SuppressWarnings("unchecked")
  public String getCorporateSchemeId() {
    return (String) arguments.get("corporateSchemeId");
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
    LoginRegisterActivityArgs that = (LoginRegisterActivityArgs) object;
    if (arguments.containsKey("originDestination") != that.arguments.containsKey("originDestination")) {
      return false;
    }
    if (getOriginDestination() != null ? !getOriginDestination().equals(that.getOriginDestination()) : that.getOriginDestination() != null) {
      return false;
    }
    if (arguments.containsKey("intent_open_fragment") != that.arguments.containsKey("intent_open_fragment")) {
      return false;
    }
    if (getIntentOpenFragment() != that.getIntentOpenFragment()) {
      return false;
    }
    // fromBundle always puts corporateSchemeId but the two-argument Builder does not, so a
    // bundle-built object and a built one compare unequal even when both report a null scheme id.
    if (arguments.containsKey("corporateSchemeId") != that.arguments.containsKey("corporateSchemeId")) {
      return false;
    }
    if (getCorporateSchemeId() != null ? !getCorporateSchemeId().equals(that.getCorporateSchemeId()) : that.getCorporateSchemeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getOriginDestination() != null ? getOriginDestination().hashCode() : 0);
    // The int is added directly: with originDestination "a" (hash 97), intentOpenFragment 2 and no
    // scheme id, the result is ((31 + 97) * 31 + 2) * 31 + 0 = 123070.
    result = 31 * result + getIntentOpenFragment();
    result = 31 * result + (getCorporateSchemeId() != null ? getCorporateSchemeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginRegisterActivityArgs{" +
        "originDestination=" + getOriginDestination() +
        ", intentOpenFragment=" + getIntentOpenFragment() +
        ", corporateSchemeId=" + getCorporateSchemeId() +
        "}";
  }

  /**
   * Writes each required key only when it is in the map, and always writes corporateSchemeId, as
   * null when absent. A bundle made from a fromBundle or Builder result therefore passes
   * fromBundle again.
   */
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("originDestination")) {
      String originDestination = (String) arguments.get("originDestination");
      __result.putString("originDestination", originDestination);
    }
    if (arguments.containsKey("intent_open_fragment")) {
      int intentOpenFragment = (int) arguments.get("intent_open_fragment");
      __result.putInt("intent_open_fragment", intentOpenFragment);
    }
    if (arguments.containsKey("corporateSchemeId")) {
      String corporateSchemeId = (String) arguments.get("corporateSchemeId");
      __result.putString("corporateSchemeId", corporateSchemeId);
    } else {
      __result.putString("corporateSchemeId", null);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull LoginRegisterActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String originDestination, int intentOpenFragment) {
      if (originDestination == null) {
        throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("originDestination", originDestination);
      this.arguments.put("intent_open_fragment", intentOpenFragment);
    }

    @NonNull
    public LoginRegisterActivityArgs build() {
      // Each build copies the current map into a new args object, so several builds give
      // independent objects.
      LoginRegisterActivityArgs result = new LoginRegisterActivityArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOriginDestination() {
      return (String) arguments.get("originDestination");
    }

    @SuppressWarnings("unchecked")
    public int getIntentOpenFragment() {
      return (int) arguments.get("intent_open_fragment");
    }

    @SuppressWarnings("unchecked")
    public String getCorporateSchemeId() {
      return (String) arguments.get("corporateSchemeId");
    }
  }
}
