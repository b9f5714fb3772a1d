/*
 * Reads the buy-ticket screen's single optional navigation argument, "ticketDeepLinkParam", from a
 * Bundle into a private map and exposes it through a nullable getter. fromBundle stores null when
 * the key is absent, so a bundle without a deep link is valid input and the key is present in
 * every instance it returns. equals, hashCode and toString all go through the getter. The nested
 * Builder either copies an existing instance's map or starts empty.
 */
package com.brivivel.stagecoachbus.views.buytickets;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.deeplinking.TicketDeepLinkParams;

import java.io.Serializable;
import java.util.HashMap;

public class BuyTicketFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BuyTicketFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static BuyTicketFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BuyTicketFragmentArgs __result = new BuyTicketFragmentArgs();
    // Must run before bundle.get, so the Bundle can resolve the app's TicketDeepLinkParams class
    // when unmarshalling.
    bundle.setClassLoader(BuyTicketFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ticketDeepLinkParam")) {
      if (Parcelable.class.isAssignableFrom(TicketDeepLinkParams.class) || Serializable.class.isAssignableFrom(TicketDeepLinkParams.class)) {
        TicketDeepLinkParams ticketDeepLinkParam = (TicketDeepLinkParams) bundle.get("ticketDeepLinkParam");
        __result.arguments.put("ticketDeepLinkParam", ticketDeepLinkParam);
      } else {
        throw new UnsupportedOperationException(TicketDeepLinkParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is not an error; the explicit null makes this instance equal to any other
      // read from a bundle without the key.
      __result.arguments.put("ticketDeepLinkParam", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TicketDeepLinkParams getTicketDeepLinkParam() {
    return (TicketDeepLinkParams) arguments.get("ticketDeepLinkParam");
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
    com.brivivel.stagecoachbus.views.buytickets.BuyTicketFragmentArgs that = (com.brivivel.stagecoachbus.views.buytickets.BuyTicketFragmentArgs) object;
    // Key presence is compared before values, so a map lacking the key differs from one that holds
    // an explicit null.
    if (arguments.containsKey("ticketDeepLinkParam") != that.arguments.containsKey("ticketDeepLinkParam")) {
      return false;
    }
    if (getTicketDeepLinkParam() != null ? !getTicketDeepLinkParam().equals(that.getTicketDeepLinkParam()) : that.getTicketDeepLinkParam() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null param the result is 31*1+0 = 31.
    result = 31 * result + (getTicketDeepLinkParam() != null ? getTicketDeepLinkParam().hashCode() : 0);
    return result;
  }



  @Override
  public String toString() {
    return "BuyTicketFragmentArgs{"
        + "ticketDeepLinkParam=" + getTicketDeepLinkParam()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull BuyTicketFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no entries at all, so getTicketDeepLinkParam returns null.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TicketDeepLinkParams getTicketDeepLinkParam() {
      return (TicketDeepLinkParams) arguments.get("ticketDeepLinkParam");
    }
  }
}
