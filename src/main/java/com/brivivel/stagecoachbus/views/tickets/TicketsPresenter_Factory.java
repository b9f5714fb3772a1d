/*
 * Creates TicketsPresenter instances for Dagger from eight providers. get resolves each provider
 * once per call and passes the results, in constructor order, to newInstance, which simply invokes
 * the constructor. So every get call builds a new presenter, and newInstance can build one
 * directly from already-resolved values without any providers.
 */
package com.brivivel.stagecoachbus.views.tickets;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.views.buy.CacheTicketManager;

import javax.inject.Provider;

public final class TicketsPresenter_Factory implements Factory {
  /**
   * Providers are stored unresolved; nothing is fetched until get runs, so building the factory
   * does not construct any dependency.
   */
  private final Provider contextProvider;

  private final Provider cacheTicketManagerProvider;

  private final Provider secureUserInfoManagerProvider;

  private final Provider customerAccountManagerProvider;

  private final Provider networkStateRepositoryProvider;

  private final Provider viewAuditEventsRepositoryProvider;

  private final Provider secureApiServiceRepositoryProvider;

  private final Provider getPurchasedTicketsUseCaseProvider;

  public TicketsPresenter_Factory(Provider contextProvider,
      Provider cacheTicketManagerProvider,
      Provider secureUserInfoManagerProvider,
      Provider customerAccountManagerProvider,
      Provider networkStateRepositoryProvider,
      Provider viewAuditEventsRepositoryProvider,
      Provider secureApiServiceRepositoryProvider,
      Provider getPurchasedTicketsUseCaseProvider) {
    // The constructor only stores references, so a null provider is accepted here and fails only
    // when get calls it.
    this.contextProvider = contextProvider;
    this.cacheTicketManagerProvider = cacheTicketManagerProvider;
    this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
    this.customerAccountManagerProvider = customerAccountManagerProvider;
    this.networkStateRepositoryProvider = networkStateRepositoryProvider;
    this.viewAuditEventsRepositoryProvider = viewAuditEventsRepositoryProvider;
    this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
    this.getPurchasedTicketsUseCaseProvider = getPurchasedTicketsUseCaseProvider;
  }

  @Override
  public TicketsPresenter get() {
    // Argument order must match newInstance and the TicketsPresenter constructor exactly; each
    // cast turns a raw provider result into the expected type and throws ClassCastException on a
    // mismatch.
    return newInstance((Context) contextProvider.get(), (CacheTicketManager) cacheTicketManagerProvider.get(), (SecureUserInfoManager) secureUserInfoManagerProvider.get(), (CustomerAccountManager) customerAccountManagerProvider.get(), (NetworkStateRepository) networkStateRepositoryProvider.get(), (ViewAuditEventsRepository) viewAuditEventsRepositoryProvider.get(), (SecureApiServiceRepository) secureApiServiceRepositoryProvider.get(), (GetPurchasedTicketsUseCase) getPurchasedTicketsUseCaseProvider.get());
  }

  public static TicketsPresenter newInstance(Context context,
      CacheTicketManager cacheTicketManager, SecureUserInfoManager secureUserInfoManager,
      CustomerAccountManager customerAccountManager, NetworkStateRepository networkStateRepository,
      ViewAuditEventsRepository viewAuditEventsRepository,
      SecureApiServiceRepository secureApiServiceRepository,
      GetPurchasedTicketsUseCase getPurchasedTicketsUseCase) {
    // Holds no state of its own, so repeated calls with the same arguments give separate
    // presenters that share those dependencies.
    return new TicketsPresenter(context, cacheTicketManager, secureUserInfoManager, customerAccountManager, networkStateRepository, viewAuditEventsRepository, secureApiServiceRepository, getPurchasedTicketsUseCase);
  }
}
