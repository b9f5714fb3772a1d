/*
 * Carries the three navigation arguments for the QR ticket activation screen (a Ticket, a
 * PurchasedTicketStamp and the isCarnetActivated flag) in one string-keyed HashMap. Callers either
 * fill a Builder and call build(), or rebuild an instance from an Android Bundle with fromBundle;
 * toBundle writes the same keys back out. The Builder and the args object each own a separate map,
 * and entries are copied at every hand-over between them. Later puts on one map therefore never
 * change the other, though the stored values are shared references.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;

import java.io.Serializable;
import java.util.HashMap;

public class ActivateQrTicketFragmentArgs implements NavArgs {

    /**
     * Keys are "ticket", "ticketStamp" and "isCarnetActivated". An instance from fromBundle always
     * holds all three, while one from a Builder holds only the keys that were set, and equals
     * treats that difference as inequality.
     */
    private final HashMap arguments;

    /**
     * Mutable staging area for arguments. Setters return the builder so calls can be chained, and
     * build() takes a snapshot of the current entries.
     */
    public static final class Builder {

        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's entries, so changing the builder leaves
         * that instance's map untouched.
         */
        public Builder(@NonNull ActivateQrTicketFragmentArgs activateQrTicketFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(ActivateQrTicketFragmentArgs.getArguments(activateQrTicketFragmentArgs));
        }

        @NonNull
        public ActivateQrTicketFragmentArgs build() {
            // The private constructor copies the map again, so setter calls made after build() do
            // not alter the returned object.
            return new ActivateQrTicketFragmentArgs(this.arguments);
        }

        /**
         * Unboxes the stored Boolean, so on a builder made with the no-argument constructor
         * setIsCarnetActivated must be called first, or this throws NullPointerException.
         */
        public boolean getIsCarnetActivated() {
            return ((Boolean) this.arguments.get("isCarnetActivated")).booleanValue();
        }

        public Ticket getTicket() {
            return (Ticket) this.arguments.get("ticket");
        }

        public PurchasedTicketStamp getTicketStamp() {
            return (PurchasedTicketStamp) this.arguments.get("ticketStamp");
        }
        @NonNull
        public Builder setIsCarnetActivated(boolean isCarnetActivated) {
            this.arguments.put("isCarnetActivated", Boolean.valueOf(isCarnetActivated));
            return this;
        }

        @NonNull
        public Builder setTicket(Ticket ticket) {
            // Null is accepted and stored as a present key, which toBundle later writes out as a
            // null Parcelable entry.
            this.arguments.put("ticket", ticket);
            return this;
        }

        @NonNull
        public Builder setTicketStamp(PurchasedTicketStamp purchasedTicketStamp) {
            this.arguments.put("ticketStamp", purchasedTicketStamp);
            return this;
        }

        /**
         * Begins with no keys at all; unlike fromBundle, nothing receives a default value here.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
    /**
     * Called only from fromBundle, which then fills every key.
     */
    private ActivateQrTicketFragmentArgs() {
        this.arguments = new HashMap();
    }

    private ActivateQrTicketFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }


    @NonNull
    public static ActivateQrTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ActivateQrTicketFragmentArgs activateQrTicketFragmentArgs = new ActivateQrTicketFragmentArgs();
        // Points the bundle at this class's loader before any read, so the app's own Ticket and
        // stamp classes can be resolved when their values are unpacked.
        bundle.setClassLoader(ActivateQrTicketFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticket")) {
            // Checked against the declared type, not the value, and only fails when Ticket
            // implements neither Parcelable nor Serializable; the check runs before any value is
            // read.
            if (!Parcelable.class.isAssignableFrom(Ticket.class) && !Serializable.class.isAssignableFrom(Ticket.class)) {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            activateQrTicketFragmentArgs.arguments.put("ticket", (Ticket) bundle.get("ticket"));
        } else {
            // A missing key still gets an entry holding null, so args built from a bundle always
            // contain "ticket".
            activateQrTicketFragmentArgs.arguments.put("ticket", null);
        }
        if (bundle.containsKey("ticketStamp")) {
            if (!Parcelable.class.isAssignableFrom(PurchasedTicketStamp.class) && !Serializable.class.isAssignableFrom(PurchasedTicketStamp.class)) {
                throw new UnsupportedOperationException(PurchasedTicketStamp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            activateQrTicketFragmentArgs.arguments.put("ticketStamp", (PurchasedTicketStamp) bundle.get("ticketStamp"));
        } else {
            activateQrTicketFragmentArgs.arguments.put("ticketStamp", null);
        }
        if (bundle.containsKey("isCarnetActivated")) {
            activateQrTicketFragmentArgs.arguments.put("isCarnetActivated", Boolean.valueOf(bundle.getBoolean("isCarnetActivated")));
        } else {
            // An absent flag defaults to false, which matches what toBundle writes when the key is
            // missing.
            activateQrTicketFragmentArgs.arguments.put("isCarnetActivated", Boolean.FALSE);
        }
        return activateQrTicketFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The getClass comparison means a subclass instance never equals an instance of this
        // class.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateQrTicketFragmentArgs activateQrTicketFragmentArgs = (ActivateQrTicketFragmentArgs) obj;
        // Presence matters as well as value. A builder-made object whose ticket was explicitly set
        // to null differs from one where the ticket was never set, even though both getters return
        // null.
        if (this.arguments.containsKey("ticket") != activateQrTicketFragmentArgs.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(activateQrTicketFragmentArgs.getTicket()) : activateQrTicketFragmentArgs.getTicket() != null) {
            return false;
        }
        if (this.arguments.containsKey("ticketStamp") != activateQrTicketFragmentArgs.arguments.containsKey("ticketStamp")) {
            return false;
        }
        if (getTicketStamp() != null ? !getTicketStamp().equals(activateQrTicketFragmentArgs.getTicketStamp()) : activateQrTicketFragmentArgs.getTicketStamp() != null) {
            return false;
        }
        // The flag values are compared only once both sides agree on having the key. When both
        // lack it, the unboxing getter still runs, so equals expects the flag to be set on both
        // objects.
        return this.arguments.containsKey("isCarnetActivated") == activateQrTicketFragmentArgs.arguments.containsKey("isCarnetActivated") && getIsCarnetActivated() == activateQrTicketFragmentArgs.getIsCarnetActivated();
    }

    public boolean getIsCarnetActivated() {
        return ((Boolean) this.arguments.get("isCarnetActivated")).booleanValue();
    }

    public Ticket getTicket() {
        return (Ticket) this.arguments.get("ticket");
    }

    public PurchasedTicketStamp getTicketStamp() {
        return (PurchasedTicketStamp) this.arguments.get("ticketStamp");
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over ticket, stamp and flag, with null counted as 0 and true as 1.
        // For example, a null ticket, a null stamp and a true flag give ((31+0)*31+0)*31+1 =
        // 29792. Key presence is left out, which still keeps equal objects hashing alike.
        return ((((31 + (getTicket() != null ? getTicket().hashCode() : 0)) * 31) + (getTicketStamp() != null ? getTicketStamp().hashCode() : 0)) * 31) + (getIsCarnetActivated() ? 1 : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) this.arguments.get("ticket");
            // A null value takes the putParcelable path whatever the type, so the key is written
            // even when there is nothing to parcel. For a non-null value, Parcelable is chosen
            // ahead of Serializable.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                bundle.putParcelable("ticket", Parcelable.class.cast(ticket));
            } else {
                if (!Serializable.class.isAssignableFrom(Ticket.class)) {
                    throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("ticket", Serializable.class.cast(ticket));
            }
        } else {
            // Writes an explicit null when the key was never set, so a receiving fromBundle sees
            // the key as present and reads null.
            bundle.putSerializable("ticket", null);
        }
        if (this.arguments.containsKey("ticketStamp")) {
            PurchasedTicketStamp purchasedTicketStamp = (PurchasedTicketStamp) this.arguments.get("ticketStamp");
            if (Parcelable.class.isAssignableFrom(PurchasedTicketStamp.class) || purchasedTicketStamp == null) {
                bundle.putParcelable("ticketStamp", Parcelable.class.cast(purchasedTicketStamp));
            } else {
                if (!Serializable.class.isAssignableFrom(PurchasedTicketStamp.class)) {
                    throw new UnsupportedOperationException(PurchasedTicketStamp.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("ticketStamp", Serializable.class.cast(purchasedTicketStamp));
            }
        } else {
            bundle.putSerializable("ticketStamp", null);
        }
        if (this.arguments.containsKey("isCarnetActivated")) {
            // Stored flags come only from setIsCarnetActivated or fromBundle and are never null.
            // When the key is absent, the fallback below writes false, so toBundle does not fail
            // on an unset flag.
            bundle.putBoolean("isCarnetActivated", ((Boolean) this.arguments.get("isCarnetActivated")).booleanValue());
            return bundle;
        }
        bundle.putBoolean("isCarnetActivated", false);
        return bundle;
    }

    @Override
    public String toString() {
        // Goes through the getters, so like equals it needs the flag to be present.
        return "ActivateQrTicketFragmentArgs{ticket=" + getTicket() + ", ticketStamp=" + getTicketStamp() + ", isCarnetActivated=" + getIsCarnetActivated() + "}";
    }

    /**
     * Returns the live internal map, not a copy; the Builder's copy constructor relies on this and
     * copies the entries itself.
     */
    static HashMap getArguments(ActivateQrTicketFragmentArgs activateQrTicketFragmentArgs) {
        return activateQrTicketFragmentArgs.arguments;
    }

}
