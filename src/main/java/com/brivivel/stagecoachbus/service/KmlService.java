/*
 * Fetches a KML document from a URL the caller gives, which replaces the Retrofit base URL, either
 * as a Single or as a Call.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.sckml.Kml;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface KmlService {
    @GET
    @NotNull
    Single<Kml> getKmlWrapped(@NotNull @Url String url);

    @GET
    @NotNull
    Call<Kml> getKml(@NotNull @Url String url);
}
