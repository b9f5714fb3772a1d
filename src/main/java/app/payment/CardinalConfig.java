/*
 * Static provider of the Cardinal SDK configuration parameters, taken from CardinalConfigFactory's
 * default and rejected with an exception if null.
 */
package app.payment;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;

import dagger.internal.Preconditions;

public final class CardinalConfig {
    private CardinalConfig() {
    }

    public static CardinalConfigurationParameters create() {
        return Preconditions.checkNotNullFromProvides(CardinalConfigFactory.INSTANCE.defaultConfig());
    }
}
