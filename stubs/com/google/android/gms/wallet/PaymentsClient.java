// Stand-in for com.google.android.gms.wallet.PaymentsClient (play-services-wallet, served by no registry here).
// No Google Pay service is reachable: the wallet answers "not ready to pay" and the payment sheet never pays, unless test code sets its payment data.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {

    /**
     * Test hook, set only by code among the tests: the PaymentData JSON the sheet hands back. While
     * it is null the wallet is not ready and the sheet never pays.
     */
    static String testPaymentDataJson;

    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(testPaymentDataJson != null);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (testPaymentDataJson != null) {
            return Tasks.forResult(PaymentData.fromJson(testPaymentDataJson));
        }
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "Google Pay is not available (environment " + environment + ")")));
    }
}
