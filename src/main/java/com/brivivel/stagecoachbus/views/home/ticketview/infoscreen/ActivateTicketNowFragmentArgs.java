/*
 * Holds the single Ticket argument for the immediate ticket activation screen in a HashMap under
 * the key "ticket". A Builder collects the value and build() produces an independent copy, while
 * fromBundle and toBundle convert to and from an Android Bundle using the same key. Every
 * hand-over between builder and args copies the map, so edits made after build() stay local to the
 * builder.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.core.model.tickets.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class ActivateTicketNowFragmentArgs implements NavArgs {

    private final HashMap arguments;

    public static final class Builder {

        private final HashMap arguments;

        /**
         * Copies the entries of an existing args object, so the copy can be edited without
         * touching the source.
         */
        public Builder(@NonNull ActivateTicketNowFragmentArgs activateTicketNowFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(ActivateTicketNowFragmentArgs.getArguments(activateTicketNowFragmentArgs));
        }

        @NonNull
        public ActivateTicketNowFragmentArgs build() {
            // The constructor copies the map, so setTicket calls made after build() leave the
            // result unchanged.
            return new ActivateTicketNowFragmentArgs(this.arguments);
        }

        public Ticket getTicket() {
            return (Ticket) this.arguments.get("ticket");
        }

        @NonNull
        public Builder setTicket(Ticket ticket) {
            this.arguments.put("ticket", ticket);
            return this;
        }

        /**
         * Starts empty: getTicket returns null until setTicket runs, and the key counts as absent
         * in equals.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
    private ActivateTicketNowFragmentArgs() {
        this.arguments = new HashMap();
    }

    private ActivateTicketNowFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static ActivateTicketNowFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ActivateTicketNowFragmentArgs activateTicketNowFragmentArgs = new ActivateTicketNowFragmentArgs();
        // Setting the class loader first lets the Bundle resolve the app's Ticket class when it
        // unpacks a Parcelable or Serializable value.
        bundle.setClassLoader(ActivateTicketNowFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticket")) {
            if (!Parcelable.class.isAssignableFrom(Ticket.class) && !Serializable.class.isAssignableFrom(Ticket.class)) {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            activateTicketNowFragmentArgs.arguments.put("ticket", (Ticket) bundle.get("ticket"));
        } else {
            // A missing key is stored as null, so args built from a bundle always contain the key.
            activateTicketNowFragmentArgs.arguments.put("ticket", null);
        }
        return activateTicketNowFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ActivateTicketNowFragmentArgs activateTicketNowFragmentArgs = (ActivateTicketNowFragmentArgs) obj;
        // Two objects differ when only one of them holds the key, even if both tickets are null.
        if (this.arguments.containsKey("ticket") != activateTicketNowFragmentArgs.arguments.containsKey("ticket")) {
            return false;
        }
        return getTicket() == null ? activateTicketNowFragmentArgs.getTicket() == null : getTicket().equals(activateTicketNowFragmentArgs.getTicket());
    }

    public Ticket getTicket() {
        return (Ticket) this.arguments.get("ticket");
    }

    @Override
    public int hashCode() {
        // A null ticket hashes to 31; otherwise the result is 31 plus the ticket's own hash. Key
        // presence is ignored here, which equals allows.
        return 31 + (getTicket() != null ? getTicket().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) this.arguments.get("ticket");
            // Null values always take the Parcelable path. Non-null values use Parcelable when
            // Ticket implements it and fall back to Serializable otherwise, throwing if it
            // implements neither.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                bundle.putParcelable("ticket", Parcelable.class.cast(ticket));
            } else {
                if (!Serializable.class.isAssignableFrom(Ticket.class)) {
                    throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("ticket", Serializable.class.cast(ticket));
            }
        } else {
            // An unset ticket is still written as a null entry, so the receiving side finds the
            // key.
            bundle.putSerializable("ticket", null);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "ActivateTicketNowFragmentArgs{ticket=" + getTicket() + "}";
    }

    /**
     * Hands the internal map itself to the Builder copy constructor, which makes its own copy of
     * the entries.
     */
    static HashMap getArguments(ActivateTicketNowFragmentArgs activateTicketNowFragmentArgs) {
        return activateTicketNowFragmentArgs.arguments;
    }

}
