/*
 * Carries the arguments of the two-button screen between a Bundle and typed getters, holding every
 * value in one untyped map keyed by argument name. fromBundle reads a Bundle, checks the required
 * strings and fills in defaults, and toBundle writes the map back out. The Builder assembles a map
 * from its constructor arguments and optional setters, and build copies that map into a new
 * instance. equals, hashCode and toString all read through the same getters, so they all see the
 * same map contents.
 */
package com.brivivel.stagecoachbus.views.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments for the two-button screen, kept by name in a map. The four text arguments
 * are required. iconResId defaults to -1 and navigationResult defaults to a null reference
 * when they are absent.
 */
public class TwoActionButtonFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names. The int is stored boxed as an Integer, and navigationResult may
   * map to null. equals checks whether each key is present as well as comparing its value.
   */
  private final HashMap values = new HashMap();
  /**
   * Private, so instances come only from fromBundle or Builder.build.
   */
  private TwoActionButtonFragmentArgs() {
  }

  /**
   * Copies the builder's mappings into this instance's own map, so later setter calls on the same
   * Builder do not change arguments that were already built.
   */
  private TwoActionButtonFragmentArgs(HashMap values) {
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TwoActionButtonFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TwoActionButtonFragmentArgs __result = new TwoActionButtonFragmentArgs();
    // Sets the loader the Bundle uses to resolve classes when it unparcels its contents, and it
    // runs before any value is read.
    bundle.setClassLoader(TwoActionButtonFragmentArgs.class.getClassLoader());
    // A required string must be both present and non-null. A missing key and a key mapped to null
    // each throw IllegalArgumentException, and the first failing argument stops the whole read.
    // The same check repeats for description, primaryAction and secondaryAction.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("primaryAction")) {
      String primaryAction;
      primaryAction = bundle.getString("primaryAction");
      if (primaryAction == null) {
        throw new IllegalArgumentException("Argument \"primaryAction\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("primaryAction", primaryAction);
    } else {
      throw new IllegalArgumentException("Required argument \"primaryAction\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("secondaryAction")) {
      String secondaryAction;
      secondaryAction = bundle.getString("secondaryAction");
      if (secondaryAction == null) {
        throw new IllegalArgumentException("Argument \"secondaryAction\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("secondaryAction", secondaryAction);
    } else {
      throw new IllegalArgumentException("Required argument \"secondaryAction\" is missing and does not have an android:defaultValue");
    }
    // A present key is read as stored. An absent key gets -1, not the 0 that Bundle.getInt would
    // give.
    if (bundle.containsKey("iconResId")) {
      int iconResId;
      iconResId = bundle.getInt("iconResId");
      __result.values.put("iconResId", iconResId);
    } else {
      __result.values.put("iconResId", -1);
    }
    // Unlike the required strings, a null value here is accepted and stored.
    if (bundle.containsKey("navigationResult")) {
      String navigationResult;
      navigationResult = bundle.getString("navigationResult");
      __result.values.put("navigationResult", navigationResult);
    } else {
      // The default is a null reference, the same as a key that is present with a null value.
      __result.values.put("navigationResult", null);
    }
    return __result;
  }

  /**
   * The four strings are written only if their keys are in the map, so a Builder-made instance
   * writes whatever its constructor put there. The two optional keys are always written: iconResId
   * falls back to -1 and navigationResult to null, the same defaults that fromBundle applies.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("title")) {
      String title = (String) values.get("title");
      __result.putString("title", title);
    }
    if (values.containsKey("description")) {
      String description = (String) values.get("description");
      __result.putString("description", description);
    }
    if (values.containsKey("primaryAction")) {
      String primaryAction = (String) values.get("primaryAction");
      __result.putString("primaryAction", primaryAction);
    }
    if (values.containsKey("secondaryAction")) {
      String secondaryAction = (String) values.get("secondaryAction");
      __result.putString("secondaryAction", secondaryAction);
    }
    if (values.containsKey("iconResId")) {
      // The cast unboxes the stored Integer.
      int iconResId = (int) values.get("iconResId");
      __result.putInt("iconResId", iconResId);
    } else {
      __result.putInt("iconResId", -1);
    }
    if (values.containsKey("navigationResult")) {
      String navigationResult = (String) values.get("navigationResult");
      __result.putString("navigationResult", navigationResult);
    } else {
      __result.putString("navigationResult", null);
    }
    return __result;
  }

  @NonNull
  public String getTitle() {
    return (String) values.get("title");
  }

  @NonNull
  public String getDescription() {
    return (String) values.get("description");
  }

  @NonNull
  public String getPrimaryAction() {
    return (String) values.get("primaryAction");
  }

  @NonNull
  public String getSecondaryAction() {
    return (String) values.get("secondaryAction");
  }

  @SuppressWarnings("unchecked")
  public int getIconResId() {
    // Unboxes the stored Integer. fromBundle always stores a value here, and uses -1 when the key
    // was absent.
    return (int) values.get("iconResId");
  }

  @SuppressWarnings("unchecked")
  public String getNavigationResult() {
    // May return null, because a null navigationResult is accepted both from a Bundle and from the
    // Builder.
    return (String) values.get("navigationResult");
  }

  /**
   * Compares argument by argument in declaration order: first whether each side holds the key,
   * then the value, with two null strings counted as equal. Equal values still compare unequal if
   * one side lacks a key, for example a Builder instance with no iconResId set against a
   * fromBundle instance that stored -1. Such a pair fails the key check before iconResId is read.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TwoActionButtonFragmentArgs that = (TwoActionButtonFragmentArgs) object;
    if (values.containsKey("title") != that.values.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (values.containsKey("description") != that.values.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    if (values.containsKey("primaryAction") != that.values.containsKey("primaryAction")) {
      return false;
    }
    if (getPrimaryAction() != null ? !getPrimaryAction().equals(that.getPrimaryAction()) : that.getPrimaryAction() != null) {
      return false;
    }
    if (values.containsKey("secondaryAction") != that.values.containsKey("secondaryAction")) {
      return false;
    }
    if (getSecondaryAction() != null ? !getSecondaryAction().equals(that.getSecondaryAction()) : that.getSecondaryAction() != null) {
      return false;
    }
    if (values.containsKey("iconResId") != that.values.containsKey("iconResId")) {
      return false;
    }
    // A primitive comparison of the two unboxed values.
    if (getIconResId() != that.getIconResId()) {
      return false;
    }
    if (values.containsKey("navigationResult") != that.values.containsKey("navigationResult")) {
      return false;
    }
    if (getNavigationResult() != null ? !getNavigationResult().equals(that.getNavigationResult()) : that.getNavigationResult() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1, then for each argument multiplies by 31 and adds that argument's hash. Null
   * strings count as 0, and the icon id is added as its int value. Key presence is not hashed;
   * this still agrees with equals, because instances that equals accepts hold the same values.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getPrimaryAction() != null ? getPrimaryAction().hashCode() : 0);
    result = 31 * result + (getSecondaryAction() != null ? getSecondaryAction().hashCode() : 0);
    result = 31 * result + getIconResId();
    result = 31 * result + (getNavigationResult() != null ? getNavigationResult().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TwoActionButtonFragmentArgs{"
        + "title=" + getTitle()
        + ", description=" + getDescription()
        + ", primaryAction=" + getPrimaryAction()
        + ", secondaryAction=" + getSecondaryAction()
        + ", iconResId=" + getIconResId()
        + ", navigationResult=" + getNavigationResult()
        + "}";
  }

  /**
   * Collects arguments in its own map. The main constructor requires the four strings, while
   * iconResId and navigationResult are stored only if their setters are called.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits made through this Builder leave
     * the original unchanged.
     */
    public Builder(@NonNull TwoActionButtonFragmentArgs original) {
      this.values.putAll(original.values);
    }

    public Builder(@NonNull String title, @NonNull String description, @NonNull String primaryAction,
        @NonNull String secondaryAction) {
      // Each required string is checked before it is stored. A null throws
      // IllegalArgumentException, and no Builder is returned.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.values.put("title", title);
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      this.values.put("description", description);
      if (primaryAction == null) {
        throw new IllegalArgumentException("Argument \"primaryAction\" is marked as non-null but was passed a null value.");
      }
      this.values.put("primaryAction", primaryAction);
      if (secondaryAction == null) {
        throw new IllegalArgumentException("Argument \"secondaryAction\" is marked as non-null but was passed a null value.");
      }
      this.values.put("secondaryAction", secondaryAction);
    }

    /**
     * Each call creates a new instance with its own copy of the map, so one Builder can produce
     * several independent argument sets.
     */
    public TwoActionButtonFragmentArgs build() {
      TwoActionButtonFragmentArgs result = new TwoActionButtonFragmentArgs(values);
      return result;
    }

    /**
     * Returns this Builder so setter calls can be chained. A later call replaces the earlier value
     * under the same key.
     */
    public Builder setIconResId(int iconResId) {
      this.values.put("iconResId", iconResId);
      return this;
    }

    /**
     * Null is accepted and stored as a present key that maps to null.
     */
    public Builder setNavigationResult(String navigationResult) {
      this.values.put("navigationResult", navigationResult);
      return this;
    }

    /**
     * The Builder's getters read its current map, so they reflect any setter calls made so far.
     */
    @NonNull
    public String getTitle() {
      return (String) values.get("title");
    }

    @NonNull
    public String getDescription() {
      return (String) values.get("description");
    }

    @NonNull
    public String getPrimaryAction() {
      return (String) values.get("primaryAction");
    }

    @NonNull
    public String getSecondaryAction() {
      return (String) values.get("secondaryAction");
    }

    @SuppressWarnings("unchecked")
    public int getIconResId() {
      return (int) values.get("iconResId");
    }

    @SuppressWarnings("unchecked")
    public String getNavigationResult() {
      return (String) values.get("navigationResult");
    }
  }
}
