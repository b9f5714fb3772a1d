package com.brivivel.stagecoachbus.model.order

import android.text.TextUtils
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    /**
     * The OrderUUID
     */
    var orderUuid: String? = null,
    /**
     * The human facing order number
     */
    var orderNumber: String? = null,
    /**
     * The merchant order reference
     */
    var merchantReference: String? = null,
    /**
     * The first name of the customer
     */
    var firstName: String? = null,
    /**
     * The last name of the customer
     */
    var lastName: String? = null,
    /**
     * The email address of the customer
     */
    var customerEmailAddress: String? = null,
    /**
     * The total price of the order.
     */
    var totalPrice: Float = 0.0f,
    /**
     * Details of any discount code applied to the order
     */
    var discount: OrderDiscountCode? = null,
    /**
     * The billing address
     */
    var billingAddress: BillingAddress? = null,
    /**
     * The delivery address
     */
    var deliveryAddress: BillingAddress? = null,
    /**
     * The payment provider.
     */
    var paymentProvider: PaymentProvider? = null,
    /**
     * List of line items included in the order
     */
    var orderItems: OrderItems? = null
) : java.io.Serializable {
    private fun validateOrderItems(): Boolean {
        if (orderItems == null) {
            return false
        }
        // A null orderItem list, or an empty one, passes; only a missing orderItems wrapper fails
        // here.
        orderItems?.orderItem?.let {
            for (item in it) {
                // One invalid line item fails the whole order, and the items after it are not
                // checked.
                if (!item.validateOrderItem()) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * True only when the items pass and orderUuid, merchantReference, customerEmailAddress and
     * orderNumber are all non-null and non-empty. Names, addresses, discount, payment provider and
     * price are not checked, so a zero totalPrice still passes.
     */
    fun validateOrder(): Boolean {
        return (validateOrderItems() && !TextUtils.isEmpty(orderUuid) && !TextUtils.isEmpty(merchantReference)
                && !TextUtils.isEmpty(customerEmailAddress) && !TextUtils.isEmpty(orderNumber))
    }

    @Serializable
    enum class PaymentProvider : java.io.Serializable {
        /**
         * The customer intends to pay using a card payment.
         */
        BRAINTREE,

        /**
         * The customer intends to pay using a card payment using WorldPay gateway
         */
        WORLD_PAY,

        /**
         * The customer intends to pay using a direct debit
         */
        GO_CARDLESS,

        /**
         * The customer intends to pay using Future pay provider
         * */
        FUTURE_PAY,
    }
}
