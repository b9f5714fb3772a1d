/*
 * Implements Dagger's MembersInjector for MyTicketsPresenter. It keeps sixteen providers, one per
 * dependency, and on injectMembers asks each provider for a value and writes it into the matching
 * presenter field. The public static setters each assign one field and can also be called on their
 * own to set a single dependency. Provider values are fetched at injection time, not at
 * construction, so whether the presenter gets a new or a shared object depends on each provider.
 * The presenter fields must be visible from this package, because the setters assign them
 * directly.
 */
package com.brivivel.stagecoachbus.views.home.mytickets;

import dagger.MembersInjector;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.stagecoachbus.logic.CustomerAccountManager;
import com.brivivel.stagecoachbus.logic.DatabaseProvider;
import com.brivivel.stagecoachbus.logic.NetworkStateRepository;
import com.brivivel.stagecoachbus.logic.NotificationAuditEventManager;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.logic.BrivivelTagManager;
import com.brivivel.stagecoachbus.logic.ViewAuditEventsRepository;
import com.brivivel.stagecoachbus.logic.launchdarkly.FeatureFlagManager;
import com.brivivel.stagecoachbus.logic.qr.QrOrderManager;
import com.brivivel.stagecoachbus.logic.usecase.authetntication.UpdateTicketStatusWithServerTimeSingleUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.RefreshPendingTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.ActivateQrTicketUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.GetPurchasedTicketsUseCase;
import com.brivivel.stagecoachbus.logic.usecase.tickets.qr.RefundTicketUseCase;
import com.brivivel.stagecoachbus.model.preferences.UIPrefs;
import javax.inject.Provider;

public final class MyTicketsPresenter_MembersInjector implements MembersInjector {
    /**
     * These are raw Provider types, so the expected value type of each is fixed only by the cast
     * in injectMembers. A provider returning the wrong type fails there with ClassCastException,
     * not here.
     */
    private final Provider activateQrTicketUseCaseProvider;
    private final Provider customerAccountManagerProvider;
    private final Provider databaseProviderProvider;
    private final Provider featureFlagManagerProvider;
    private final Provider getPurchasedTicketsUseCaseProvider;
    private final Provider networkStateRepositoryProvider;
    private final Provider notificationAuditEventManagerProvider;
    private final Provider qrOrderManagerProvider;
    private final Provider refreshPendingTicketsUseCaseProvider;
    private final Provider refundTicketUseCaseProvider;
    private final Provider secureApiServiceRepositoryProvider;
    private final Provider secureUserInfoManagerProvider;
    private final Provider brivivelTagManagerProvider;
    private final Provider uiPrefsProvider;
    private final Provider updateTicketStatusWithServerTimeSingleUseCaseProvider;
    private final Provider viewAuditEventsRepositoryProvider;

    /**
     * Arguments are matched by position, in the same alphabetical order as the fields apart from
     * the tag manager. The first argument receives the activation use case, provider13 the tag
     * manager, and provider16 the view audit repository. Passing them in another order would
     * compile, since all are raw Providers, but would fail when injectMembers casts the values.
     */
    public MyTicketsPresenter_MembersInjector(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, Provider provider7, Provider provider8, Provider provider9, Provider provider10, Provider provider11, Provider provider12, Provider provider13, Provider provider14, Provider provider15, Provider provider16) {
        // No provider is checked for null here; a null provider would only surface as a
        // NullPointerException when injectMembers calls its get.
        this.activateQrTicketUseCaseProvider = provider;
        this.customerAccountManagerProvider = provider2;
        this.databaseProviderProvider = provider3;
        this.featureFlagManagerProvider = provider4;
        this.getPurchasedTicketsUseCaseProvider = provider5;
        this.networkStateRepositoryProvider = provider6;
        this.notificationAuditEventManagerProvider = provider7;
        this.qrOrderManagerProvider = provider8;
        this.refreshPendingTicketsUseCaseProvider = provider9;
        this.refundTicketUseCaseProvider = provider10;
        this.secureApiServiceRepositoryProvider = provider11;
        this.secureUserInfoManagerProvider = provider12;
        this.brivivelTagManagerProvider = provider13;
        this.uiPrefsProvider = provider14;
        this.updateTicketStatusWithServerTimeSingleUseCaseProvider = provider15;
        this.viewAuditEventsRepositoryProvider = provider16;
    }

    @Override
    public void injectMembers(Object instance) {
        // Any object that is not a MyTicketsPresenter throws ClassCastException here, before any
        // field is set.
        MyTicketsPresenter myTicketsPresenter = (MyTicketsPresenter) instance;
        // Each provider's get is called once per injection, in this order. If one throws, the
        // fields set by earlier lines stay set and the later ones stay untouched, leaving the
        // presenter partly injected.
        setActivateQrTicketUseCase(myTicketsPresenter, (ActivateQrTicketUseCase) activateQrTicketUseCaseProvider.get());
        setCustomerAccountManager(myTicketsPresenter, (CustomerAccountManager) customerAccountManagerProvider.get());
        setDatabaseProvider(myTicketsPresenter, (DatabaseProvider) databaseProviderProvider.get());
        setFeatureFlagManager(myTicketsPresenter, (FeatureFlagManager) featureFlagManagerProvider.get());
        setGetPurchasedTicketsUseCase(myTicketsPresenter, (GetPurchasedTicketsUseCase) getPurchasedTicketsUseCaseProvider.get());
        setNetworkStateRepository(myTicketsPresenter, (NetworkStateRepository) networkStateRepositoryProvider.get());
        setNotificationAuditEventManager(myTicketsPresenter, (NotificationAuditEventManager) notificationAuditEventManagerProvider.get());
        setQrOrderManager(myTicketsPresenter, (QrOrderManager) qrOrderManagerProvider.get());
        setRefreshPendingTicketsUseCase(myTicketsPresenter, (RefreshPendingTicketsUseCase) refreshPendingTicketsUseCaseProvider.get());
        setRefundTicketUseCase(myTicketsPresenter, (RefundTicketUseCase) refundTicketUseCaseProvider.get());
        setSecureApiServiceRepository(myTicketsPresenter, (SecureApiServiceRepository) secureApiServiceRepositoryProvider.get());
        setSecureUserInfoManager(myTicketsPresenter, (SecureUserInfoManager) secureUserInfoManagerProvider.get());
        // The tag manager is set between the secure user info manager and UI prefs, matching its
        // place as the thirteenth constructor argument.
        setBrivivelTagManager(myTicketsPresenter, (BrivivelTagManager) brivivelTagManagerProvider.get());
        setUIPrefs(myTicketsPresenter, (UIPrefs) uiPrefsProvider.get());
        setUpdateTicketStatusWithServerTimeSingleUseCase(myTicketsPresenter, (UpdateTicketStatusWithServerTimeSingleUseCase) updateTicketStatusWithServerTimeSingleUseCaseProvider.get());
        // The view audit repository is set last. Beyond deciding which fields are already set when
        // a provider fails, the order has no effect, because each line writes a separate field.
        setViewAuditEventsRepository(myTicketsPresenter, (ViewAuditEventsRepository) viewAuditEventsRepositoryProvider.get());
    }

    /**
     * This and the following setters each write one field with no checks or side effects. A null
     * value is stored as null, and a second call simply overwrites the first.
     */
    public static void setActivateQrTicketUseCase(MyTicketsPresenter myTicketsPresenter, ActivateQrTicketUseCase activateQrTicketUseCase) {
        myTicketsPresenter.activateQrTicketUseCase = activateQrTicketUseCase;
    }

    public static void setCustomerAccountManager(MyTicketsPresenter myTicketsPresenter, CustomerAccountManager customerAccountManager) {
        myTicketsPresenter.customerAccountManager = customerAccountManager;
    }

    public static void setDatabaseProvider(MyTicketsPresenter myTicketsPresenter, DatabaseProvider databaseProvider) {
        myTicketsPresenter.databaseProvider = databaseProvider;
    }

    public static void setFeatureFlagManager(MyTicketsPresenter myTicketsPresenter, FeatureFlagManager featureFlagManager) {
        myTicketsPresenter.featureFlagManager = featureFlagManager;
    }

    public static void setGetPurchasedTicketsUseCase(MyTicketsPresenter myTicketsPresenter, GetPurchasedTicketsUseCase getPurchasedTicketsUseCase) {
        myTicketsPresenter.getPurchasedTicketsUseCase = getPurchasedTicketsUseCase;
    }

    public static void setNetworkStateRepository(MyTicketsPresenter myTicketsPresenter, NetworkStateRepository networkStateRepository) {
        myTicketsPresenter.networkStateRepository = networkStateRepository;
    }

    public static void setNotificationAuditEventManager(MyTicketsPresenter myTicketsPresenter, NotificationAuditEventManager notificationAuditEventManager) {
        myTicketsPresenter.notificationAuditEventManager = notificationAuditEventManager;
    }

    public static void setQrOrderManager(MyTicketsPresenter myTicketsPresenter, QrOrderManager qrOrderManager) {
        myTicketsPresenter.qrOrderManager = qrOrderManager;
    }

    public static void setRefreshPendingTicketsUseCase(MyTicketsPresenter myTicketsPresenter, RefreshPendingTicketsUseCase refreshPendingTicketsUseCase) {
        myTicketsPresenter.refreshPendingTicketsUseCase = refreshPendingTicketsUseCase;
    }

    public static void setRefundTicketUseCase(MyTicketsPresenter myTicketsPresenter, RefundTicketUseCase refundTicketUseCase) {
        myTicketsPresenter.refundTicketUseCase = refundTicketUseCase;
    }

    public static void setSecureApiServiceRepository(MyTicketsPresenter myTicketsPresenter, SecureApiServiceRepository secureApiServiceRepository) {
        myTicketsPresenter.secureApiServiceRepository = secureApiServiceRepository;
    }

    /**
     * SecureUserInfoManager comes from the core cache package, unlike most dependencies here,
     * which come from the app's logic package.
     */
    public static void setSecureUserInfoManager(MyTicketsPresenter myTicketsPresenter, SecureUserInfoManager secureUserInfoManager) {
        myTicketsPresenter.secureUserInfoManager = secureUserInfoManager;
    }

    public static void setBrivivelTagManager(MyTicketsPresenter myTicketsPresenter, BrivivelTagManager brivivelTagManager) {
        myTicketsPresenter.brivivelTagManager = brivivelTagManager;
    }

    /**
     * Writes the uiPrefs field. The setter and parameter names follow the UIPrefs type's
     * capitalisation, so a search for the field name will not match this method's name.
     */
    public static void setUIPrefs(MyTicketsPresenter myTicketsPresenter, UIPrefs uIPrefs) {
        myTicketsPresenter.uiPrefs = uIPrefs;
    }

    public static void setUpdateTicketStatusWithServerTimeSingleUseCase(MyTicketsPresenter myTicketsPresenter, UpdateTicketStatusWithServerTimeSingleUseCase updateTicketStatusWithServerTimeSingleUseCase) {
        myTicketsPresenter.updateTicketStatusWithServerTimeSingleUseCase = updateTicketStatusWithServerTimeSingleUseCase;
    }

    public static void setViewAuditEventsRepository(MyTicketsPresenter myTicketsPresenter, ViewAuditEventsRepository viewAuditEventsRepository) {
        myTicketsPresenter.viewAuditEventsRepository = viewAuditEventsRepository;
    }
}
