/*
 * Produces UrlLoadedSuccessfullyUseCase objects, which take no dependencies, so get() simply
 * builds a new one through newInstance.
 */
package com.brivivel.stagecoachbus.logic.usecase.buy.active;

import dagger.internal.Factory;

public final class UrlLoadedSuccessfullyUseCase_Factory implements Factory {

    /**
     * Holds a single factory instance that the JVM creates lazily, on first access to this holder
     * class.
     */
    private static final class InstanceHolder {
        private static final UrlLoadedSuccessfullyUseCase_Factory INSTANCE = new UrlLoadedSuccessfullyUseCase_Factory();
    }

    public static UrlLoadedSuccessfullyUseCase newInstance() {
        return new UrlLoadedSuccessfullyUseCase();
    }

    @Override
    public UrlLoadedSuccessfullyUseCase get() {
        return newInstance();
    }
}
