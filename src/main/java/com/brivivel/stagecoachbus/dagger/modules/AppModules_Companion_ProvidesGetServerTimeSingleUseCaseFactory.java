package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import com.brivivel.stagecoachbus.logic.usecase.authetntication.GetServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.service.AuthenticationService;

import j6.a_2;

/**
 * Has a single dependency. Each get() reads the AuthenticationService source and calls the module
 * method again, with nothing cached here.
 */
public final class AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory implements d_2 {
  private final a_2 authenticationServiceProvider;

  public AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory(
      a_2 authenticationServiceProvider) {
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public GetServerTimeSingleUseCase get() {
    // A source yielding anything but an AuthenticationService throws ClassCastException here.
    return providesGetServerTimeSingleUseCase((AuthenticationService) authenticationServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory create(
      a_2 authenticationServiceProvider) {
    return new AppModules_Companion_ProvidesGetServerTimeSingleUseCaseFactory(authenticationServiceProvider);
  }

  public static GetServerTimeSingleUseCase providesGetServerTimeSingleUseCase(
      AuthenticationService authenticationService) {
    return (GetServerTimeSingleUseCase) g_2.d(AppModules.Companion.providesGetServerTimeSingleUseCase(authenticationService));
  }
}
