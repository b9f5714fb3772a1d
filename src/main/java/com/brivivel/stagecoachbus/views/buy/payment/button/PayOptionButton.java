package com.brivivel.stagecoachbus.views.buy.payment.button;

import V5.p_2;

import com.brivivel.stagecoachbus.logic.PaymentMethodItem;

import org.jetbrains.annotations.NotNull;

public interface PayOptionButton {
    /**
     * Implementations must return a non-null value, per the annotation.
     */
    public @NotNull
    p_2<PaymentMethodItem.PaymentType> getPayNow();
}
