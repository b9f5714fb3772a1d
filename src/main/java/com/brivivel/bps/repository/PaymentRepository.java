/*
 * Contract for payment operations: fetching a customer's vault, deleting a stored payment method,
 * and taking then completing a payment, each returning an RxJava Single that emits one response or
 * an error.
 */
package com.brivivel.bps.repository;

import io.reactivex.Single;

import com.brivivel.bps.network.model.BpsVault;
import com.brivivel.bps.network.model.CompletePaymentModel;
import com.brivivel.bps.network.model.CompletePaymentResponse;
import com.brivivel.bps.network.model.DeletePaymentMethodResponse;
import com.brivivel.bps.network.model.TakePaymentModel;
import com.brivivel.bps.network.model.TakePaymentResponse;

/**
 * The two payment steps take whole model objects.
 */
public interface PaymentRepository {
    /**
     * Identifies the method to delete by its UUID string.
     */
    Single<DeletePaymentMethodResponse> deletePaymentMethod(String paymentMethodUuid);
    Single<TakePaymentResponse> takePayment(TakePaymentModel takePaymentModel);
    Single<BpsVault> getVault(String customerUuid);
    Single<CompletePaymentResponse> completePayment(CompletePaymentModel completePaymentModel);
}
