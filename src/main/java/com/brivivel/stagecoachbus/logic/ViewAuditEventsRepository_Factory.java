/*
 * Dagger factory that holds one Provider of NotificationAuditEventManager and builds a
 * ViewAuditEventsRepository from it.
 */
package com.brivivel.stagecoachbus.logic;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewAuditEventsRepository_Factory implements Factory {
    private final Provider notificationAuditEventManagerProvider;

    public ViewAuditEventsRepository_Factory(Provider notificationAuditEventManagerProvider) {
        this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
    }

    /**
     * Static shortcut equal to calling the constructor; it adds no caching.
     */
    public static ViewAuditEventsRepository_Factory create(Provider notificationAuditEventManagerProvider) {
        return new ViewAuditEventsRepository_Factory(notificationAuditEventManagerProvider);
    }

    public static ViewAuditEventsRepository newInstance(NotificationAuditEventManager notificationAuditEventManager) {
        return new ViewAuditEventsRepository(notificationAuditEventManager);
    }

    @Override
    public ViewAuditEventsRepository get() {
        // The provider is queried on every call, so each get() returns a new repository instance.
        return newInstance((NotificationAuditEventManager) this.notificationAuditEventManagerProvider.get());
    }
}
