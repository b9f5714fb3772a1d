/*
 * Carries the five navigation arguments for the menu screen in one untyped map, with conversion to
 * and from a Bundle and typed getters. fromBundle validates the required destination and fills
 * defaults for the other four keys. toBundle writes them back, and Builder assembles an instance
 * from a destination plus optional setters. equals checks both key presence and value, so how an
 * instance was built can affect equality, while hashCode looks only at getter values.
 */
package com.brivivel.stagecoachbus.views.menu;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class MenuActivityArgs implements NavArgs {
  /**
   * Keys are the Bundle key strings and values are the boxed argument objects. The map is filled
   * only by the constructors and fromBundle, and it is reached from outside only through the
   * package-private getArgumentMap.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private MenuActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private MenuActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MenuActivityArgs fromBundle(@NonNull Bundle bundle) {
    MenuActivityArgs __result = new MenuActivityArgs();
    // Sets the class loader before reading, so the destination and customer address values can be
    // unmarshalled as app classes.
    bundle.setClassLoader(MenuActivityArgs.class.getClassLoader());
    if (bundle.containsKey("intent_open_fragment")) {
      // Runtime guard on the destination type: an enum passes because every enum is Serializable,
      // and any other type has to be Parcelable or Serializable.
      if (!Parcelable.class.isAssignableFrom(MenuActivity.MenuDestination.class) && !Serializable.class.isAssignableFrom(MenuActivity.MenuDestination.class)) {
        throw new UnsupportedOperationException(MenuActivity.MenuDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MenuActivity.MenuDestination intentOpenFragment;
      intentOpenFragment = (MenuActivity.MenuDestination) bundle.get("intent_open_fragment");
      // A key that exists but maps to null is rejected just as a missing key is, so every instance
      // from fromBundle has a non-null destination.
      if (intentOpenFragment == null) {
        throw new IllegalArgumentException("Argument \"intent_open_fragment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("intent_open_fragment", intentOpenFragment);
    } else {
      throw new IllegalArgumentException("Required argument \"intent_open_fragment\" is missing and does not have an android:defaultValue");
    }
    // A missing flag defaults to false, so after fromBundle the map holds all five keys whether or
    // not the bundle had them.
    if (bundle.containsKey("is_from_my_tickets")) {
      boolean isFromMyTickets;
      isFromMyTickets = bundle.getBoolean("is_from_my_tickets");
      __result.arguments.put("is_from_my_tickets", isFromMyTickets);
    } else {
      __result.arguments.put("is_from_my_tickets", false);
    }
    if (bundle.containsKey("payg_focus_required")) {
      boolean paygFocusRequired;
      paygFocusRequired = bundle.getBoolean("payg_focus_required");
      __result.arguments.put("payg_focus_required", paygFocusRequired);
    } else {
      __result.arguments.put("payg_focus_required", false);
    }
    // The address is optional, so unlike the destination a null value is accepted without a check.
    if (bundle.containsKey("customerAddress")) {
      if (!Parcelable.class.isAssignableFrom(CustomerAddress.class) && !Serializable.class.isAssignableFrom(CustomerAddress.class)) {
        throw new UnsupportedOperationException(CustomerAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      CustomerAddress customerAddress;
      customerAddress = (CustomerAddress) bundle.get("customerAddress");
      __result.arguments.put("customerAddress", customerAddress);
    } else {
      // Optional arguments are stored as explicit null entries, which keeps the key present for
      // the presence check in equals.
      __result.arguments.put("customerAddress", null);
    }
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
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The destination is written only when present, but fromBundle and both Builder constructors
    // store it, so instances built through them carry it.
    if (arguments.containsKey("intent_open_fragment")) {
      MenuActivity.MenuDestination intentOpenFragment = (MenuActivity.MenuDestination) arguments.get("intent_open_fragment");
      // A null value takes the putParcelable branch because Parcelable.class.cast(null) returns
      // null without a type check.
      if (Parcelable.class.isAssignableFrom(MenuActivity.MenuDestination.class) || intentOpenFragment == null) {
        __result.putParcelable("intent_open_fragment", Parcelable.class.cast(intentOpenFragment));
      } else if (Serializable.class.isAssignableFrom(MenuActivity.MenuDestination.class)) {
        __result.putSerializable("intent_open_fragment", Serializable.class.cast(intentOpenFragment));
      } else {
        throw new UnsupportedOperationException(MenuActivity.MenuDestination.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // Absent flags are written as false, matching the defaults fromBundle applies, so a round trip
    // yields the same getter values.
    if (arguments.containsKey("is_from_my_tickets")) {
      boolean isFromMyTickets = (boolean) arguments.get("is_from_my_tickets");
      __result.putBoolean("is_from_my_tickets", isFromMyTickets);
    } else {
      __result.putBoolean("is_from_my_tickets", false);
    }
    if (arguments.containsKey("payg_focus_required")) {
      boolean paygFocusRequired = (boolean) arguments.get("payg_focus_required");
      __result.putBoolean("payg_focus_required", paygFocusRequired);
    } else {
      __result.putBoolean("payg_focus_required", false);
    }
    if (arguments.containsKey("customerAddress")) {
      CustomerAddress customerAddress = (CustomerAddress) arguments.get("customerAddress");
      if (Parcelable.class.isAssignableFrom(CustomerAddress.class) || customerAddress == null) {
        __result.putParcelable("customerAddress", Parcelable.class.cast(customerAddress));
      } else if (Serializable.class.isAssignableFrom(CustomerAddress.class)) {
        __result.putSerializable("customerAddress", Serializable.class.cast(customerAddress));
      } else {
        throw new UnsupportedOperationException(CustomerAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing address is written as an explicit null entry, so fromBundle on the result finds
      // the key and stores null.
      __result.putSerializable("customerAddress", null);
    }
    if (arguments.containsKey("corporateSchemeId")) {
      String corporateSchemeId = (String) arguments.get("corporateSchemeId");
      __result.putString("corporateSchemeId", corporateSchemeId);
    } else {
      __result.putString("corporateSchemeId", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    MenuActivityArgs that = (MenuActivityArgs) object;
    // Key presence is compared before each value. For example, an instance from
    // Builder(destination) with no setters has no is_from_my_tickets key, while one from
    // fromBundle stores false, so the two are unequal even though both getters return false.
    if (arguments.containsKey("intent_open_fragment") != that.arguments.containsKey("intent_open_fragment")) {
      return false;
    }
    if (getIntentOpenFragment() != null ? !getIntentOpenFragment().equals(that.getIntentOpenFragment()) : that.getIntentOpenFragment() != null) {
      return false;
    }
    if (arguments.containsKey("is_from_my_tickets") != that.arguments.containsKey("is_from_my_tickets")) {
      return false;
    }
    if (getIsFromMyTickets() != that.getIsFromMyTickets()) {
      return false;
    }
    if (arguments.containsKey("payg_focus_required") != that.arguments.containsKey("payg_focus_required")) {
      return false;
    }
    if (getPaygFocusRequired() != that.getPaygFocusRequired()) {
      return false;
    }
    if (arguments.containsKey("customerAddress") != that.arguments.containsKey("customerAddress")) {
      return false;
    }
    if (getCustomerAddress() != null ? !getCustomerAddress().equals(that.getCustomerAddress()) : that.getCustomerAddress() != null) {
      return false;
    }
    if (arguments.containsKey("corporateSchemeId") != that.arguments.containsKey("corporateSchemeId")) {
      return false;
    }
    if (getCorporateSchemeId() != null ? !getCorporateSchemeId().equals(that.getCorporateSchemeId()) : that.getCorporateSchemeId() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    // Combines the five getter values with the multiply-by-31 scheme and ignores key presence, so
    // instances that differ only in which keys exist share a hash, which equals permits. Example:
    // destination hash h, both flags false and the rest null gives (31 + h) * 31^4, with int
    // overflow wrapping.
    int result = 1;
    result = 31 * result + (getIntentOpenFragment() != null ? getIntentOpenFragment().hashCode() : 0);
    result = 31 * result + (getIsFromMyTickets() ? 1 : 0);
    result = 31 * result + (getPaygFocusRequired() ? 1 : 0);
    result = 31 * result + (getCustomerAddress() != null ? getCustomerAddress().hashCode() : 0);
    result = 31 * result + (getCorporateSchemeId() != null ? getCorporateSchemeId().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MenuActivityArgs{"
        + "intentOpenFragment=" + getIntentOpenFragment()
        + ", isFromMyTickets=" + getIsFromMyTickets()
        + ", paygFocusRequired=" + getPaygFocusRequired()
        + ", customerAddress=" + getCustomerAddress()
        + ", corporateSchemeId=" + getCorporateSchemeId()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public String getCorporateSchemeId() {
    return (String) arguments.get("corporateSchemeId");
  }

  @SuppressWarnings("unchecked")
  public CustomerAddress getCustomerAddress() {
    // Null when fromBundle found no address or the builder never set one.
    return (CustomerAddress) arguments.get("customerAddress");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public MenuActivity.MenuDestination getIntentOpenFragment() {
    return (MenuActivity.MenuDestination) arguments.get("intent_open_fragment");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsFromMyTickets() {
    // Boolean.TRUE.equals returns false for a missing or null entry, so this getter does not throw
    // when the key was never set.
    return Boolean.TRUE.equals(arguments.get("is_from_my_tickets"));
  }

  @SuppressWarnings("unchecked")
  public boolean getPaygFocusRequired() {
    return Boolean.TRUE.equals(arguments.get("payg_focus_required"));
  }

  /**
   * Mutable helper for creating or editing arguments. Setters overwrite the previous value and
   * return this for chaining, and build copies the current map, so later setter calls do not
   * change instances already built.
   */
  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuActivityArgs original) {
      // Copies the original's map entries, so edits here leave the original untouched, though the
      // argument objects themselves are shared.
      arguments.putAll(MenuActivityArgs.getArgumentMap(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull MenuActivity.MenuDestination intentOpenFragment) {
      // Rejects null explicitly because the NonNull annotation is not enforced at runtime.
      if (intentOpenFragment == null) {
        throw new IllegalArgumentException("Argument \"intent_open_fragment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("intent_open_fragment", intentOpenFragment);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MenuActivityArgs build() {
      // The private constructor copies this map with putAll, which detaches the result from
      // further builder changes.
      MenuActivityArgs result = new MenuActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCorporateSchemeId(String corporateSchemeId) {
      this.arguments.put("corporateSchemeId", corporateSchemeId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCustomerAddress(CustomerAddress customerAddress) {
      this.arguments.put("customerAddress", customerAddress);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsFromMyTickets(boolean isFromMyTickets) {
      this.arguments.put("is_from_my_tickets", isFromMyTickets);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPaygFocusRequired(boolean paygFocusRequired) {
      this.arguments.put("payg_focus_required", paygFocusRequired);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getCorporateSchemeId() {
      return (String) arguments.get("corporateSchemeId");
    }

    @SuppressWarnings("unchecked")
    public CustomerAddress getCustomerAddress() {
      return (CustomerAddress) arguments.get("customerAddress");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public MenuActivity.MenuDestination getIntentOpenFragment() {
      return (MenuActivity.MenuDestination) arguments.get("intent_open_fragment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromMyTickets() {
      return Boolean.TRUE.equals(arguments.get("is_from_my_tickets"));
    }

    @SuppressWarnings("unchecked")
    public boolean getPaygFocusRequired() {
      return Boolean.TRUE.equals(arguments.get("payg_focus_required"));
    }
  }

  @NonNull
  @SuppressWarnings("unchecked")
  static HashMap getArgumentMap(MenuActivityArgs instance) {
    return instance.arguments;
  }
}
