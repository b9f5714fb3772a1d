package com.brivivel.stagecoachbus.dagger.modules;

import J5.d_2;
import J5.g_2;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.service.LoqateService;

import j6.a_2;

/**
 * Supplies LoqateRepository through providesPCAPredictManager. The service comes first and the
 * context second, unlike the other factories here.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesPCAPredictManagerFactory implements d_2 {
  private final a_2 loqateServiceProvider;

  private final a_2 contextProvider;

  public AppModules_Companion_ProvidesPCAPredictManagerFactory(
      a_2 loqateServiceProvider, a_2 contextProvider) {
    this.loqateServiceProvider = loqateServiceProvider;
    this.contextProvider = contextProvider;
  }

  // Only a plain Context is required here, not SCApplication, so any Context the provider returns
  // passes the cast.
  @Override
  public LoqateRepository get() {
    return providesPCAPredictManager((LoqateService) loqateServiceProvider.get(), (Context) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesPCAPredictManagerFactory create(
      a_2 loqateServiceProvider, a_2 contextProvider) {
    return new AppModules_Companion_ProvidesPCAPredictManagerFactory(loqateServiceProvider, contextProvider);
  }

  public static LoqateRepository providesPCAPredictManager(LoqateService loqateService,
      Context context) {
    return (LoqateRepository) g_2.d(AppModules.Companion.providesPCAPredictManager(loqateService, context));
  }
}
