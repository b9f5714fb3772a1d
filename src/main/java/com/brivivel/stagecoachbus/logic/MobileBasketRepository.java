/*
 * Wraps the mobile basket web service in blocking calls that never hand a null response back to
 * callers. Each public method builds a Retrofit call from the service, runs it through
 * executeCall, casts the body and passes it to ensureResponse. When the call failed,
 * ensureResponse substitutes a response that carries a network error message. The error text is
 * read from resources once, at construction, and the user info manager decides at call time
 * whether basket lookups take the corporate route.
 */
package com.brivivel.stagecoachbus.logic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage;
import com.brivivel.stagecoachbus.model.common.ResponseHeader;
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
import com.brivivel.stagecoachbus.service.MobileBasketService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Response;

@ApplicationScope
public class MobileBasketRepository implements Serializable {

    private final SecureUserInfoManager secureUserInfoManager;
    private final MobileBasketService ticketService;
    private final String errorNetworkText;

    public MobileBasketRepository(@ApplicationContext Context context, @NonNull SecureUserInfoManager secureUserInfoManager, @NonNull MobileBasketService ticketService) {
        errorNetworkText = context.getString(R.string.error_network);
        this.secureUserInfoManager = secureUserInfoManager;
        this.ticketService = ticketService;
    }

    /**
     * Runs the call synchronously on the calling thread and returns the parsed body only when the
     * HTTP status is successful and a body exists. A non-success status is logged with its error
     * body and an exception is reported to Crashlytics; both cases yield null.
     */
    private Object executeCall(Call call) {
        try {
            Response response = call.execute();
            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
            else {
                Timber.w("TicketManager call not successful: %s", response.errorBody());
            }
        } catch (Exception e) {
            CrashlyticsLogger.logException("TicketManager call returned exception", e);
        }
        return null;
    }

    /**
     * Turns a null result into a fresh response whose header holds a single error message, built
     * from a null first argument and the network error text. A non-null response passes through
     * untouched. The method is package-private, so other code in this package can reuse it.
     */
    BaseHeaderResponse ensureResponse(BaseHeaderResponse response) {
        if (response == null) {
            response = new BaseHeaderResponse();
            response.setHeader(new ResponseHeader(new ArrayList<>(Collections.singletonList(new ResponseErrorMessage(null, errorNetworkText)))));
        }
        return response;
    }

    @NonNull
    public BaseHeaderResponse addCorporateTicketsToMobileBasket(@NonNull AddCorporateTicketsToMobileBasketQuery query) {
        // Casting null succeeds, so a failed call reaches ensureResponse as null and is replaced
        // by the error response.
        return ensureResponse((AddTicketsToMobileBasketResponse) executeCall(ticketService.addCorporateTicketsToMobileBasket(query)));
    }

    @NonNull
    public BaseHeaderResponse addTicketsToMobileBasket(@NonNull AddTicketsToMobileBasketQuery query) {
        return ensureResponse((AddTicketsToMobileBasketResponse) executeCall(ticketService.addTicketsToMobileBasket(query)));
    }

    @NonNull
    public BaseHeaderResponse applyDiscountToMobileBasket(@NonNull ApplyDiscountToBasketQuery query) {
        return ensureResponse((BaseHeaderResponse) executeCall(ticketService.applyDiscountToMobileBasket(query)));
    }

    @NonNull
    public BaseHeaderResponse getMobileBasket(@NonNull String customerUUID) {
        // Chooses the endpoint on each call. With corporate mode enabled, the query pairs the UUID
        // stored by the user info manager with the UUID passed in; otherwise only the passed UUID
        // is sent.
        return ensureResponse((GetMobileBasketResponse) executeCall(secureUserInfoManager.isCorporateEnabled() ?
                ticketService.getCorporateMobileBasket(new GetCorporateMobileBasketQuery(secureUserInfoManager.getCustomerUUID(), customerUUID)) :
                ticketService.getMobileBasket(new GetMobileBasketQuery(customerUUID))));
    }

    @NonNull
    public BaseHeaderResponse removeDiscountFromMobileBasket(@NonNull RemoveDiscountFromBasketQuery query) {
        return ensureResponse((BaseHeaderResponse) executeCall(ticketService.removeDiscountFromMobileBasket(query)));
    }

    @NonNull
    public BaseHeaderResponse removeFromMobileBasket(@NonNull RemoveFromMobileBasketQuery query) {
        return ensureResponse((AddTicketsToMobileBasketResponse) executeCall(ticketService.removeFromMobileBasket(query)));
    }

    @NonNull
    public BaseHeaderResponse takePayment(@NonNull TakePaymentQuery query) {
        return ensureResponse((TakePaymentResponse) executeCall(ticketService.takePayment(query)));
    }

}
