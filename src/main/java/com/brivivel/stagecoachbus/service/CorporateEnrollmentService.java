/*
 * Posts the corporate travel association query to a -query path and returns a Single. It therefore
 * needs an RxJava call adapter, and each subscription sends a new request.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationQuery;
import com.brivivel.stagecoachbus.model.corporate.StoreCustomerCorporateTravelAssociationResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CorporateEnrollmentService {

    @POST("storeCustomerCorporateTravelAssociation-query")
    @NotNull
    Single<StoreCustomerCorporateTravelAssociationResponse> storeCustomerCorporateTravelAssociation(@NotNull @Body StoreCustomerCorporateTravelAssociationQuery storeCustomerCorporateTravelAssociationQuery);
}
