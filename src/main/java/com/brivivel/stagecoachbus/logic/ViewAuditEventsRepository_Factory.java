package com.brivivel.stagecoachbus.logic;

import J5.d_2;

import j6.a_2;

public final class ViewAuditEventsRepository_Factory implements d_2 {
    private final a_2 notificationAuditEventManagerProvider;

    public ViewAuditEventsRepository_Factory(a_2 notificationAuditEventManagerProvider) {
        this.notificationAuditEventManagerProvider = notificationAuditEventManagerProvider;
    }

    /**
     * Static alternative to the constructor that returns a new factory on every call.
     */
    public static ViewAuditEventsRepository_Factory create(a_2 notificationAuditEventManagerProvider) {
        return new ViewAuditEventsRepository_Factory(notificationAuditEventManagerProvider);
    }

    public static ViewAuditEventsRepository newInstance(NotificationAuditEventManager notificationAuditEventManager) {
        return new ViewAuditEventsRepository(notificationAuditEventManager);
    }

    @Override
    public ViewAuditEventsRepository get() {
        // Builds a new repository on every get(). Any sharing comes only from what the provider
        // returns.
        return newInstance((NotificationAuditEventManager) this.notificationAuditEventManagerProvider.get());
    }
}
