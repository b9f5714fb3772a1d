/*
 * Supplies a RefundTicketUseCase by fetching a SecureUserInfoManager and an OrderService and
 * passing them to AppModules.Companion.providesRefundTicketUseCase. The providers are stored at
 * construction and only resolved inside get(), so creating this factory builds neither dependency.
 */
package com.brivivel.stagecoachbus.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.RefundTicketUseCase;
import com.brivivel.stagecoachbus.service.OrderService;

import javax.inject.Provider;

public final class AppModules_Companion_ProvidesRefundTicketUseCaseFactory implements Factory<RefundTicketUseCase> {
  private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

  private final Provider<OrderService> orderServiceProvider;

  public AppModules_Companion_ProvidesRefundTicketUseCaseFactory(
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<OrderService> orderServiceProvider) {
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public RefundTicketUseCase get() {
    // The user-info manager is resolved first and the order service second, matching the module
    // method's parameter order; each call repeats both lookups.
    return providesRefundTicketUseCase(secureUserInfoManagerProvider.get(), orderServiceProvider.get());
  }

  public static AppModules_Companion_ProvidesRefundTicketUseCaseFactory create(
      Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
      Provider<OrderService> orderServiceProvider) {
    return new AppModules_Companion_ProvidesRefundTicketUseCaseFactory(secureUserInfoManagerProvider, orderServiceProvider);
  }

  public static RefundTicketUseCase providesRefundTicketUseCase(
      SecureUserInfoManager secureUserInfoManager, OrderService orderService) {
    // A null result is rejected with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(AppModules.Companion.providesRefundTicketUseCase(secureUserInfoManager, orderService));
  }
}
