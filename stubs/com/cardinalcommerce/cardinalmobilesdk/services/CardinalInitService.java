// Stand-in for com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService (Cardinal mobile SDK, served by no registry here).
package com.cardinalcommerce.cardinalmobilesdk.services;

import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;

public interface CardinalInitService {
    void onSetupCompleted(String consumerSessionId);

    void onValidated(ValidateResponse validateResponse, String serverJwt);
}
