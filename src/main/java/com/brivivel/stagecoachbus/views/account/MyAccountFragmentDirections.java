/*
 * Creates the navigation actions that leave the account screen. Three of them carry no arguments
 * and are plain ActionOnlyNavDirections. The other two are classes that check their single
 * argument, put it in a new Bundle on request, and return a fixed action id. A NavController uses
 * each object through getActionId and getArguments, and the two classes' equals and hashCode cover
 * both the argument and the action id.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.model.customeraccount.CustomerAddress;

import java.io.Serializable;
import java.util.HashMap;

public class MyAccountFragmentDirections {
    @NonNull
    public static ToCorporateEnrollmentFragment toCorporateEnrollment(@NonNull String schemeId) {
        // A null scheme id is rejected by the constructor with IllegalArgumentException, not by
        // this factory.
        return new ToCorporateEnrollmentFragment(schemeId);
    }

    @NonNull
    public static NavDirections actionAccountPayments() {
        // Each of the three argument-free actions returns a new object that holds only its action
        // id.
        return new ActionOnlyNavDirections(2131363703);
    }

    @NonNull
    public static NavDirections actionAccountSettings() {
        return new ActionOnlyNavDirections(2131363705);
    }

    @NonNull
    public static NavDirections actionAccountHelp() {
        return new ActionOnlyNavDirections(2131363722);
    }

    @NonNull
    public static ToDeleteAddressOverlayFragment toDeleteAddressOverlay(@NonNull CustomerAddress customerAddress) {
        // As with the scheme id, a null address is rejected inside the constructor.
        return new ToDeleteAddressOverlayFragment(customerAddress);
    }

    public static class ToCorporateEnrollmentFragment implements NavDirections {
        /**
         * Only the constructor writes this map, so the schemeId key is always present.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToCorporateEnrollmentFragment(@NonNull String schemeId) {
            // Throws at runtime because @NonNull is only an annotation. Without it, a null scheme
            // id would go into the Bundle.
            if (schemeId == null) {
                throw new IllegalArgumentException("Argument \"schemeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("schemeId", schemeId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so a caller can change the returned Bundle without
            // affecting this object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("schemeId")) {
                String schemeId = (String) arguments.get("schemeId");
                __result.putString("schemeId", schemeId);
            }
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getSchemeId() {
            return (String) arguments.get("schemeId");
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToCorporateEnrollmentFragment that = (ToCorporateEnrollmentFragment) object;
            if (arguments.containsKey("schemeId") != that.arguments.containsKey("schemeId")) {
                return false;
            }
            if (getSchemeId() != null ? !getSchemeId().equals(that.getSchemeId()) : that.getSchemeId() != null) {
                return false;
            }
            // The action id is the same constant for every instance, so between two objects of
            // this class the argument alone decides equality.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Worked example: a scheme id with hash h gives (31 + h) * 31 + actionId, using the
            // same fields, in the same order, as equals.
            result = 31 * result + (getSchemeId() != null ? getSchemeId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            return 2131363706;
        }

        @Override
        public String toString() {
            return "ToCorporateEnrollmentFragment(actionId=" + getActionId() + "){"
                    + "schemeId=" + getSchemeId()
                    + "}";
        }
    }

    public static class ToDeleteAddressOverlayFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToDeleteAddressOverlayFragment(@NonNull CustomerAddress customerAddress) {
            // Rejects null, so getArguments and getCustomerAddress always see an address.
            if (customerAddress == null) {
                throw new IllegalArgumentException("Argument \"customerAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("customerAddress", customerAddress);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("customerAddress")) {
                CustomerAddress customerAddress = (CustomerAddress) arguments.get("customerAddress");
                // Chooses the Bundle method by the declared type. If CustomerAddress implements
                // Parcelable, the address goes in through putParcelable; otherwise, if it
                // implements Serializable, through putSerializable; otherwise the call throws
                // UnsupportedOperationException. The null test would send a null through
                // putParcelable, but the constructor never stores one.
                if (Parcelable.class.isAssignableFrom(CustomerAddress.class) || customerAddress == null) {
                    __result.putParcelable("customerAddress", Parcelable.class.cast(customerAddress));
                } else if (Serializable.class.isAssignableFrom(CustomerAddress.class)) {
                    __result.putSerializable("customerAddress", Serializable.class.cast(customerAddress));
                } else {
                    throw new UnsupportedOperationException(CustomerAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public CustomerAddress getCustomerAddress() {
            return (CustomerAddress) arguments.get("customerAddress");
        }

        @Override
        @SuppressWarnings("rawtypes")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ToDeleteAddressOverlayFragment that = (ToDeleteAddressOverlayFragment) object;
            if (arguments.containsKey("customerAddress") != that.arguments.containsKey("customerAddress")) {
                return false;
            }
            // Compares addresses with CustomerAddress.equals, so two actions match only as far as
            // that method says their addresses match.
            if (getCustomerAddress() != null ? !getCustomerAddress().equals(that.getCustomerAddress()) : that.getCustomerAddress() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Relies on CustomerAddress.hashCode agreeing with its equals, so that equal actions
            // hash alike.
            result = 31 * result + (getCustomerAddress() != null ? getCustomerAddress().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            // Constant per class, so it adds the same amount to every hash and never separates two
            // instances in equals.
            return 2131363710;
        }

        @Override
        public String toString() {
            return "ToDeleteAddressOverlayFragment(actionId=" + getActionId() + "){"
                    + "customerAddress=" + getCustomerAddress()
                    + "}";
        }
    }
}
