/*
 * Fills the two dependency fields of an AreaPickerPresenter from providers, asking each provider
 * for a value on every injectMembers call. The static inject methods each assign one field and can
 * be called on their own.
 */
package com.brivivel.stagecoachbus.views.picker.area;

import dagger.MembersInjector;

import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;

import javax.inject.Provider;

public final class AreaPickerPresenter_MembersInjector implements MembersInjector<AreaPickerPresenter> {
  private final Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider;

  private final Provider<DatabaseProvider> databaseProviderProvider;

  public AreaPickerPresenter_MembersInjector(
      Provider<SecureApiServiceRepository> secureApiServiceRepositoryProvider,
      Provider<DatabaseProvider> databaseProviderProvider) {
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.databaseProviderProvider = databaseProviderProvider;
  }

  /**
   * The repository is injected before the database provider. Both are plain field writes, so the
   * order only decides which get() runs first.
   */
  @Override
  public void injectMembers(AreaPickerPresenter instance) {
    injectSecureApiServiceRepository(instance, secureApiServiceRepositoryProvider.get());
    injectDatabaseProvider(instance, databaseProviderProvider.get());
  }

  public static void injectSecureApiServiceRepository(AreaPickerPresenter instance,
      SecureApiServiceRepository secureApiServiceRepository) {
    instance.apiService = secureApiServiceRepository;
  }

  /**
   * The DatabaseProvider goes into the field named databaseManager, and the repository above goes
   * into apiService, so the field names do not follow the types.
   */
  public static void injectDatabaseProvider(AreaPickerPresenter instance,
      DatabaseProvider databaseProvider) {
    instance.databaseManager = databaseProvider;
  }
}
