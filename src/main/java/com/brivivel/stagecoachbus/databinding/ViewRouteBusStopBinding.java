/*
 * Binds the view_route_bus_stop layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up thirteen child views by id in a fixed order.
 * Once every lookup succeeds, bind hands them with the root to the private constructor. The fields
 * are final and set once, so a binding keeps pointing at the tree it was built from. bind stops at
 * the first id it cannot find and throws, so a partly filled binding is never returned.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.MultiStyleTextField;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewRouteBusStopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCTextView titleText;

  @NonNull
  public final MultiStyleTextField searchField;

  @NonNull
  public final SCTextView subtitleText;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View separator;

  @NonNull
  public final MultiStyleTextField liveTime;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ImageView stopIcon;

  @NonNull
  public final MultiStyleTextField time;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final SCTextView cancelledPointer;

  @NonNull
  public final SCTextView alteredPointer;

  /**
   * Private, so instances come only from bind, after every argument has been found and checked
   * against null.
   */
  private ViewRouteBusStopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCTextView titleText, @NonNull MultiStyleTextField searchField,
      @NonNull SCTextView subtitleText, @NonNull View divider, @NonNull RelativeLayout container,
      @NonNull View separator, @NonNull MultiStyleTextField liveTime,
      @NonNull View footerDivider, @NonNull ImageView stopIcon,
      @NonNull MultiStyleTextField time, @NonNull LinearLayout listContainer, @NonNull SCTextView cancelledPointer, @NonNull SCTextView alteredPointer) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.searchField = searchField;
    this.subtitleText = subtitleText;
    this.divider = divider;
    this.container = container;
    this.separator = separator;
    this.liveTime = liveTime;
    this.footerDivider = footerDivider;
    this.stopIcon = stopIcon;
    this.time = time;
    this.listContainer = listContainer;
    this.cancelledPointer = cancelledPointer;
    this.alteredPointer = alteredPointer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRouteBusStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent's LayoutParams shape the root without adding it
    // yet. Adding is left to the check below, so the root is added to the parent at most once.
    View root = inflater.inflate(R.layout.view_route_bus_stop, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same lookups as any other root, so an inflated
    // layout that lacks a required id throws here.
    return bind(root);
  }

  @NonNull
  public static ViewRouteBusStopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup assigns id before searching and breaks out of this block on null. After a break,
    // id therefore names the failing view. Reaching the return at the end means all thirteen views
    // were found.
    missingId: {
      id = R.id.titleText;
      // findChildViewById searches the views below rootView. Its generic result is cast to the
      // declared type on assignment, so a view of another class under this id throws
      // ClassCastException instead of being skipped.
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.searchField;
      MultiStyleTextField searchField = ViewBindings.findChildViewById(rootView, id);
      if (searchField == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      SCTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The field and the id differ here: liveTime is filled from destinationField, so renaming
      // that id in the layout breaks this lookup.
      id = R.id.destinationField;
      MultiStyleTextField liveTime = ViewBindings.findChildViewById(rootView, id);
      if (liveTime == null) {
        break missingId;
      }

      id = R.id.footerDivider;
      View footerDivider = ViewBindings.findChildViewById(rootView, id);
      if (footerDivider == null) {
        break missingId;
      }

      id = R.id.stopIcon;
      ImageView stopIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopIcon == null) {
        break missingId;
      }

      // The field time is filled from the stopField id, not from an id called time.
      id = R.id.stopField;
      MultiStyleTextField time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.cancelledPointer;
      // This explicit cast does the same job as the implicit one in the earlier lookups.
      SCTextView cancelledPointer = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelledPointer == null) {
          break missingId;
      }
      id = R.id.alteredPointer;
      SCTextView alteredPointer = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (alteredPointer == null) {
          break missingId;
      }
      // Casting rootView requires the layout's top view to be a ConstraintLayout, or a
      // ClassCastException is thrown here after all lookups have passed.
      return new ViewRouteBusStopBinding((ConstraintLayout) rootView, titleText, searchField,
          subtitleText, divider, container, separator, liveTime, footerDivider, stopIcon,
          time, listContainer, cancelledPointer, alteredPointer);
    }
    // For a missing titleText the message reads "Missing required view with ID:
    // com.brivivel.stagecoachbus:id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never hold a binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
