package com.brivivel.stagecoachbus.service;

import V5.v_2;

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

import m7.a_2;
import m7.o_2;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Each method pairs one endpoint string with a query and response type. The string must match the
 * server name exactly, including the "-json" suffix used throughout this interface.
 */
public interface OrderService {
    /**
     * This is one of three methods here that return v_2 instead of a retrofit Call. Callers of the
     * Call methods must execute or enqueue the call themselves. A Call runs at most once, so a
     * retry needs a clone.
     */
    @o_2("getCustomerOrders-json")
    @NotNull
    v_2<GetCustomerOrdersResponse> getCustomerOrders(@a_2 @NotNull GetCustomerOrdersQuery body);

    @o_2("transferTickets-json")
    @NotNull
    Call<TransferTicketsResponse> transferTickets(@a_2 @NotNull TransferTicketsQuery body);

    @o_2("getQrTickets-json")
    @NotNull
    Call<GetQrTicketsResponse> getQrTickets(@a_2 @NotNull GetQrTicketsQuery body);

    @o_2("getCustomersRecentMobileTickets-json")
    @NotNull
    Call<GetCustomersRecentMobileTicketsResponse> getCustomersRecentMobileTickets(@a_2 @NotNull GetCustomersRecentMobileTicketsQuery body);

    /**
     * Shares its query and response types with getCustomersRecentMobileTickets. Only the endpoint
     * string differs, so both results are parsed the same way.
     */
    @o_2("getCustomersRecentCorporateMobileTickets-json")
    @NotNull
    Call<GetCustomersRecentMobileTicketsResponse> getCustomersRecentCorporateMobileTickets(@a_2 @NotNull GetCustomersRecentMobileTicketsQuery body);

    @o_2("activateTicket-json")
    @NotNull
    Call<ActivateTicketResponse> activateTicket(@a_2 @NotNull ActivateTicketQuery body);

    @o_2("deactivateTicket-json")
    @NotNull
    Call<DeactivateTicketResponse> deactivateTicket(@a_2 @NotNull DeactivateTicketQuery body);

    @o_2("getOrderReceipt-json")
    @NotNull
    Call<GetOrderReceiptResponse> getOrderReceipt(@a_2 @NotNull GetOrderReceiptQuery body);

    @o_2("storeTicketSurveyResponse-json")
    @NotNull
    v_2<BaseHeaderResponse> storeTicketSurveyResponse(@a_2 @NotNull StoreSurveyResponseQuery body);

    @o_2("refundTicket-json")
    @NotNull
    v_2<RefundTicketResponse> refundTicket(@a_2 @NotNull RefundTicketQuery body);
}
