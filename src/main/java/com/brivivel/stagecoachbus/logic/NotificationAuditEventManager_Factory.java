package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;

import j6.a_2;

/**
 * Builds a NotificationAuditEventManager from a Context, the secure user info manager and the
 * ticket service repository. The arguments are resolved in that order on each get(), and every
 * call yields a separate instance.
 */
public final class NotificationAuditEventManager_Factory implements d_2<NotificationAuditEventManager> {
    private final a_2<Context> contextProvider;

    private final a_2<SecureUserInfoManager> secureUserInfoManagerProvider;

    private final a_2<TicketServiceRepository> repositoryProvider;

    @Override
    public NotificationAuditEventManager get() {
        return create(contextProvider.get(), secureUserInfoManagerProvider.get(), repositoryProvider.get());
    }

    public NotificationAuditEventManager_Factory(a_2<Context> contextProvider,
                                                 a_2<SecureUserInfoManager> secureUserInfoManagerProvider,
                                                 a_2<TicketServiceRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.secureUserInfoManagerProvider = secureUserInfoManagerProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Builds directly from values that are already resolved, bypassing the providers held by the
     * factory.
     */
    public static NotificationAuditEventManager create(Context context,
                                                       SecureUserInfoManager secureUserInfoManager,
                                                       TicketServiceRepository repository) {
        return new NotificationAuditEventManager(context, secureUserInfoManager, repository);
    }
}
