/*
 * Creates NewCardPresenter instances by constructor injection from five providers, one per
 * constructor parameter. get() reads each provider once and passes the values to newInstance,
 * which simply calls the constructor. newInstance can also be used directly when the dependencies
 * are already at hand. The factory holds no state besides the providers, so every get() builds a
 * new presenter.
 */
package com.brivivel.stagecoachbus.views.buy.payment.newcard;

import dagger.internal.Factory;

import com.brivivel.core.model.preferences.FirebaseAnalyticsCachePrefs;
import com.brivivel.stagecoachbus.logic.LoqateRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.usecase.basket.GetBasketItemsGroupedUseCase;
import com.brivivel.stagecoachbus.logic.usecase.cybersource.GetTransientTokenUseCase;

import javax.inject.Provider;

public final class NewCardPresenter_Factory implements Factory<NewCardPresenter> {
  private final Provider<LoqateRepository> loqateRepositoryProvider;

  private final Provider<GetTransientTokenUseCase> getTransientTokenUseCaseProvider;

  private final Provider<FirebaseAnalyticsCachePrefs> firebaseAnalyticsCachePrefsProvider;

  private final Provider<GetBasketItemsGroupedUseCase> getBasketItemsGroupedUseCaseProvider;

  private final Provider<BrivivelTagManager> brivivelTagManagerProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so dependencies are fetched
   * lazily, once per presenter built.
   */
  public NewCardPresenter_Factory(Provider<LoqateRepository> loqateRepositoryProvider,
      Provider<GetTransientTokenUseCase> getTransientTokenUseCaseProvider,
      Provider<FirebaseAnalyticsCachePrefs> firebaseAnalyticsCachePrefsProvider,
      Provider<GetBasketItemsGroupedUseCase> getBasketItemsGroupedUseCaseProvider,
      Provider<BrivivelTagManager> brivivelTagManagerProvider) {
    this.loqateRepositoryProvider = loqateRepositoryProvider;
    this.getTransientTokenUseCaseProvider = getTransientTokenUseCaseProvider;
    this.firebaseAnalyticsCachePrefsProvider = firebaseAnalyticsCachePrefsProvider;
    this.getBasketItemsGroupedUseCaseProvider = getBasketItemsGroupedUseCaseProvider;
    this.brivivelTagManagerProvider = brivivelTagManagerProvider;
  }

  @Override
  public NewCardPresenter get() {
    // Providers are read in the same order as the constructor parameters. All five types differ,
    // so a wrong order fails to compile instead of silently assigning the wrong dependency.
    return newInstance(loqateRepositoryProvider.get(), getTransientTokenUseCaseProvider.get(), firebaseAnalyticsCachePrefsProvider.get(), getBasketItemsGroupedUseCaseProvider.get(), brivivelTagManagerProvider.get());
  }

  public static NewCardPresenter newInstance(LoqateRepository loqateRepository,
      GetTransientTokenUseCase getTransientTokenUseCase,
      FirebaseAnalyticsCachePrefs firebaseAnalyticsCachePrefs,
      GetBasketItemsGroupedUseCase getBasketItemsGroupedUseCase,
      BrivivelTagManager brivivelTagManager) {
    return new NewCardPresenter(loqateRepository, getTransientTokenUseCase, firebaseAnalyticsCachePrefs, getBasketItemsGroupedUseCase, brivivelTagManager);
  }
}
