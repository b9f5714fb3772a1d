/*
 * Builds the navigation action to the forgot-password screen; it carries no arguments, only the
 * action id to_forgot_password.
 */
package com.brivivel.stagecoachbus.views.account.forgotpassword;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brivivel.stagecoachbus.R;

public class ForgotPasswordFragmentDirections {
  public static NavDirections toForgotPassword() {
    return new ActionOnlyNavDirections(R.id.to_forgot_password);
  }
}
