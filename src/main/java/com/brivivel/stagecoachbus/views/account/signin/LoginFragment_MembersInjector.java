/*
 * Holds ten providers for the login fragment's injected members and exposes a static setter for
 * one of them. The first provider is named for the biometric prompt manager; the other nine carry
 * letter-suffixed names and are only stored, never read here. injectBiometricPromptManager writes
 * the given BiometricPromptManager straight into the fragment's biometricPromptManager field, so
 * it has to run before the fragment uses that field.
 */
package com.brivivel.stagecoachbus.views.account.signin;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.BiometricPromptManager;
import javax.inject.Provider;

public final class LoginFragment_MembersInjector {
    private final Provider biometricPromptManagerProvider;
    private final Provider dependencyProviderB;
    private final Provider dependencyProviderC;
    private final Provider dependencyProviderD;
    private final Provider dependencyProviderE;
    private final Provider dependencyProviderF;
    private final Provider dependencyProviderG;
    private final Provider dependencyProviderH;
    private final Provider dependencyProviderI;
    private final Provider dependencyProviderJ;

    /**
     * Arguments are assigned to fields in order, and all share the type Provider, so swapping two
     * still compiles but wires the wrong provider.
     */
    public LoginFragment_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10) {
        this.biometricPromptManagerProvider = provider;
        this.dependencyProviderB = provider2;
        this.dependencyProviderC = provider3;
        this.dependencyProviderD = provider4;
        this.dependencyProviderE = provider5;
        this.dependencyProviderF = provider6;
        this.dependencyProviderG = provider7;
        this.dependencyProviderH = provider8;
        this.dependencyProviderI = provider9;
        this.dependencyProviderJ = provider10;
    }

    /**
     * Assigns without any null check, so passing null leaves the fragment's field null, and a
     * second call replaces the earlier value.
     */
    public static void injectBiometricPromptManager(LoginFragment obj, BiometricPromptManager injected) {
        obj.biometricPromptManager = injected;
    }
}
