/*
 * Creates a new StorePayPalVaultInteractor around a TakePaymentRepository on each get(), reading
 * the repository from its provider at that moment.
 */
package com.brivivel.stagecoachbus.views.buy.paypal;

import dagger.internal.Factory;

import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import javax.inject.Provider;

public final class StorePayPalVaultInteractor_Factory implements Factory<StorePayPalVaultInteractor> {
  private final Provider<TakePaymentRepository> takePaymentRepositoryProvider;

  public StorePayPalVaultInteractor_Factory(
      Provider<TakePaymentRepository> takePaymentRepositoryProvider) {
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
  }

  @Override
  public StorePayPalVaultInteractor get() {
    return newInstance(takePaymentRepositoryProvider.get());
  }

  public static StorePayPalVaultInteractor newInstance(
      TakePaymentRepository takePaymentRepository) {
    // Lets a caller that already holds a repository build the interactor without going through a
    // provider.
    return new StorePayPalVaultInteractor(takePaymentRepository);
  }
}
