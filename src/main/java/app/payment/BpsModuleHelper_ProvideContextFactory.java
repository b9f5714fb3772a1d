/*
 * Dagger factory for the Context: it keeps the ContextHolder it was created with, and each get()
 * asks BpsModuleHelper for that holder's Context, which throws if the holder returns null.
 */
package app.payment;

import android.content.Context;

import dagger.internal.Factory;

public final class BpsModuleHelper_ProvideContextFactory implements Factory<Context> {
    private final ContextHolder module;

    public BpsModuleHelper_ProvideContextFactory(ContextHolder module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return BpsModuleHelper.provideContext(this.module);
    }

    public static BpsModuleHelper_ProvideContextFactory create(ContextHolder module) {
        return new BpsModuleHelper_ProvideContextFactory(module);
    }
}
