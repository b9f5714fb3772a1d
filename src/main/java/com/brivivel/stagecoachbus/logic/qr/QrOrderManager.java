/*
 * Sends QR-ticket requests (activate, deactivate, transfer and list) for the current customer
 * through the order service, and turns failures into results the caller can test without catching
 * exceptions. Each public request method builds a query from its arguments and the customer UUID
 * read from userInfoManager. Activate and list also add the app code. The query runs through
 * executeCall, and the result is then handled in one of three ways: a null is wrapped in a
 * synthetic error response, the result is reduced to a boolean, or it is returned as is.
 * executeCall blocks the calling thread until the network call finishes. The class also holds one
 * ticket for an activation retry, which one caller stores and another reads back.
 */
package com.brivivel.stagecoachbus.logic.qr;

import android.content.Context;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.logic.IApiServiceProvider;
import com.brivivel.stagecoachbus.logic.SecureApiServiceRepository;
import com.brivivel.stagecoachbus.model.common.BaseHeader;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage;
import com.brivivel.stagecoachbus.model.common.ResponseHeader;
import com.brivivel.stagecoachbus.model.order.ActivateTicketErrorCode;
import com.brivivel.stagecoachbus.model.order.ActivateTicketQuery;
import com.brivivel.stagecoachbus.model.order.ActivateTicketRequest;
import com.brivivel.stagecoachbus.model.order.ActivateTicketResponse;
import com.brivivel.stagecoachbus.model.order.DeactivateTicketQuery;
import com.brivivel.stagecoachbus.model.order.DeactivateTicketResponse;
import com.brivivel.stagecoachbus.model.order.GetQrTicketsQuery;
import com.brivivel.stagecoachbus.model.order.GetQrTicketsRequest;
import com.brivivel.stagecoachbus.model.order.GetQrTicketsResponse;
import com.brivivel.stagecoachbus.model.order.TransferTicketsQuery;
import com.brivivel.stagecoachbus.model.order.TransferTicketsRequest;
import com.brivivel.stagecoachbus.model.order.TransferTicketsResponse;
import com.brivivel.stagecoachbus.model.ticket.PurchasedTicketStamp;
import com.brivivel.stagecoachbus.service.OrderService;
import com.brivivel.stagecoachbus.utils.Utils;

import java.util.ArrayList;

import timber.log.Timber;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

@ApplicationScope
public class QrOrderManager {

    /**
     * Read on every request rather than cached, so each query carries the customer UUID and app
     * code current at call time.
     */
    protected SecureUserInfoManager userInfoManager;
    private final OrderService orderService;
    /**
     * Resolved once from resources and used as the message of every synthetic error response built
     * below.
     */
    private final String genericErrorMessage;

    /**
     * Holds a single ticket between setTicketForActivationRetry and getTicketForActivationRetry;
     * it is null until first set, and each set replaces the previous ticket.
     */
    PurchasedTicketStamp ticketForActivationRetry;
    SecureApiServiceRepository apiServiceRepository;
    IApiServiceProvider apiServiceProvider;

    public QrOrderManager(@ApplicationContext Context context, SecureUserInfoManager userInfoManager, SecureApiServiceRepository apiServiceRepository,
                          IApiServiceProvider apiServiceProvider) {
        genericErrorMessage = context.getString(R.string.error_occurred_retry);
        // Fetched once here, so every request made by this instance goes through the same
        // OrderService object.
        this.orderService = apiServiceProvider.getOrderService();
        this.userInfoManager = userInfoManager;
        this.apiServiceRepository = apiServiceRepository;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Makes the activation result non-null. A null becomes a new response whose header carries
     * exactly one error, with the N_E code value and the generic message. A non-null response
     * passes through unchanged, even when its own header already reports errors.
     */
    private ActivateTicketResponse activateResponseOrError(ActivateTicketResponse activateLogResponse) {
        if (activateLogResponse == null) {
            activateLogResponse = new ActivateTicketResponse();
            ArrayList<ResponseErrorMessage> errorMessages = new ArrayList<>();
            errorMessages.add(new ResponseErrorMessage(ActivateTicketErrorCode.N_E.getValue(), genericErrorMessage));
            activateLogResponse.setHeader(new ResponseHeader(errorMessages));
        }
        return activateLogResponse;
    }

    /**
     * Same null-to-error wrapping as activateResponseOrError, except that the error code is left
     * null and only the generic message identifies the failure.
     */
    private GetQrTicketsResponse qrTicketsResponseOrError(GetQrTicketsResponse getQrTicketsResponse) {
        if (getQrTicketsResponse == null) {
            getQrTicketsResponse = new GetQrTicketsResponse();
            ArrayList<ResponseErrorMessage> errorMessages = new ArrayList<>();
            errorMessages.add(new ResponseErrorMessage(null, genericErrorMessage));
            getQrTicketsResponse.setHeader(new ResponseHeader(errorMessages));
        }
        return getQrTicketsResponse;
    }

    /**
     * Runs the call synchronously. It returns the body only for a successful status with a
     * non-null body. Otherwise it logs the error body and returns null. Any exception thrown while
     * executing or parsing is logged and also gives null. Callers therefore see one null for every
     * kind of failure, and they cast the untyped result to the response type they expect.
     */
    private Object executeCall(Call call) {
        try {
            final retrofit2.Response<?> response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            } else {
                Timber.i("Call not successful: %s", response.errorBody());
                return null;
            }
        } catch (Exception e) {
            CrashlyticsLogger.logException("Call returned exception", e);
            return null;
        }
    }

    /**
     * Never returns null: a failed call is replaced by the N_E error response, so callers check
     * the header instead of null.
     */
    public ActivateTicketResponse activateTicket(String orderId, String qrTicketId, String qrCode, String deviceId) {
        ActivateTicketRequest activateTicketRequest = new ActivateTicketRequest(userInfoManager.getCustomerUUID(), orderId, qrTicketId, qrCode,
                deviceId, userInfoManager.getUserAppCode(), new BaseHeader());
        ActivateTicketQuery activateTicketQuery = new ActivateTicketQuery(activateTicketRequest);
        final ActivateTicketResponse executedCall = (ActivateTicketResponse) executeCall(orderService.activateTicket(activateTicketQuery));
        return activateResponseOrError(executedCall);
    }

    /**
     * True only when a response arrived and reports success; a network failure and a server
     * rejection both give false, and callers cannot tell them apart.
     */
    public boolean deactivateTicket(String qrTicketId) {
        DeactivateTicketQuery query = new DeactivateTicketQuery(userInfoManager.getCustomerUUID(), qrTicketId);
        BaseHeaderResponse deactivateTicketResponse = (DeactivateTicketResponse) executeCall(orderService.deactivateTicket(query));

        return deactivateTicketResponse != null && deactivateTicketResponse.success();
    }

    /**
     * The sender is always the stored customer, and the customerUUID argument is the receiving
     * customer. Unlike activate and list, a failed call is returned as null, so callers must
     * null-check.
     */
    public TransferTicketsResponse transferTickets(String orderNumber, String customerUUID) {
        TransferTicketsRequest transferTicketsRequest = new TransferTicketsRequest(userInfoManager.getCustomerUUID(), orderNumber, customerUUID);
        TransferTicketsQuery transferTicketsQuery = new TransferTicketsQuery(transferTicketsRequest);
        final TransferTicketsResponse transferTicketsResponse = (TransferTicketsResponse) executeCall(orderService.transferTickets(transferTicketsQuery));
        return transferTicketsResponse;
    }

    @NotNull
    public GetQrTicketsResponse getQrTickets() {
        final String customerUUID = userInfoManager.getCustomerUUID();
        if (!Utils.isNullOrEmptyString(customerUUID)) {
            GetQrTicketsRequest request = new GetQrTicketsRequest(customerUUID, userInfoManager.getUserAppCode());
            GetQrTicketsQuery query = new GetQrTicketsQuery(request);
            return qrTicketsResponseOrError((GetQrTicketsResponse) executeCall(orderService.getQrTickets(query)));
        }
        return qrTicketsResponseOrError(null);
    }

    public PurchasedTicketStamp getTicketForActivationRetry() {
        return ticketForActivationRetry;
    }

    public void setTicketForActivationRetry(PurchasedTicketStamp ticketForActivationRetry) {
        this.ticketForActivationRetry = ticketForActivationRetry;
    }
}
