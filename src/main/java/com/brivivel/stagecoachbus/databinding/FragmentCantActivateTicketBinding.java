/*
 * Binds a RelativeLayout-rooted screen to typed fields. The static bind method looks up a button
 * and two text views under the given root. It throws a NullPointerException naming the first
 * absent ID, and otherwise hands every view to the private constructor. getRoot returns that root,
 * and the layout field holds the same object.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentCantActivateTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final SCButton c;

  @NonNull
  public final SCTextView firstText;

  @NonNull
  public final SCTextView d;

  private FragmentCantActivateTicketBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull SCButton c, @NonNull SCTextView firstText,
      @NonNull SCTextView d) {
    this.rootView = rootView;
    this.layout = layout;
    this.c = c;
    this.firstText = firstText;
    this.d = d;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCantActivateTicketBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException rather than with the missing-ID error.
    RelativeLayout layout = (RelativeLayout) rootView;
    int id;
    missingId: {
      id = R.id.button;
      // c is filled from R.id.button, and d further down from R.id.secondText; the field names
      // differ from the IDs.
      SCButton c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.firstText;
      SCTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      SCTextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      return new FragmentCantActivateTicketBinding((RelativeLayout) rootView, layout, c,
          firstText, d);
    }
    // id still holds the ID of the lookup that broke out; e.g. if secondText is absent after the
    // button and firstText were found, the message ends with the resource name for id/secondText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
