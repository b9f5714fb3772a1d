package com.brivivel.bps.repository;

import io.reactivex.Single;

import com.brivivel.bps.network.model.CompletePaymentModel;
import com.brivivel.bps.network.model.TakePaymentModel;

/**
 * Token lookups take a bucketId; the two payment steps take whole model objects.
 */
public interface PaymentRepository {
    Single getCaptureContext(String bucketId);
    Single takePayment(TakePaymentModel takePaymentModel);
    Single getCardinalToken(String bucketId);
    Single completePayment(CompletePaymentModel completePaymentModel);
}
