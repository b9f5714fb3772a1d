/*
 * Static provider of the Cardinal SDK object: it passes the Context and configuration parameters,
 * such as those CardinalConfig gives, to CardinalConfigFactory.createSdk and throws if the result
 * is null.
 */
package app.payment;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.Cardinal;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;

import dagger.internal.Preconditions;

public final class CardinalProvider {
    private CardinalProvider() {
    }

    public static Cardinal provideCardinal(Context context, CardinalConfigurationParameters configurationParameters) {
        return Preconditions.checkNotNullFromProvides(CardinalConfigFactory.INSTANCE.createSdk(context, configurationParameters));
    }
}
