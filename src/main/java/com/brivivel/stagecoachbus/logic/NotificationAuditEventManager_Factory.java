/*
 * Supplies NotificationAuditEventManager instances for injection from three providers: a Context,
 * the user info manager and a TicketServiceRepository. Each get() call queries all three again and
 * passes the results to the constructor in that order, so every call builds a new manager.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;

import javax.inject.Provider;

public final class NotificationAuditEventManager_Factory implements Factory<NotificationAuditEventManager> {
    private final Provider<Context> contextProvider;

    private final Provider<SecureUserInfoManager> secureUserInfoManagerProvider;

    private final Provider<TicketServiceRepository> repositoryProvider;

    @Override
    public NotificationAuditEventManager get() {
        return create(contextProvider.get(), secureUserInfoManagerProvider.get(), repositoryProvider.get());
    }

    public NotificationAuditEventManager_Factory(Provider<Context> contextProvider,
                                                 Provider<SecureUserInfoManager> secureUserInfoManagerProvider,
                                                 Provider<TicketServiceRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds a manager directly from ready values; unlike the sibling factories whose create
     * returns a factory, this one does not.
     */
    public static NotificationAuditEventManager create(Context context,
                                                       SecureUserInfoManager secureUserInfoManager,
                                                       TicketServiceRepository repository) {
        return new NotificationAuditEventManager(context, secureUserInfoManager, repository);
    }
}
