package com.brivivel.stagecoachbus.views.account.signin;

import I5.a_2;

import com.brivivel.stagecoachbus.logic.BiometricPromptManager;

/**
 * Keeps ten providers for LoginFragment, stored by constructor position.
 */
public final class LoginFragment_MembersInjector implements a_2 {
    private final j6.a_2 biometricPromptManagerProvider;
    private final j6.a_2 dependencyProviderB;
    private final j6.a_2 dependencyProviderC;
    private final j6.a_2 dependencyProviderD;
    private final j6.a_2 dependencyProviderE;
    private final j6.a_2 dependencyProviderF;
    private final j6.a_2 dependencyProviderG;
    private final j6.a_2 dependencyProviderH;
    private final j6.a_2 dependencyProviderI;
    private final j6.a_2 dependencyProviderJ;

    /**
     * Arguments are assigned to fields in order, and all share the type j6.a_2, so swapping two
     * still compiles but wires the wrong provider.
     */
    public LoginFragment_MembersInjector(j6.a_2 provider, j6.a_2 provider2, j6.a_2 provider3, j6.a_2 provider4, j6.a_2 provider5, j6.a_2 provider6, j6.a_2 provider7, j6.a_2 provider8, j6.a_2 provider9, j6.a_2 provider10) {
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
     * Writes the field directly with no null check, so LoginFragment.biometricPromptManager must
     * remain accessible from this package.
     */
    public static void injectBiometricPromptManager(LoginFragment obj, BiometricPromptManager injected) {
        obj.biometricPromptManager = injected;
    }
}
