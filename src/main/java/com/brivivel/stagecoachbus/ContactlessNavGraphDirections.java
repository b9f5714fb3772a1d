/*
 * Supplies navigation directions for the contactless graph: two argument classes that share one
 * optional hideAppBar flag, and an action-only direction that carries no arguments. Both classes
 * start with an empty map, so the flag exists only once setHideAppBar is called. When the flag is
 * absent, getArguments writes false, while the getters unbox the stored value directly. Instances
 * come only from the static factories, because the constructors are private.
 */
package com.brivivel.stagecoachbus;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ContactlessNavGraphDirections {
    @NonNull
    public static ToPayAsYouGoTermsAndConditions toPayAsYouGoTermsAndConditions() {
        return new ToPayAsYouGoTermsAndConditions();
    }

    @NonNull
    public static ToPrivacyPolicy toPrivacyPolicy() {
        return new ToPrivacyPolicy();
    }

    @NonNull
    public static NavDirections toContactlessBack() {
        return new ActionOnlyNavDirections(R.id.action_to_contactless_back);
    }

    public static class ToPayAsYouGoTermsAndConditions implements NavDirections {
        /**
         * Starts empty, and setHideAppBar is the only code that adds a key.
         */
        private final HashMap arguments = new HashMap();

        private ToPayAsYouGoTermsAndConditions() {}

        @Override
        public int getActionId() {
            return R.id.action_to_pay_as_you_go_t_and_cs;
        }

        @NonNull
        public ToPayAsYouGoTermsAndConditions setHideAppBar(boolean hideAppBar) {
            // Calling it again overwrites the previous value, and returning this lets the call be
            // chained.
            this.arguments.put("hideAppBar", Boolean.valueOf(hideAppBar));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("hideAppBar")) {
                bundle.putBoolean("hideAppBar", ((Boolean) this.arguments.get("hideAppBar")).booleanValue());
            } else {
                // An absent flag is bundled as false, so the destination always receives
                // hideAppBar.
                bundle.putBoolean("hideAppBar", false);
            }
            return bundle;
        }

        public boolean getHideAppBar() {
            // Unboxes the stored value with no default, so setHideAppBar must run before this
            // getter, and before equals, hashCode or toString on the same instance.
            return ((Boolean) this.arguments.get("hideAppBar")).booleanValue();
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
            ToPayAsYouGoTermsAndConditions toPayAsYouGoTermsAndConditions = (ToPayAsYouGoTermsAndConditions) obj;
            // A mismatch in whether the flag was set returns false before any value is read;
            // otherwise the values and then the action ids must agree.
            if (this.arguments.containsKey("hideAppBar") != toPayAsYouGoTermsAndConditions.arguments.containsKey("hideAppBar") || getHideAppBar() != toPayAsYouGoTermsAndConditions.getHideAppBar()) {
                return false;
            }
            if (getActionId() == toPayAsYouGoTermsAndConditions.getActionId()) {
                equal = true;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            // A true flag gives (1 + 31) * 31 = 992 and a false flag gives 31 * 31 = 961, each
            // plus the same action id, so the two settings always hash differently.
            return (((getHideAppBar() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToPayAsYouGoTermsAndConditions(actionId=" + getActionId() + "){hideAppBar=" + getHideAppBar() + "}";
        }
    }

    /**
     * Has the same shape as the terms class, differing only in its action id and in the name
     * printed by toString.
     */
    public static class ToPrivacyPolicy implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToPrivacyPolicy() {}

        @Override
        public int getActionId() {
            return R.id.action_to_privacy_policy;
        }

        @NonNull
        public ToPrivacyPolicy setHideAppBar(boolean hideAppBar) {
            this.arguments.put("hideAppBar", Boolean.valueOf(hideAppBar));
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("hideAppBar")) {
                bundle.putBoolean("hideAppBar", ((Boolean) this.arguments.get("hideAppBar")).booleanValue());
            } else {
                bundle.putBoolean("hideAppBar", false);
            }
            return bundle;
        }

        public boolean getHideAppBar() {
            return ((Boolean) this.arguments.get("hideAppBar")).booleanValue();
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
            ToPrivacyPolicy toPrivacyPolicy = (ToPrivacyPolicy) obj;
            if (this.arguments.containsKey("hideAppBar") != toPrivacyPolicy.arguments.containsKey("hideAppBar") || getHideAppBar() != toPrivacyPolicy.getHideAppBar()) {
                return false;
            }
            if (getActionId() == toPrivacyPolicy.getActionId()) {
                equal = true;
            }
            return equal;
        }

        @Override
        public int hashCode() {
            return (((getHideAppBar() ? 1 : 0) + 31) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ToPrivacyPolicy(actionId=" + getActionId() + "){hideAppBar=" + getHideAppBar() + "}";
        }
    }
}
