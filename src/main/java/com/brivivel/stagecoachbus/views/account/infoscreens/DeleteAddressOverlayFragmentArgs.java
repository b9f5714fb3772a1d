/*
 * Carries the one required argument of the delete-address overlay, a CustomerAddress, from a
 * Bundle into a typed object. fromBundle checks the bundle and fills a private map, and equals,
 * hashCode and toString all read the value through getCustomerAddress. The Builder starts either
 * from an existing args object or from a given address.
 */
package com.brivivel.stagecoachbus.views.account.infoscreens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;

import java.io.Serializable;
import java.util.HashMap;

public class DeleteAddressOverlayFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key customerAddress and holds at most that one entry.
   */
  private final HashMap arguments = new HashMap();

  private DeleteAddressOverlayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static DeleteAddressOverlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    DeleteAddressOverlayFragmentArgs __result = new DeleteAddressOverlayFragmentArgs();
    // The class loader must be set before reading, or the bundle cannot rebuild the custom
    // CustomerAddress type when it unparcels its contents.
    bundle.setClassLoader(DeleteAddressOverlayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("customerAddress")) {
      CustomerAddress customerAddress;
      // The outcome of this check depends only on the CustomerAddress class, so if that class
      // implements neither interface, every call throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(CustomerAddress.class) || Serializable.class.isAssignableFrom(CustomerAddress.class)) {
        customerAddress = (CustomerAddress) bundle.get("customerAddress");
      } else {
        throw new UnsupportedOperationException(CustomerAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present but maps to null is rejected, so an args object built by fromBundle
      // never returns null from getCustomerAddress.
      if (customerAddress == null) {
        throw new IllegalArgumentException("Argument \"customerAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("customerAddress", customerAddress);
    } else {
      // No default value is declared, so a bundle without the key fails rather than giving an
      // empty args object.
      throw new IllegalArgumentException("Required argument \"customerAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CustomerAddress getCustomerAddress() {
    return (CustomerAddress) arguments.get("customerAddress");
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
    DeleteAddressOverlayFragmentArgs that = (DeleteAddressOverlayFragmentArgs) object;
    if (arguments.containsKey("customerAddress") != that.arguments.containsKey("customerAddress")) {
      return false;
    }
    // Equality is delegated to CustomerAddress.equals, so two args objects match exactly when that
    // method says their addresses do.
    if (getCustomerAddress() != null ? !getCustomerAddress().equals(that.getCustomerAddress()) : that.getCustomerAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the address hash with factor 31, giving 31 plus that hash, or 31
    // when the address is null.
    result = 31 * result + (getCustomerAddress() != null ? getCustomerAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "DeleteAddressOverlayFragmentArgs{" +
        "customerAddress=" + getCustomerAddress() +
        "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries into the Builder's own map, so the two objects never share a map.
     */
    public Builder(@NonNull DeleteAddressOverlayFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CustomerAddress customerAddress) {
      // Applies the same non-null rule as fromBundle, but at construction time.
      if (customerAddress == null) {
        throw new IllegalArgumentException("Argument \"customerAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("customerAddress", customerAddress);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CustomerAddress getCustomerAddress() {
      return (CustomerAddress) arguments.get("customerAddress");
    }
  }
}
