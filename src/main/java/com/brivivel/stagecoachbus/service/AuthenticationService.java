/*
 * Retrofit endpoints for getting, refreshing and clearing session tokens, and for a serverTime
 * request. Each one is a POST that carries client identity in X-SC-* headers. The grant methods
 * send credentials as form fields with a grant_type the caller picks. No header or field has a
 * default, so every value comes from the caller. Call methods run only when executed or enqueued;
 * Single methods need an RxJava call adapter and send a fresh request on each subscription.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.authentication.AuthenticationResponse;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface AuthenticationService {

    /**
     * No body is declared, so the caller supplies Content-Type as a header. The String result
     * needs a converter on the Retrofit instance that can produce a String.
     */
    @POST("clearTokens")
    @NotNull
    Call<String> clearTokens(@NotNull @Header("X-SC-AppVersion") String appVersion, @NotNull @Header("X-SC-Fingerprint") String fingerprint, @NotNull @Header("X-SC-ClientId") String clientId, @NotNull @Header("X-SC-CustomerUUID") String customerUUID, @NotNull @Header("X-SC-ClientSecret") String clientSecret, @NotNull @Header("Content-Type") String contentType);

    @FormUrlEncoded
    @POST("passwordGrant")
    @NotNull
    Call<AuthenticationResponse> loginWithPassword(@NotNull @Header("X-SC-AppVersion") String appVersion, @NotNull @Header("X-SC-Fingerprint") String fingerprint, @NotNull @Header("X-SC-DeviceInfo") String deviceInfo, @NotNull @Field("username") String username, @NotNull @Field("password") String password, @NotNull @Field("client_id") String clientId, @NotNull @Field("client_secret") String clientSecret , @NotNull @Field("grant_type") String grantType);

    @FormUrlEncoded
    @POST("refreshToken")
    @NotNull
    Call<AuthenticationResponse> refreshSession(@NotNull @Header("X-SC-AppVersion") String appVersion, @NotNull @Header("X-SC-Fingerprint") String fingerprint, @NotNull @Header("X-SC-DeviceInfo") String deviceInfo, @NotNull @Header("X-SC-CustomerUUID") String customerUUID, @NotNull @Header("X-SC-apiKey") String apiKey, @NotNull @Header("X-SC-securityMethod") String securityMethod, @NotNull @Field("client_id") String clientId, @NotNull @Field("client_secret") String clientSecret, @NotNull @Field("grant_type") String grantType, @NotNull @Field("refresh_token") String refreshToken);

    /**
     * The Single emits the whole Response, so a non-2xx status arrives as a value to inspect
     * rather than as an error. first_name and last_name are not NotNull, and Retrofit drops a form
     * field whose value is null. The boolean opt-in field is always sent.
     */
    @FormUrlEncoded
    @POST("socialCustomerGrant")
    @NotNull
    Single<Response<AuthenticationResponse>> socialCustomerLogin(@NotNull @Header("X-SC-AppVersion") String appVersion, @NotNull @Header("X-SC-Fingerprint") String fingerprint, @NotNull @Header("X-SC-DeviceInfo") String deviceInfo, @NotNull @Field("firebase_token") String firebaseToken, @Field("marketing_opt_in") boolean marketingOptIn, @Field("first_name") String firstName, @Field("last_name") String lastName, @NotNull @Field("client_id") String clientId, @NotNull @Field("client_secret") String clientSecret, @NotNull @Field("grant_type") String grantType);

    @FormUrlEncoded
    @POST("clientCredentialsGrant")
    @NotNull
    Call<AuthenticationResponse> clientCredentialsLogin(@NotNull @Header("X-SC-AppVersion") String appVersion, @NotNull @Header("X-SC-Fingerprint") String fingerprint, @NotNull @Header("X-SC-DeviceInfo") String deviceInfo, @NotNull @Field("client_id") String clientId, @NotNull @Field("client_secret") String clientSecret, @NotNull @Field("grant_type") String grantType);

    /**
     * This POST has no body or headers. The raw ResponseBody is left unparsed, and the caller must
     * close it after reading.
     */
    @POST("serverTime")
    @NotNull
    Single<Response<ResponseBody>> getServerTime();
}
