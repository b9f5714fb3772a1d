package com.brivivel.stagecoachbus.views.account.socialaccount;

/**
 * The three screen states for creating the account: name entry, error and success.
 */
public interface CreateSocialAccountView {
   void showError();

   void showErrorMessage();

   void showSuccess();
}
