/*
 * Builds the body of the BPS complete-payment call for each of the three payment types that can
 * follow a 3-D Secure challenge. Every builder passes the shared fields by position, fixes the
 * PaymentType, and names only its own optional fields, so all other optional fields stay null;
 * header() reads both header strings from the ResourceProvider anew on each call.
 */
package com.brivivel.bps.mapper

import com.brivivel.bps.network.BpsStringKeys
import com.brivivel.bps.network.ResourceProvider
import com.brivivel.bps.network.model.BillingAddress
import com.brivivel.bps.network.model.CompletePaymentModel
import com.brivivel.bps.network.model.DigitalProvider
import com.brivivel.bps.network.model.Header
import com.brivivel.bps.network.model.PaymentType

/**
 * Builds the complete-payment body sent after a 3-D Secure challenge, with the request header
 * read from the module's strings.
 */
class CompletePaymentModelMapper(private val resourceProvider: ResourceProvider) {

    /**
     * New card: adds the Flex transient token, the save-card flag, the cardholder name and the
     * billing address; cardinalPayloadJwt is stored as the model's cardinalJwt.
     */
    fun createNewCardModel(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        transactionId: String,
        cardinalPayloadJwt: String,
        flexTransientToken: String,
        isSaveCard: Boolean,
        cardholderName: String,
        billingAddress: BillingAddress
    ) = CompletePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, transactionId, cardinalPayloadJwt,
        PaymentType.NEW_PAYMENT,
        flexTransientToken = flexTransientToken,
        saveCard = isSaveCard,
        cardholderName = cardholderName,
        billingAddress = billingAddress
    )

    /**
     * Stored card: only the vaulted method's uuid is added, so the token, name and address fields
     * stay null.
     */
    fun createExistingCardModel(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        transactionId: String,
        cardinalPayloadJwt: String,
        paymentMethodUuid: String
    ) = CompletePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, transactionId, cardinalPayloadJwt,
        PaymentType.EXISTING_PAYMENT,
        paymentMethodUuid = paymentMethodUuid
    )

    /**
     * Google Pay: the token string goes in as encryptedPaymentData, and the provider is always
     * GOOGLE.
     */
    fun createGooglePayModel(
        customerUuid: String,
        basketUuid: String,
        merchantReference: String,
        transactionId: String,
        cardinalPayloadJwt: String,
        googlePayToken: String
    ) = CompletePaymentModel(
        header(), customerUuid, basketUuid, merchantReference, transactionId, cardinalPayloadJwt,
        PaymentType.NONCE_DIGITAL_PAYMENT,
        encryptedPaymentData = googlePayToken,
        digitalProvider = DigitalProvider.GOOGLE
    )

    private fun header() = Header(
        resourceProvider.getString(BpsStringKeys.HEADER_FIRST_KEY),
        resourceProvider.getString(BpsStringKeys.HEADER_SECOND_KEY)
    )
}
