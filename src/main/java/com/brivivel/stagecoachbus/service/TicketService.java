package com.brivivel.stagecoachbus.service;

import V5.v_2;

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

import m7.a_2;
import m7.o_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Every endpoint here carries the "-query" suffix, and each method takes its request object as the
 * single annotated argument. The strings must match the server names exactly.
 */
public interface TicketService {

    @o_2("getTicketsForItineraries-query")
    @NotNull
    Call<TicketsForItinerariesResponse> getTicketsForItineraries(@a_2 @NotNull TicketsForItinerariesRequest query);

    /**
     * getUniversities and getBusStopsForOxfordTube return v_2. The rest return a retrofit Call,
     * which the caller must execute or enqueue once.
     */
    @o_2("getUniversities-query")
    @NotNull
    v_2<GetUniversitiesResponse> getUniversities(@a_2 @NotNull GetUniversitiesQuery query);

    @o_2("getBusStopsForOxfordTube-query")
    @NotNull
    v_2<BusStopsForOxfordTubeResponse> getBusStopsForOxfordTube(@a_2 @NotNull BusStopsForOxfordTubeQuery query);

    @o_2("getPromotion-query")
    @NotNull
    Call<GetPromotionResponse> getPromotion(@a_2 @NotNull GetPromotionQuery query);

    @o_2("getPassengerClassesForLocation-query")
    @NotNull
    Call<PassengerClassesForLocationResponse> getPassengerClassesForLocation(@a_2 @NotNull PassengerClassesForLocationQuery query);

    @o_2("getLowestPriceTicketsForItineraries-query")
    @NotNull
    Call<TicketsLowestPricesResponse> getLowestPriceTicketsForItineraries(@a_2 @NotNull LowestPriceTicketsForItinerariesQuery query);

    @o_2("getMobileTicketsForLocation-query")
    @NotNull
    Call<MobileTicketsForLocationResponse> getMobileTicketsForLocation(@a_2 @NotNull MobileTicketsForLocationQuery query);

    /**
     * Reuses the query and response types of getMobileTicketsForLocation, and only the endpoint
     * string differs. A change to either type affects both endpoints.
     */
    @o_2("getCorporateMobileTicketsForLocation-query")
    @NotNull
    Call<MobileTicketsForLocationResponse> getCorporateMobileTicketsForLocation(@a_2 @NotNull MobileTicketsForLocationQuery query);

    @o_2("getTicketDurationCategories-query")
    @NotNull
    Call<GetTicketDurationCategoriesResponse> getTicketDurationCategories(@a_2 @NotNull GetTicketDurationCategoriesQuery query);
}
