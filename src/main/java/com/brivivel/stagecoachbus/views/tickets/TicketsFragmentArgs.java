/*
 * Carries the tickets screen's navigation arguments, an int initialTab and a nullable
 * TicketDeepLinkParams, in a HashMap keyed by argument name. fromBundle reads a Bundle into that
 * map with defaults of 0 and null. toBundle writes the map back under the same keys. The Builder
 * copies or fills a map before build hands it to a new instance. Equality, hashing and toString
 * all go through the getters, so they see the same values a caller does.
 */
package com.brivivel.stagecoachbus.views.tickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams;

import java.io.Serializable;
import java.util.HashMap;

public class TicketsFragmentArgs implements NavArgs {
  /**
   * Keys are the literal argument names; fromBundle stores a null ticketDeepLinkParam explicitly
   * rather than leaving the key absent.
   */
  private final HashMap arguments = new HashMap();

  private TicketsFragmentArgs() {
  }

  private TicketsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TicketsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketsFragmentArgs __result = new TicketsFragmentArgs();
    // Sets the class loader before reading so that a Parcelable or Serializable deep-link value
    // can be rebuilt from the app's own classes.
    bundle.setClassLoader(TicketsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("initialTab")) {
      int initialTab;
      initialTab = bundle.getInt("initialTab");
      __result.arguments.put("initialTab", initialTab);
    } else {
      // A missing tab falls back to 0, so getInitialTab always has a value for instances made
      // here.
      __result.arguments.put("initialTab", 0);
    }
    if (bundle.containsKey("ticketDeepLinkParam")) {
      TicketDeepLinkParams ticketDeepLinkParam;
      // The check is on the class itself, not on the value, so it gives the same result on every
      // call; the else branch throws only if TicketDeepLinkParams is neither type.
      if (Parcelable.class.isAssignableFrom(TicketDeepLinkParams.class) || Serializable.class.isAssignableFrom(TicketDeepLinkParams.class)) {
        ticketDeepLinkParam = (TicketDeepLinkParams) bundle.get("ticketDeepLinkParam");
      } else {
        throw new UnsupportedOperationException(TicketDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("ticketDeepLinkParam", ticketDeepLinkParam);
    } else {
      __result.arguments.put("ticketDeepLinkParam", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("initialTab")) {
      int initialTab = (int) arguments.get("initialTab");
      __result.putInt("initialTab", initialTab);
    } else {
      __result.putInt("initialTab", 0);
    }
    if (arguments.containsKey("ticketDeepLinkParam")) {
      TicketDeepLinkParams ticketDeepLinkParam = (TicketDeepLinkParams) arguments.get("ticketDeepLinkParam");
      // A null value takes the putParcelable path even when the type is only Serializable, since
      // casting null succeeds for any type.
      if (Parcelable.class.isAssignableFrom(TicketDeepLinkParams.class) || ticketDeepLinkParam == null) {
        __result.putParcelable("ticketDeepLinkParam", Parcelable.class.cast(ticketDeepLinkParam));
      } else if (Serializable.class.isAssignableFrom(TicketDeepLinkParams.class)) {
        __result.putSerializable("ticketDeepLinkParam", Serializable.class.cast(ticketDeepLinkParam));
      } else {
        throw new UnsupportedOperationException(TicketDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When the key was never set, null is written anyway, so the key is always present in the
      // produced Bundle.
      __result.putSerializable("ticketDeepLinkParam", null);
    }
    return __result;
  }

  public int getInitialTab() {
    // Unboxes the stored Integer, so initialTab must be present; an instance built by a Builder
    // that never set it yields null here, and unboxing that null throws NullPointerException.
    return (int) arguments.get("initialTab");
  }

  @SuppressWarnings("unchecked")
  public TicketDeepLinkParams getTicketDeepLinkParam() {
    return (TicketDeepLinkParams) arguments.get("ticketDeepLinkParam");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TicketsFragmentArgs that = (TicketsFragmentArgs) object;
    if (arguments.containsKey("initialTab") != that.arguments.containsKey("initialTab")) {
      return false;
    }
    if (getInitialTab() != that.getInitialTab()) {
      return false;
    }
    if (arguments.containsKey("ticketDeepLinkParam") != that.arguments.containsKey("ticketDeepLinkParam")) {
      return false;
    }
    if (getTicketDeepLinkParam() != null ? !getTicketDeepLinkParam().equals(that.getTicketDeepLinkParam()) : that.getTicketDeepLinkParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: initialTab 2 and no deep-link param give 31*1+2 = 33, then 31*33+0 = 1023.
    result = 31 * result + getInitialTab();
    result = 31 * result + (getTicketDeepLinkParam() != null ? getTicketDeepLinkParam().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TicketsFragmentArgs{"
        + "initialTab=" + getInitialTab()
        + ", ticketDeepLinkParam=" + getTicketDeepLinkParam()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TicketsFragmentArgs original) {
      // Starting from an existing instance copies all its entries, so only the setters called
      // afterwards change the result.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public TicketsFragmentArgs build() {
      TicketsFragmentArgs result = new TicketsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInitialTab(int initialTab) {
      this.arguments.put("initialTab", initialTab);
      return this;
    }

    @NonNull
    public Builder setTicketDeepLinkParam(TicketDeepLinkParams ticketDeepLinkParam) {
      this.arguments.put("ticketDeepLinkParam", ticketDeepLinkParam);
      return this;
    }

    public int getInitialTab() {
      return (int) arguments.get("initialTab");
    }

    @SuppressWarnings("unchecked")
    public TicketDeepLinkParams getTicketDeepLinkParam() {
      return (TicketDeepLinkParams) arguments.get("ticketDeepLinkParam");
    }
  }
}
