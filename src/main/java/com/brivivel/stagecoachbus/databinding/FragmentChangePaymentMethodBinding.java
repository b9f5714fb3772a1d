/*
 * Binds a LinearLayout-rooted screen. bind finds two SCTextViews and two LinearLayout containers
 * under the root in a fixed order, stops at the first absent one and throws a NullPointerException
 * naming it, and otherwise passes all four to the private constructor. The fields are public and
 * final, so callers read the views straight from the binding while getRoot returns the root.
 */
package com.brivivel.stagecoachbus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.views.common.component.SCTextView;

public final class FragmentChangePaymentMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SCTextView firstText;

  @NonNull
  public final LinearLayout cardPaymentMethodsContainer;

  @NonNull
  public final SCTextView secondText;

  @NonNull
  public final LinearLayout otherPaymentMethodsContainer;

  private FragmentChangePaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull SCTextView firstText, @NonNull LinearLayout cardPaymentMethodsContainer,
      @NonNull SCTextView secondText, @NonNull LinearLayout otherPaymentMethodsContainer) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.cardPaymentMethodsContainer = cardPaymentMethodsContainer;
    this.secondText = secondText;
    this.otherPaymentMethodsContainer = otherPaymentMethodsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field and ID names differ: firstText comes from paymentFirstText,
      // cardPaymentMethodsContainer from firstLayout, secondText from paymentSecondText and
      // otherPaymentMethodsContainer from secondLayout.
      id = R.id.paymentFirstText;
      SCTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.firstLayout;
      LinearLayout cardPaymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardPaymentMethodsContainer == null) {
        break missingId;
      }

      id = R.id.paymentSecondText;
      SCTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.secondLayout;
      LinearLayout otherPaymentMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (otherPaymentMethodsContainer == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that is not a
      // LinearLayout passes every check and then fails with ClassCastException.
      return new FragmentChangePaymentMethodBinding((LinearLayout) rootView, firstText, cardPaymentMethodsContainer,
          secondText, otherPaymentMethodsContainer);
    }
    // Because id is reassigned before each lookup, it names the view that was null; if firstLayout
    // is absent, paymentFirstText was already found and the message reports firstLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
