/*
 * Reads the arguments of the ticket-transfer confirmation destination from an Android Bundle into
 * a string-keyed map. fromBundle requires a non-null email and takes an optional navigationResult
 * string. equals, hashCode and toString work from the two getters. The nested Builder can copy an
 * instance or start from an email, and it can read both values back.
 */
package com.brivivel.stagecoachbus.views.home.mytickets.transfer;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class QRTicketTransferConfirmFragmentArgs implements NavArgs {
    /**
     * Keys are email and navigationResult. Every instance gets a fresh map in its constructor, and
     * each instance from fromBundle holds both keys, with navigationResult possibly null.
     */
    private final HashMap arguments;

    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the entries into a new map so the builder never shares the source instance's map.
         */
        public Builder(@NonNull QRTicketTransferConfirmFragmentArgs qRTicketTransferConfirmFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(qRTicketTransferConfirmFragmentArgs.arguments);
        }

        @NonNull
        public String getEmail() {
            return (String) this.arguments.get("email");
        }

        public String getNavigationResult() {
            return (String) this.arguments.get("navigationResult");
        }

        /**
         * Only email is stored. navigationResult stays absent, so getNavigationResult on this
         * builder returns null.
         */
        public Builder(@NonNull String email) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (email != null) {
                hashMap.put("email", email);
                return;
            }
            throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
        }
    }

    /**
     * Used by fromBundle, which fills the map before returning the instance.
     */
    private QRTicketTransferConfirmFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * email is validated first, so a bundle lacking it throws before navigationResult is read. An
     * email key holding null is rejected just like a missing one.
     */
    @NonNull
    public static QRTicketTransferConfirmFragmentArgs fromBundle(@NonNull Bundle bundle) {
        QRTicketTransferConfirmFragmentArgs qRTicketTransferConfirmFragmentArgs = new QRTicketTransferConfirmFragmentArgs();
        bundle.setClassLoader(QRTicketTransferConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("email")) {
            String email = bundle.getString("email");
            if (email != null) {
                qRTicketTransferConfirmFragmentArgs.arguments.put("email", email);
            } else {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("navigationResult")) {
            // Unlike email, a present key holding null is accepted and stored as null.
            qRTicketTransferConfirmFragmentArgs.arguments.put("navigationResult", bundle.getString("navigationResult"));
        } else {
            // The default is a null reference, so getNavigationResult() returns null when the
            // key was absent.
            qRTicketTransferConfirmFragmentArgs.arguments.put("navigationResult", null);
        }
        return qRTicketTransferConfirmFragmentArgs;
    }

    /**
     * keysMatch records whether both sides agree on the presence of navigationResult. Email
     * presence and value are checked before it, and a null argument falls through to return false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        boolean keysMatch = false;
        if (obj != null) {
            if (getClass() != obj.getClass()) {
                return false;
            }
            QRTicketTransferConfirmFragmentArgs qRTicketTransferConfirmFragmentArgs = (QRTicketTransferConfirmFragmentArgs) obj;
            if (this.arguments.containsKey("email") != qRTicketTransferConfirmFragmentArgs.arguments.containsKey("email")) {
                return false;
            }
            if (getEmail() != null) {
                if (!getEmail().equals(qRTicketTransferConfirmFragmentArgs.getEmail())) {
                    return false;
                }
            } else if (qRTicketTransferConfirmFragmentArgs.getEmail() != null) {
                return false;
            }
            if (this.arguments.containsKey("navigationResult") == qRTicketTransferConfirmFragmentArgs.arguments.containsKey("navigationResult")) {
                keysMatch = true;
            }
            if (!keysMatch) {
                return false;
            }
            if (getNavigationResult() != null) {
                return getNavigationResult().equals(qRTicketTransferConfirmFragmentArgs.getNavigationResult());
            }
            return qRTicketTransferConfirmFragmentArgs.getNavigationResult() == null;
        }
        return false;
    }

    @NonNull
    public String getEmail() {
        return (String) this.arguments.get("email");
    }

    public String getNavigationResult() {
        return (String) this.arguments.get("navigationResult");
    }

    /**
     * Example: email "a" (hash 97) and navigationResult "b" (hash 98): (97 + 31) * 31 = 3968, plus
     * 98 gives 4066. A null navigationResult adds 0, which gives 3968.
     */
    @Override
    public int hashCode() {
        int navigationResultHash = 0;
        int hashCode = ((getEmail() != null ? getEmail().hashCode() : 0) + 31) * 31;
        if (getNavigationResult() != null) {
            navigationResultHash = getNavigationResult().hashCode();
        }
        return hashCode + navigationResultHash;
    }

    @Override
    public String toString() {
        return "QRTicketTransferConfirmFragmentArgs{email=" + getEmail() + ", navigationResult=" + getNavigationResult() + "}";
    }
}
