/*
 * Dagger factory kept as one shared instance; each get() calls PaymentHelper.provideInstance,
 * which reads the allowed methods from GooglePayConfigFactory and throws if that list is null.
 */
package app.payment;

import com.brivivel.bps.models.gpay.PaymentMethods;

import java.util.List;

import dagger.internal.Factory;

/**
 * Provides the card methods Google Pay may offer.
 */
public final class BaseConfigFactory implements Factory<List<PaymentMethods>> {
    private static final BaseConfigFactory INSTANCE = new BaseConfigFactory();

    @Override
    public List<PaymentMethods> get() {
        return PaymentHelper.provideInstance();
    }

    public static BaseConfigFactory create() {
        return INSTANCE;
    }
}
