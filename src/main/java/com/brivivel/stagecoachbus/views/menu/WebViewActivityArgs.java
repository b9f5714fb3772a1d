/*
 * Carries the arguments for the web view screen in an untyped map: a required URL and title plus
 * an optional close-button flag. It offers Bundle conversion, typed getters and a Builder.
 * fromBundle rejects a missing or null URL or title and defaults the flag to false, toBundle
 * writes back whichever keys are present, and equals compares both key presence and values.
 */
package com.brivivel.stagecoachbus.views.menu;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class WebViewActivityArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private WebViewActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private WebViewActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static WebViewActivityArgs fromBundle(@NonNull Bundle bundle) {
    WebViewActivityArgs __result = new WebViewActivityArgs();
    // Sets the app class loader on the bundle before any value is read.
    bundle.setClassLoader(WebViewActivityArgs.class.getClassLoader());
    if (bundle.containsKey("open_url")) {
      String openUrl;
      openUrl = bundle.getString("open_url");
      // getString returns null both for a missing key and for a stored null, but the containsKey
      // branch above means only a stored null reaches this check.
      if (openUrl == null) {
        throw new IllegalArgumentException("Argument \"open_url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("open_url", openUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"open_url\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("web_view_title")) {
      String webViewTitle;
      webViewTitle = bundle.getString("web_view_title");
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"web_view_title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("web_view_title", webViewTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"web_view_title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("close_button_toolbar")) {
      boolean closeButtonToolbar;
      closeButtonToolbar = bundle.getBoolean("close_button_toolbar");
      __result.arguments.put("close_button_toolbar", closeButtonToolbar);
    } else {
      // An absent flag becomes an explicit false entry, so an instance from fromBundle always has
      // all three keys.
      __result.arguments.put("close_button_toolbar", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The strings are written only when present; fromBundle and the two-string Builder both store
    // them, so bundles from those instances hold both for fromBundle.
    if (arguments.containsKey("open_url")) {
      String openUrl = (String) arguments.get("open_url");
      __result.putString("open_url", openUrl);
    }
    if (arguments.containsKey("web_view_title")) {
      String webViewTitle = (String) arguments.get("web_view_title");
      __result.putString("web_view_title", webViewTitle);
    }
    // An absent flag is written as false, matching the default in fromBundle.
    if (arguments.containsKey("close_button_toolbar")) {
      boolean closeButtonToolbar = (boolean) arguments.get("close_button_toolbar");
      __result.putBoolean("close_button_toolbar", closeButtonToolbar);
    } else {
      __result.putBoolean("close_button_toolbar", false);
    }
    return __result;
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
    WebViewActivityArgs that = (WebViewActivityArgs) object;
    // As in the menu arguments, presence of each key is compared first, then the value with a
    // null-safe equals.
    if (arguments.containsKey("open_url") != that.arguments.containsKey("open_url")) {
      return false;
    }
    if (getOpenUrl() != null ? !getOpenUrl().equals(that.getOpenUrl()) : that.getOpenUrl() != null) {
      return false;
    }
    if (arguments.containsKey("web_view_title") != that.arguments.containsKey("web_view_title")) {
      return false;
    }
    if (getWebViewTitle() != null ? !getWebViewTitle().equals(that.getWebViewTitle()) : that.getWebViewTitle() != null) {
      return false;
    }
    if (arguments.containsKey("close_button_toolbar") != that.arguments.containsKey("close_button_toolbar")) {
      return false;
    }
    if (getCloseButtonToolbar() != that.getCloseButtonToolbar()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Hashes URL, title and flag with the multiply-by-31 scheme. For example, URL hash u, title
    // hash t and flag true give 31 * (31 * (31 + u) + t) + 1.
    result = 31 * result + (getOpenUrl() != null ? getOpenUrl().hashCode() : 0);
    result = 31 * result + (getWebViewTitle() != null ? getWebViewTitle().hashCode() : 0);
    result = 31 * result + (getCloseButtonToolbar() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "WebViewActivityArgs{"
        + "openUrl=" + getOpenUrl()
        + ", webViewTitle=" + getWebViewTitle()
        + ", closeButtonToolbar=" + getCloseButtonToolbar()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public boolean getCloseButtonToolbar() {
    // Casts the stored Boolean straight to boolean; fromBundle stores false when the flag is
    // absent from the bundle.
    return (boolean) arguments.get("close_button_toolbar");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getOpenUrl() {
    // NonNull holds for instances from fromBundle and from the two-string Builder, because both
    // reject null.
    return (String) arguments.get("open_url");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getWebViewTitle() {
    return (String) arguments.get("web_view_title");
  }

  /**
   * Builds arguments from a URL and title, or copies an existing instance's map.
   * setCloseButtonToolbar overwrites the flag and returns this, and build copies the map into a
   * new instance.
   */
  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull WebViewActivityArgs original) {
      arguments.putAll(WebViewActivityArgs.getArgumentMap(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String openUrl, @NonNull String webViewTitle) {
      // Each string is checked just before it is stored, so a null title is reported only after
      // the URL has passed its check.
      if (openUrl == null) {
        throw new IllegalArgumentException("Argument \"open_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("open_url", openUrl);
      if (webViewTitle == null) {
        throw new IllegalArgumentException("Argument \"web_view_title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("web_view_title", webViewTitle);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public WebViewActivityArgs build() {
      WebViewActivityArgs result = new WebViewActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCloseButtonToolbar(boolean closeButtonToolbar) {
      this.arguments.put("close_button_toolbar", closeButtonToolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getCloseButtonToolbar() {
      return (boolean) arguments.get("close_button_toolbar");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getOpenUrl() {
      return (String) arguments.get("open_url");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getWebViewTitle() {
      return (String) arguments.get("web_view_title");
    }
  }

  @NonNull
  @SuppressWarnings("unchecked")
  static HashMap getArgumentMap(WebViewActivityArgs instance) {
    return instance.arguments;
  }
}
