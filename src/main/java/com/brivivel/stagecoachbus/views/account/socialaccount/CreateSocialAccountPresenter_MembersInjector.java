/*
 * Fills in the six dependencies of CreateSocialAccountPresenter by assigning its fields directly.
 * The constructor only stores one Provider per dependency. Each of the six static inject methods
 * takes a presenter and a ready instance and writes exactly one field, with no null check and no
 * dependence on the others, so they can run in any order. Because they write the fields directly,
 * those presenter fields must stay non-private and the presenter must stay in this package.
 */
package com.brivivel.stagecoachbus.views.account.socialaccount;

import dagger.MembersInjector;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import javax.inject.Provider;

public final class CreateSocialAccountPresenter_MembersInjector {
   /**
    * Raw Provider fields, one per presenter field, in the same order as the constructor's
    * parameters.
    */
   private final Provider authenticationManagerProvider;
   private final Provider facebookLoginManagerProvider;
   private final Provider firebaseAuthProvider;
   private final Provider googleSignInClientProvider;
   private final Provider secureUserInfoManagerProvider;
   private final Provider brivivelTagManagerProvider;

   public CreateSocialAccountPresenter_MembersInjector(Provider authenticationManagerProvider, Provider facebookLoginManagerProvider, Provider firebaseAuthProvider, Provider googleSignInClientProvider, Provider secureUserInfoManagerProvider, Provider brivivelTagManagerProvider) {
      this.authenticationManagerProvider = authenticationManagerProvider;
      this.facebookLoginManagerProvider = facebookLoginManagerProvider;
      this.firebaseAuthProvider = firebaseAuthProvider;
      this.googleSignInClientProvider = googleSignInClientProvider;
      this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
      this.brivivelTagManagerProvider = brivivelTagManagerProvider;
   }

   /**
    * Overwrites whatever the field held before; passing null clears it.
    */
   public static void injectAuthenticationManager(CreateSocialAccountPresenter presenter, AuthenticationManager authenticationManager) {
      presenter.authenticationManager = authenticationManager;
   }

   public static void injectFacebookLoginManager(CreateSocialAccountPresenter presenter, LoginManager facebookLoginManager) {
      presenter.facebookLoginManager = facebookLoginManager;
   }

   public static void injectFirebaseAuth(CreateSocialAccountPresenter presenter, FirebaseAuth firebaseAuth) {
      presenter.firebaseAuth = firebaseAuth;
   }

   public static void injectGoogleSignInClient(CreateSocialAccountPresenter presenter, GoogleSignInClient googleSignInClient) {
      presenter.googleSignInClient = googleSignInClient;
   }

   public static void injectSecureUserInfoManager(CreateSocialAccountPresenter presenter, SecureUserInfoManager secureUserInfoManager) {
      presenter.secureUserInfoManager = secureUserInfoManager;
   }

   public static void injectBrivivelTagManager(CreateSocialAccountPresenter presenter, BrivivelTagManager brivivelTagManager) {
      presenter.brivivelTagManager = brivivelTagManager;
   }
}
