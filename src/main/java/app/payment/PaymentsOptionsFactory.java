/*
 * Dagger factory kept as one shared instance; each get() returns the Integer from
 * GooglePayConfigFactory.initGoogleWallet, the type PaymentsClientFactory takes as its
 * environment.
 */
package app.payment;

import dagger.internal.Factory;

/**
 * Provides the Google Wallet environment.
 */
public final class PaymentsOptionsFactory implements Factory<Integer> {
    private static final PaymentsOptionsFactory INSTANCE = new PaymentsOptionsFactory();

    @Override
    public Integer get() {
        return GooglePayConfigFactory.INSTANCE.initGoogleWallet();
    }

    public static PaymentsOptionsFactory create() {
        return INSTANCE;
    }
}
