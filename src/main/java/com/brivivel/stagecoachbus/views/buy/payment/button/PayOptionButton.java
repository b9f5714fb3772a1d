/*
 * Contract for a pay option that exposes, through getPayNow, a non-null Observable of payment
 * types.
 */
package com.brivivel.stagecoachbus.views.buy.payment.button;

import io.reactivex.Observable;

import com.brivivel.stagecoachbus.logic.PaymentMethodItem;

import org.jetbrains.annotations.NotNull;

public interface PayOptionButton {
    public @NotNull
    Observable<PaymentMethodItem.PaymentType> getPayNow();
}
