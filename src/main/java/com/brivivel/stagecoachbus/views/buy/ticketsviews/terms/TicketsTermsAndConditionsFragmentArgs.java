/*
 * Turns the terms screen's navigation Bundle into a private map keyed by "ticket" and
 * "ticketGroup", and reads the values back through typed getters. The constructor is private, so
 * fromBundle is the only way to get an instance. It requires "ticket" and stores null for a
 * missing "ticketGroup", so both keys are present afterwards. equals, hashCode and toString all
 * read through the getters, and the nested Builder either copies another instance's map or starts
 * from a ticket alone.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.terms;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.model.tickets.TicketGroup;

import java.io.Serializable;
import java.util.HashMap;

public class TicketsTermsAndConditionsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private TicketsTermsAndConditionsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TicketsTermsAndConditionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TicketsTermsAndConditionsFragmentArgs __result = new TicketsTermsAndConditionsFragmentArgs();
    // Must come before any get, so the Bundle can find app classes such as Ticket when it
    // unmarshals parcelled values.
    bundle.setClassLoader(TicketsTermsAndConditionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticket")) {
      // Checked at run time: a type that is neither Parcelable nor Serializable makes the read
      // fail with UnsupportedOperationException instead of reaching the cast.
      if (Parcelable.class.isAssignableFrom(Ticket.class) || Serializable.class.isAssignableFrom(Ticket.class)) {
        Ticket ticket = (Ticket) bundle.get("ticket");
        __result.arguments.put("ticket", ticket);
      } else {
        throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing ticket makes the whole read fail; no instance without a ticket key is ever
      // returned.
      throw new IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("ticketGroup")) {
      if (Parcelable.class.isAssignableFrom(TicketGroup.class) || Serializable.class.isAssignableFrom(TicketGroup.class)) {
        TicketGroup ticketGroup = (TicketGroup) bundle.get("ticketGroup");
        __result.arguments.put("ticketGroup", ticketGroup);
      } else {
        throw new UnsupportedOperationException(TicketGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The explicit null keeps the key present, so two instances read from bundles that lack a
      // ticket group compare equal.
      __result.arguments.put("ticketGroup", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Ticket getTicket() {
    return (Ticket) arguments.get("ticket");
  }

  @SuppressWarnings("unchecked")
  public TicketGroup getTicketGroup() {
    return (TicketGroup) arguments.get("ticketGroup");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsFragmentArgs that = (com.brivivel.stagecoachbus.views.buy.ticketsviews.terms.TicketsTermsAndConditionsFragmentArgs) object;
    if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
      return false;
    }
    // Null-safe comparison: two null tickets match, one null and one non-null differ, and
    // otherwise Ticket.equals decides.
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

  @Override
  public int hashCode() {
    int result = 1;
    // Null values count as 0, so with both values null the result is 31*(31*1+0)+0 = 961.
    result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
    result = 31 * result + (getTicketGroup() != null ? getTicketGroup().hashCode() : 0);
    return result;
  }



  @Override
  public String toString() {
    return "TicketsTermsAndConditionsFragmentArgs{"
        + "ticket=" + getTicket()
        + ", ticketGroup=" + getTicketGroup()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull TicketsTermsAndConditionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(Ticket ticket) {
      // Only the ticket is stored, so getTicketGroup on a builder made this way returns null.
      this.arguments.put("ticket", ticket);
    }

    @SuppressWarnings("unchecked")
    @NonNull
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
