/*
 * Carries the required email string for the email-confirmation screen from a Bundle into a typed
 * object. fromBundle validates and stores it, getEmail reads it back, and equals, hashCode and
 * toString all go through that getter. The Builder either copies an existing object or starts from
 * a given email.
 */
package com.brivivel.stagecoachbus.views.account.register;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EmailConfirmationFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private EmailConfirmationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EmailConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EmailConfirmationFragmentArgs __result = new EmailConfirmationFragmentArgs();
    bundle.setClassLoader(EmailConfirmationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("email")) {
      String email;
      // getString returns null both for a stored null and for a value of another type under this
      // key, and the check below rejects either case.
      email = bundle.getString("email");
      if (email == null) {
        throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("email", email);
    } else {
      // A missing key is an error because no default is declared for email.
      throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getEmail() {
    return (String) arguments.get("email");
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
    EmailConfirmationFragmentArgs that = (EmailConfirmationFragmentArgs) object;
    if (arguments.containsKey("email") != that.arguments.containsKey("email")) {
      return false;
    }
    if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For email "a", whose hash is 97, the result is 31 + 97 = 128; a null email would give 31.
    result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EmailConfirmationFragmentArgs{" +
        "email=" + getEmail() +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into a separate map, so the Builder and the original never share state.
     */
    public Builder(@NonNull EmailConfirmationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String email) {
      // Enforces the @NonNull contract at runtime, since the annotation alone does not stop a
      // caller from passing null.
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
  }
}
