/*
 * Typed navigation arguments for the corporate enrollment screen, holding one required string,
 * schemeId, in a map keyed by its name. The constructor is private, so fromBundle is the only way
 * to build an instance. It rejects a missing or null value, so every instance carries a non-null
 * schemeId.
 */
package com.brivivel.stagecoachbus.views.account.corporate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CorporateEnrollmentFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CorporateEnrollmentFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CorporateEnrollmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CorporateEnrollmentFragmentArgs __result = new CorporateEnrollmentFragmentArgs();
    // Points the Bundle at this class's loader before any read, so values are unpacked with the
    // app's classes.
    bundle.setClassLoader(CorporateEnrollmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("schemeId")) {
      String schemeId;
      schemeId = bundle.getString("schemeId");
      // A key that is present with a null value is rejected just like a missing key, but with a
      // different message.
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("schemeId", schemeId);
    } else {
      throw new IllegalArgumentException("Required argument \"schemeId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSchemeId() {
    return (String) arguments.get("schemeId");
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
    CorporateEnrollmentFragmentArgs that = (CorporateEnrollmentFragmentArgs) object;
    // Key presence is compared first, then the values, with null treated as equal to null.
    if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
      return false;
    }
    if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a schemeId with hash h gives 31 * 1 + h; no schemeId gives 31.
    result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CorporateEnrollmentFragmentArgs{"
        + "schemeId=" + getSchemeId()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * The map is copied, not shared with the original.
     */
    public Builder(CorporateEnrollmentFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String schemeId) {
      if (schemeId == null) {
        throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("schemeId", schemeId);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSchemeId() {
      return (String) arguments.get("schemeId");
    }
  }
}
