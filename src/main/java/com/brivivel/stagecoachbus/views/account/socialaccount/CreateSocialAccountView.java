package com.brivivel.stagecoachbus.views.account.socialaccount;

/**
 * The three screen states for creating the account: error, loading and success.
 */
public interface CreateSocialAccountView {
   void showError();

   void showLoading3();

   void showSuccess();
}
