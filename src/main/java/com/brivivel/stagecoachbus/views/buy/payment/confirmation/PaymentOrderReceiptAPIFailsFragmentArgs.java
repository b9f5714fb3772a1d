/*
 * Carries the two navigation arguments of the screen shown when the order receipt call fails: a
 * required boolean freeTransaction and a Bundle successfulPaymentTag. Both keys must be present in
 * the incoming Bundle, but the tag's value may be null, and neither fromBundle nor the Builder
 * rejects a null tag. fromBundle fills a private HashMap, the getters cast from it, and equals,
 * hashCode and toString go through the getters. Builder builds the same map from raw values or
 * copies an existing instance.
 */
package com.brivivel.stagecoachbus.views.buy.payment.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentOrderReceiptAPIFailsFragmentArgs implements NavArgs {
    /**
     * Keyed by "freeTransaction" and "successfulPaymentTag"; getFreeTransaction unboxes its entry,
     * so a missing key there would throw NullPointerException.
     */
    private final HashMap arguments;

    /**
     * Private; fromBundle is the only shown path that creates an instance, and it stores both keys
     * before returning.
     */
    private PaymentOrderReceiptAPIFailsFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Exposes the live map so Builder can copy it with putAll.
     */
    static HashMap argumentsOf(PaymentOrderReceiptAPIFailsFragmentArgs paymentOrderReceiptAPIFailsFragmentArgs) {
        return paymentOrderReceiptAPIFailsFragmentArgs.arguments;
    }

    @NonNull
    public static PaymentOrderReceiptAPIFailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentOrderReceiptAPIFailsFragmentArgs paymentOrderReceiptAPIFailsFragmentArgs = new PaymentOrderReceiptAPIFailsFragmentArgs();
        // Lets a nested Bundle value unmarshal with the app's class loader.
        bundle.setClassLoader(PaymentOrderReceiptAPIFailsFragmentArgs.class.getClassLoader());
        // freeTransaction is checked first, so a Bundle lacking both keys reports freeTransaction;
        // a present false value is valid.
        if (!bundle.containsKey("freeTransaction")) {
            throw new IllegalArgumentException("Required argument \"freeTransaction\" is missing and does not have an android:defaultValue");
        }
        paymentOrderReceiptAPIFailsFragmentArgs.arguments.put("freeTransaction", Boolean.valueOf(bundle.getBoolean("freeTransaction")));
        // The key must be present even though its value may be null.
        if (!bundle.containsKey("successfulPaymentTag")) {
            throw new IllegalArgumentException("Required argument \"successfulPaymentTag\" is missing and does not have an android:defaultValue");
        }
        // Bundle implements Parcelable, so this check passes and the UnsupportedOperationException
        // below is not reached for this type.
        if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
            // There is no null check here, so a key mapped to null stores null and
            // getSuccessfulPaymentTag then returns null.
            paymentOrderReceiptAPIFailsFragmentArgs.arguments.put("successfulPaymentTag", (Bundle) bundle.get("successfulPaymentTag"));
            return paymentOrderReceiptAPIFailsFragmentArgs;
        }
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentOrderReceiptAPIFailsFragmentArgs paymentOrderReceiptAPIFailsFragmentArgs = (PaymentOrderReceiptAPIFailsFragmentArgs) obj;
        if (this.arguments.containsKey("freeTransaction") != paymentOrderReceiptAPIFailsFragmentArgs.arguments.containsKey("freeTransaction") || getFreeTransaction() != paymentOrderReceiptAPIFailsFragmentArgs.getFreeTransaction() || this.arguments.containsKey("successfulPaymentTag") != paymentOrderReceiptAPIFailsFragmentArgs.arguments.containsKey("successfulPaymentTag")) {
            return false;
        }
        // Handles the null tag that both fromBundle and the Builder allow.
        return getSuccessfulPaymentTag() == null ? paymentOrderReceiptAPIFailsFragmentArgs.getSuccessfulPaymentTag() == null : getSuccessfulPaymentTag().equals(paymentOrderReceiptAPIFailsFragmentArgs.getSuccessfulPaymentTag());
    }

    public boolean getFreeTransaction() {
        return ((Boolean) this.arguments.get("freeTransaction")).booleanValue();
    }

    public Bundle getSuccessfulPaymentTag() {
        return (Bundle) this.arguments.get("successfulPaymentTag");
    }

    @Override
    public int hashCode() {
        // With freeTransaction false and a null tag the result is 31 * 31 + 0 = 961. With true, it
        // starts from (1 + 31) * 31 = 992 and adds the tag's hashCode.
        return (((getFreeTransaction() ? 1 : 0) + 31) * 31) + (getSuccessfulPaymentTag() != null ? getSuccessfulPaymentTag().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PaymentOrderReceiptAPIFailsFragmentArgs{freeTransaction=" + getFreeTransaction() + ", successfulPaymentTag=" + getSuccessfulPaymentTag() + "}";
    }

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies every entry into a new map, so the two objects do not share storage.
         */
        public Builder(@NonNull PaymentOrderReceiptAPIFailsFragmentArgs paymentOrderReceiptAPIFailsFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(PaymentOrderReceiptAPIFailsFragmentArgs.argumentsOf(paymentOrderReceiptAPIFailsFragmentArgs));
        }

        /**
         * Stores the Bundle as given, null included.
         */
        public Builder(boolean freeTransaction, Bundle bundle) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("freeTransaction", Boolean.valueOf(freeTransaction));
            hashMap.put("successfulPaymentTag", bundle);
        }

        public boolean getFreeTransaction() {
            return ((Boolean) this.arguments.get("freeTransaction")).booleanValue();
        }

        public Bundle getSuccessfulPaymentTag() {
            return (Bundle) this.arguments.get("successfulPaymentTag");
        }
    }
}
