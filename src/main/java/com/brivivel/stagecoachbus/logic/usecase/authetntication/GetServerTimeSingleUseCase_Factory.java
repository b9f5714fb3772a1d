/*
 * Supplies GetServerTimeSingleUseCase instances for dependency injection. get() takes one
 * AuthenticationService from the provider and passes it to newInstance, which calls the
 * constructor, so each call builds a new use case.
 */
package com.brivivel.stagecoachbus.logic.usecase.authetntication;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.service.AuthenticationService;

import javax.inject.Provider;

public final class GetServerTimeSingleUseCase_Factory implements Factory<GetServerTimeSingleUseCase> {
  private final Provider<AuthenticationService> authenticationServiceProvider;

  public GetServerTimeSingleUseCase_Factory(
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public GetServerTimeSingleUseCase get() {
    return newInstance(authenticationServiceProvider.get());
  }

  public static GetServerTimeSingleUseCase newInstance(AuthenticationService authenticationService) {
    return new GetServerTimeSingleUseCase(authenticationService);
  }
}
