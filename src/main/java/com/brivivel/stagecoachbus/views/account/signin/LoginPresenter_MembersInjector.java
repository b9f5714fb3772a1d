package com.brivivel.stagecoachbus.views.account.signin;

import I5.a_2;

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

/**
 * Keeps one provider per LoginPresenter dependency, with field names listed alphabetically.
 */
public final class LoginPresenter_MembersInjector implements a_2 {
    private final j6.a_2 authenticationManagerProvider;
    private final j6.a_2 authenticationUserUseCaseProvider;
    private final j6.a_2 checkSocialCustomerExistsUseCaseProvider;
    private final j6.a_2 customerAccountManagerProvider;
    private final j6.a_2 facebookLoginManagerProvider;
    private final j6.a_2 favouritesManagerProvider;
    private final j6.a_2 firebaseAuthProvider;
    private final j6.a_2 getCurrentNetworkConnectionUseCaseProvider;
    private final j6.a_2 googleLoginManagerProvider;
    private final j6.a_2 saveCustomerDetailsUseCaseProvider;
    private final j6.a_2 secureUserInfoManagerProvider;
    private final j6.a_2 brivivelTagManagerProvider;

    /**
     * Position decides the binding: provider is the authentication manager and provider12 is the
     * tag manager, following the field order above. Every parameter is j6.a_2, so a wrong order
     * still compiles.
     */
    public LoginPresenter_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10, j6.a_2 provider11, j6.a_2 provider12) {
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
     * Each inject method below is a plain field assignment with no null check. It overwrites any
     * earlier value and requires the matching LoginPresenter field to be visible within this
     * package.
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

    public static void injectFacebookLoginManager(LoginPresenter obj, FacebookLoginManager injected) {
        obj.facebookLoginManager = injected;
    }

    public static void injectFavouritesManager(LoginPresenter obj, FavouritesManager injected) {
        obj.favouritesManager = injected;
    }

    public static void injectFirebaseAuth(LoginPresenter obj, FirebaseAuth injected) {
        obj.firebaseAuth = injected;
    }

    public static void injectGetCurrentNetworkConnectionUseCase(LoginPresenter obj, GetCurrentNetworkConnectionUseCase injected) {
        obj.getCurrentNetworkConnectionUseCase = injected;
    }

    public static void injectGoogleLoginManager(LoginPresenter obj, GoogleLoginManager injected) {
        obj.googleLoginManager = injected;
    }

    public static void injectSaveCustomerDetailsUseCase(LoginPresenter obj, SaveCustomerDetailsUseCase injected) {
        obj.saveCustomerDetailsUseCase = injected;
    }

    public static void injectSecureUserInfoManager(LoginPresenter obj, SecureUserInfoManager injected) {
        obj.secureUserInfoManager = injected;
    }

    public static void injectBrivivelTagManager(LoginPresenter obj, BrivivelTagManager injected) {
        obj.brivivelTagManager = injected;
    }
}
