/*
 * Static provider of the card methods allowed in Google Pay requests, read from
 * GooglePayConfigFactory; a null list throws instead of being injected.
 */
package app.payment;

import com.brivivel.bps.models.gpay.PaymentMethods;

import java.util.List;

import dagger.internal.Preconditions;

public final class PaymentHelper {
    private PaymentHelper() {
    }

    public static List<PaymentMethods> provideInstance() {
        return Preconditions.checkNotNullFromProvides(GooglePayConfigFactory.INSTANCE.allowedPaymentMethods());
    }
}
