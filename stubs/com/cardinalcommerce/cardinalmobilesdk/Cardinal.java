// Stand-in for com.cardinalcommerce.cardinalmobilesdk.Cardinal (Cardinal mobile SDK, served by no registry here).
// No Cardinal service is reachable: setup and 3-D Secure never validate, unless test code sets a session.
package com.cardinalcommerce.cardinalmobilesdk;

import android.app.Activity;
import android.content.Context;

import com.cardinalcommerce.cardinalmobilesdk.models.CardinalActionCode;
import com.cardinalcommerce.cardinalmobilesdk.models.CardinalConfigurationParameters;
import com.cardinalcommerce.cardinalmobilesdk.models.ValidateResponse;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalInitService;
import com.cardinalcommerce.cardinalmobilesdk.services.CardinalValidateReceiver;

public class Cardinal {
    private static final Cardinal INSTANCE = new Cardinal();
    private static final int SERVICE_UNAVAILABLE = 10001;

    /**
     * Test hooks, set only by code among the tests: the consumer session id setup completes with,
     * and the server JWT a 3-D Secure challenge validates with. While null, nothing validates.
     */
    static String testConsumerSessionId;
    static String testServerJwt;

    private CardinalConfigurationParameters configurationParameters;

    public static Cardinal getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, CardinalConfigurationParameters configurationParameters) {
        this.configurationParameters = configurationParameters;
    }

    public void init(String serverJwt, CardinalInitService initService) {
        if (testConsumerSessionId != null) {
            initService.onSetupCompleted(testConsumerSessionId);
        } else {
            initService.onValidated(unavailable(), null);
        }
    }

    public void cca_continue(String transactionId, String payload, Activity activity, CardinalValidateReceiver receiver) {
        if (testServerJwt != null) {
            receiver.onValidated(activity, new ValidateResponse(CardinalActionCode.SUCCESS, 0, ""), testServerJwt);
        } else {
            receiver.onValidated(activity, unavailable(), null);
        }
    }

    private static ValidateResponse unavailable() {
        return new ValidateResponse(CardinalActionCode.ERROR, SERVICE_UNAVAILABLE, "Cardinal service unavailable");
    }
}
