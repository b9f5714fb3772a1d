/*
 * Dagger factory for the base Google Pay payment-data request: each get() reads a Context from its
 * provider and has GooglePayConfigFactory build the request, throwing if that returns null.
 * GooglePayPaymentDataMapperFactory takes a provider of this request type for its mapper.
 */
package app.payment;

import android.content.Context;

import com.brivivel.bps.models.gpay.GooglePayPaymentRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentRequestFactory implements Factory<GooglePayPaymentRequest> {
    private final Provider<Context> contextProvider;

    public PaymentRequestFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override
    public GooglePayPaymentRequest get() {
        return Preconditions.checkNotNullFromProvides(GooglePayConfigFactory.INSTANCE.buildPaymentRequest(this.contextProvider.get()));
    }

    public static PaymentRequestFactory create(Provider<Context> provider) {
        return new PaymentRequestFactory(provider);
    }
}
