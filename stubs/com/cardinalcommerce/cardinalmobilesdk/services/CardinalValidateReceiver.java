// Stand-in for com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.services;

import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalValidateReceiver {
    void onValidated(Context context, ValidateResponse validateResponse, String serverJwt);
}
