/*
 * Binds the text, apply button and icon of the discount code layout. inflate builds
 * R.layout.view_discount_code_view, attaches it if asked and calls bind. bind finds three required
 * children and casts the root to ConstraintLayout. Two extra fields point to the same views as
 * textView and iconView, so each of those views can be reached through two names.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class ViewDiscountCodeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SCTextView textView;

  @NonNull
  public final SCButton applyButton;

  @NonNull
  public final ImageView iconView;

  /**
   * Always the same object as textView. The constructor assigns it from that field and does not
   * look up another view.
   */
  @NonNull
  public final SCTextView textCode;

  /**
   * Always the same object as iconView, which is bound from R.id.discountIcon.
   */
  @NonNull
  public final ImageView solidRoundedIconView;

  private ViewDiscountCodeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SCTextView textView, @NonNull SCButton applyButton, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.textView = textView;
    this.applyButton = applyButton;
    this.iconView = iconView;
    // The alias fields read textView and iconView after those are assigned, so both names for each
    // view refer to one object.
    this.textCode = this.textView;
    this.solidRoundedIconView = this.iconView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDiscountCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that parent only supplies layout parameters. The addView below
    // attaches the view when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.view_discount_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDiscountCodeViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that was not found.
    int id;
    missingId: {
      id = R.id.textView;
      SCTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      SCButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      return new ViewDiscountCodeViewBinding((ConstraintLayout) rootView, textView, applyButton,
          iconView);
    }
    // Example: if textView and applyButton exist but R.id.discountIcon does not, id holds
    // R.id.discountIcon and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
