/*
 * Reads the optional suggestedRoutes argument of a navigation destination out of a Bundle and
 * exposes it through a getter. fromBundle is the only way to get an instance from outside, because
 * the constructor is private. It always stores the key, using null when the Bundle lacks it, so
 * getSuggestedRoutes returns null rather than failing. equals and hashCode look only at that one
 * value. The nested Builder either copies the map of an existing instance or starts empty.
 */
package com.brivivel.stagecoachbus.views.buy.suggestedroute;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class SuggestedRoutesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SuggestedRoutesFragmentArgs() {
  }

  
  @SuppressWarnings("unchecked")
  @NonNull
  public static SuggestedRoutesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SuggestedRoutesFragmentArgs __outArgs = new SuggestedRoutesFragmentArgs();
    // The class loader is set before any read so that a custom Parcelable in the Bundle can be
    // unmarshalled with this app's classes.
    bundle.setClassLoader(SuggestedRoutesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("suggestedRoutes")) {
      // This tests the class, not the stored value, so it gives the same answer on every call. The
      // exception path runs only if SuggestedRoutesModel is neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(SuggestedRoutesModel.class) || Serializable.class.isAssignableFrom(SuggestedRoutesModel.class)) {
        // A value of another type under this key throws ClassCastException. A stored null passes
        // through as null.
        SuggestedRoutesModel suggestedRoutes = (SuggestedRoutesModel) bundle.get("suggestedRoutes");
        __outArgs.arguments.put("suggestedRoutes", suggestedRoutes);
      } else {
        throw new UnsupportedOperationException(SuggestedRoutesModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so containsKey is true for every instance
      // built by fromBundle.
      __outArgs.arguments.put("suggestedRoutes", null);
    }
    return __outArgs;
  }

  
  public SuggestedRoutesModel getSuggestedRoutes() {
    return (SuggestedRoutesModel) arguments.get("suggestedRoutes");
  }

  
  @Override
  public boolean equals(Object object) {
    if (this == object){
      return true;
    }
    if (object == null || getClass() != object.getClass()) {return false;
  }

    SuggestedRoutesFragmentArgs that = (SuggestedRoutesFragmentArgs) object;
    if (this.arguments.containsKey("suggestedRoutes") != that.arguments.containsKey("suggestedRoutes")) {
      return false;
    }
    // Two null values count as equal. Otherwise SuggestedRoutesModel.equals decides.
    if (getSuggestedRoutes() != null ? !getSuggestedRoutes().equals(that.getSuggestedRoutes()) : that.getSuggestedRoutes() != null) {
      return false;
    }
    return true;
  }

  @Override
  
  public int hashCode() {
    int result = 1;
    // For a null value this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getSuggestedRoutes() != null ? getSuggestedRoutes().hashCode() : 0);
    return result;
  }

  @Override
  
  public String toString() {
    return "SuggestedRoutesFragmentArgs{"
        + "suggestedRoutes=" + getSuggestedRoutes()
        + "}";
  }
@SuppressWarnings("unused")
public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SuggestedRoutesFragmentArgs original) {
      // Copies map entries, not the model itself, so the builder and the original share the same
      // SuggestedRoutesModel reference.
      this.arguments.putAll(original.arguments);
    }

    
    public Builder() {
    }

    
    public SuggestedRoutesModel getSuggestedRoutes() {
      return (SuggestedRoutesModel) arguments.get("suggestedRoutes");
    }
  }
}
