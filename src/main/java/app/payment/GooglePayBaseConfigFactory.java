/*
 * Dagger factory for the Google Pay base configuration, the model serialised as the IsReadyToPay
 * JSON. It holds providers for a Context and for the list of allowed card methods, and reads both
 * only when get() runs, never at construction, so the values come from the providers at call time.
 * GooglePayConfigFactory builds the config from them, and a null result throws rather than being
 * injected.
 */
package app.payment;

import android.content.Context;

import com.brivivel.bps.models.gpay.GooglePayBaseConfig;
import com.brivivel.bps.models.gpay.PaymentMethods;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GooglePayBaseConfigFactory implements Factory<GooglePayBaseConfig> {
    private final Provider<Context> contextProvider;
    private final Provider<List<PaymentMethods>> allowedPaymentMethodsProvider;

    public GooglePayBaseConfigFactory(Provider<Context> provider, Provider<List<PaymentMethods>> provider2) {
        this.contextProvider = provider;
        this.allowedPaymentMethodsProvider = provider2;
    }

    @Override
    public GooglePayBaseConfig get() {
        return Preconditions.checkNotNullFromProvides(GooglePayConfigFactory.INSTANCE.buildBaseConfig(
                this.contextProvider.get(), this.allowedPaymentMethodsProvider.get()));
    }

    public static GooglePayBaseConfigFactory create(Provider<Context> provider, Provider<List<PaymentMethods>> provider2) {
        return new GooglePayBaseConfigFactory(provider, provider2);
    }
}
