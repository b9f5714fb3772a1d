/*
 * Factory methods for the navigation actions leaving the corporate enrollment screen. Three of the
 * actions carry no arguments and wrap only a resource id. toWelcomeFragment returns a direction
 * that also carries the corporate scheme name. Its getArguments writes the name under the key
 * corporateSchemeName, the same key that CorporateEnrollmentWelcomeFragmentArgs.fromBundle
 * requires, so the two must be changed together.
 */
package com.brivivel.stagecoachbus.views.account.corporate;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

import java.util.HashMap;

public class CorporateEnrollmentFragmentDirections {
  @NonNull
  public static NavDirections actionToAccountSettings() {
    // Carries no arguments; only the action id is given to the navigator.
    return new ActionOnlyNavDirections(R.id.action_to_accountSettings);
  }

  @NonNull
  public static NavDirections actionToVerificationCode() {
    return new ActionOnlyNavDirections(R.id.action_to_verificationCode);
  }

  @NonNull
  public static NavDirections actionToCorporateWelcome() {
    return new ActionOnlyNavDirections(R.id.action_to_corporateWelcome);
  }

  @NonNull
  public static ToWelcomeFragment toWelcomeFragment(@NonNull String corporateSchemeName) {
    return new ToWelcomeFragment(corporateSchemeName);
  }

  public static class ToWelcomeFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from toWelcomeFragment; a null name throws before anything
     * is stored.
     */
    private ToWelcomeFragment(@NonNull String corporateSchemeName) {
      if (corporateSchemeName == null) {
        throw new IllegalArgumentException("Argument \"corporateSchemeName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("corporateSchemeName", corporateSchemeName);
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always stores this key, so the check passes and the Bundle holds exactly
      // one string.
      if (arguments.containsKey("corporateSchemeName")) {
        String corporateSchemeName = (String) arguments.get("corporateSchemeName");
        __outBundle.putString("corporateSchemeName", corporateSchemeName);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_welcomeFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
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
      ToWelcomeFragment that = (ToWelcomeFragment) object;
      if (arguments.containsKey("corporateSchemeName") != that.arguments.containsKey("corporateSchemeName")) {
        return false;
      }
      if (getCorporateSchemeName() != null ? !getCorporateSchemeName().equals(that.getCorporateSchemeName()) : that.getCorporateSchemeName() != null) {
        return false;
      }
      // Unlike the argument classes, equality here also requires the same action id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: a name with hash h gives (31 * 1 + h) * 31 + actionId.
      result = 31 * result + (getCorporateSchemeName() != null ? getCorporateSchemeName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToWelcomeFragment(actionId=" + getActionId() + "){"
          + "corporateSchemeName=" + getCorporateSchemeName()
          + "}";
    }
  }
}
