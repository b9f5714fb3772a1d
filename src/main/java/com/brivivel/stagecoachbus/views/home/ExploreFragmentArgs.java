/*
 * Holds the explore screen's navigation arguments in one private map keyed by argument name, and
 * converts them to and from an Android Bundle. fromBundle reads viewOptions, value and stop,
 * filling defaults of 0, null and null for keys the bundle lacks, while toBundle writes every key
 * back, so a round trip yields all three. The nested Builder either copies an existing instance's
 * map or starts empty, callers set fields on it, and build copies that map into a new instance.
 * equals, hashCode and toString all read through the getters.
 */
package com.brivivel.stagecoachbus.views.home;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.brivivel.stagecoachbus.model.stopevent.Stop;

import java.io.Serializable;
import java.util.HashMap;

public class ExploreFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are a boxed Integer, a String or a Stop; the map is
   * never handed out, so after construction it changes only through the constructors.
   */
  private final HashMap values;

  private ExploreFragmentArgs() {
    values = new HashMap();
  }

  @SuppressWarnings("unchecked")
  private ExploreFragmentArgs(HashMap valuesMap) {
    // Runs the no-arg constructor first so the map exists before the copy; putAll then copies the
    // entries, so later changes to the caller's map do not reach this instance.
    this();
    values.putAll(valuesMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExploreFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExploreFragmentArgs __result = new ExploreFragmentArgs();
    // Sets the class loader so the stop value, an app class, can be unparcelled from the bundle
    // with the app's classes.
    bundle.setClassLoader(ExploreFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("viewOptions")) {
      int viewOptions;
      viewOptions = bundle.getInt("viewOptions");
      __result.values.put("viewOptions", viewOptions);
    } else {
      // A missing key gets 0 rather than being left out, so getViewOptions never unboxes null on
      // args created here.
      __result.values.put("viewOptions", 0);
    }
    if (bundle.containsKey("value")) {
      String value;
      value = bundle.getString("value");
      __result.values.put("value", value);
    } else {
      __result.values.put("value", null);
    }
    if (bundle.containsKey("stop")) {
      Stop stop;
      // The test is on the Stop class, not on the instance, so its outcome is the same for every
      // bundle.
      if (Parcelable.class.isAssignableFrom(Stop.class) || Serializable.class.isAssignableFrom(Stop.class)) {
        stop = (Stop) bundle.get("stop");
      } else {
        throw new UnsupportedOperationException(Stop.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.values.put("stop", stop);
    } else {
      __result.values.put("stop", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A map from the Builder may lack keys; missing ones are written as defaults, so the bundle
    // carries all three keys.
    if (values.containsKey("viewOptions")) {
      int viewOptions = (int) values.get("viewOptions");
      __result.putInt("viewOptions", viewOptions);
    } else {
      __result.putInt("viewOptions", 0);
    }
    if (values.containsKey("value")) {
      String value = (String) values.get("value");
      __result.putString("value", value);
    } else {
      __result.putString("value", null);
    }
    if (values.containsKey("stop")) {
      Stop stop = (Stop) values.get("stop");
      // A null stop takes this branch whatever interface Stop implements, since casting null
      // succeeds for any type.
      if (Parcelable.class.isAssignableFrom(Stop.class) || stop == null) {
        __result.putParcelable("stop", Parcelable.class.cast(stop));
      } else if (Serializable.class.isAssignableFrom(Stop.class)) {
        __result.putSerializable("stop", Serializable.class.cast(stop));
      } else {
        throw new UnsupportedOperationException(Stop.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("stop", null);
    }
    return __result;
  }

  /**
   * Unboxes the stored Integer; args from a Builder that never called setViewOptions hold no
   * entry, and unboxing then throws NullPointerException.
   */
  public int getViewOptions() {
    return (int) values.get("viewOptions");
  }

  @SuppressWarnings("unchecked")
  public String getValue() {
    return (String) values.get("value");
  }

  @SuppressWarnings("unchecked")
  public Stop getStop() {
    return (Stop) values.get("stop");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ExploreFragmentArgs that = (ExploreFragmentArgs) object;
    // Key presence is compared before values, so an instance built without a key differs from one
    // holding an explicit null or 0 for it, even though their getters agree.
    if (values.containsKey("viewOptions") != that.values.containsKey("viewOptions")) {
      return false;
    }
    if (getViewOptions() != that.getViewOptions()) {
      return false;
    }
    if (values.containsKey("value") != that.values.containsKey("value")) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    if (values.containsKey("stop") != that.values.containsKey("stop")) {
      return false;
    }
    if (getStop() != null ? !getStop().equals(that.getStop()) : that.getStop() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With viewOptions 2 and null value and stop, the result is ((31*1+2)*31+0)*31+0 = 31713.
    int result = 1;
    result = 31 * result + getViewOptions();
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    result = 31 * result + (getStop() != null ? getStop().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExploreFragmentArgs{"
        + "viewOptions=" + getViewOptions()
        + ", value=" + getValue()
        + ", stop=" + getStop()
        + "}";
  }

  public static final class Builder {
    private final HashMap values;

    public Builder(@NonNull ExploreFragmentArgs original) {
      // Copies the original's map, so edits through this builder leave the original unchanged.
      values = new HashMap(original.values);
    }

    public Builder() {
      // Starts empty: unset fields get no default here, unlike in fromBundle, until toBundle
      // supplies them.
      values = new HashMap();
    }

    @NonNull
    public ExploreFragmentArgs build() {
      ExploreFragmentArgs result = new ExploreFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setViewOptions(int viewOptions) {
      this.values.put("viewOptions", viewOptions);
      return this;
    }

    @NonNull
    public Builder setValue(String value) {
      this.values.put("value", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setStop(Stop stop) {
      this.values.put("stop", stop);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getViewOptions() {
      // Like the outer getter, this unboxes and throws NullPointerException if viewOptions has not
      // been set.
      return (int) values.get("viewOptions");
    }

    @SuppressWarnings("unchecked")
    public String getValue() {
      return (String) values.get("value");
    }

    @SuppressWarnings("unchecked")
    public Stop getStop() {
      return (Stop) values.get("stop");
    }
  }
}
