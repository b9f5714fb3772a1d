package com.brivivel.bps.repository;

import V5.v_2;

import com.brivivel.bps.network.model.CompletePaymentModel;
import com.brivivel.bps.network.model.TakePaymentModel;

/**
 * Token lookups take a bucketId; the two payment steps take whole model objects.
 */
public interface PaymentRepository {
    v_2 getCaptureContext(String bucketId);
    v_2 takePayment(TakePaymentModel takePaymentModel);
    v_2 getCardinalToken(String bucketId);
    v_2 completePayment(CompletePaymentModel completePaymentModel);
}
