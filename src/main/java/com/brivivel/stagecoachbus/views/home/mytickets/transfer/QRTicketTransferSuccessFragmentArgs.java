/*
 * Reads the arguments of the ticket transfer success screen from a Bundle into a typed value
 * object. fromBundle is the only way to create an instance, and it requires a non-null "email"
 * string, the key that the success direction in QRTicketTransferFragmentDirections writes. equals,
 * hashCode and toString all work from that single value. The nested Builder holds its own map,
 * seeded either from existing args or from an email.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QRTicketTransferSuccessFragmentArgs implements NavArgs {
    private final HashMap values = new HashMap();

    /**
     * Private so that every instance passes through the checks in fromBundle.
     */
    private QRTicketTransferSuccessFragmentArgs() {
    }

    @androidx.annotation.NonNull
    public static QRTicketTransferSuccessFragmentArgs fromBundle(@androidx.annotation.NonNull Bundle bundle) {
        QRTicketTransferSuccessFragmentArgs __result = new QRTicketTransferSuccessFragmentArgs();
        // Setting the class loader before any read lets the Bundle unmarshal values with this
        // app's classes rather than a default loader.
        bundle.setClassLoader(QRTicketTransferSuccessFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null both throw IllegalArgumentException, with different
        // messages, because no default email exists; a Bundle from the success or confirm
        // direction passes, while an empty Bundle fails.
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            __result.values.put("email", email);
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        return __result;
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
        QRTicketTransferSuccessFragmentArgs that = (QRTicketTransferSuccessFragmentArgs) object;
        // After fromBundle the key is always present, so for instances built there only the value
        // can differ.
        if (values.containsKey("email") != that.values.containsKey("email")) {
            return false;
        }
        if (getEmail() != null ? !getEmail().equals(that.getEmail()) : that.getEmail() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For email hash h the result is 31 + h, with int wraparound.
        result = 31 * result + (getEmail() != null ? getEmail().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "QRTicketTransferSuccessFragmentArgs{"
                + "email=" + getEmail()
                + "}";
    }

    /**
     * Works on a separate map, so values placed in it do not reach the args it was seeded from.
     */
    public static final class Builder {
        private final HashMap values = new HashMap();

        public Builder(@androidx.annotation.NonNull QRTicketTransferSuccessFragmentArgs original) {
            // putAll copies the entries, so the builder shares the String values but not the map
            // itself.
            this.values.putAll(original.values);
        }

        public Builder(@androidx.annotation.NonNull String email) {
            // Applies the same null rule as fromBundle, enforced when the builder is created.
            if (email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
            this.values.put("email", email);
        }

        @androidx.annotation.NonNull
        public String getEmail() {
            return (String) values.get("email");
        }
    }
}
