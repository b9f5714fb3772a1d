/*
 * Holds the login direction, a class that writes one originDestination argument into a Bundle and
 * compares instances by that argument and the action id. It has an implicit public constructor and
 * starts with an empty argument map, which getArguments, equals and hashCode all read.
 */
package com.brivivel.stagecoachbus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class LoginNavGraphDirections {

    public static class NavigateToLoginFragment implements NavDirections {
        private HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return R.id.action_navigateToLoginFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("originDestination")) {
                bundle.putString("originDestination", (String) this.arguments.get("originDestination"));
            } else {
                // When the key is absent the argument is still written, as an empty string, so the
                // destination always finds originDestination.
                bundle.putString("originDestination", "");
            }
            return bundle;
        }

        @NonNull
        public String getOriginDestination() {
            return (String) this.arguments.get("originDestination");
        }

        @Override
        public boolean equals(Object obj) {
            boolean equal = false;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            NavigateToLoginFragment navigateToLoginFragment = (NavigateToLoginFragment) obj;
            if (this.arguments.containsKey("originDestination") != navigateToLoginFragment.arguments.containsKey("originDestination")) {
                return false;
            }
            if (getOriginDestination() != null ? getOriginDestination().equals(navigateToLoginFragment.getOriginDestination()) : navigateToLoginFragment.getOriginDestination() == null) {
                if (getActionId() == navigateToLoginFragment.getActionId()) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // With no origin stored, the value is null and hashes as 0, giving (0 + 31) * 31 = 961
            // before the action id is added.
            int hashCode = ((getOriginDestination() != null ? getOriginDestination().hashCode() : 0) + 31) * 31;
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "NavigateToLoginFragment(actionId=" + getActionId() + "){originDestination=" + getOriginDestination() + "}";
        }
    }

}
