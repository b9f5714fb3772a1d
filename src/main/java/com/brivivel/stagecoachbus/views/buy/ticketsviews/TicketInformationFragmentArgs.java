/*
 * Carries two nullable navigation arguments, a Ticket and a TicketGroup, in a string-keyed map and
 * converts them to and from an Android Bundle. fromBundle stores null for any missing key, and
 * toBundle writes both keys back, picking Parcelable or Serializable storage from each declared
 * class. The Builder either copies an existing instance's map or starts empty, and build passes
 * its map to a private constructor that copies it. equals, hashCode and toString all read through
 * the two getters.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.model.tickets.TicketGroup;

import java.io.Serializable;
import java.util.HashMap;

public class TicketInformationFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by "ticket" and "ticketGroup"; values are cast on read, so anything else
     * stored under these keys fails with ClassCastException in the getters. A key may be present
     * with a null value, which equals treats differently from an absent key.
     */
    private final HashMap arguments = new HashMap();

    private TicketInformationFragmentArgs() {
    }

    private TicketInformationFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static TicketInformationFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TicketInformationFragmentArgs orderItemCartFragmentArgs = new TicketInformationFragmentArgs();
        // Setting the class loader first lets the Bundle unmarshal Ticket and TicketGroup objects
        // using this app's classes.
        bundle.setClassLoader(TicketInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ticket")) {
            // The check is on the declared class, not on the stored value; if Ticket implements
            // neither interface, a present key throws instead of being read.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
                Ticket ticket = (Ticket) bundle.get("ticket");
                orderItemCartFragmentArgs.arguments.put("ticket", ticket);
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing key is stored as an explicit null, so every instance from fromBundle
            // contains both keys.
            orderItemCartFragmentArgs.arguments.put("ticket", null);
        }
        if (bundle.containsKey("ticketGroup")) {
            if (Parcelable.class.isAssignableFrom(TicketGroup.class) || Serializable.class.isAssignableFrom(TicketGroup.class)) {
                TicketGroup ticketGroup = (TicketGroup) bundle.get("ticketGroup");
                orderItemCartFragmentArgs.arguments.put("ticketGroup", ticketGroup);
            } else {
                throw new UnsupportedOperationException(TicketGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            orderItemCartFragmentArgs.arguments.put("ticketGroup", null);
        }
        return orderItemCartFragmentArgs;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TicketInformationFragmentArgs that = (TicketInformationFragmentArgs) object;
        // Key presence is compared, not just values: a Builder-built instance that never called
        // setTicket has no "ticket" key and is not equal to a fromBundle instance whose "ticket"
        // holds null, even though both getters return null.
        if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
            return false;
        }
        if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
            return false;
        }
        if (arguments.containsKey("ticketGroup") != that.arguments.containsKey("ticketGroup")) {
            return false;
        }
        if (getTicketGroup() != null ? !getTicketGroup().equals(that.getTicketGroup()) : that.getTicketGroup() != null) {
            return false;
        }
        return true;
    }

    public Ticket getTicket() {
        return (Ticket) arguments.get("ticket");
    }

    public TicketGroup getTicketGroup() {
        return (TicketGroup) arguments.get("ticketGroup");
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An absent key and a null value both contribute 0, so with both arguments null the result
        // is 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
        result = 31 * result + (getTicketGroup() != null ? getTicketGroup().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TicketInformationFragmentArgs{"
                + "ticket=" + getTicket()
                + ", ticketGroup=" + getTicketGroup()
                + "}";
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Unlike equals, this does not care whether the key was present: an absent key is written
        // as a null entry, so the Bundle always ends up with both keys.
        if (arguments.containsKey("ticket")) {
            Ticket ticket = (Ticket) arguments.get("ticket");
            // A null value takes the Parcelable branch even when Ticket is only Serializable,
            // because Class.cast accepts null for any type and putParcelable then stores null.
            if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
                __result.putParcelable("ticket", Parcelable.class.cast(ticket));
            } else if(Serializable.class.isAssignableFrom(Ticket.class)) {
                __result.putSerializable("ticket", Serializable.class.cast(ticket));
            } else {
                throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("ticket", null);
        }
        if (arguments.containsKey("ticketGroup")) {
            TicketGroup ticketGroup = (TicketGroup) arguments.get("ticketGroup");
            // Same branching as for ticket: null or Parcelable types go through putParcelable,
            // Serializable-only types through putSerializable.
            if (Parcelable.class.isAssignableFrom(TicketGroup.class) || ticketGroup == null) {
                __result.putParcelable("ticketGroup", Parcelable.class.cast(ticketGroup));
            } else if(Serializable.class.isAssignableFrom(TicketGroup.class)) {
                __result.putSerializable("ticketGroup", Serializable.class.cast(ticketGroup));
            } else {
                throw new UnsupportedOperationException(TicketGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("ticketGroup", null);
        }
        return __result;
    }

    /**
     * Mutable staging area for the two arguments; the no-argument constructor puts no keys, so an
     * instance built without setters has neither key.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(@NonNull TicketInformationFragmentArgs original) {
            // Copies every entry, including keys that hold null, so the new builder keeps the
            // original's key presence and equality behaviour.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        @NonNull
        public TicketInformationFragmentArgs build() {
            // The private constructor copies this map, so the builder can be changed and reused
            // afterwards without altering instances it already built.
            TicketInformationFragmentArgs result = new TicketInformationFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTicket(@Nullable Ticket ticket) {
            this.arguments.put("ticket", ticket);
            return this;
        }

        @NonNull
        public Builder setTicketGroup(@Nullable TicketGroup ticketGroup) {
            this.arguments.put("ticketGroup", ticketGroup);
            return this;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public Ticket getTicket() {
            return (Ticket) arguments.get("ticket");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public TicketGroup getTicketGroup() {
            return (TicketGroup) arguments.get("ticketGroup");
        }
    }
}
