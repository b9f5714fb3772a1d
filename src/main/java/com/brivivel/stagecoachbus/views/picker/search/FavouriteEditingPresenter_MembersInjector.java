/*
 * Assigns FavouriteEditingPresenter's dependencies. The constructor only stores the four providers
 * it receives. Each static inject method takes a ready instance and writes it directly into the
 * matching field of the presenter, so those fields must be visible from this package.
 */
package com.brivivel.stagecoachbus.views.picker.search;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.favourites.FavouritesManager;
import com.brivivel.stagecoachbus.logic.usecase.favourites.DeleteHomeOrWorkLocationUseCase;
import com.brivivel.stagecoachbus.logic.usecase.favourites.UpdateHomeOrWorkLocationUseCase;

public final class FavouriteEditingPresenter_MembersInjector {
  private final Provider deleteUseCaseProvider;

  private final Provider favouritesManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider updateUseCaseProvider;

  /**
   * Stores the providers unchanged, with delete first and update last, matching the field order
   * above.
   */
  public FavouriteEditingPresenter_MembersInjector(Provider deleteUseCaseProvider,
      Provider favouritesManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider updateUseCaseProvider) {
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.favouritesManagerProvider = favouritesManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  /**
   * Static setters like this one do not read the stored providers; the caller passes the use case
   * or manager to assign.
   */
  public static void injectDeleteHomeOrWorkLocationUseCase(FavouriteEditingPresenter instance,
      DeleteHomeOrWorkLocationUseCase deleteHomeOrWorkLocationUseCase) {
    instance.deleteHomeOrWorkLocationUseCase = deleteHomeOrWorkLocationUseCase;
  }

  public static void injectFavouritesManager(FavouriteEditingPresenter instance,
      FavouritesManager favouritesManager) {
    instance.favouritesManager = favouritesManager;
  }

  public static void injectSecureUserInfoManager(FavouriteEditingPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectUpdateHomeOrWorkLocationUseCase(FavouriteEditingPresenter instance,
      UpdateHomeOrWorkLocationUseCase updateHomeOrWorkLocationUseCase) {
    instance.updateHomeOrWorkLocationUseCase = updateHomeOrWorkLocationUseCase;
  }
}
