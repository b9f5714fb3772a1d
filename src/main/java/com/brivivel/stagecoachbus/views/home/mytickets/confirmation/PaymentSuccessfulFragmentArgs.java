/*
 * Carries the arguments of the payment-success destination in a string-keyed map and converts them
 * to and from an Android Bundle. fromBundle requires a boolean freeTransaction and a non-null
 * orderNumber, and takes an optional Bundle successfulPaymentTag, storing null when it is absent.
 * toBundle writes the same keys back. The nested Builder either copies an existing instance or
 * starts from the two required values, and build() hands its map to a private constructor that
 * copies it. equals compares key presence as well as values, so an instance whose tag key was
 * never set differs from one holding an explicit null tag.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.confirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentSuccessfulFragmentArgs implements NavArgs {
    /**
     * Keys are freeTransaction, orderNumber and successfulPaymentTag. The raw map holds Object
     * values, so every getter casts. Every construction path stores freeTransaction and
     * orderNumber, and the unboxing getter relies on that.
     */
    private final HashMap arguments = new HashMap();

    /**
     * The checks are nested, so a bundle missing both required keys reports freeTransaction, the
     * first one looked up. Nothing is returned unless both required keys are present.
     */
    @NonNull
    public static PaymentSuccessfulFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaymentSuccessfulFragmentArgs paymentSuccessfulFragmentArgs = new PaymentSuccessfulFragmentArgs();
        // Sets the class loader the bundle uses when it unmarshals Parcelable values such as the
        // nested tag Bundle.
        bundle.setClassLoader(PaymentSuccessfulFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("freeTransaction")) {
            boolean freeTransaction = bundle.getBoolean("freeTransaction");
            paymentSuccessfulFragmentArgs.arguments.put("freeTransaction", Boolean.valueOf(freeTransaction));
            if (bundle.containsKey("orderNumber")) {
                String orderNumber = bundle.getString("orderNumber");
                // A present key holding null is rejected, while an absent successfulPaymentTag is
                // accepted as null.
                if (orderNumber == null) {
                    throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
                }
                paymentSuccessfulFragmentArgs.arguments.put("orderNumber", orderNumber);
                if (bundle.containsKey("successfulPaymentTag")) {
                    if (!Parcelable.class.isAssignableFrom(Bundle.class) && !Serializable.class.isAssignableFrom(Bundle.class)) {
                        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                    // The raw get returns Object, so a value of another type under this key fails
                    // the cast with ClassCastException.
                    paymentSuccessfulFragmentArgs.arguments.put("successfulPaymentTag", (Bundle) bundle.get("successfulPaymentTag"));
                } else {
                    // The key is stored with a null value, so containsKey reports it as present,
                    // and equals depends on that.
                    paymentSuccessfulFragmentArgs.arguments.put("successfulPaymentTag", null);
                }
                return paymentSuccessfulFragmentArgs;
            }
            throw new IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"freeTransaction\" is missing and does not have an android:defaultValue");
    }

    /**
     * Compares the presence and then the value of each key in turn: freeTransaction, orderNumber,
     * then successfulPaymentTag.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentSuccessfulFragmentArgs paymentSuccessfulFragmentArgs = (PaymentSuccessfulFragmentArgs) obj;
        if (this.arguments.containsKey("freeTransaction") != paymentSuccessfulFragmentArgs.arguments.containsKey("freeTransaction") || getFreeTransaction() != paymentSuccessfulFragmentArgs.getFreeTransaction() || this.arguments.containsKey("orderNumber") != paymentSuccessfulFragmentArgs.arguments.containsKey("orderNumber")) {
            return false;
        }
        if (getOrderNumber() == null ? paymentSuccessfulFragmentArgs.getOrderNumber() != null : !getOrderNumber().equals(paymentSuccessfulFragmentArgs.getOrderNumber())) {
            return false;
        }
        if (this.arguments.containsKey("successfulPaymentTag") != paymentSuccessfulFragmentArgs.arguments.containsKey("successfulPaymentTag")) {
            return false;
        }
        if (getSuccessfulPaymentTag() != null) {
            return getSuccessfulPaymentTag().equals(paymentSuccessfulFragmentArgs.getSuccessfulPaymentTag());
        }
        return paymentSuccessfulFragmentArgs.getSuccessfulPaymentTag() == null;
    }

    /**
     * Unboxes without a null check and would throw NullPointerException on a missing key, but each
     * construction path stores it.
     */
    public boolean getFreeTransaction() {
        return ((Boolean) this.arguments.get("freeTransaction")).booleanValue();
    }

    @NonNull
    public String getOrderNumber() {
        return (String) this.arguments.get("orderNumber");
    }

    /**
     * Returns null when no tag was supplied, whether the key is absent or holds null.
     */
    public Bundle getSuccessfulPaymentTag() {
        return (Bundle) this.arguments.get("successfulPaymentTag");
    }

    @Override
    public int hashCode() {
        // Uses a 31-multiplier fold over the three values, with nulls counting as 0. Example:
        // freeTransaction true, orderNumber "A" (hash 65), no tag: (1 + 31) * 31 = 992, 992 + 65 =
        // 1057, 1057 * 31 = 32767, plus 0 gives 32767.
        return (((((getFreeTransaction() ? 1 : 0) + 31) * 31) + (getOrderNumber() != null ? getOrderNumber().hashCode() : 0)) * 31) + (getSuccessfulPaymentTag() != null ? getSuccessfulPaymentTag().hashCode() : 0);
    }

    /**
     * Only keys present in the map are copied as they are, so a Builder-made instance without a
     * tag reaches the else branch below.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("freeTransaction")) {
            bundle.putBoolean("freeTransaction", ((Boolean) this.arguments.get("freeTransaction")).booleanValue());
        }
        if (this.arguments.containsKey("orderNumber")) {
            bundle.putString("orderNumber", (String) this.arguments.get("orderNumber"));
        }
        if (this.arguments.containsKey("successfulPaymentTag")) {
            Bundle successfulPaymentTag = (Bundle) this.arguments.get("successfulPaymentTag");
            // Bundle implements Parcelable, so this branch is taken for every tag value, null
            // included, and the tag is written with putParcelable.
            if (Parcelable.class.isAssignableFrom(Bundle.class) || successfulPaymentTag == null) {
                bundle.putParcelable("successfulPaymentTag", Parcelable.class.cast(successfulPaymentTag));
            } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
                bundle.putSerializable("successfulPaymentTag", Serializable.class.cast(successfulPaymentTag));
            } else {
                throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An instance whose tag key was never set still writes the key with null, so
            // fromBundle on the receiving side stores an explicit null tag.
            bundle.putSerializable("successfulPaymentTag", null);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "PaymentSuccessfulFragmentArgs{freeTransaction=" + getFreeTransaction() + ", orderNumber=" + getOrderNumber() + ", successfulPaymentTag=" + getSuccessfulPaymentTag() + "}";
    }

    /**
     * Mutable counterpart used to assemble or alter arguments before build(). It never shares its
     * map with an args instance.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries into a fresh map, so setters on this builder leave the source
         * instance unchanged.
         */
        public Builder(@NonNull PaymentSuccessfulFragmentArgs paymentSuccessfulFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(paymentSuccessfulFragmentArgs.arguments);
        }

        @NonNull
        public PaymentSuccessfulFragmentArgs build() {
            // The private constructor copies the map again, so later setter calls do not change an
            // instance already built.
            return new PaymentSuccessfulFragmentArgs(this.arguments);
        }

        public boolean getFreeTransaction() {
            return ((Boolean) this.arguments.get("freeTransaction")).booleanValue();
        }

        @NonNull
        public String getOrderNumber() {
            return (String) this.arguments.get("orderNumber");
        }

        public Bundle getSuccessfulPaymentTag() {
            return (Bundle) this.arguments.get("successfulPaymentTag");
        }

        @NonNull
        public Builder setSuccessfulPaymentTag(Bundle bundle) {
            this.arguments.put("successfulPaymentTag", bundle);
            return this;
        }

        /**
         * Starts without a successfulPaymentTag key. Until the setter is called,
         * getSuccessfulPaymentTag returns null and equals treats the result as different from an
         * instance read by fromBundle.
         */
        public Builder(boolean freeTransaction, @NonNull String orderNumber) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.put("freeTransaction", Boolean.valueOf(freeTransaction));
            if (orderNumber != null) {
                this.arguments.put("orderNumber", orderNumber);
                return;
            }
            throw new IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Leaves the map empty. Only fromBundle uses this constructor, and it fills the map before
     * returning.
     */
    private PaymentSuccessfulFragmentArgs() {
    }

    private PaymentSuccessfulFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }
}
