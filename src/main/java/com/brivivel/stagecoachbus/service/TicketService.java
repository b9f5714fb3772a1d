/*
 * Declares the Retrofit interface for ticket, promotion and passenger-class lookups. Each method
 * POSTs its query object as the JSON body to a path ending in -query and decodes the reply into
 * the declared response type. Retrofit creates the implementation at runtime from these
 * annotations, so the paths and types form the full contract. The interface holds no state, and
 * its methods may be used in any order.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.tickets.BusStopsForOxfordTubeQuery;
import com.brivivel.stagecoachbus.model.tickets.BusStopsForOxfordTubeResponse;
import com.brivivel.stagecoachbus.model.tickets.GetPromotionQuery;
import com.brivivel.stagecoachbus.model.tickets.GetPromotionResponse;
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesQuery;
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesResponse;
import com.brivivel.stagecoachbus.model.tickets.LowestPriceTicketsForItinerariesQuery;
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationQuery;
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassesForLocationQuery;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassesForLocationResponse;
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesRequest;
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesResponse;
import com.brivivel.stagecoachbus.model.tickets.TicketsLowestPricesResponse;
import com.brivivel.stagecoachbus.model.tickets.university.GetUniversitiesQuery;
import com.brivivel.stagecoachbus.model.tickets.university.GetUniversitiesResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface TicketService {

    /**
     * Takes a Request type where the other methods take Query types, but it is sent the same way,
     * as the JSON body.
     */
    @POST("getTicketsForItineraries-query")
    @NotNull
    Call<TicketsForItinerariesResponse> getTicketsForItineraries(@Body @NotNull TicketsForItinerariesRequest query);

    /**
     * getUniversities and getBusStopsForOxfordTube return Single. The rest return a retrofit Call,
     * which the caller must execute or enqueue once.
     */
    @POST("getUniversities-query")
    @NotNull
    Single<GetUniversitiesResponse> getUniversities(@Body @NotNull GetUniversitiesQuery query);

    /**
     * Like getUniversities, each subscription to the returned Single sends a fresh request.
     */
    @POST("getBusStopsForOxfordTube-query")
    @NotNull
    Single<BusStopsForOxfordTubeResponse> getBusStopsForOxfordTube(@Body @NotNull BusStopsForOxfordTubeQuery query);

    @POST("getPromotion-query")
    @NotNull
    Call<GetPromotionResponse> getPromotion(@Body @NotNull GetPromotionQuery query);

    @POST("getPassengerClassesForLocation-query")
    @NotNull
    Call<PassengerClassesForLocationResponse> getPassengerClassesForLocation(@Body @NotNull PassengerClassesForLocationQuery query);

    /**
     * The reply decodes into TicketsLowestPricesResponse, whose name does not follow the endpoint
     * name, so change that class when the reply format changes.
     */
    @POST("getLowestPriceTicketsForItineraries-query")
    @NotNull
    Call<TicketsLowestPricesResponse> getLowestPriceTicketsForItineraries(@Body @NotNull LowestPriceTicketsForItinerariesQuery query);

    @POST("getMobileTicketsForLocation-query")
    @NotNull
    Call<MobileTicketsForLocationResponse> getMobileTicketsForLocation(@Body @NotNull MobileTicketsForLocationQuery query);

    /**
     * Shares its query and response types with getMobileTicketsForLocation and differs only in
     * path, so the same query object can be sent to either endpoint.
     */
    @POST("getCorporateMobileTicketsForLocation-query")
    @NotNull
    Call<MobileTicketsForLocationResponse> getCorporateMobileTicketsForLocation(@Body @NotNull MobileTicketsForLocationQuery query);

    @POST("getTicketDurationCategories-query")
    @NotNull
    Call<GetTicketDurationCategoriesResponse> getTicketDurationCategories(@Body @NotNull GetTicketDurationCategoriesQuery query);
}
