/*
 * Builds the navigation actions that leave the add-addresses screen. One is a plain action with no
 * arguments; the other carries a post code and a fromNewCard flag to the find-address screen. A
 * NavController reads getActionId to choose the destination and getArguments for the Bundle it
 * delivers. Both values are fixed when the object is built, so equal objects always navigate the
 * same way.
 */
package com.brivivel.stagecoachbus.views.account;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class MyAccountAddAddressesFragmentDirections {
    @NonNull
    public static NavDirections actionAddressesHome() {
        // Returns a new action-only object on each call, and its argument Bundle is empty.
        return new ActionOnlyNavDirections(2131363711);
    }

    @NonNull
    public static ToMyAccountFindAddressFragment toFindAddress(@NonNull String postCode,
                                                               boolean fromNewCard) {
        return new ToMyAccountFindAddressFragment(postCode, fromNewCard);
    }

    public static class ToMyAccountFindAddressFragment implements NavDirections {
        /**
         * Raw map keyed by argument name. Only the constructor writes it, so both keys are always
         * present, and the getters' casts and unboxing never meet a missing key.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToMyAccountFindAddressFragment(@NonNull String postCode, boolean fromNewCard) {
            // Throws at runtime because @NonNull is only an annotation. Without this check a null
            // would reach the Bundle, and MyAccountFindAddressFragmentArgs.fromBundle would reject
            // it on the receiving side.
            if (postCode == null) {
                throw new IllegalArgumentException("Argument \"postCode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("postCode", postCode);
            this.arguments.put("fromNewCard", fromNewCard);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Bundle getArguments() {
            // Copies each stored argument into a new Bundle on every call, under the same keys
            // that MyAccountFindAddressFragmentArgs.fromBundle requires, so the key strings in
            // both classes must stay in step.
            Bundle __result = new Bundle();
            if (arguments.containsKey("postCode")) {
                String postCode = (String) arguments.get("postCode");
                __result.putString("postCode", postCode);
            }
            if (arguments.containsKey("fromNewCard")) {
                boolean fromNewCard = (boolean) arguments.get("fromNewCard");
                __result.putBoolean("fromNewCard", fromNewCard);
            }
            return __result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getPostCode() {
            return (String) arguments.get("postCode");
        }

        @SuppressWarnings("unchecked")
        public boolean getFromNewCard() {
            return (boolean) arguments.get("fromNewCard");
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
            ToMyAccountFindAddressFragment that = (ToMyAccountFindAddressFragment) object;
            if (arguments.containsKey("postCode") != that.arguments.containsKey("postCode")) {
                return false;
            }
            // Null-aware string comparison. The constructor never stores null, so in practice only
            // the equals branch runs.
            if (getPostCode() != null ? !getPostCode().equals(that.getPostCode()) : that.getPostCode() != null) {
                return false;
            }
            if (arguments.containsKey("fromNewCard") != that.arguments.containsKey("fromNewCard")) {
                return false;
            }
            if (getFromNewCard() != that.getFromNewCard()) {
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
            // Worked example: a post code with hash h and fromNewCard true gives ((31 + h) * 31 +
            // 1) * 31 + actionId. The fields are the same ones equals compares, so equal objects
            // hash alike.
            result = 31 * result + (getPostCode() != null ? getPostCode().hashCode() : 0);
            result = 31 * result + (getFromNewCard() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public int getActionId() {
            // Fixed action id shared by every instance, so it never makes two of these objects
            // unequal, but it is still part of equals and hashCode.
            return 2131363715;
        }

        @Override
        public String toString() {
            return "ToMyAccountFindAddressFragment(actionId=" + getActionId() + "){"
                    + "postCode=" + getPostCode()
                    + ", fromNewCard=" + getFromNewCard()
                    + "}";
        }
    }
}
