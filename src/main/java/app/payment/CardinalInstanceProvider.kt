package app.payment

import com.cardinalcommerce.cardinalmobilesdk.Cardinal

internal object CardinalInstanceProvider {
    /**
     * Calls Cardinal.getInstance each time and caches nothing here.
     */
    fun provideInstance(): Cardinal {
        return Cardinal.getInstance()
    }
}
