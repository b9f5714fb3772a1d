/*
 * Address lookup over GET that sends the key as the Key query parameter: find by text, then
 * retrieve by Id.
 */
package com.brivivel.stagecoachbus.service;

import com.brivivel.stagecoachbus.model.loqate.LoqateResponse;
import com.brivivel.stagecoachbus.model.loqate.LoqateRetrieveResponse;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LoqateService {

    /**
     * Id uses encoded = true, so the caller must pass it already URL-encoded.
     */
    @GET("Retrieve/v1.2/json3.ws")
    @NotNull
    Call<LoqateRetrieveResponse> retrieveAddress(@NotNull @Query("Key") String key, @NotNull @Query(value = "Id", encoded = true) String id);

    /**
     * Countries and Limit are fixed in the path. Container is nullable, and Retrofit leaves it out
     * when it is null.
     */
    @GET("Find/v1.10/json3.ws?Countries=GB&Limit=10")
    @NotNull
    Call<LoqateResponse> findAddresses(@NotNull @Query("Key") String key, @NotNull @Query("Text") String text, @NotNull @Query("Filters") String filters, @Query("Container") String container);
}
