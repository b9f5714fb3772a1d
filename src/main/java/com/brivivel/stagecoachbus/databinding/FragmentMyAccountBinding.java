/*
 * Inflates or binds the account screen, exposing a CoordinatorLayout root plus bindings for its
 * included content and toolbar layouts. inflate builds the view tree from
 * R.layout.fragment_my_account, optionally adds it to a parent, and then runs bind. bind resolves
 * screenContent and then toolbar, wrapping each in its own binding class. An absent ID ends with a
 * NullPointerException that names it.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brivivel.stagecoachbus.R;

public final class FragmentMyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ScreenMyAccountBinding screenContent;

  @NonNull
  public final ToolbarWithoutRefreshBinding toolbar;

  private FragmentMyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ScreenMyAccountBinding screenContent, @NonNull ToolbarWithoutRefreshBinding toolbar) {
    this.rootView = rootView;
    this.screenContent = screenContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, and
    // bind needs that root. The parent is still used to build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_my_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.screenContent;
      View screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }
      ScreenMyAccountBinding binding_screenContent = ScreenMyAccountBinding.bind(screenContent);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarWithoutRefreshBinding binding_toolbar = ToolbarWithoutRefreshBinding.bind(toolbar);

      return new FragmentMyAccountBinding((CoordinatorLayout) rootView, binding_screenContent,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
