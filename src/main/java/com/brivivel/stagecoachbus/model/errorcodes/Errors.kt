package com.brivivel.stagecoachbus.model.errorcodes

/**
 * Failures of the payment flow that the screens tell apart.
 */
sealed class Errors : Exception() {
    class RetrievePaymentMethodsError : Errors()
    class InternetConnectionError : Errors()
    class OrderReceiptAPIFails : Errors()
}
