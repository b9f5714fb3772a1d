/*
 * Holds twelve providers, one per dependency of the login presenter, and pairs each with a static
 * setter that writes a ready instance straight into the matching presenter field. The constructor
 * only stores the providers and nothing here calls get() on them, so the setters alone put values
 * into a presenter. Whoever injects must obtain each instance and call its setter before the
 * presenter reads that field. No setter checks for null, and calling one again replaces the
 * earlier value.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import dagger.MembersInjector;

import com.google.firebase.auth.FirebaseAuth;
import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.AuthenticationManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.AuthenticationUserUseCase;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.CheckSocialCustomerExistsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.customeraccount.SaveCustomerDetailsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.network.GetCurrentNetworkConnectionUseCase;
import javax.inject.Provider;

public final class LoginPresenter_MembersInjector {
    private final Provider authenticationManagerProvider;
    private final Provider authenticationUserUseCaseProvider;
    private final Provider checkSocialCustomerExistsUseCaseProvider;
    private final Provider customerAccountManagerProvider;
    private final Provider facebookLoginManagerProvider;
    private final Provider favouritesManagerProvider;
    private final Provider firebaseAuthProvider;
    private final Provider getCurrentNetworkConnectionUseCaseProvider;
    private final Provider googleLoginManagerProvider;
    private final Provider saveCustomerDetailsUseCaseProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider brivivelTagManagerProvider;

    /**
     * Position decides the binding: provider is the authentication manager and provider12 is the
     * tag manager, following the field order above. Every parameter is Provider, so a wrong order
     * still compiles.
     */
    public LoginPresenter_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12) {
        this.authenticationManagerProvider = provider;
        this.authenticationUserUseCaseProvider = provider2;
        this.checkSocialCustomerExistsUseCaseProvider = provider3;
        this.customerAccountManagerProvider = provider4;
        this.facebookLoginManagerProvider = provider5;
        this.favouritesManagerProvider = provider6;
        this.firebaseAuthProvider = provider7;
        this.getCurrentNetworkConnectionUseCaseProvider = provider8;
        this.googleLoginManagerProvider = provider9;
        this.saveCustomerDetailsUseCaseProvider = provider10;
        this.secureUserInfoManagerProvider = provider11;
        this.brivivelTagManagerProvider = provider12;
    }

    /**
     * Writes the presenter's authenticationManager field directly, so that field must be
     * accessible from this package.
     */
    public static void injectAuthenticationManager(LoginPresenter obj, AuthenticationManager injected) {
        obj.authenticationManager = injected;
    }

    public static void injectAuthenticationUserUseCase(LoginPresenter obj, AuthenticationUserUseCase injected) {
        obj.authenticationUserUseCase = injected;
    }

    public static void injectCheckSocialCustomerExistsUseCase(LoginPresenter obj, CheckSocialCustomerExistsUseCase injected) {
        obj.checkSocialCustomerExistsUseCase = injected;
    }

    public static void injectCustomerAccountManager(LoginPresenter obj, CustomerAccountManager injected) {
        obj.customerAccountManager = injected;
    }

    /**
     * Takes the same type that FacebookLoginManager_Factory.get() produces, a manager wrapping a
     * LoginManager.
     */
    public static void injectFacebookLoginManager(LoginPresenter obj, FacebookLoginManager injected) {
        obj.facebookLoginManager = injected;
    }

    public static void injectFavouritesManager(LoginPresenter obj, FavouritesManager injected) {
        obj.favouritesManager = injected;
    }

    /**
     * Stores the FirebaseAuth reference as given, so the presenter uses whatever instance the
     * caller passes, shared or not.
     */
    public static void injectFirebaseAuth(LoginPresenter obj, FirebaseAuth injected) {
        obj.firebaseAuth = injected;
    }

    public static void injectGetCurrentNetworkConnectionUseCase(LoginPresenter obj, GetCurrentNetworkConnectionUseCase injected) {
        obj.getCurrentNetworkConnectionUseCase = injected;
    }

    /**
     * Accepts the type produced by GoogleLoginManager_Factory.get(), a manager wrapping a
     * GoogleSignInClient.
     */
    public static void injectGoogleLoginManager(LoginPresenter obj, GoogleLoginManager injected) {
        obj.googleLoginManager = injected;
    }

    /**
     * Like the other setters it does a plain field assignment, so the order in which setters are
     * called does not matter.
     */
    public static void injectSaveCustomerDetailsUseCase(LoginPresenter obj, SaveCustomerDetailsUseCase injected) {
        obj.saveCustomerDetailsUseCase = injected;
    }

    public static void injectSecureUserInfoManager(LoginPresenter obj, SecureUserInfoManager injected) {
        obj.secureUserInfoManager = injected;
    }

    /**
     * Last of the twelve; its provider is the twelfth constructor argument, provider12, held in
     * brivivelTagManagerProvider.
     */
    public static void injectBrivivelTagManager(LoginPresenter obj, BrivivelTagManager injected) {
        obj.brivivelTagManager = injected;
    }
}
