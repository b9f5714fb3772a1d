/*
 * Holds the address lookup screen's views under a RelativeLayout root. bind looks up six IDs in a
 * fixed order and stops at the first absent one, throwing a NullPointerException that names it.
 * Only when all six are found does it build the binding through the private constructor.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentMyAccountFindAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the view found under R.id.content.
   */
  @NonNull
  public final LinearLayout addressesContainer;

  /**
   * Holds the view found under R.id.btnAddAddress.
   */
  @NonNull
  public final SCButton button;

  /**
   * Holds the view found under R.id.subLabel.
   */
  @NonNull
  public final SCTextView selectYourAddressText;

  @NonNull
  public final SCTextView title;

  @NonNull
  public final View separator;

  @NonNull
  public final SCTextView noResults;

  private FragmentMyAccountFindAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressesContainer, @NonNull SCButton button,
      @NonNull SCTextView selectYourAddressText, @NonNull SCTextView title, @NonNull View separator, @NonNull SCTextView noResults) {
    this.rootView = rootView;
    this.addressesContainer = addressesContainer;
    this.button = button;
    this.selectYourAddressText = selectYourAddressText;
    this.title = title;
    this.separator = separator;
    this.noResults = noResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountFindAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout addressesContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressesContainer == null) {
        break missingId;
      }

      id = R.id.btnAddAddress;
      SCButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.subLabel;
      SCTextView selectYourAddressText = ViewBindings.findChildViewById(rootView, id);
      if (selectYourAddressText == null) {
        break missingId;
      }

      id = R.id.title;
      SCTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.noResults;
      SCTextView noResults = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (noResults == null) {
          break missingId;
      }
      // The cast to RelativeLayout comes after every lookup, so a root of another type fails with
      // ClassCastException rather than with the missing-view error.
      return new FragmentMyAccountFindAddressBinding((RelativeLayout) rootView, addressesContainer,
          button, selectYourAddressText, title, separator, noResults);
    }
    // id still holds the last ID tried. For example, if R.id.separator is absent, the four earlier
    // lookups succeeded and the message names the separator entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
