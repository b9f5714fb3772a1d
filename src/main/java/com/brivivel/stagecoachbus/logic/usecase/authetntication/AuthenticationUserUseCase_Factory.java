/*
 * Supplies AuthenticationUserUseCase instances for dependency injection. get() takes one
 * AuthenticationManager from its provider and hands it to newInstance, which calls the
 * constructor, so every call constructs a new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.AuthenticationManager;

import javax.inject.Provider;

public final class AuthenticationUserUseCase_Factory implements Factory<AuthenticationUserUseCase> {
  private final Provider<AuthenticationManager> managerProvider;

  public AuthenticationUserUseCase_Factory(Provider<AuthenticationManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AuthenticationUserUseCase get() {
    return newInstance(managerProvider.get());
  }

  public static AuthenticationUserUseCase newInstance(AuthenticationManager manager) {
    return new AuthenticationUserUseCase(manager);
  }
}
