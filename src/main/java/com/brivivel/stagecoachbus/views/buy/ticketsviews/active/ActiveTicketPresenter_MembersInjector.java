/*
 * Static helpers that inject the collaborators of an ActiveTicketPresenter one field at a time,
 * among them ActivateTicketSingleUseCase, GetActiveTicketsUseCase, GetWordOfTheDayUseCase,
 * QrOrderManager, TicketActivationKeeper and UIPrefs. Each helper performs a single plain field
 * assignment with no null check, so passing null clears that field. The constructor records
 * fourteen Provider references in the order of its parameters and does nothing else.
 */
package com.brivivel.stagecoachbus.views.buy.ticketsviews.active;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.TicketActivationKeeper;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.ActivateTicketSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.buy.active.UrlLoadedSuccessfullyUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.CheckActiveTicketsExpirationStatusAndUpdateItUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetActiveTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.active.GetWordOfTheDayUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import javax.inject.Provider;

public final class ActiveTicketPresenter_MembersInjector {
    /**
     * One raw Provider per dependency, each set once in the constructor and final afterwards.
     */
    private final Provider activateTicketSingleUseCaseProvider;

    private final Provider checkActiveTicketsExpirationProvider;

    private final Provider databaseProviderProvider;

    private final Provider getActiveTicketsUseCaseProvider;

    private final Provider urlLoadedSuccessfullyUseCaseProvider;

    private final Provider getWordOfTheDayUseCaseProvider;

    private final Provider networkStateRepositoryProvider;

    private final Provider notificationAuditEventManagerProvider;

    private final Provider qrOrderManagerProvider;

    private final Provider secureApiServiceRepositoryProvider;

    private final Provider secureUserInfoManagerProvider;

    private final Provider ticketActivationKeeperProvider;

    private final Provider uiPrefsProvider;

    private final Provider viewAuditEventsRepositoryProvider;

    /**
     * Arguments are matched by position; since every parameter is a raw Provider, swapping two
     * compiles without error and silently pairs the wrong providers.
     */
    public ActiveTicketPresenter_MembersInjector(
            Provider activateTicketSingleUseCaseProvider,
            Provider checkActiveTicketsExpirationProvider,
            Provider databaseProviderProvider,
            Provider getActiveTicketsUseCaseProvider,
            Provider urlLoadedSuccessfullyUseCaseProvider,
            Provider getWordOfTheDayUseCaseProvider,
            Provider networkStateRepositoryProvider,
            Provider notificationAuditEventManagerProvider,
            Provider qrOrderManagerProvider,
            Provider secureApiServiceRepositoryProvider,
            Provider secureUserInfoManagerProvider,
            Provider ticketActivationKeeperProvider,
            Provider uiPrefsProvider,
            Provider viewAuditEventsRepositoryProvider) {
        // Only stores references; no provider's get is called here, so creating this object
        // resolves none of the dependencies.
        this.activateTicketSingleUseCaseProvider = activateTicketSingleUseCaseProvider;
        this.checkActiveTicketsExpirationProvider = checkActiveTicketsExpirationProvider;
        this.databaseProviderProvider = databaseProviderProvider;
        this.getActiveTicketsUseCaseProvider = getActiveTicketsUseCaseProvider;
        this.urlLoadedSuccessfullyUseCaseProvider = urlLoadedSuccessfullyUseCaseProvider;
        this.getWordOfTheDayUseCaseProvider = getWordOfTheDayUseCaseProvider;
        this.networkStateRepositoryProvider = networkStateRepositoryProvider;
        this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
        this.qrOrderManagerProvider = qrOrderManagerProvider;
        this.secureApiServiceRepositoryProvider = secureApiServiceRepositoryProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.ticketActivationKeeperProvider = ticketActivationKeeperProvider;
        this.uiPrefsProvider = uiPrefsProvider;
        this.viewAuditEventsRepositoryProvider = viewAuditEventsRepositoryProvider;
    }

    /**
     * Each helper writes the presenter's field directly, so every target field on
     * ActiveTicketPresenter must be non-private, and renaming one there breaks the matching method
     * here.
     */
    public static void injectActivateTicketSingleUseCase(ActiveTicketPresenter instance,
                                                         ActivateTicketSingleUseCase activateTicketSingleUseCase) {
        instance.activateTicketSingleUseCase = activateTicketSingleUseCase;
    }

    /**
     * The use case is stored in the shorter field checkActiveTicketsUseCase; look for that name
     * when tracing its use in the presenter.
     */
    public static void injectCheckActiveTicketsExpirationStatusAndUpdateItUseCase(
            ActiveTicketPresenter instance,
            CheckActiveTicketsExpirationStatusAndUpdateItUseCase checkActiveTicketsExpirationStatusAndUpdateItUseCase) {
        instance.checkActiveTicketsUseCase = checkActiveTicketsExpirationStatusAndUpdateItUseCase;
    }

    /**
     * The DatabaseProvider lands in the field databaseManager, not in a field named after its
     * type.
     */
    public static void injectDatabaseProvider(ActiveTicketPresenter instance,
                                              DatabaseProvider databaseProvider) {
        instance.databaseManager = databaseProvider;
    }

    public static void injectGetActiveTicketsUseCase(ActiveTicketPresenter instance,
                                                     GetActiveTicketsUseCase getActiveTicketsUseCase) {
        instance.getActiveTicketsUseCase = getActiveTicketsUseCase;
    }

    /**
     * UrlLoadedSuccessfullyUseCase is stored in getUrlLoadingResponseUseCase, so searching the
     * presenter by the type's name will not find it.
     */
    public static void injectUrlLoadedSuccessfullyUseCase(ActiveTicketPresenter instance,
                                                          UrlLoadedSuccessfullyUseCase urlLoadedSuccessfullyUseCase) {
        instance.getUrlLoadingResponseUseCase = urlLoadedSuccessfullyUseCase;
    }

    public static void injectGetWordOfTheDayUseCase(ActiveTicketPresenter instance,
                                                    GetWordOfTheDayUseCase getWordOfTheDayUseCase) {
        instance.getWordOfTheDayUseCase = getWordOfTheDayUseCase;
    }

    public static void injectNetworkStateRepository(ActiveTicketPresenter instance,
                                                    NetworkStateRepository networkStateRepository) {
        instance.networkStateRepository = networkStateRepository;
    }

    public static void injectNotificationAuditEventManager(ActiveTicketPresenter instance,
                                                           NotificationAuditEventManager notificationAuditEventManager) {
        instance.notificationAuditEventManager = notificationAuditEventManager;
    }

    /**
     * The QrOrderManager is stored in the field orderManager.
     */
    public static void injectQrOrderManager(ActiveTicketPresenter instance,
                                            QrOrderManager qrOrderManager) {
        instance.orderManager = qrOrderManager;
    }

    public static void injectSecureApiServiceRepository(ActiveTicketPresenter instance,
                                                        SecureApiServiceRepository secureApiServiceRepository) {
        instance.secureApiServiceRepository = secureApiServiceRepository;
    }

    public static void injectSecureUserInfoManager(ActiveTicketPresenter instance,
                                                   SecureUserInfoManager secureUserInfoManager) {
        instance.secureUserInfoManager = secureUserInfoManager;
    }

    public static void injectTicketActivationKeeper(ActiveTicketPresenter instance,
                                                    TicketActivationKeeper ticketActivationKeeper) {
        instance.ticketActivationKeeper = ticketActivationKeeper;
    }

    public static void injectUIPrefs(ActiveTicketPresenter instance, UIPrefs uiPrefs) {
        instance.uiPrefs = uiPrefs;
    }

    public static void injectViewAuditEventsRepository(ActiveTicketPresenter instance,
                                                       ViewAuditEventsRepository viewAuditEventsRepository) {
        instance.viewAuditEventsRepository = viewAuditEventsRepository;
    }
}
