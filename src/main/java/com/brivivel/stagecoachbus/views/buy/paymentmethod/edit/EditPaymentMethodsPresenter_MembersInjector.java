/*
 * Sets the secureUserInfoManager and takePaymentRepository fields on an already constructed
 * EditPaymentMethodsPresenter. injectMembers reads one value from each provider and passes it to a
 * static setter that assigns the field directly, the user-info manager first and the payment
 * repository second.
 */
package com.brivivel.stagecoachbus.views.buy.paymentmethod.edit;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.TakePaymentRepository;

import javax.inject.Provider;

public final class EditPaymentMethodsPresenter_MembersInjector implements MembersInjector<EditPaymentMethodsPresenter> {
  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<TakePaymentRepository> takePaymentRepositoryProvider;

  public EditPaymentMethodsPresenter_MembersInjector(
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<TakePaymentRepository> takePaymentRepositoryProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.takePaymentRepositoryProvider = takePaymentRepositoryProvider;
  }

  @Override
  public void injectMembers(EditPaymentMethodsPresenter instance) {
    // These fields are set only after the presenter is constructed, so its constructor cannot rely
    // on them.
    injectSecureUserInfoManager(instance, secureUserInfoManagerProvider.get());
    injectTakePaymentRepository(instance, takePaymentRepositoryProvider.get());
  }

  public static void injectSecureUserInfoManager(EditPaymentMethodsPresenter instance,
      SecureUserInfoManager secureUserInfoManager) {
    instance.secureUserInfoManager = secureUserInfoManager;
  }

  public static void injectTakePaymentRepository(EditPaymentMethodsPresenter instance,
      TakePaymentRepository takePaymentRepository) {
    instance.takePaymentRepository = takePaymentRepository;
  }
}
