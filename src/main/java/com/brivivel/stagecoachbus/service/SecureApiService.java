/*
 * Exposes one POST endpoint in two forms: a Retrofit Call for direct execution or callbacks, and
 * an RxJava Observable.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Observable;

import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentQuery;
import com.brivivel.stagecoachbus.model.secureapi.GetMobileSecureFileContentResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface SecureApiService {
    @POST("getMobileSecureFileContent-query")
    @NotNull
    Call<GetMobileSecureFileContentResponse> getMobileSecureFileContent(@Body @NotNull GetMobileSecureFileContentQuery body);

    /**
     * Uses the same path as getMobileSecureFileContent. Each subscription sends a new request, and
     * the Observable emits the single decoded response.
     */
    @POST("getMobileSecureFileContent-query")
    @NotNull
    Observable<GetMobileSecureFileContentResponse> getMobileSecureFileContentRx(@Body @NotNull GetMobileSecureFileContentQuery body);
}
