package com.brivivel.stagecoachbus.views.account.socialaccount;

import I5.a_2;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.firebase.auth.FirebaseAuth;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;

/**
 * Assigns each dependency straight onto a CreateSocialAccountPresenter field, so those fields must
 * stay reachable from this package.
 */
public final class CreateSocialAccountPresenter_MembersInjector implements a_2 {
   private final j6.a_2 authenticationManagerProvider;
   private final j6.a_2 facebookLoginManagerProvider;
   private final j6.a_2 firebaseAuthProvider;
   private final j6.a_2 googleSignInClientProvider;
   private final j6.a_2 secureUserInfoManagerProvider;
   private final j6.a_2 brivivelTagManagerProvider;

   /**
    * Keeps one provider per injected dependency, in the same order as the inject methods below.
    */
   public CreateSocialAccountPresenter_MembersInjector(j6.a_2 authenticationManagerProvider, j6.a_2 facebookLoginManagerProvider, j6.a_2 firebaseAuthProvider, j6.a_2 googleSignInClientProvider, j6.a_2 secureUserInfoManagerProvider, j6.a_2 brivivelTagManagerProvider) {
      this.authenticationManagerProvider = authenticationManagerProvider;
      this.facebookLoginManagerProvider = facebookLoginManagerProvider;
      this.firebaseAuthProvider = firebaseAuthProvider;
      this.googleSignInClientProvider = googleSignInClientProvider;
      this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
      this.brivivelTagManagerProvider = brivivelTagManagerProvider;
   }

   /**
    * Each inject method does one plain assignment with no null check. Calling it again replaces
    * the value it set before.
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
