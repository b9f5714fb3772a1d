/*
 * Packages the single Ticket argument for the overlay shown when a ticket cannot be activated
 * immediately, stored in a HashMap under "ticket". Values enter through a Builder or through
 * fromBundle, and leave through the getter or through toBundle as a Bundle. Maps are copied when a
 * builder is made from args and again in build(), so neither side's later puts affect the other.
 */
package com.brivivel.stagecoachbus.views.home.ticketview.infoscreen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.core.model.tickets.Ticket;

import java.io.Serializable;
import java.util.HashMap;

public class CantActivateTicketNowOverlayFragmentArgs implements NavArgs {

    private final HashMap arguments;

    public static final class Builder {

        private final HashMap arguments;

        /**
         * Seeds the builder with a copy of the given args' entries; the Ticket object itself is
         * shared, not cloned.
         */
        public Builder(@NonNull CantActivateTicketNowOverlayFragmentArgs cantActivateTicketNowOverlayFragmentArgs) {
            this.arguments = new HashMap();
            this.arguments.putAll(CantActivateTicketNowOverlayFragmentArgs.getArguments(cantActivateTicketNowOverlayFragmentArgs));
        }

        @NonNull
        public CantActivateTicketNowOverlayFragmentArgs build() {
            // A fresh copy is made here, so the builder can keep being changed without affecting
            // the args it returned.
            return new CantActivateTicketNowOverlayFragmentArgs(this.arguments);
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
         * An empty builder produces args with no "ticket" key, which equals distinguishes from a
         * key explicitly set to null.
         */
        public Builder() {
            this.arguments = new HashMap();
        }
    }
    private CantActivateTicketNowOverlayFragmentArgs() {
        this.arguments = new HashMap();
    }

    private CantActivateTicketNowOverlayFragmentArgs(HashMap hashMap) {
        this.arguments = new HashMap();
        this.arguments.putAll(hashMap);
    }

    /**
     * Exposes the actual map rather than a copy; the only caller shown copies it with putAll.
     */
    static HashMap getArguments(CantActivateTicketNowOverlayFragmentArgs cantActivateTicketNowOverlayFragmentArgs) {
        return cantActivateTicketNowOverlayFragmentArgs.arguments;
    }

    @NonNull
    public static CantActivateTicketNowOverlayFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CantActivateTicketNowOverlayFragmentArgs cantActivateTicketNowOverlayFragmentArgs = new CantActivateTicketNowOverlayFragmentArgs();
        // The class loader must be set before bundle.get, or the Ticket class may not be found
        // while unpacking.
        bundle.setClassLoader(CantActivateTicketNowOverlayFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticket")) {
            if (!Parcelable.class.isAssignableFrom(Ticket.class) && !Serializable.class.isAssignableFrom(Ticket.class)) {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            cantActivateTicketNowOverlayFragmentArgs.arguments.put("ticket", (Ticket) bundle.get("ticket"));
        } else {
            // The key is stored even when absent from the bundle, with null as its value, so every
            // instance from fromBundle has it.
            cantActivateTicketNowOverlayFragmentArgs.arguments.put("ticket", null);
        }
        return cantActivateTicketNowOverlayFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CantActivateTicketNowOverlayFragmentArgs cantActivateTicketNowOverlayFragmentArgs = (CantActivateTicketNowOverlayFragmentArgs) obj;
        // A key-presence mismatch returns false before the values are compared.
        if (this.arguments.containsKey("ticket") != cantActivateTicketNowOverlayFragmentArgs.arguments.containsKey("ticket")) {
            return false;
        }
        return getTicket() == null ? cantActivateTicketNowOverlayFragmentArgs.getTicket() == null : getTicket().equals(cantActivateTicketNowOverlayFragmentArgs.getTicket());
    }

    public Ticket getTicket() {
        return (Ticket) this.arguments.get("ticket");
    }

    @Override
    public int hashCode() {
        // A null ticket yields 31; any other ticket yields 31 plus its hashCode, so equal tickets
        // give equal hashes.
        return 31 + (getTicket() != null ? getTicket().hashCode() : 0);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) this.arguments.get("ticket");
            // When the value is null it is stored through putParcelable even if Ticket is only
            // Serializable. Otherwise the interface Ticket implements decides which put method is
            // used.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                bundle.putParcelable("ticket", Parcelable.class.cast(ticket));
            } else {
                if (!Serializable.class.isAssignableFrom(Ticket.class)) {
                    throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("ticket", Serializable.class.cast(ticket));
            }
        } else {
            // A missing key is still written, as a null entry, so fromBundle on the other side
            // sees it as present.
            bundle.putSerializable("ticket", null);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "CantActivateTicketNowOverlayFragmentArgs{ticket=" + getTicket() + "}";
    }
}
