/*
 * Builds the navigation directions for actions that leave the main checkout screen. Most factories
 * return an action-only direction that carries a fixed action id and no arguments. Two factories
 * return their own classes, which keep arguments in a map keyed by argument name and copy them
 * into a Bundle when navigation asks for them. Those classes compare, hash and print themselves by
 * their argument values plus the action id, so two directions built from equal inputs are equal.
 */
package com.brivivel.stagecoachbus.views.buy.payment.maincheckout;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.core.model.tickets.Ticket;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.model.tickets.TicketGroup;

import java.io.Serializable;
import java.util.HashMap;

public class MainCheckoutFragmentDirections {
  /**
   * Action-only directions carry an empty argument bundle, so the destination receives no extra
   * data through this call.
   */
  public static NavDirections toCheckoutSummary() {
    return new ActionOnlyNavDirections(R.id.toCheckoutSummary);
  }

  public static NavDirections toBasket() {
    return new ActionOnlyNavDirections(R.id.to_basket);
  }

  public static NavDirections toPaymentMethods() {
    return new ActionOnlyNavDirections(R.id.to_paymentMethods);
  }

  public static NavDirections toNewCardFragment() {
    return new ActionOnlyNavDirections(R.id.toNewCardFragment);
  }

  public static NavDirections toChangePaymentMethodFragment() {
    return new ActionOnlyNavDirections(R.id.toChangePaymentMethodFragment);
  }

  public static NavDirections toTicketNoLongerExistsFragment() {
    return new ActionOnlyNavDirections(R.id.toTicketNoLongerExistsFragment);
  }

  /**
   * The message may be null, and it is still stored and passed on as a string extra with a null
   * value.
   */
  public static ToTooManyTicketsFragment toTooManyTickets(boolean isShowGoToBasketBtn,
      @Nullable String message) {
    return new ToTooManyTicketsFragment(isShowGoToBasketBtn, message);
  }

  public static ToTicketsTermsAndConditionsFragment toTicketsTermsAndConditions(
      @NonNull Ticket ticket) {
    return new ToTicketsTermsAndConditionsFragment(ticket);
  }

  public static class ToTooManyTicketsFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; the getters cast entries back to their declared
     * types, so a value of the wrong type would fail only when it is read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always put, even when the message is null, so getArguments always writes both
     * and equals always finds the same keys on both sides.
     */
    private ToTooManyTicketsFragment(boolean isShowGoToBasketBtn, @Nullable String message) {
      this.arguments.put("isShowGoToBasketBtn", isShowGoToBasketBtn);
      this.arguments.put("message", message);
    }

    @Override
    public int getActionId() {
      return R.id.to_tooManyTickets;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isShowGoToBasketBtn")) {
        boolean isShowGoToBasketBtn = (boolean) arguments.get("isShowGoToBasketBtn");
        __result.putBoolean("isShowGoToBasketBtn", isShowGoToBasketBtn);
      }
      if (arguments.containsKey("message")) {
        String message = (String) arguments.get("message");
        __result.putString("message", message);
      }
      return __result;
    }

    public boolean getIsShowGoToBasketBtn() {
      // Unboxes the stored Boolean, and because the constructor always stores this key the value
      // is never null here.
      return (boolean) arguments.get("isShowGoToBasketBtn");
    }

    @Nullable
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTooManyTicketsFragment that = (ToTooManyTicketsFragment) object;
      // Key presence is compared before values, so a missing key and a key mapped to null count as
      // different.
      if (arguments.containsKey("isShowGoToBasketBtn") != that.arguments.containsKey("isShowGoToBasketBtn")) {
        return false;
      }
      if (getIsShowGoToBasketBtn() != that.getIsShowGoToBasketBtn()) {
        return false;
      }
      if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
        return false;
      }
      // Compares the strings while allowing for null: two null messages are equal, but a null and
      // a non-null message are not.
      if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the values with the usual multiplier of 31, matching the fields used in equals;
      // for true with a null message this gives 31*1+1 = 32, then 31*32+0 = 992, then 31*992 plus
      // the action id.
      result = 31 * result + (getIsShowGoToBasketBtn() ? 1 : 0);
      result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTooManyTicketsFragment(actionId=" + getActionId() + "){"
          + "isShowGoToBasketBtn=" + getIsShowGoToBasketBtn()
          + ", message=" + getMessage()
          + "}";
    }
  }

  public static class ToTicketsTermsAndConditionsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToTicketsTermsAndConditionsFragment(@NonNull Ticket ticket) {
      // @NonNull is an annotation and is not enforced at runtime, so this check makes a null
      // ticket fail when the direction is built rather than later.
      if (ticket == null) {
        throw new IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.");
      }
      // Only the ticket is stored here, so getTicketGroup returns null for directions built by
      // this constructor.
      this.arguments.put("ticket", ticket);
    }

    @Override
    public int getActionId() {
      return R.id.to_ticketsTermsAndConditions;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ticket")) {
        Ticket ticket = (Ticket) arguments.get("ticket");
        // The choice depends on the declared Ticket class, not the runtime object: Parcelable is
        // used if Ticket implements it, a null value also goes through putParcelable, otherwise
        // Serializable is used, and a type that is neither fails here when the bundle is built
        // rather than at construction.
        if (Parcelable.class.isAssignableFrom(Ticket.class) || ticket == null) {
          __result.putParcelable("ticket", Parcelable.class.cast(ticket));
        } else if (Serializable.class.isAssignableFrom(Ticket.class)) {
          __result.putSerializable("ticket", Serializable.class.cast(ticket));
        } else {
          throw new UnsupportedOperationException(Ticket.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("ticketGroup")) {
        TicketGroup ticketGroup = (TicketGroup) arguments.get("ticketGroup");
        // Uses the same type-based choice as for ticket.
        if (Parcelable.class.isAssignableFrom(TicketGroup.class) || ticketGroup == null) {
          __result.putParcelable("ticketGroup", Parcelable.class.cast(ticketGroup));
        } else if (Serializable.class.isAssignableFrom(TicketGroup.class)) {
          __result.putSerializable("ticketGroup", Serializable.class.cast(ticketGroup));
        } else {
          throw new UnsupportedOperationException(TicketGroup.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no ticketGroup entry the key is still written with a null value, so the receiver
        // finds the key present and reads null.
        __result.putSerializable("ticketGroup", null);
      }
      return __result;
    }

    @NonNull
    public Ticket getTicket() {
      return (Ticket) arguments.get("ticket");
    }

    @Nullable
    public TicketGroup getTicketGroup() {
      return (TicketGroup) arguments.get("ticketGroup");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToTicketsTermsAndConditionsFragment that = (ToTicketsTermsAndConditionsFragment) object;
      if (arguments.containsKey("ticket") != that.arguments.containsKey("ticket")) {
        return false;
      }
      // Two null tickets count as equal; otherwise the result depends on how Ticket defines
      // equals.
      if (getTicket() != null ? !getTicket().equals(that.getTicket()) : that.getTicket() != null) {
        return false;
      }
      if (arguments.containsKey("ticketGroup") != that.arguments.containsKey("ticketGroup")) {
        return false;
      }
      if (getTicketGroup() != null ? !getTicketGroup().equals(that.getTicketGroup()) : that.getTicketGroup() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null ticket or ticket group contributes 0, matching equals, where two nulls are treated
      // as equal.
      result = 31 * result + (getTicket() != null ? getTicket().hashCode() : 0);
      result = 31 * result + (getTicketGroup() != null ? getTicketGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToTicketsTermsAndConditionsFragment(actionId=" + getActionId() + "){"
          + "ticket=" + getTicket()
          + ", ticketGroup=" + getTicketGroup()
          + "}";
    }
  }
}
