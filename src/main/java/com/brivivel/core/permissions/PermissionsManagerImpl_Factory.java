/*
 * Dagger factory that builds a new PermissionsManagerImpl on every get call, while create always
 * hands back one shared factory instance.
 */
package com.brivivel.core.permissions;

import dagger.internal.Factory;

public final class PermissionsManagerImpl_Factory implements Factory {

    @Override
    public PermissionsManagerImpl get() {
        return newInstance();
    }

    public static PermissionsManagerImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PermissionsManagerImpl newInstance() {
        return new PermissionsManagerImpl();
    }

    /**
     * The JVM initialises this holder on first use, so the shared factory is created lazily.
     */
    private static final class InstanceHolder {
        private static final PermissionsManagerImpl_Factory INSTANCE = new PermissionsManagerImpl_Factory();
    }
}
