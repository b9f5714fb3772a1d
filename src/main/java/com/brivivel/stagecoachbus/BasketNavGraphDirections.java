/*
 * Holds navigation directions for the basket graph, each pairing an action id from R.id with the
 * arguments that destination expects. The three argument-carrying classes can only be built
 * through the static factories, because their constructors are private. The other factories return
 * ActionOnlyNavDirections, which carry an action id and no arguments. Each argument class keeps
 * its values in a raw HashMap keyed by argument name and checks required values at construction.
 * It copies them into a fresh Bundle whenever getArguments is called, and equals, hashCode and
 * toString all read through the same getters.
 */
package com.brivivel.stagecoachbus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class BasketNavGraphDirections {
    /**
     * Returns a builder-style direction, so the optional OK button text can be added afterwards
     * with setOkButtonText.
     */
    @NonNull
    public static ToBlueErrorAlertFragment toBlueErrorAlertFragment(@NonNull String title, @NonNull String text) {
        return new ToBlueErrorAlertFragment(title, text);
    }

    @NonNull
    public static NavDirections toBasketFallback() {
        return new ActionOnlyNavDirections(R.id.action_to_basket_fallback);
    }

    @NonNull
    public static NavDirections toPaymentFailedFraudFragment() {
        return new ActionOnlyNavDirections(R.id.toPaymentFailedFraudFragment);
    }

    /**
     * paymentCancelled is boxed into the map unconditionally, while a null paymentMethod makes the
     * constructor throw IllegalArgumentException.
     */
    @NonNull
    public static ToPaymentFailedRetryFragment toPaymentFailedRetryFragment(boolean paymentCancelled, @NonNull PaymentMethod paymentMethod) {
        return new ToPaymentFailedRetryFragment(paymentCancelled, paymentMethod);
    }

    /**
     * Unlike the other factories, neither argument is checked, so the bundle may be null and is
     * passed on as is.
     */
    @NonNull
    public static ToPaymentOrderReceiptAPIFailsFragment toPaymentOrderReceiptAPIFailsFragment(boolean freeTransaction, Bundle bundle) {
        return new ToPaymentOrderReceiptAPIFailsFragment(freeTransaction, bundle);
    }

    public static class ToBlueErrorAlertFragment implements NavDirections {
        /**
         * Raw map from argument name to value; the keys present here decide both what getArguments
         * writes and how equals compares.
         */
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_to_blue_error_alert_fragment;
        }

        /**
         * Checks title before text, so when both are null the exception names title. On success
         * both keys are stored and the early return skips both throws.
         */
        private ToBlueErrorAlertFragment(@NonNull String title, @NonNull String text) {
            this.arguments = new HashMap();
            if (title != null) {
                this.arguments.put("title", title);
                if (text != null) {
                    this.arguments.put("text", text);
                    return;
                }
                throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }

        /**
         * Stores the value even when it is null, which still adds the key, and returns this so
         * calls can be chained.
         */
        @NonNull
        public ToBlueErrorAlertFragment setOkButtonText(@Nullable String okButtonText) {
            this.arguments.put("ok_button_text", okButtonText);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Builds a new Bundle on each call, so later setter calls affect only bundles built
            // afterwards.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("text")) {
                bundle.putString("text", (String) this.arguments.get("text"));
            }
            if (this.arguments.containsKey("ok_button_text")) {
                bundle.putString("ok_button_text", (String) this.arguments.get("ok_button_text"));
            } else {
                // With no OK text set, the key is still written with a null value, so the receiver
                // always finds ok_button_text among its arguments.
                bundle.putString("ok_button_text", null);
            }
            return bundle;
        }

        @NonNull
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @NonNull
        public String getText() {
            return (String) this.arguments.get("text");
        }

        @Nullable
        public String getOkButtonText() {
            return (String) this.arguments.get("ok_button_text");
        }

        @Override
        public boolean equals(Object obj) {
            // Starts true so that when both OK texts are null, the outcome rests only on the
            // action id comparison.
            boolean okButtonTextEqual = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToBlueErrorAlertFragment toBlueErrorAlertFragment = (ToBlueErrorAlertFragment) obj;
            // Each argument is compared first by whether its key is present, then by value with
            // null handled on both sides; the first mismatch returns false.
            if (this.arguments.containsKey("title") != toBlueErrorAlertFragment.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(toBlueErrorAlertFragment.getTitle()) : toBlueErrorAlertFragment.getTitle() != null) {
                return false;
            }
            if (this.arguments.containsKey("text") != toBlueErrorAlertFragment.arguments.containsKey("text")) {
                return false;
            }
            if (getText() != null ? !getText().equals(toBlueErrorAlertFragment.getText()) : toBlueErrorAlertFragment.getText() != null) {
                return false;
            }
            // The OK text key exists only after setOkButtonText, so an instance given
            // setOkButtonText(null) is not equal to one never given it, although both bundle the
            // same null.
            if (this.arguments.containsKey("ok_button_text") != toBlueErrorAlertFragment.arguments.containsKey("ok_button_text")) {
                return false;
            }
            if (getOkButtonText() != null) {
                okButtonTextEqual = getOkButtonText().equals(toBlueErrorAlertFragment.getOkButtonText());
            } else if (toBlueErrorAlertFragment.getOkButtonText() != null) {
                okButtonTextEqual = false;
            }
            return okButtonTextEqual && getActionId() == toBlueErrorAlertFragment.getActionId();
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // Folds the title, text and OK text hashes in that order, seeding with 31 and treating
            // null as 0. For example, hashes 1 and 2 with a null OK text give ((1 + 31) * 31 + 2)
            // * 31 = 30814, then 30814 * 31 = 955234, and the action id is added to that.
            int hashCode = ((((((getTitle() != null ? getTitle().hashCode() : 0) + 31) * 31) + (getText() != null ? getText().hashCode() : 0)) * 31) + (getOkButtonText() != null ? getOkButtonText().hashCode() : 0)) * 31;
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "ToBlueErrorAlertFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", text=" + getText() + ", okButtonText=" + getOkButtonText() + "}";
        }
    }

    /**
     * Carries a cancelled flag and a PaymentMethod to the destination of
     * action_to_payment_failed_retry.
     */
    public static class ToPaymentFailedRetryFragment implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_to_payment_failed_retry;
        }

        private ToPaymentFailedRetryFragment(boolean paymentCancelled, @NonNull PaymentMethod paymentMethod) {
            this.arguments = new HashMap();
            // Stored first and unconditionally, so getPaymentCancelled can always unbox it without
            // meeting a missing key.
            this.arguments.put("paymentCancelled", paymentCancelled);
            if (paymentMethod != null) {
                this.arguments.put("paymentMethod", paymentMethod);
                return;
            }
            throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("paymentCancelled")) {
                bundle.putBoolean("paymentCancelled", ((Boolean) this.arguments.get("paymentCancelled")).booleanValue());
            }
            if (this.arguments.containsKey("paymentMethod")) {
                PaymentMethod paymentMethod = (PaymentMethod) this.arguments.get("paymentMethod");
                // Chooses the Bundle method by asking at run time whether PaymentMethod implements
                // Parcelable, then Serializable; a null value takes the Parcelable path because
                // Class.cast accepts null. A type implementing neither fails here, when the bundle
                // is built, not at construction.
                if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || paymentMethod == null) {
                    bundle.putParcelable("paymentMethod", Parcelable.class.cast(paymentMethod));
                } else if (Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                    bundle.putSerializable("paymentMethod", Serializable.class.cast(paymentMethod));
                } else {
                    throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public boolean getPaymentCancelled() {
            // Unboxes the Boolean that the constructor always stores.
            return ((Boolean) this.arguments.get("paymentCancelled")).booleanValue();
        }

        @NonNull
        public PaymentMethod getPaymentMethod() {
            return (PaymentMethod) this.arguments.get("paymentMethod");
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
            ToPaymentFailedRetryFragment toPaymentFailedRetryFragment = (ToPaymentFailedRetryFragment) obj;
            // Flag presence and value are checked together. The payment method is then compared
            // with equals, and finally the action id, with equal set to true only when both match.
            if (this.arguments.containsKey("paymentCancelled") != toPaymentFailedRetryFragment.arguments.containsKey("paymentCancelled") || getPaymentCancelled() != toPaymentFailedRetryFragment.getPaymentCancelled()) {
                return false;
            }
            if (this.arguments.containsKey("paymentMethod") != toPaymentFailedRetryFragment.arguments.containsKey("paymentMethod")) {
                return false;
            }
            if (getPaymentMethod() != null ? getPaymentMethod().equals(toPaymentFailedRetryFragment.getPaymentMethod()) : toPaymentFailedRetryFragment.getPaymentMethod() == null) {
                if (getActionId() == toPaymentFailedRetryFragment.getActionId()) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // Uses the same fold as the other classes: a true flag and a payment method hash of 5
            // give ((1 + 31) * 31 + 5) * 31 = 997 * 31 = 30907, plus the action id.
            int hashCode = ((((getPaymentCancelled() ? 1 : 0) + 31) * 31) + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0)) * 31;
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "ToPaymentFailedRetryFragment(actionId=" + getActionId() + "){paymentCancelled=" + getPaymentCancelled() + ", paymentMethod=" + getPaymentMethod() + "}";
        }
    }

    /**
     * Carries a free-transaction flag and a nested Bundle to the destination of
     * action_to_payment_order_receipt_API_fails.
     */
    public static class ToPaymentOrderReceiptAPIFailsFragment implements NavDirections {
        private final HashMap arguments;

        @Override
        public int getActionId() {
            return R.id.action_to_payment_order_receipt_API_fails;
        }

        private ToPaymentOrderReceiptAPIFailsFragment(boolean freeTransaction, Bundle bundle) {
            this.arguments = new HashMap();
            this.arguments.put("freeTransaction", freeTransaction);
            // The Bundle is stored by reference under successfulPaymentTag, even when it is null,
            // so later changes to the caller's bundle are seen by getSuccessfulPaymentTag.
            this.arguments.put("successfulPaymentTag", bundle);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("freeTransaction")) {
                bundle.putBoolean("freeTransaction", ((Boolean) this.arguments.get("freeTransaction")).booleanValue());
            }
            if (this.arguments.containsKey("successfulPaymentTag")) {
                Bundle successfulPaymentTag = (Bundle) this.arguments.get("successfulPaymentTag");
                // Bundle itself implements Parcelable, so this branch handles every value, null
                // included.
                if (Parcelable.class.isAssignableFrom(Bundle.class) || successfulPaymentTag == null) {
                    bundle.putParcelable("successfulPaymentTag", Parcelable.class.cast(successfulPaymentTag));
                } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                    bundle.putSerializable("successfulPaymentTag", Serializable.class.cast(successfulPaymentTag));
                } else {
                    throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        public boolean getFreeTransaction() {
            // The constructor always stores the flag, so unboxing here never sees null.
            return ((Boolean) this.arguments.get("freeTransaction")).booleanValue();
        }

        public Bundle getSuccessfulPaymentTag() {
            return (Bundle) this.arguments.get("successfulPaymentTag");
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
            ToPaymentOrderReceiptAPIFailsFragment toPaymentOrderReceiptAPIFailsFragment = (ToPaymentOrderReceiptAPIFailsFragment) obj;
            if (this.arguments.containsKey("freeTransaction") != toPaymentOrderReceiptAPIFailsFragment.arguments.containsKey("freeTransaction") || getFreeTransaction() != toPaymentOrderReceiptAPIFailsFragment.getFreeTransaction()) {
                return false;
            }
            if (this.arguments.containsKey("successfulPaymentTag") != toPaymentOrderReceiptAPIFailsFragment.arguments.containsKey("successfulPaymentTag")) {
                return false;
            }
            // A null tag equals only another null tag; otherwise Bundle.equals decides, and the
            // action ids must also match.
            if (getSuccessfulPaymentTag() != null ? getSuccessfulPaymentTag().equals(toPaymentOrderReceiptAPIFailsFragment.getSuccessfulPaymentTag()) : toPaymentOrderReceiptAPIFailsFragment.getSuccessfulPaymentTag() == null) {
                if (getActionId() == toPaymentOrderReceiptAPIFailsFragment.getActionId()) {
                    equal = true;
                }
            }
            return equal;
        }

        @Override
        public int hashCode() {
            int actionId = 0;
            // With freeTransaction false and a null tag, the fold gives (0 + 31) * 31 = 961, times
            // 31 = 29791, plus the action id.
            int hashCode = ((((getFreeTransaction() ? 1 : 0) + 31) * 31) + (getSuccessfulPaymentTag() != null ? getSuccessfulPaymentTag().hashCode() : 0)) * 31;
            if (getActionId() != 0) {
                actionId = getActionId();
            }
            return hashCode + actionId;
        }

        @Override
        public String toString() {
            return "ToPaymentOrderReceiptAPIFailsFragment(actionId=" + getActionId() + "){freeTransaction=" + getFreeTransaction() + ", successfulPaymentTag=" + getSuccessfulPaymentTag() + "}";
        }
    }
}
