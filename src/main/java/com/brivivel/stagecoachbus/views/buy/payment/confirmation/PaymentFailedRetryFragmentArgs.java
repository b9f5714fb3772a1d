/*
 * Carries the two navigation arguments of the payment-failed retry screen, a required boolean
 * paymentCancelled and a required non-null PaymentMethod, in a private HashMap keyed by argument
 * name. fromBundle validates the incoming Bundle and copies both values into the map. The getters
 * unbox or cast from that map, and equals, hashCode and toString are built on the getters. Builder
 * assembles the same map either from raw values or by copying an existing instance.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.views.buy.takepayment.PaymentMethod;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentFailedRetryFragmentArgs implements NavArgs {
    /**
     * Keys are "paymentCancelled" and "paymentMethod"; the getters cast by key, so a value of the
     * wrong type under a key fails with ClassCastException on read.
     */
    private final HashMap arguments;

    /**
     * Private, so instances come only from fromBundle, which fills both keys before returning.
     */
    private PaymentFailedRetryFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Returns the live map, not a copy; Builder seeds its own map from it with putAll.
     */
    static HashMap argumentsOf(PaymentFailedRetryFragmentArgs paymentFailedRetryFragmentArgs) {
        return paymentFailedRetryFragmentArgs.arguments;
    }

    @NonNull
    public static PaymentFailedRetryFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentFailedRetryFragmentArgs paymentFailedRetryFragmentArgs = new PaymentFailedRetryFragmentArgs();
        // Lets a Parcelable or Serializable PaymentMethod stored in the Bundle be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(PaymentFailedRetryFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("paymentCancelled")) {
            throw new IllegalArgumentException("Required argument \"paymentCancelled\" is missing and does not have an android:defaultValue");
        }
        paymentFailedRetryFragmentArgs.arguments.put("paymentCancelled", Boolean.valueOf(bundle.getBoolean("paymentCancelled")));
        if (bundle.containsKey("paymentMethod")) {
            // Checks the PaymentMethod class itself, not the stored value; it throws
            // UnsupportedOperationException only if the class implements neither interface.
            if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
                // A value of another type under this key fails this cast with ClassCastException
                // rather than the IllegalArgumentException below.
                PaymentMethod paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
                if (paymentMethod == null) {
                    throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
                }
                paymentFailedRetryFragmentArgs.arguments.put("paymentMethod", paymentMethod);
                return paymentFailedRetryFragmentArgs;
            }
            throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentFailedRetryFragmentArgs paymentFailedRetryFragmentArgs = (PaymentFailedRetryFragmentArgs) obj;
        // Key presence is compared before values, so an instance lacking a key never equals one
        // that has it.
        if (this.arguments.containsKey("paymentCancelled") != paymentFailedRetryFragmentArgs.arguments.containsKey("paymentCancelled") || getPaymentCancelled() != paymentFailedRetryFragmentArgs.getPaymentCancelled() || this.arguments.containsKey("paymentMethod") != paymentFailedRetryFragmentArgs.arguments.containsKey("paymentMethod")) {
            return false;
        }
        return getPaymentMethod() == null ? paymentFailedRetryFragmentArgs.getPaymentMethod() == null : getPaymentMethod().equals(paymentFailedRetryFragmentArgs.getPaymentMethod());
    }

    public boolean getPaymentCancelled() {
        return ((Boolean) this.arguments.get("paymentCancelled")).booleanValue();
    }

    @NonNull
    public PaymentMethod getPaymentMethod() {
        return (PaymentMethod) this.arguments.get("paymentMethod");
    }

    @Override
    public int hashCode() {
        // Uses a 31-based combination. With paymentCancelled true the first term is (1 + 31) * 31
        // = 992, and with false it is 31 * 31 = 961; the method's hashCode is then added, or 0 if
        // null.
        return (((getPaymentCancelled() ? 1 : 0) + 31) * 31) + (getPaymentMethod() != null ? getPaymentMethod().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentFailedRetryFragmentArgs{paymentCancelled=" + getPaymentCancelled() + ", paymentMethod=" + getPaymentMethod() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry into a new map, so the Builder and the source instance do not share a
         * map.
         */
        public Builder(@NonNull PaymentFailedRetryFragmentArgs paymentFailedRetryFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(PaymentFailedRetryFragmentArgs.argumentsOf(paymentFailedRetryFragmentArgs));
        }

        /**
         * Stores paymentCancelled before rejecting a null method, but the exception abandons the
         * Builder, so the partial map is never seen.
         */
        public Builder(boolean paymentCancelled, @NonNull PaymentMethod paymentMethod) {
            this.arguments = new HashMap();
            this.arguments.put("paymentCancelled", Boolean.valueOf(paymentCancelled));
            if (paymentMethod == null) {
                throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("paymentMethod", paymentMethod);
        }

        public boolean getPaymentCancelled() {
            return ((Boolean) this.arguments.get("paymentCancelled")).booleanValue();
        }

        @NonNull
        public PaymentMethod getPaymentMethod() {
            return (PaymentMethod) this.arguments.get("paymentMethod");
        }
    }
}
