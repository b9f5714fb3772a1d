/*
 * Carries the seven arguments of the walkthrough screen between a Bundle and typed getters,
 * keeping them in one map keyed by argument name. fromBundle requires every argument and throws on
 * the first missing one, or on a null in any of the four strings. toBundle writes the map back,
 * and the Builder takes all seven values in its constructor, with build copying its map into a new
 * instance. There are no setters, and every path either fills all seven keys or throws, so each
 * instance holds every key. equals, hashCode and toString rely on this when they unbox values
 * through the getters.
 */
package com.brivivel.stagecoachbus.views.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalkthroughFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. The two ints are stored as Integer and the bias as
   * Float, and the casts in the getters unbox them.
   */
  private final HashMap values = new HashMap();
  /**
   * Private, so instances come only from fromBundle and Builder.build.
   */
  private WalkthroughFragmentArgs() {
  }

  /**
   * Copies the builder's entries into a map owned by this instance.
   */
  private WalkthroughFragmentArgs(HashMap values) {
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WalkthroughFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalkthroughFragmentArgs __result = new WalkthroughFragmentArgs();
    // Sets the loader the Bundle uses when it unparcels its contents, and it runs before any key
    // is read.
    bundle.setClassLoader(WalkthroughFragmentArgs.class.getClassLoader());
    // The ints have no default, so a missing key throws IllegalArgumentException. A present key is
    // read with getInt, which yields 0 if the stored value is not an int.
    if (bundle.containsKey("topCoordinate")) {
      int topCoordinate;
      topCoordinate = bundle.getInt("topCoordinate");
      __result.values.put("topCoordinate", topCoordinate);
    } else {
      throw new IllegalArgumentException("Required argument \"topCoordinate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("bottomCoordinate")) {
      int bottomCoordinate;
      bottomCoordinate = bundle.getInt("bottomCoordinate");
      __result.values.put("bottomCoordinate", bottomCoordinate);
    } else {
      throw new IllegalArgumentException("Required argument \"bottomCoordinate\" is missing and does not have an android:defaultValue");
    }
    // Strings are checked twice: a missing key and a key mapped to null both throw
    // IllegalArgumentException. messageText, buttonText and request follow the same rule.
    if (bundle.containsKey("titleText")) {
      String titleText;
      titleText = bundle.getString("titleText");
      if (titleText == null) {
        throw new IllegalArgumentException("Argument \"titleText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("titleText", titleText);
    } else {
      throw new IllegalArgumentException("Required argument \"titleText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("messageText")) {
      String messageText;
      messageText = bundle.getString("messageText");
      if (messageText == null) {
        throw new IllegalArgumentException("Argument \"messageText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("messageText", messageText);
    } else {
      throw new IllegalArgumentException("Required argument \"messageText\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("buttonText")) {
      String buttonText;
      buttonText = bundle.getString("buttonText");
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("buttonText", buttonText);
    } else {
      throw new IllegalArgumentException("Required argument \"buttonText\" is missing and does not have an android:defaultValue");
    }
    // The float is required too. No range check is applied, so any stored float is accepted.
    if (bundle.containsKey("triangleHorizontalBias")) {
      float triangleHorizontalBias;
      triangleHorizontalBias = bundle.getFloat("triangleHorizontalBias");
      __result.values.put("triangleHorizontalBias", triangleHorizontalBias);
    } else {
      throw new IllegalArgumentException("Required argument \"triangleHorizontalBias\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("request")) {
      String request;
      request = bundle.getString("request");
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("request", request);
    } else {
      throw new IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue");
    }
    // Reached only when all seven keys were found, so the result holds a full set.
    return __result;
  }

  /**
   * Each key is written only if present. Every instance holds all seven non-null values, so the
   * Bundle gets all of them and passes every check if it is fed back to fromBundle.
   */
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("topCoordinate")) {
      int topCoordinate = (int) values.get("topCoordinate");
      __result.putInt("topCoordinate", topCoordinate);
    }
    if (values.containsKey("bottomCoordinate")) {
      int bottomCoordinate = (int) values.get("bottomCoordinate");
      __result.putInt("bottomCoordinate", bottomCoordinate);
    }
    if (values.containsKey("titleText")) {
      String titleText = (String) values.get("titleText");
      __result.putString("titleText", titleText);
    }
    if (values.containsKey("messageText")) {
      String messageText = (String) values.get("messageText");
      __result.putString("messageText", messageText);
    }
    if (values.containsKey("buttonText")) {
      String buttonText = (String) values.get("buttonText");
      __result.putString("buttonText", buttonText);
    }
    if (values.containsKey("triangleHorizontalBias")) {
      // Unboxes the stored Float for putFloat.
      float triangleHorizontalBias = (float) values.get("triangleHorizontalBias");
      __result.putFloat("triangleHorizontalBias", triangleHorizontalBias);
    }
    if (values.containsKey("request")) {
      String request = (String) values.get("request");
      __result.putString("request", request);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getTopCoordinate() {
    // Unboxes the stored Integer. Every instance holds this key, so the cast never sees null.
    return (int) values.get("topCoordinate");
  }

  @SuppressWarnings("unchecked")
  public int getBottomCoordinate() {
    return (int) values.get("bottomCoordinate");
  }

  @NonNull
  public String getTitleText() {
    return (String) values.get("titleText");
  }

  @NonNull
  public String getMessageText() {
    return (String) values.get("messageText");
  }

  @NonNull
  public String getButtonText() {
    return (String) values.get("buttonText");
  }

  @SuppressWarnings("unchecked")
  public float getTriangleHorizontalBias() {
    // Unboxes the stored Float.
    return (float) values.get("triangleHorizontalBias");
  }

  @NonNull
  public String getRequest() {
    return (String) values.get("request");
  }

  /**
   * For each argument in order, checks key presence and then the value, and returns false at the
   * first difference. Strings use a null-safe equals.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    WalkthroughFragmentArgs that = (WalkthroughFragmentArgs) object;
    if (values.containsKey("topCoordinate") != that.values.containsKey("topCoordinate")) {
      return false;
    }
    if (getTopCoordinate() != that.getTopCoordinate()) {
      return false;
    }
    if (values.containsKey("bottomCoordinate") != that.values.containsKey("bottomCoordinate")) {
      return false;
    }
    if (getBottomCoordinate() != that.getBottomCoordinate()) {
      return false;
    }
    if (values.containsKey("titleText") != that.values.containsKey("titleText")) {
      return false;
    }
    if (getTitleText() != null ? !getTitleText().equals(that.getTitleText()) : that.getTitleText() != null) {
      return false;
    }
    if (values.containsKey("messageText") != that.values.containsKey("messageText")) {
      return false;
    }
    if (getMessageText() != null ? !getMessageText().equals(that.getMessageText()) : that.getMessageText() != null) {
      return false;
    }
    if (values.containsKey("buttonText") != that.values.containsKey("buttonText")) {
      return false;
    }
    if (getButtonText() != null ? !getButtonText().equals(that.getButtonText()) : that.getButtonText() != null) {
      return false;
    }
    if (values.containsKey("triangleHorizontalBias") != that.values.containsKey("triangleHorizontalBias")) {
      return false;
    }
    // Float.compare, unlike !=, treats NaN as equal to itself and 0.0f as different from -0.0f.
    // This matches the floatToIntBits value used in hashCode.
    if (Float.compare(that.getTriangleHorizontalBias(), getTriangleHorizontalBias()) != 0) {
      return false;
    }
    if (values.containsKey("request") != that.values.containsKey("request")) {
      return false;
    }
    if (getRequest() != null ? !getRequest().equals(that.getRequest()) : that.getRequest() != null) {
      return false;
    }
    return true;
  }

  /**
   * Starts at 1, then for each argument multiplies by 31 and adds that argument's hash, letting
   * int overflow wrap. For topCoordinate 10 and bottomCoordinate 20, the first two steps give
   * 31*1+10 = 41 and then 31*41+20 = 1291. The strings, the bias and request continue the same
   * fold.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + getTopCoordinate();
    result = 31 * result + getBottomCoordinate();
    result = 31 * result + (getTitleText() != null ? getTitleText().hashCode() : 0);
    result = 31 * result + (getMessageText() != null ? getMessageText().hashCode() : 0);
    result = 31 * result + (getButtonText() != null ? getButtonText().hashCode() : 0);
    // floatToIntBits hashes the bias by its bit pattern, so values that Float.compare treats as
    // equal get the same hash.
    result = 31 * result + Float.floatToIntBits(getTriangleHorizontalBias());
    result = 31 * result + (getRequest() != null ? getRequest().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalkthroughFragmentArgs{"
        + "topCoordinate=" + getTopCoordinate()
        + ", bottomCoordinate=" + getBottomCoordinate()
        + ", titleText=" + getTitleText()
        + ", messageText=" + getMessageText()
        + ", buttonText=" + getButtonText()
        + ", triangleHorizontalBias=" + getTriangleHorizontalBias()
        + ", request=" + getRequest()
        + "}";
  }

  /**
   * Unlike the two-button Builder, this one has no setters. All seven values come from its
   * constructors and cannot change afterward, so every build yields equal arguments.
   */
  public static final class Builder {
    private final HashMap values = new HashMap();

    /**
     * Copies another instance's full map, so build yields an instance equal to that original.
     */
    public Builder(@NonNull WalkthroughFragmentArgs original) {
      this.values.putAll(original.values);
    }

    /**
     * The ints and the float are stored without checks. Each string is null-checked just before it
     * is stored, and the first null throws IllegalArgumentException, so no Builder is created.
     */
    public Builder(int topCoordinate, int bottomCoordinate, @NonNull String titleText,
        @NonNull String messageText, @NonNull String buttonText, float triangleHorizontalBias,
        @NonNull String request) {
      this.values.put("topCoordinate", topCoordinate);
      this.values.put("bottomCoordinate", bottomCoordinate);
      if (titleText == null) {
        throw new IllegalArgumentException("Argument \"titleText\" is marked as non-null but was passed a null value.");
      }
      this.values.put("titleText", titleText);
      if (messageText == null) {
        throw new IllegalArgumentException("Argument \"messageText\" is marked as non-null but was passed a null value.");
      }
      this.values.put("messageText", messageText);
      if (buttonText == null) {
        throw new IllegalArgumentException("Argument \"buttonText\" is marked as non-null but was passed a null value.");
      }
      this.values.put("buttonText", buttonText);
      this.values.put("triangleHorizontalBias", triangleHorizontalBias);
      if (request == null) {
        throw new IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.");
      }
      this.values.put("request", request);
    }

    /**
     * Each call returns a new instance with its own copy of the map.
     */
    public WalkthroughFragmentArgs build() {
      WalkthroughFragmentArgs result = new WalkthroughFragmentArgs(values);
      return result;
    }

    /**
     * These getters read the Builder's map, which both constructors always fill with all seven
     * keys.
     */
    @SuppressWarnings("unchecked")
    public int getTopCoordinate() {
      return (int) values.get("topCoordinate");
    }

    @SuppressWarnings("unchecked")
    public int getBottomCoordinate() {
      return (int) values.get("bottomCoordinate");
    }

    @NonNull
    public String getTitleText() {
      return (String) values.get("titleText");
    }

    @NonNull
    public String getMessageText() {
      return (String) values.get("messageText");
    }

    @NonNull
    public String getButtonText() {
      return (String) values.get("buttonText");
    }

    @SuppressWarnings("unchecked")
    public float getTriangleHorizontalBias() {
      return (float) values.get("triangleHorizontalBias");
    }

    @NonNull
    public String getRequest() {
      return (String) values.get("request");
    }
  }
}
