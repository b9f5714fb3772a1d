/*
 * Supplies a GetServerTimeSingleUseCase by passing the AuthenticationService read from one
 * injected source to AppModules.Companion.providesGetServerTimeSingleUseCase and rejecting a null
 * result.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory implements Factory {
  private final Provider authenticationServiceProvider;

  public AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory(
      Provider authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public GetServerTimeSingleUseCase get() {
    // The service is fetched again on each call, because this factory stores only the source.
    return providesGetServerTimeSingleUseCase((AuthenticationService) authenticationServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory create(
      Provider authenticationServiceProvider) {
    // This is equivalent to the constructor, and the given source is stored without a null check.
    return new AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory(authenticationServiceProvider);
  }

  public static GetServerTimeSingleUseCase providesGetServerTimeSingleUseCase(
      AuthenticationService authenticationService) {
    // If the module returns null, this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesGetServerTimeSingleUseCase(authenticationService));
  }
}
