/*
 * Binds the edit-account screen's view tree to typed fields. bind walks 24 child IDs in a fixed
 * order, null-checks each result, and wraps the toolbar include in its own
 * ToolbarWithoutRefreshBinding as soon as it is found. Only when every lookup succeeds does it
 * call the private constructor, which stores the references. The first null result instead ends
 * the walk and becomes a NullPointerException carrying that ID's resource name. The
 * CoordinatorLayout root is then reachable through getRoot.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCButton;
import com.brivivel.stagecoachbus.views.common.component.SCCheckBox;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;
import com.brivivel.stagecoachbus.views.field.FormEditField;
import com.brivivel.stagecoachbus.views.field.RegisterFormEditField;
import com.brivivel.stagecoachbus.views.field.RegisterFormMobileEditField;
import com.brivivel.stagecoachbus.views.field.SpinnerForm;

public final class FragmentEditMyAccountBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the supplied root to it; a root of another class
   * raises ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the child with ID accountContentLayout.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A nested binding over the toolbar include, so toolbar children are reached through it rather
   * than through a plain View.
   */
  @NonNull
  public final ToolbarWithoutRefreshBinding toolbar;

  @NonNull
  public final RegisterFormEditField firstNameField;

  /**
   * Filled from the child with ID accountAvatarImage.
   */
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RegisterFormEditField lastNameField;

  @NonNull
  public final RegisterFormEditField emailField;

  @NonNull
  public final RegisterFormMobileEditField mobileField;

  /**
   * Filled from the child with ID saveChangesButton.
   */
  @NonNull
  public final SCButton saveButton;

  @NonNull
  public final LinearLayout marketingLayout;

  @NonNull
  public final SpinnerForm titleSpinner;

  @NonNull
  public final SCCheckBox marketingCheckBox;

  @NonNull
  public final SCTextView marketingText;

  @NonNull
  public final SCTextView privacyText;

  @NonNull
  public final LinearLayout genderLayout;

  /**
   * Found and stored independently of femaleRadio; this binding does not link the two radio
   * buttons in any way.
   */
  @NonNull
  public final AppCompatRadioButton maleRadio;

  @NonNull
  public final FormEditField addressLine1Field;

  @NonNull
  public final FormEditField addressLine2Field;

  @NonNull
  public final LinearLayout dobLayout;

  @NonNull
  public final AppCompatRadioButton femaleRadio;

  @NonNull
  public final FormEditField postcodeField;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final FormEditField cityField;

  @NonNull
  public final FormEditField countyField;

  @NonNull
  public final SpinnerForm countrySpinner;

  /**
   * Private, so instances come only from bind, after every lookup has passed its null check.
   */
  private FragmentEditMyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ToolbarWithoutRefreshBinding toolbar,
      @NonNull RegisterFormEditField firstNameField, @NonNull ImageView avatarImage,
      @NonNull RegisterFormEditField lastNameField, @NonNull RegisterFormEditField emailField,
      @NonNull RegisterFormMobileEditField mobileField, @NonNull SCButton saveButton,
      @NonNull LinearLayout marketingLayout, @NonNull SpinnerForm titleSpinner,
      @NonNull SCCheckBox marketingCheckBox, @NonNull SCTextView marketingText,
      @NonNull SCTextView privacyText, @NonNull LinearLayout genderLayout,
      @NonNull AppCompatRadioButton maleRadio, @NonNull FormEditField addressLine1Field,
      @NonNull FormEditField addressLine2Field, @NonNull LinearLayout dobLayout,
      @NonNull AppCompatRadioButton femaleRadio, @NonNull FormEditField postcodeField,
      @NonNull LinearLayout phoneLayout, @NonNull FormEditField cityField,
      @NonNull FormEditField countyField, @NonNull SpinnerForm countrySpinner) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.firstNameField = firstNameField;
    this.avatarImage = avatarImage;
    this.lastNameField = lastNameField;
    this.emailField = emailField;
    this.mobileField = mobileField;
    this.saveButton = saveButton;
    this.marketingLayout = marketingLayout;
    this.titleSpinner = titleSpinner;
    this.marketingCheckBox = marketingCheckBox;
    this.marketingText = marketingText;
    this.privacyText = privacyText;
    this.genderLayout = genderLayout;
    this.maleRadio = maleRadio;
    this.addressLine1Field = addressLine1Field;
    this.addressLine2Field = addressLine2Field;
    this.dobLayout = dobLayout;
    this.femaleRadio = femaleRadio;
    this.postcodeField = postcodeField;
    this.phoneLayout = phoneLayout;
    this.cityField = cityField;
    this.countyField = countyField;
    this.countrySpinner = countrySpinner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMyAccountBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping construction; id then still
    // holds the ID of the view that was not found.
    missingId: {
      id = R.id.accountContentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before the remaining 22 lookups. If a later
      // lookup fails, this child binding is simply dropped along with the exception.
      ToolbarWithoutRefreshBinding binding_toolbar = ToolbarWithoutRefreshBinding.bind(toolbar);

      id = R.id.firstNameField;
      RegisterFormEditField firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.accountAvatarImage;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.lastNameField;
      RegisterFormEditField lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.emailField;
      RegisterFormEditField emailField = ViewBindings.findChildViewById(rootView, id);
      if (emailField == null) {
        break missingId;
      }

      id = R.id.mobileField;
      RegisterFormMobileEditField mobileField = ViewBindings.findChildViewById(rootView, id);
      if (mobileField == null) {
        break missingId;
      }

      id = R.id.saveChangesButton;
      SCButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.marketingLayout;
      LinearLayout marketingLayout = ViewBindings.findChildViewById(rootView, id);
      if (marketingLayout == null) {
        break missingId;
      }

      id = R.id.titleSpinner;
      SpinnerForm titleSpinner = ViewBindings.findChildViewById(rootView, id);
      if (titleSpinner == null) {
        break missingId;
      }

      id = R.id.marketingCheckBox;
      SCCheckBox marketingCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (marketingCheckBox == null) {
        break missingId;
      }

      id = R.id.marketingText;
      SCTextView marketingText = ViewBindings.findChildViewById(rootView, id);
      if (marketingText == null) {
        break missingId;
      }

      id = R.id.privacyText;
      SCTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.maleRadio;
      AppCompatRadioButton maleRadio = ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.addressLine1Field;
      FormEditField addressLine1Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine1Field == null) {
        break missingId;
      }

      id = R.id.addressLine2Field;
      FormEditField addressLine2Field = ViewBindings.findChildViewById(rootView, id);
      if (addressLine2Field == null) {
        break missingId;
      }

      id = R.id.dobLayout;
      LinearLayout dobLayout = ViewBindings.findChildViewById(rootView, id);
      if (dobLayout == null) {
        break missingId;
      }

      id = R.id.femaleRadio;
      AppCompatRadioButton femaleRadio = ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.postcodeField;
      FormEditField postcodeField = ViewBindings.findChildViewById(rootView, id);
      if (postcodeField == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.cityField;
      FormEditField cityField = ViewBindings.findChildViewById(rootView, id);
      if (cityField == null) {
        break missingId;
      }

      id = R.id.countyField;
      FormEditField countyField = ViewBindings.findChildViewById(rootView, id);
      if (countyField == null) {
        break missingId;
      }

      id = R.id.countrySpinner;
      SpinnerForm countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The argument order must match the
      // constructor's parameter list, because several neighbouring parameters share a type, for
      // example the FormEditField and LinearLayout runs, and swapped arguments would still
      // compile.
      return new FragmentEditMyAccountBinding((CoordinatorLayout) rootView, contentLayout,
          binding_toolbar, firstNameField, avatarImage, lastNameField, emailField, mobileField,
          saveButton, marketingLayout, titleSpinner, marketingCheckBox, marketingText, privacyText,
          genderLayout, maleRadio, addressLine1Field, addressLine2Field, dobLayout, femaleRadio,
          postcodeField, phoneLayout, cityField, countyField, countrySpinner);
    }
    // getResourceName gives the ID's full name for the message. Because lookups run in order, a
    // layout missing both marketingCheckBox and countrySpinner reports only marketingCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
