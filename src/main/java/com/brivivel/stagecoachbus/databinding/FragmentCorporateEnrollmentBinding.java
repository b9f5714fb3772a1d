/*
 * Binds the corporate enrollment screen rooted in a ConstraintLayout. bind looks up eighteen
 * children in a fixed order, among them an AppBarLayout, a Group, a NestedScrollView, two
 * FormEditFields, four buttons and six text views, and wraps the toolbar in its own
 * ToolbarWithoutRefreshBinding. The first absent ID stops the search and becomes the message of a
 * NullPointerException. Only when all are found does the private constructor store them, and
 * callers then read every view from public final fields and the root from getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.FormEditField;

public final class FragmentCorporateEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View divider;

  @NonNull
  public final SCTextView titleText;

  /**
   * A ConstraintLayout Group; changing its visibility applies to all views it references in the
   * layout.
   */
  @NonNull
  public final Group corporateEnrollmentFlowGroup;

  /**
   * A child ConstraintLayout found by R.id.contentLayout, distinct from the root returned by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final SCTextView firstText;

  @NonNull
  public final SCTextView secondText;

  /**
   * Filled from R.id.firstButton, not from an ID named after the field.
   */
  @NonNull
  public final SCButton leaveSchemeButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SCTextView label;

  @NonNull
  public final FormEditField firstField;

  @NonNull
  public final SCButton secondButton;

  /**
   * Nested binding for the toolbar include, so the toolbar's children are reached through this
   * object.
   */
  @NonNull
  public final ToolbarWithoutRefreshBinding toolbar;

  @NonNull
  public final FormEditField secondField;

  @NonNull
  public final SCButton thirdButton;

  @NonNull
  public final SCButton fourthButton;

  @NonNull
  public final SCTextView companyNameTextView;

  @NonNull
  public final SCTextView enrollmentProcessMessageView;

  /**
   * Parameter order must match the argument list in bind: there are six SCTextView and four
   * SCButton parameters, so two swapped arguments of the same type would still compile.
   */
  private FragmentCorporateEnrollmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull View divider, @NonNull SCTextView titleText,
      @NonNull Group corporateEnrollmentFlowGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull SCTextView firstText, @NonNull SCTextView secondText, @NonNull SCButton leaveSchemeButton,
      @NonNull NestedScrollView scrollView, @NonNull SCTextView label,
      @NonNull FormEditField firstField, @NonNull SCButton secondButton,
      @NonNull ToolbarWithoutRefreshBinding toolbar, @NonNull FormEditField secondField,
      @NonNull SCButton thirdButton, @NonNull SCButton fourthButton, @NonNull SCTextView companyNameTextView, @NonNull SCTextView enrollmentProcessMessageView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.titleText = titleText;
    this.corporateEnrollmentFlowGroup = corporateEnrollmentFlowGroup;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.leaveSchemeButton = leaveSchemeButton;
    this.scrollView = scrollView;
    this.label = label;
    this.firstField = firstField;
    this.secondButton = secondButton;
    this.toolbar = toolbar;
    this.secondField = secondField;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.companyNameTextView = companyNameTextView;
    this.enrollmentProcessMessageView = enrollmentProcessMessageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCorporateEnrollmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // divider, titleText, corporateEnrollmentFlowGroup, firstText and secondText come from enrollment-prefixed IDs. The
      // remaining views use IDs matching their field names.
      id = R.id.enrollmentDivider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.enrollmentTitleText;
      SCTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.enrollmentGroup;
      Group corporateEnrollmentFlowGroup = ViewBindings.findChildViewById(rootView, id);
      if (corporateEnrollmentFlowGroup == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.enrollmentFirstText;
      SCTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.enrollmentSecondText;
      SCTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // The lookup ID here is firstButton while the field is leaveSchemeButton.
      id = R.id.firstButton;
      SCButton leaveSchemeButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveSchemeButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.label;
      SCTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.firstField;
      FormEditField firstField = ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = R.id.secondButton;
      SCButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Bound right after its null check and before secondField is searched, so the nested binding
      // is built even if a later lookup fails.
      ToolbarWithoutRefreshBinding binding_toolbar = ToolbarWithoutRefreshBinding.bind(toolbar);

      id = R.id.secondField;
      FormEditField secondField = ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = R.id.thirdButton;
      SCButton thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = R.id.fourthButton;
      SCButton fourthButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      // The explicit cast does what the inferred generic return type does in the lookups above; a
      // view of another type fails with ClassCastException either way.
      SCTextView companyNameTextView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
          break missingId;
      }
      id = R.id.enrollmentProcessMessageView;
      SCTextView enrollmentProcessMessageView = (SCTextView) ViewBindings.findChildViewById(rootView, id);
      if (enrollmentProcessMessageView == null) {
          break missingId;
      }
      // The root is cast to ConstraintLayout only here, after all eighteen lookups have succeeded.
      return new FragmentCorporateEnrollmentBinding((ConstraintLayout) rootView, appBar, divider,
          titleText, corporateEnrollmentFlowGroup, contentLayout, firstText, secondText, leaveSchemeButton, scrollView, label,
          firstField, secondButton, binding_toolbar, secondField, thirdButton, fourthButton, companyNameTextView, enrollmentProcessMessageView);
    }
    // id holds the ID of the failed lookup; e.g. if companyNameTextView is absent, the message
    // names that ID even though the toolbar binding was already built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
