/*
 * Builds a LoqateRepository from a LoqateService and an Android Context. The constructor and
 * create() store two raw Providers, service first, then context. get() resolves them in that order
 * and passes them to providesPCAPredictManager, which delegates to AppModules.Companion and
 * rejects null. Unlike the other factories here, the context is cast to the general Context type,
 * not SCApplication.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.service.LoqateService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModules_Companion_ProvidesPCAPredictManagerFactory implements Factory {
  // Both fields are raw Providers, so swapping them at construction compiles and only fails at the
  // casts in get().
  private final Provider loqateServiceProvider;

  private final Provider contextProvider;

  public AppModules_Companion_ProvidesPCAPredictManagerFactory(
      Provider loqateServiceProvider, Provider contextProvider) {
    this.loqateServiceProvider = loqateServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoqateRepository get() {
    // The LoqateService is fetched before the Context; if the first get() or cast throws, the
    // context provider is not called.
    return providesPCAPredictManager((LoqateService) loqateServiceProvider.get(), (Context) contextProvider.get());
  }

  public static AppModules_Companion_ProvidesPCAPredictManagerFactory create(
      Provider loqateServiceProvider, Provider contextProvider) {
    return new AppModules_Companion_ProvidesPCAPredictManagerFactory(loqateServiceProvider, contextProvider);
  }

  public static LoqateRepository providesPCAPredictManager(LoqateService loqateService,
      Context context) {
    // Throws instead of returning null when the module method produces null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesPCAPredictManager(loqateService, context));
  }
}
