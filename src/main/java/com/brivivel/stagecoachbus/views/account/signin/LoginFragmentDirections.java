/*
 * Builds the two navigation actions the login screen can take, each a NavDirections that pairs a
 * resource action id with a Bundle of arguments. actionNavigateToCreateAccount returns an action
 * whose optional originDestination argument becomes an empty string in the Bundle when unset.
 * actionNavigateToCreateSocialAccount requires a non-null signInMethod at construction. Both
 * action classes keep their arguments in a private map and base equality and hashing on the
 * argument value together with the action id.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

import java.util.HashMap;

public class LoginFragmentDirections {

    public static class NavigateToCreateAccount implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.navigateToCreateAccount;
        }

        /**
         * Private, so instances come only from actionNavigateToCreateAccount; the map starts empty
         * and originDestination stays unset until its setter is called.
         */
        private NavigateToCreateAccount() {
            this.arguments = new HashMap();
        }

        @NonNull
        public NavigateToCreateAccount setOriginDestination(String originDestination) {
            // Rejecting null keeps every stored originDestination non-null, so getArguments never
            // writes a null string.
            if (originDestination == null) {
                throw new IllegalArgumentException("Argument \"originDestination\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("originDestination", originDestination);
            // Returning this allows chaining, e.g.
            // actionNavigateToCreateAccount().setOriginDestination(x).
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("originDestination")) {
                bundle.putString("originDestination", (String) this.arguments.get("originDestination"));
            } else {
                // An unset argument is sent as "", so the destination finds the key present with
                // an empty value instead of missing.
                bundle.putString("originDestination", "");
            }
            return bundle;
        }

        @NonNull
        public String getOriginDestination() {
            // Returns null until the setter has been called, even though getArguments would send
            // "" in that state.
            return (String) this.arguments.get("originDestination");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NavigateToCreateAccount navigateToCreateAccount = (NavigateToCreateAccount) obj;
            // Presence is compared first, so an action with no originDestination never equals one
            // whose value is "", although both produce identical Bundles.
            if (this.arguments.containsKey("originDestination") != navigateToCreateAccount.arguments.containsKey("originDestination")) {
                return false;
            }
            if (getOriginDestination() == null ? navigateToCreateAccount.getOriginDestination() == null : getOriginDestination().equals(navigateToCreateAccount.getOriginDestination())) {
                return getActionId() == navigateToCreateAccount.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // With originDestination unset and action id A, the result is (0 + 31) * 31 + A = 961
            // + A; setting "" gives the same hash because "".hashCode() is 0.
            return ((getOriginDestination() != null ? getOriginDestination().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToCreateAccount(actionId=" + getActionId() + "){originDestination=" + getOriginDestination() + "}";
        }
    }

    public static NavigateToCreateAccount actionNavigateToCreateAccount() {
        return new NavigateToCreateAccount();
    }

    public static NavigateToCreateSocialAccount actionNavigateToCreateSocialAccount(String signInMethod) {
        return new NavigateToCreateSocialAccount(signInMethod);
    }

    public static class NavigateToCreateSocialAccount implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.navigateToCreateSocialAccount;
        }

        /**
         * A null signInMethod throws here, so every constructed instance holds a non-null value
         * under the key.
         */
        private NavigateToCreateSocialAccount(String signInMethod) {
            this.arguments = new HashMap();
            if (signInMethod == null) {
                throw new IllegalArgumentException("Argument \"signInMethod\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("signInMethod", signInMethod);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // The map is filled only in the constructor, so this branch always runs; unlike
            // NavigateToCreateAccount there is no empty-string fallback.
            if (this.arguments.containsKey("signInMethod")) {
                bundle.putString("signInMethod", (String) this.arguments.get("signInMethod"));
            }
            return bundle;
        }

        @NonNull
        public String getSignInMethod() {
            return (String) this.arguments.get("signInMethod");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NavigateToCreateSocialAccount navigateToCreateSocialAccount = (NavigateToCreateSocialAccount) obj;
            if (this.arguments.containsKey("signInMethod") != navigateToCreateSocialAccount.arguments.containsKey("signInMethod")) {
                return false;
            }
            // Values are compared only once presence matches, and the action id is checked last.
            if (getSignInMethod() == null ? navigateToCreateSocialAccount.getSignInMethod() == null : getSignInMethod().equals(navigateToCreateSocialAccount.getSignInMethod())) {
                return getActionId() == navigateToCreateSocialAccount.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            return ((getSignInMethod() != null ? getSignInMethod().hashCode() : 0) + 31) * 31 + getActionId();
        }

        @Override
        public String toString() {
            return "NavigateToCreateSocialAccount(actionId=" + getActionId() + "){signInMethod=" + getSignInMethod() + "}";
        }
    }
}
