/*
 * Retrofit endpoints for the customer's stored payment methods: reading the vault, fetching a
 * client token, storing a new method and deleting one. Each posts its query object as the body and
 * returns an unexecuted Call. The caller chooses execute or enqueue, and must clone a Call before
 * running it a second time.
 */
package com.brivivel.stagecoachbus.service;

import com.brivivel.stagecoachbus.model.braintreepayment.DeletePaymentMethodQuery;
import com.brivivel.stagecoachbus.model.braintreepayment.GetClientTokenQuery;
import com.brivivel.stagecoachbus.model.braintreepayment.GetClientTokenResponse;
import com.brivivel.stagecoachbus.model.braintreepayment.GetVaultQuery;
import com.brivivel.stagecoachbus.model.braintreepayment.GetVaultResponse;
import com.brivivel.stagecoachbus.model.braintreepayment.StorePaymentMethodInVaultQuery;
import com.brivivel.stagecoachbus.model.braintreepayment.StorePaymentMethodInVaultResponse;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BraintreePaymentService {

    /**
     * Deletion returns only the shared BaseHeaderResponse type, with no response type of its own.
     */
    @POST("deletePaymentMethod-json")
    @NotNull
    Call<BaseHeaderResponse> deletePaymentMethod(@NotNull @Body DeletePaymentMethodQuery deletePaymentMethodQuery);

    @POST("getVault-query")
    @NotNull
    Call<GetVaultResponse> getVault(@NotNull @Body GetVaultQuery getVaultQuery);

    @POST("getClientToken-query")
    @NotNull
    Call<GetClientTokenResponse> getClientToken(@NotNull @Body GetClientTokenQuery getClientTokenQuery);

    @POST("storePaymentMethodInVault")
    @NotNull
    Call<StorePaymentMethodInVaultResponse> storePaymentMethodInVault(@NotNull @Body StorePaymentMethodInVaultQuery storePaymentMethodInVaultQuery);
}
