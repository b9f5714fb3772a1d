/*
 * Carries TabActivity's arguments, a required int intent_open_fragment and an optional Bundle
 * paymentSuccessfulArgs, in a private map keyed by argument name, and converts them to and from a
 * Bundle. fromBundle rejects a bundle lacking intent_open_fragment and stores null for a missing
 * payment bundle. The Builder takes intent_open_fragment in its constructor, so every way of
 * creating an instance stores that key and its getters can unbox it. build copies the builder's
 * map, so later builder changes do not reach built args.
 */
package com.brivivel.stagecoachbus.views.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class TabActivityArgs implements NavArgs {
  private final HashMap values;

  private TabActivityArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  private TabActivityArgs(HashMap valuesMap) {
    this();
    // Copies the entries into the fresh map so the builder can keep changing without affecting
    // this instance.
    values.putAll(valuesMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TabActivityArgs fromBundle(@NonNull Bundle bundle) {
    TabActivityArgs __result = new TabActivityArgs();
    // Setting the class loader lets the nested bundle and its contents be read with the app's
    // classes.
    bundle.setClassLoader(TabActivityArgs.class.getClassLoader());
    if (bundle.containsKey("intent_open_fragment")) {
      int intentOpenFragment;
      intentOpenFragment = bundle.getInt("intent_open_fragment");
      __result.values.put("intent_open_fragment", intentOpenFragment);
    } else {
      // This argument has no default, so a bundle without it is rejected outright rather than
      // given 0.
      throw new IllegalArgumentException("Required argument \"intent_open_fragment\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("paymentSuccessfulArgs")) {
      Bundle paymentSuccessfulArgs;
      // Bundle implements Parcelable, so this test passes and the else branch is never taken for
      // this type.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || Serializable.class.isAssignableFrom(Bundle.class)) {
        paymentSuccessfulArgs = (Bundle) bundle.get("paymentSuccessfulArgs");
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("paymentSuccessfulArgs", paymentSuccessfulArgs);
    } else {
      __result.values.put("paymentSuccessfulArgs", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("intent_open_fragment")) {
      int intentOpenFragment = (int) values.get("intent_open_fragment");
      // There is no else case because instances always hold this key: fromBundle throws without it
      // and both Builder constructors supply it.
      __result.putInt("intent_open_fragment", intentOpenFragment);
    }
    if (values.containsKey("paymentSuccessfulArgs")) {
      Bundle paymentSuccessfulArgs = (Bundle) values.get("paymentSuccessfulArgs");
      // Bundle is Parcelable, so both null and non-null values go through putParcelable.
      if (Parcelable.class.isAssignableFrom(Bundle.class) || paymentSuccessfulArgs == null) {
        __result.putParcelable("paymentSuccessfulArgs", Parcelable.class.cast(paymentSuccessfulArgs));
      } else if (Serializable.class.isAssignableFrom(Bundle.class)) {
        __result.putSerializable("paymentSuccessfulArgs", Serializable.class.cast(paymentSuccessfulArgs));
      } else {
        throw new UnsupportedOperationException(Bundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached for args from Builder(int) without setPaymentSuccessfulArgs; the key is still
      // written, holding null.
      __result.putSerializable("paymentSuccessfulArgs", null);
    }
    return __result;
  }

  public int getIntentOpenFragment() {
    // Unboxing cannot meet null here because every instance stores this key as an int.
    return (int) values.get("intent_open_fragment");
  }

  @SuppressWarnings("unchecked")
  public Bundle getPaymentSuccessfulArgs() {
    return (Bundle) values.get("paymentSuccessfulArgs");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    TabActivityArgs that = (TabActivityArgs) object;
    if (values.containsKey("intent_open_fragment") != that.values.containsKey("intent_open_fragment")) {
      return false;
    }
    if (getIntentOpenFragment() != that.getIntentOpenFragment()) {
      return false;
    }
    if (values.containsKey("paymentSuccessfulArgs") != that.values.containsKey("paymentSuccessfulArgs")) {
      return false;
    }
    if (getPaymentSuccessfulArgs() != null ? !getPaymentSuccessfulArgs().equals(that.getPaymentSuccessfulArgs()) : that.getPaymentSuccessfulArgs() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With intent_open_fragment 3 and no payment bundle, the result is (31*1+3)*31+0 = 1054.
    result = 31 * result + getIntentOpenFragment();
    result = 31 * result + (getPaymentSuccessfulArgs() != null ? getPaymentSuccessfulArgs().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TabActivityArgs{"
        + "intentOpenFragment=" + getIntentOpenFragment()
        + ", paymentSuccessfulArgs=" + getPaymentSuccessfulArgs()
        + "}";
  }

  public static final class Builder {
    private final HashMap values;

    public Builder(@NonNull TabActivityArgs original) {
      values = new HashMap(original.values);
    }

    /**
     * The required argument is a constructor parameter, so no builder exists without it.
     */
    public Builder(int intentOpenFragment) {
      values = new HashMap();
      values.put("intent_open_fragment", intentOpenFragment);
    }

    @NonNull
    public TabActivityArgs build() {
      TabActivityArgs result = new TabActivityArgs(values);
      return result;
    }

    @NonNull
    public Builder setPaymentSuccessfulArgs(Bundle paymentSuccessfulArgs) {
      this.values.put("paymentSuccessfulArgs", paymentSuccessfulArgs);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getIntentOpenFragment() {
      return (int) values.get("intent_open_fragment");
    }

    @SuppressWarnings("unchecked")
    public Bundle getPaymentSuccessfulArgs() {
      return (Bundle) values.get("paymentSuccessfulArgs");
    }
  }
}
