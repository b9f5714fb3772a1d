/*
 * Dagger factory for the Google Pay PaymentsClient: it keeps providers for a Context and an
 * Integer environment, the type PaymentsOptionsFactory supplies. Each get() reads the Context
 * first, then the environment, and has GooglePayConfigFactory create the client from both,
 * throwing if the result is null.
 */
package app.payment;

import android.content.Context;

import com.google.android.gms.wallet.PaymentsClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentsClientFactory implements Factory<PaymentsClient> {
    private final Provider<Context> contextProvider;
    private final Provider<Integer> environmentProvider;

    public PaymentsClientFactory(Provider<Context> provider, Provider<Integer> provider2) {
        this.contextProvider = provider;
        this.environmentProvider = provider2;
    }

    @Override
    public PaymentsClient get() {
        return Preconditions.checkNotNullFromProvides(GooglePayConfigFactory.INSTANCE.createPaymentsClient(
                this.contextProvider.get(), this.environmentProvider.get()));
    }

    public static PaymentsClientFactory create(Provider<Context> provider, Provider<Integer> provider2) {
        return new PaymentsClientFactory(provider, provider2);
    }
}
