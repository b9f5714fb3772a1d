/*
 * Typed navigation arguments for the corporate enrollment welcome screen, holding the required
 * string corporateSchemeName. It is the reading side of the direction built by
 * CorporateEnrollmentFragmentDirections.toWelcomeFragment: fromBundle takes that direction's
 * Bundle and turns it back into this object. The private constructor makes fromBundle the only way
 * to get an instance. fromBundle throws IllegalArgumentException unless the name is present and
 * non-null.
 */
package com.brivivel.stagecoachbus.views.account.corporate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CorporateEnrollmentWelcomeFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private CorporateEnrollmentWelcomeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CorporateEnrollmentWelcomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CorporateEnrollmentWelcomeFragmentArgs __result = new CorporateEnrollmentWelcomeFragmentArgs();
    // The class loader is set before any read, so unparceling uses this app's classes.
    bundle.setClassLoader(CorporateEnrollmentWelcomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("corporateSchemeName")) {
      String corporateSchemeName;
      corporateSchemeName = bundle.getString("corporateSchemeName");
      // getString also yields null when the stored value is not a string, so a wrongly typed entry
      // fails here too.
      if (corporateSchemeName == null) {
        throw new IllegalArgumentException("Argument \"corporateSchemeName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("corporateSchemeName", corporateSchemeName);
    } else {
      throw new IllegalArgumentException("Required argument \"corporateSchemeName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getCorporateSchemeName() {
    return (String) arguments.get("corporateSchemeName");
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
    CorporateEnrollmentWelcomeFragmentArgs that = (CorporateEnrollmentWelcomeFragmentArgs) object;
    // Two instances differ if only one has the key, even before their values are compared.
    if (arguments.containsKey("corporateSchemeName") != that.arguments.containsKey("corporateSchemeName")) {
      return false;
    }
    if (getCorporateSchemeName() != null ? !getCorporateSchemeName().equals(that.getCorporateSchemeName()) : that.getCorporateSchemeName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a name with hash h gives 31 * 1 + h, or 31 when the name is null.
    result = 31 * result + (getCorporateSchemeName() != null ? getCorporateSchemeName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CorporateEnrollmentWelcomeFragmentArgs{"
        + "corporateSchemeName=" + getCorporateSchemeName()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so the builder's map is not shared with it.
     */
    public Builder(CorporateEnrollmentWelcomeFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String corporateSchemeName) {
      // Rejects null up front, matching the check in fromBundle.
      if (corporateSchemeName == null) {
        throw new IllegalArgumentException("Argument \"corporateSchemeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("corporateSchemeName", corporateSchemeName);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getCorporateSchemeName() {
      return (String) arguments.get("corporateSchemeName");
    }
  }
}
