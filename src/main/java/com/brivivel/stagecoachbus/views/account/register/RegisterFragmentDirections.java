/*
 * Builds the navigation actions that leave the register screen. One goes to the email-confirmation
 * screen carrying the entered email; the other goes to the register destination with no arguments.
 * NavigateToConfirmEmail keeps the email in a private map and writes it into a Bundle under the
 * key email when navigation asks for its arguments.
 */
package com.brivivel.stagecoachbus.views.account.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

import java.util.HashMap;

public class RegisterFragmentDirections {
  @NonNull
  public static NavigateToConfirmEmail toConfirmEmail(@NonNull String email) {
    return new NavigateToConfirmEmail(email);
  }

  @NonNull
  public static NavDirections toRegister() {
    return new ActionOnlyNavDirections(R.id.to_register);
  }

  public static class NavigateToConfirmEmail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private NavigateToConfirmEmail(@NonNull String email) {
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("email", email);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getEmail() {
      return (String) arguments.get("email");
    }

    @Override
    public int getActionId() {
      return R.id.navigate_to_confirm_email;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a caller can change it without affecting this action.
      Bundle __result = new Bundle();
      // The constructor always puts the key, so the bundle always carries email, the key that
      // EmailConfirmationFragmentArgs.fromBundle requires.
      if (arguments.containsKey("email")) {
        String email = (String) arguments.get("email");
        __result.putString("email", email);
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      NavigateToConfirmEmail that = (NavigateToConfirmEmail) object;
      if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
        return false;
      }
      if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
        return false;
      }
      // Two actions are equal only when both the email and the action id match; the id is a
      // constant here, so the email decides.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "NavigateToConfirmEmail(actionId=" + getActionId() + "){"
          + "email=" + getEmail()
          + "}";
    }
  }
}
