/*
 * Declares a Retrofit interface for order and ticket operations. Each method POSTs its query
 * object as the JSON body to a path ending in -json and decodes the reply into a typed response.
 * Retrofit builds the implementation at runtime from the annotations, so the path strings and the
 * parameter and return types are the whole contract. Changing a path changes which server
 * operation is called. The methods keep no state and need no call order.
 */
package com.brivivel.stagecoachbus.service;

import io.reactivex.Single;

import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.customeraccount.StoreSurveyResponseQuery;
import com.brivivel.stagecoachbus.model.order.ActivateTicketQuery;
import com.brivivel.stagecoachbus.model.order.ActivateTicketResponse;
import com.brivivel.stagecoachbus.model.order.DeactivateTicketQuery;
import com.brivivel.stagecoachbus.model.order.DeactivateTicketResponse;
import com.brivivel.stagecoachbus.model.order.GetCustomerOrdersQuery;
import com.brivivel.stagecoachbus.model.order.GetCustomerOrdersResponse;
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsQuery;
import com.brivivel.stagecoachbus.model.order.GetCustomersRecentMobileTicketsResponse;
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptQuery;
import com.brivivel.stagecoachbus.model.order.GetOrderReceiptResponse;
import com.brivivel.stagecoachbus.model.order.GetQrTicketsQuery;
import com.brivivel.stagecoachbus.model.order.GetQrTicketsResponse;
import com.brivivel.stagecoachbus.model.order.RefundTicketQuery;
import com.brivivel.stagecoachbus.model.order.RefundTicketResponse;
import com.brivivel.stagecoachbus.model.order.TransferTicketsQuery;
import com.brivivel.stagecoachbus.model.order.TransferTicketsResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

public interface OrderService {
    /**
     * This is one of three methods here that return Single instead of a retrofit Call. Callers of
     * the Call methods must execute or enqueue the call themselves. A Call runs at most once, so a
     * retry needs a clone.
     */
    @POST("getCustomerOrders-json")
    @NotNull
    Single<GetCustomerOrdersResponse> getCustomerOrders(@Body @NotNull GetCustomerOrdersQuery body);

    @POST("transferTickets-json")
    @NotNull
    Call<TransferTicketsResponse> transferTickets(@Body @NotNull TransferTicketsQuery body);

    @POST("getQrTickets-json")
    @NotNull
    Call<GetQrTicketsResponse> getQrTickets(@Body @NotNull GetQrTicketsQuery body);

    @POST("getCustomersRecentMobileTickets-json")
    @NotNull
    Call<GetCustomersRecentMobileTicketsResponse> getCustomersRecentMobileTickets(@Body @NotNull GetCustomersRecentMobileTicketsQuery body);

    /**
     * Takes and returns the same types as getCustomersRecentMobileTickets and differs only in
     * path, so one query object can be sent to either endpoint.
     */
    @POST("getCustomersRecentCorporateMobileTickets-json")
    @NotNull
    Call<GetCustomersRecentMobileTicketsResponse> getCustomersRecentCorporateMobileTickets(@Body @NotNull GetCustomersRecentMobileTicketsQuery body);

    @POST("activateTicket-json")
    @NotNull
    Call<ActivateTicketResponse> activateTicket(@Body @NotNull ActivateTicketQuery body);

    @POST("deactivateTicket-json")
    @NotNull
    Call<DeactivateTicketResponse> deactivateTicket(@Body @NotNull DeactivateTicketQuery body);

    @POST("getOrderReceipt-json")
    @NotNull
    Call<GetOrderReceiptResponse> getOrderReceipt(@Body @NotNull GetOrderReceiptQuery body);

    /**
     * Takes a query type from the customeraccount model package and returns the shared
     * BaseHeaderResponse rather than a response type of its own.
     */
    @POST("storeTicketSurveyResponse-json")
    @NotNull
    Single<BaseHeaderResponse> storeTicketSurveyResponse(@Body @NotNull StoreSurveyResponseQuery body);

    /**
     * The returned Single sends its request on each subscription, so subscribing twice sends two
     * refund requests.
     */
    @POST("refundTicket-json")
    @NotNull
    Single<RefundTicketResponse> refundTicket(@Body @NotNull RefundTicketQuery body);
}
