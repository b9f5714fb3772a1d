/*
 * Builds the Google Pay setup for production: the wallet environment constant, a PaymentsClient
 * for that environment, the allowed card methods, a base config and a full payment request. API
 * version numbers, gateway values and the merchant name are read from Android resources, so those
 * calls need a context whose resources define them. initGoogleWallet's result is meant as the
 * environment argument to createPaymentsClient, and allowedPaymentMethods feeds buildBaseConfig.
 */
package app.payment

import android.content.Context
import app.bps.R
import timber.log.Timber
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.brivivel.bps.models.gpay.AuthMethod
import com.brivivel.bps.models.gpay.BillingAddressFormat
import com.brivivel.bps.models.gpay.BillingAddressParameters
import com.brivivel.bps.models.gpay.CardNetwork
import com.brivivel.bps.models.gpay.GatewayParameters
import com.brivivel.bps.models.gpay.GatewayType
import com.brivivel.bps.models.gpay.GooglePayBaseConfig
import com.brivivel.bps.models.gpay.GooglePayPaymentRequest
import com.brivivel.bps.models.gpay.MerchantInfo
import com.brivivel.bps.models.gpay.PaymentMethodParameters
import com.brivivel.bps.models.gpay.PaymentMethodType
import com.brivivel.bps.models.gpay.PaymentMethods
import com.brivivel.bps.models.gpay.TokenizationSpecification

internal object GooglePayConfigFactory {
    /**
     * Always returns the production constant and logs on every call.
     */
    fun initGoogleWallet(): Int {
        Timber.d("Init Google Wallet with ENVIRONMENT_PRODUCTION")
        return WalletConstants.ENVIRONMENT_PRODUCTION
    }

    /**
     * Offers one card method with cryptogram 3DS auth and five networks, but without the billing
     * flags and tokenization that buildPaymentRequest adds.
     */
    fun allowedPaymentMethods(): List<PaymentMethods> {
        return listOf(
            PaymentMethods(
                PaymentMethodType.CARD,
                PaymentMethodParameters(
                    listOf(AuthMethod.CRYPTOGRAM_3DS),
                    listOf(CardNetwork.AMEX, CardNetwork.DISCOVER, CardNetwork.JCB, CardNetwork.MASTERCARD, CardNetwork.VISA)
                )
            )
        )
    }

    fun createPaymentsClient(context: Context, environment: Int): PaymentsClient {
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build()

        return Wallet.getPaymentsClient(context, walletOptions)
    }

    fun buildBaseConfig(context: Context, googleAllowedPaymentMethods: List<PaymentMethods>): GooglePayBaseConfig {
        return GooglePayBaseConfig(
            context.resources.getInteger(R.integer.apiVersion),
            context.resources.getInteger(R.integer.apiVersionMinor),
            googleAllowedPaymentMethods
        )
    }

    fun buildPaymentRequest(context: Context): GooglePayPaymentRequest {
        val apiVersion = context.resources.getInteger(R.integer.apiVersion)
        val apiVersionMinor = context.resources.getInteger(R.integer.apiVersionMinor)
        // Repeats the card method from allowedPaymentMethods and adds two true flags, the full
        // billing address format, and a payment gateway tokenization spec whose gateway and
        // merchant id come from string resources. Any change to networks or auth methods must be
        // made here and in allowedPaymentMethods.
        val allowedPaymentMethods = listOf(
            PaymentMethods(
                PaymentMethodType.CARD,
                PaymentMethodParameters(
                    listOf(AuthMethod.CRYPTOGRAM_3DS),
                    listOf(CardNetwork.AMEX, CardNetwork.DISCOVER, CardNetwork.JCB, CardNetwork.MASTERCARD, CardNetwork.VISA),
                    true,
                    true,
                    BillingAddressParameters(BillingAddressFormat.FULL)
                ),
                TokenizationSpecification(
                    GatewayType.PAYMENT_GATEWAY,
                    GatewayParameters(
                        context.getString(R.string.gateway),
                        context.getString(R.string.gatewayMerchantId)
                    )
                )
            )
        )
        // The version numbers are read from resources again here rather than taken from
        // buildBaseConfig.
        return GooglePayPaymentRequest(
            apiVersion,
            apiVersionMinor,
            allowedPaymentMethods,
            MerchantInfo(context.getString(R.string.merchantName))
        )
    }
}
