/*
 * Sets up the Cardinal mobile SDK for production. defaultConfig builds the configuration
 * parameters, and createSdk applies them with an Android context to the instance returned by
 * Cardinal.getInstance. Callers build the parameters first and then pass them to createSdk, since
 * nothing is stored between the two calls.
 */
package app.payment

import android.content.Context
import com.cardinalcommerce.cardinalmobilesdk.Cardinal
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalRenderType
import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalUiType
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters
import org.json.JSONArray

internal object CardinalConfigFactory {
    /**
     * Builds a production config with five render types in the order put, both UI types and the
     * DF sync disabled.
     */
    fun defaultConfig(): CardinalConfigurationParameters {
        val config = CardinalConfigurationParameters()
        config.setEnvironment(CardinalEnvironment.PRODUCTION)
        // setRenderType takes the render types as a JSON array, and each put appends, so array
        // position follows call order.
        val cardinalRenderTypeObject = JSONArray()
        cardinalRenderTypeObject.put(CardinalRenderType.OTP)
        cardinalRenderTypeObject.put(CardinalRenderType.SINGLE_SELECT)
        cardinalRenderTypeObject.put(CardinalRenderType.MULTI_SELECT)
        cardinalRenderTypeObject.put(CardinalRenderType.OOB)
        cardinalRenderTypeObject.put(CardinalRenderType.HTML)
        config.setRenderType(cardinalRenderTypeObject)
        config.setUiType(CardinalUiType.BOTH)
        config.setEnableDFSync(false)
        return config
    }

    fun createSdk(context: Context, configurationParameters: CardinalConfigurationParameters): Cardinal {
        val client = Cardinal.getInstance()
        // The client is configured before it is returned, so callers receive it ready for use.
        client.configure(context, configurationParameters)
        return client
    }
}
