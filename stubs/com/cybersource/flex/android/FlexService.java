// Stand-in for com.cybersource.flex.android.FlexService (Cybersource Flex Android SDK, served by no registry here).
// No Cybersource service is reachable: card data is never tokenised, unless test code sets a token.
package com.cybersource.flex.android;

import java.util.Map;

public class FlexService {
    private static final FlexService INSTANCE = new FlexService();

    /**
     * Test hook, set only by code among the tests: the transient token JWT a tokenisation answers
     * with. While it is null, every tokenisation fails.
     */
    static String testTransientTokenJwt;

    public static FlexService getInstance() {
        return INSTANCE;
    }

    public void createTokenAsyncTask(CaptureContext captureContext, Map<String, Object> payload,
                                     TransientTokenCreationCallback callback) {
        if (testTransientTokenJwt != null) {
            callback.onSuccess(new TransientToken(testTransientTokenJwt));
        } else {
            callback.onFailure(new FlexException("Cybersource Flex service unavailable"));
        }
    }
}
