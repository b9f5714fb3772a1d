/*
 * Moves the alert's three arguments between a Bundle and typed getters. fromBundle reads and
 * checks them, toBundle writes them back, and Builder fills them for code that creates the alert
 * directly. The three keys "title", "text" and "ok_button_text" are written in both directions, so
 * a rename on one side only would lose that value on a round trip.
 */
package com.brivivel.stagecoachbus.views.common;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of the blue error alert: title and text are required, ok_button_text may be null.
 */
public class BlueErrorAlertFragmentArgs implements NavArgs {

  private String title;

  private String text;

  private String okButtonText;

  private BlueErrorAlertFragmentArgs() {
  }

  @NonNull
  public static BlueErrorAlertFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BlueErrorAlertFragmentArgs result = new BlueErrorAlertFragmentArgs();
    // requireString throws when "title" is absent, so a bundle built without it fails here and not
    // later in the view.
    result.title = requireString(bundle, "title");
    result.text = requireString(bundle, "text");
    // Read without a check: an absent key gives null, and the fragment then falls back to its
    // default OK text.
    result.okButtonText = bundle.getString("ok_button_text");
    return result;
  }

  private static String requireString(Bundle bundle, String key) {
    // getString gives null both for a missing key and for a stored null, so both cases raise the
    // same error naming the key; an empty string passes.
    String value = bundle.getString(key);
    if (value == null) {
      throw new IllegalArgumentException("Required argument \"" + key + "\" is missing or null.");
    }
    return value;
  }

  @NonNull
  public String getTitle() {
    return title;
  }

  @NonNull
  public String getText() {
    return text;
  }

  @Nullable
  public String getOkButtonText() {
    return okButtonText;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    bundle.putString("title", title);
    bundle.putString("text", text);
    // A null is still put under the key, and fromBundle reads it back as null.
    bundle.putString("ok_button_text", okButtonText);
    return bundle;
  }

  public static final class Builder {
    /**
     * The setters write into this scratch instance; build copies it into a new one, so later
     * setter calls do not change arguments already built.
     */
    private final BlueErrorAlertFragmentArgs args = new BlueErrorAlertFragmentArgs();

    public Builder(@NonNull String title, @NonNull String text) {
      args.title = title;
      args.text = text;
    }

    @NonNull
    public Builder setOkButtonText(@Nullable String okButtonText) {
      args.okButtonText = okButtonText;
      return this;
    }

    @NonNull
    public BlueErrorAlertFragmentArgs build() {
      BlueErrorAlertFragmentArgs result = new BlueErrorAlertFragmentArgs();
      result.title = args.title;
      result.text = args.text;
      result.okButtonText = args.okButtonText;
      return result;
    }
  }
}
