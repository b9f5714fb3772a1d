package app.payment

import sdk.SdkInstance

internal object CardinalInstanceProvider {
    /**
     * Calls SdkInstance.getInstance each time and caches nothing here.
     */
    fun provideInstance(): SdkInstance {
        return SdkInstance.getInstance()
    }
}
