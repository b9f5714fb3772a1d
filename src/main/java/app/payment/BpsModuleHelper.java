package app.payment;

import android.content.Context;

import dagger.internal.Preconditions;

/**
 * The payment module's provider of the Context its holder keeps.
 */
public final class BpsModuleHelper {
    private BpsModuleHelper() {
    }

    public static Context provideContext(ContextHolder contextHolder) {
        return Preconditions.checkNotNullFromProvides(contextHolder.getContext());
    }
}
