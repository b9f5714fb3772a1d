/*
 * Retrofit endpoints for the mobile ticket basket: reading it (standard or corporate), adding
 * standard or corporate tickets, removing items, applying or removing a discount, and taking
 * payment. Each posts its query as the body and returns an unexecuted Call. The caller runs it
 * with execute or enqueue and checks the HTTP status itself, and must clone a Call before running
 * it again.
 */
package com.brivivel.stagecoachbus.service;

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.corporate.AddCorporateTicketsToMobileBasketQuery;
import com.brivivel.stagecoachbus.model.corporate.GetCorporateMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.AddTicketsToMobileBasketResponse;
import com.brivivel.stagecoachbus.model.tickets.GetMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.GetMobileBasketResponse;
import com.brivivel.stagecoachbus.model.tickets.RemoveFromMobileBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.TakePaymentQuery;
import com.brivivel.stagecoachbus.model.tickets.TakePaymentResponse;
import com.brivivel.stagecoachbus.model.tickets.discounts.ApplyDiscountToBasketQuery;
import com.brivivel.stagecoachbus.model.tickets.discounts.RemoveDiscountFromBasketQuery;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface MobileBasketService {

    @POST("getMobileBasket-json")
    @NotNull
    Call<GetMobileBasketResponse> getMobileBasket(@NotNull @Body GetMobileBasketQuery getMobileBasketQuery);

    @POST("addTicketsToMobileBasket-json")
    @NotNull
    Call<AddTicketsToMobileBasketResponse> addTicketsToMobileBasket(@NotNull @Body AddTicketsToMobileBasketQuery addTicketsToMobileBasketQuery);

    /**
     * Corporate tickets go to their own endpoint with a corporate query type, but come back as the
     * same AddTicketsToMobileBasketResponse as standard tickets.
     */
    @POST("addCorporateTicketsToMobileBasket-json")
    @NotNull
    Call<AddTicketsToMobileBasketResponse> addCorporateTicketsToMobileBasket(@NotNull @Body AddCorporateTicketsToMobileBasketQuery addCorporateTicketsToMobileBasketQuery);

    @POST("removeDiscountFromMobileBasket-json")
    @NotNull
    Call<BaseHeaderResponse> removeDiscountFromMobileBasket(@NotNull @Body RemoveDiscountFromBasketQuery removeDiscountFromBasketQuery);

    /**
     * Removal also returns AddTicketsToMobileBasketResponse, not BaseHeaderResponse like the
     * discount calls.
     */
    @POST("removeFromMobileBasket-json")
    @NotNull
    Call<AddTicketsToMobileBasketResponse> removeFromMobileBasket(@NotNull @Body RemoveFromMobileBasketQuery removeFromMobileBasketQuery);

    @POST("getCorporateMobileBasket-json")
    @NotNull
    Call<GetMobileBasketResponse> getCorporateMobileBasket(@NotNull @Body GetCorporateMobileBasketQuery getCorporateBasketQuery);

    @POST("applyDiscountToMobileBasket-json")
    @NotNull
    Call<BaseHeaderResponse> applyDiscountToMobileBasket(@NotNull @Body ApplyDiscountToBasketQuery applyDiscountToBasketQuery);

    /**
     * Payment is a plain Call with no retry built in, and executing a cloned Call sends the
     * payment request again.
     */
    @POST("takePayment-json")
    @NotNull
    Call<TakePaymentResponse> takePayment(@NotNull @Body TakePaymentQuery takePaymentQuery);
}
