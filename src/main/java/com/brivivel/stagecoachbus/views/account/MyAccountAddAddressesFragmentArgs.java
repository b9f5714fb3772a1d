/*
 * Holds the optional "customerAddress" navigation argument for the address screen in a map and
 * converts it to and from a Bundle. fromBundle stores null when the key is absent, so an instance
 * read from a bundle always has the key. toBundle writes the value as Parcelable when the type is
 * Parcelable or the value is null, and as Serializable otherwise. Builder copies an existing
 * instance or starts empty, and equals and hashCode look only at the address.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountAddAddressesFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; "customerAddress" is the only key used.
     */
    private final HashMap arguments = new HashMap();

    private MyAccountAddAddressesFragmentArgs() {
    }

    private MyAccountAddAddressesFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MyAccountAddAddressesFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyAccountAddAddressesFragmentArgs __result = new MyAccountAddAddressesFragmentArgs();
        bundle.setClassLoader(MyAccountAddAddressesFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("customerAddress")) {
            if (Parcelable.class.isAssignableFrom(CustomerAddress.class) || Serializable.class.isAssignableFrom(CustomerAddress.class)) {
                CustomerAddress customerAddress = (CustomerAddress) bundle.get("customerAddress");
                __result.arguments.put("customerAddress", customerAddress);
            } else {
                throw new UnsupportedOperationException(CustomerAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("customerAddress", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public CustomerAddress getCustomerAddress() {
        return (CustomerAddress) arguments.get("customerAddress");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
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
            __result.putSerializable("customerAddress", null);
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
        MyAccountAddAddressesFragmentArgs that = (MyAccountAddAddressesFragmentArgs) object;
        if (arguments.containsKey("customerAddress") != that.arguments.containsKey("customerAddress")) {
            return false;
        }
        if (getCustomerAddress() != null ? !getCustomerAddress().equals(that.getCustomerAddress()) : that.getCustomerAddress() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getCustomerAddress() != null ? getCustomerAddress().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MyAccountAddAddressesFragmentArgs{"
                + "customerAddress=" + getCustomerAddress()
                + "}";
    }

    /**
     * build copies the map into the new instance, so later setter calls on the Builder leave
     * instances already built unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull MyAccountAddAddressesFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public MyAccountAddAddressesFragmentArgs build() {
            MyAccountAddAddressesFragmentArgs __result = new MyAccountAddAddressesFragmentArgs(arguments);
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setCustomerAddress(CustomerAddress customerAddress) {
            this.arguments.put("customerAddress", customerAddress);
            return this;
        }

        @SuppressWarnings("unchecked")
        public CustomerAddress getCustomerAddress() {
            return (CustomerAddress) arguments.get("customerAddress");
        }
    }
}
