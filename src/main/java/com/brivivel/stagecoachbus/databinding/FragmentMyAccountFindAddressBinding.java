package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

/**
 * Binding for a RelativeLayout root holding a content layout, an add-address button, two labels
 * and a separator.
 */
public final class FragmentMyAccountFindAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SCButton btnAddAddress;

  @NonNull
  public final SCTextView subLabel;

  @NonNull
  public final SCTextView title;

  @NonNull
  public final View separator;

  private FragmentMyAccountFindAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull SCButton btnAddAddress,
      @NonNull SCTextView subLabel, @NonNull SCTextView title, @NonNull View separator) {
    this.rootView = rootView;
    this.content = content;
    this.btnAddAddress = btnAddAddress;
    this.subLabel = subLabel;
    this.title = title;
    this.separator = separator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks five ids below rootView in the order shown and throws NullPointerException naming the
   * first one not found. A root that is not a RelativeLayout fails the final cast with
   * ClassCastException.
   */
  @NonNull
  public static FragmentMyAccountFindAddressBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = 2131361910;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362036;
      SCButton btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = 2131363076;
      SCTextView subLabel = ViewBindings.findChildViewById(rootView, id);
      if (subLabel == null) {
        break missingId;
      }

      id = 2131363367;
      SCTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131363389;
      // Looked up as a plain View, so any view class under this id is accepted.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new FragmentMyAccountFindAddressBinding((RelativeLayout) rootView, content,
          btnAddAddress, subLabel, title, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
