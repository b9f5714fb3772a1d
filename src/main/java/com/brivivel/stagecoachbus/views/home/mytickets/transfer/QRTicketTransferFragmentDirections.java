/*
 * Builds the navigation requests that leave the QR ticket transfer screen, each pairing an action
 * id from R.id with a Bundle of arguments for the destination. Two static factories return
 * ActionOnlyNavDirections, which carry an id and no arguments. The other three construct nested
 * NavDirections classes whose private constructors reject null required strings and store them in
 * a per-instance HashMap. Optional values are added afterwards through chainable setters, and
 * getArguments copies the map into a fresh Bundle, filling defaults for optional keys left unset.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;

import com.brivivel.stagecoachbus.R;

import java.util.HashMap;

/**
 * Holds only static factories; the nested direction classes can be obtained only through them
 * because their constructors are private.
 */
public class QRTicketTransferFragmentDirections {

    @androidx.annotation.NonNull
    public static androidx.navigation.NavDirections toTicketTransferBack() {
        // ActionOnlyNavDirections yields an empty argument Bundle, so this action passes nothing
        // to its destination.
        return new ActionOnlyNavDirections(R.id.to_ticket_transfer_back);
    }

    @androidx.annotation.NonNull
    public static androidx.navigation.NavDirections navigateToTicketTransferFailureFragment() {
        return new ActionOnlyNavDirections(R.id.navigateToTicketTransferFailureFragment);
    }

    @androidx.annotation.NonNull
    public static QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment toTwoActionButton(
            @androidx.annotation.NonNull String title,
            @androidx.annotation.NonNull String description,
            @androidx.annotation.NonNull String primaryAction,
            @androidx.annotation.NonNull String secondaryAction) {
        // The four strings are passed in constructor order; icon and navigation result stay unset
        // until the caller chains setIconResId or setNavigationResult on the returned object.
        return new QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment(title, description, primaryAction, secondaryAction);
    }

    @androidx.annotation.NonNull
    public static QRTicketTransferFragmentDirections.NavigateToTicketTransferConfirmFragment toTicketTransferConfirm(
            @androidx.annotation.NonNull String email) {
        // The email becomes the required "email" argument; a navigation result can be chained on
        // afterwards.
        return new QRTicketTransferFragmentDirections.NavigateToTicketTransferConfirmFragment(email);
    }

    @androidx.annotation.NonNull
    public static QRTicketTransferFragmentDirections.NavigateToTicketTransferSuccessFragment toTicketTransferSuccess(
            @androidx.annotation.NonNull String email) {
        // Unlike the confirm direction, the success direction carries the email alone and offers
        // no optional setter.
        return new QRTicketTransferFragmentDirections.NavigateToTicketTransferSuccessFragment(email);
    }

    /**
     * Direction for R.id.to_two_action_button carrying four required strings plus an optional icon
     * resource id and navigation result.
     */
    public static class NavigateToTwoActionButtonFragment implements androidx.navigation.NavDirections {
        /**
         * Keyed by the same strings used as Bundle keys; whether a key is present records whether
         * that argument was supplied, which equals relies on.
         */
        private final HashMap values = new HashMap();

        private NavigateToTwoActionButtonFragment(@androidx.annotation.NonNull String title,
                                                  @androidx.annotation.NonNull String description,
                                                  @androidx.annotation.NonNull String primaryAction,
                                                  @androidx.annotation.NonNull String secondaryAction) {
            // The NonNull annotations are not enforced at run time, so each required argument is
            // checked here; a null stops construction with IllegalArgumentException before any
            // later argument is examined.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.values.put("title", title);
            if (description == null) {
                throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
            }
            this.values.put("description", description);
            if (primaryAction == null) {
                throw new IllegalArgumentException("Argument \"primaryAction\" is marked as non-null but was passed a null value.");
            }
            this.values.put("primaryAction", primaryAction);
            if (secondaryAction == null) {
                throw new IllegalArgumentException("Argument \"secondaryAction\" is marked as non-null but was passed a null value.");
            }
            this.values.put("secondaryAction", secondaryAction);
        }

        @androidx.annotation.NonNull
        public QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment setIconResId(int iconResId) {
            // The int is boxed to Integer in the raw map, and this is returned so that setters
            // chain, e.g. toTwoActionButton(...).setIconResId(id).setNavigationResult(null).
            this.values.put("iconResId", iconResId);
            return this;
        }

        @androidx.annotation.NonNull
        public QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment setNavigationResult(@androidx.annotation.Nullable String navigationResult) {
            // Storing null still adds the key, so the argument counts as supplied for equals even
            // though the resulting Bundle matches the one built when it is unset.
            this.values.put("navigationResult", navigationResult);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor stores all four required keys and nothing removes them, so these
            // checks always pass for the required strings.
            if (values.containsKey("title")) {
                String title = (String) values.get("title");
                __result.putString("title", title);
            }
            if (values.containsKey("description")) {
                String description = (String) values.get("description");
                __result.putString("description", description);
            }
            if (values.containsKey("primaryAction")) {
                String primaryAction = (String) values.get("primaryAction");
                __result.putString("primaryAction", primaryAction);
            }
            if (values.containsKey("secondaryAction")) {
                String secondaryAction = (String) values.get("secondaryAction");
                __result.putString("secondaryAction", secondaryAction);
            }
            // The Bundle always receives an iconResId int, -1 when setIconResId was never called.
            if (values.containsKey("iconResId")) {
                int iconResId = (Integer) values.get("iconResId");
                __result.putInt("iconResId", iconResId);
            } else {
                __result.putInt("iconResId", -1);
            }
            // The navigationResult key is always written, as null when unset, so it exists in
            // every Bundle built here.
            if (values.containsKey("navigationResult")) {
                String navigationResult = (String) values.get("navigationResult");
                __result.putString("navigationResult", navigationResult);
            } else {
                __result.putString("navigationResult", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies the navigation action in the graph; it is also compared in equals and
            // mixed into hashCode.
            return R.id.to_two_action_button;
        }

        @androidx.annotation.NonNull
        public String getTitle() {
            return (String) values.get("title");
        }

        @androidx.annotation.NonNull
        public String getDescription() {
            return (String) values.get("description");
        }

        @androidx.annotation.NonNull
        public String getPrimaryAction() {
            return (String) values.get("primaryAction");
        }

        @androidx.annotation.NonNull
        public String getSecondaryAction() {
            return (String) values.get("secondaryAction");
        }

        public int getIconResId() {
            // Reads the Integer stored by setIconResId and unboxes it; the -1 default exists only
            // in getArguments.
            return (Integer) values.get("iconResId");
        }

        @androidx.annotation.Nullable
        public String getNavigationResult() {
            return (String) values.get("navigationResult");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment that = (QRTicketTransferFragmentDirections.NavigateToTwoActionButtonFragment) object;
            if (values.containsKey("title") != that.values.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (values.containsKey("description") != that.values.containsKey("description")) {
                return false;
            }
            if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
                return false;
            }
            if (values.containsKey("primaryAction") != that.values.containsKey("primaryAction")) {
                return false;
            }
            if (getPrimaryAction() != null ? !getPrimaryAction().equals(that.getPrimaryAction()) : that.getPrimaryAction() != null) {
                return false;
            }
            if (values.containsKey("secondaryAction") != that.values.containsKey("secondaryAction")) {
                return false;
            }
            if (getSecondaryAction() != null ? !getSecondaryAction().equals(that.getSecondaryAction()) : that.getSecondaryAction() != null) {
                return false;
            }
            if (values.containsKey("iconResId") != that.values.containsKey("iconResId")) {
                return false;
            }
            if (getIconResId() != that.getIconResId()) {
                return false;
            }
            if (values.containsKey("navigationResult") != that.values.containsKey("navigationResult")) {
                return false;
            }
            if (getNavigationResult() != null ? !getNavigationResult().equals(that.getNavigationResult()) : that.getNavigationResult() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds each argument into result with factor 31, using 0 for null, then adds the
            // action id, with int wraparound. Key presence is not hashed, which stays consistent
            // with equals because equal objects hold equal values.
            int result = 1;
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
            result = 31 * result + (getPrimaryAction() != null ? getPrimaryAction().hashCode() : 0);
            result = 31 * result + (getSecondaryAction() != null ? getSecondaryAction().hashCode() : 0);
            result = 31 * result + getIconResId();
            result = 31 * result + (getNavigationResult() != null ? getNavigationResult().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action id, then each argument as name=value inside braces, in the same
            // order as the constructor and setters.
            return "NavigateToTwoActionButtonFragment(actionId=" + getActionId() + "){"
                    + "title=" + getTitle()
                    + ", " + "description=" + getDescription()
                    + ", " + "primaryAction=" + getPrimaryAction()
                    + ", " + "secondaryAction=" + getSecondaryAction()
                    + ", " + "iconResId=" + getIconResId()
                    + ", " + "navigationResult=" + getNavigationResult()
                    + "}";
        }
    }

    /**
     * Direction for R.id.to_ticket_transfer_confirm with a required email and an optional
     * navigation result.
     */
    public static class NavigateToTicketTransferConfirmFragment implements androidx.navigation.NavDirections {
        private final HashMap values = new HashMap();

        private NavigateToTicketTransferConfirmFragment(@androidx.annotation.NonNull String email) {
            // Rejects null explicitly, since the annotation alone does not stop a null at run
            // time.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.values.put("email", email);
        }

        @androidx.annotation.NonNull
        public QRTicketTransferFragmentDirections.NavigateToTicketTransferConfirmFragment setNavigationResult(@androidx.annotation.Nullable String navigationResult) {
            // As in the two-button direction, storing null still marks the key as present for
            // equals.
            this.values.put("navigationResult", navigationResult);
            return this;
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("email")) {
                String email = (String) values.get("email");
                __result.putString("email", email);
            }
            // Always writes the key, null when unset, so the destination always finds a
            // navigationResult entry.
            if (values.containsKey("navigationResult")) {
                String navigationResult = (String) values.get("navigationResult");
                __result.putString("navigationResult", navigationResult);
            } else {
                __result.putString("navigationResult", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_ticket_transfer_confirm;
        }

        @androidx.annotation.NonNull
        public String getEmail() {
            return (String) values.get("email");
        }

        @androidx.annotation.Nullable
        public String getNavigationResult() {
            return (String) values.get("navigationResult");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            QRTicketTransferFragmentDirections.NavigateToTicketTransferConfirmFragment that = (QRTicketTransferFragmentDirections.NavigateToTicketTransferConfirmFragment) object;
            if (values.containsKey("email") != that.values.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
                return false;
            }
            if (values.containsKey("navigationResult") != that.values.containsKey("navigationResult")) {
                return false;
            }
            if (getNavigationResult() != null ? !getNavigationResult().equals(that.getNavigationResult()) : that.getNavigationResult() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starting from 1, result becomes 31 + emailHash, then 31 times that plus resultHash,
            // then 31 times that plus the action id; a null navigation result contributes 0.
            int result = 1;
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + (getNavigationResult() != null ? getNavigationResult().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToTicketTransferConfirmFragment(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + ", " + "navigationResult=" + getNavigationResult()
                    + "}";
        }
    }

    /**
     * Direction for R.id.to_ticket_transfer_success with only the required email.
     */
    public static class NavigateToTicketTransferSuccessFragment implements androidx.navigation.NavDirections {
        private final HashMap values = new HashMap();

        private NavigateToTicketTransferSuccessFragment(@androidx.annotation.NonNull String email) {
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.values.put("email", email);
        }

        @Override
        @androidx.annotation.NonNull
        public Bundle getArguments() {
            // The Bundle holds just "email", the key that
            // QRTicketTransferSuccessFragmentArgs.fromBundle requires.
            Bundle __result = new Bundle();
            if (values.containsKey("email")) {
                String email = (String) values.get("email");
                __result.putString("email", email);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.to_ticket_transfer_success;
        }

        @androidx.annotation.NonNull
        public String getEmail() {
            return (String) values.get("email");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            QRTicketTransferFragmentDirections.NavigateToTicketTransferSuccessFragment that = (QRTicketTransferFragmentDirections.NavigateToTicketTransferSuccessFragment) object;
            if (values.containsKey("email") != that.values.containsKey("email")) {
                return false;
            }
            if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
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
            // With email hash h and action id a, result is 31 * (31 + h) + a, that is 961 + 31h +
            // a with int wraparound.
            result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "NavigateToTicketTransferSuccessFragment(actionId=" + getActionId() + "){"
                    + "email=" + getEmail()
                    + "}";
        }
    }
}
