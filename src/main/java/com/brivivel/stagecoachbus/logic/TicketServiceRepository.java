/*
 * Wraps the Retrofit ticket and audit-event calls and turns their responses into
 * BaseHeaderResponse objects or Rx Singles. Most synchronous methods pass the call through
 * executeCall, which returns the body or null, and then withErrorFallback, which replaces null
 * with an error response carrying the network error text, so callers check success() instead of
 * catching. fetchMobileTickets instead throws typed exceptions, and the Single methods either
 * leave errors in the stream or map them to empty lists. productCode and errorNetworkText are read
 * from string resources once in the constructor, and the corporate flag from SecureUserInfoManager
 * decides which endpoints and query fields are used.
 */
package com.brivivel.stagecoachbus.logic;

import io.reactivex.Single;

import android.content.Context;

import androidx.annotation.NonNull;

import com.brivivel.core.cache.SecureUserInfoManager;
import com.brivivel.core.utils.CrashlyticsLogger;
import com.brivivel.stagecoachbus.R;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationContext;
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope;
import com.brivivel.stagecoachbus.model.auditevent.AuditEventResponse;
import com.brivivel.stagecoachbus.model.auditevent.AuditEventsQuery;
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse;
import com.brivivel.stagecoachbus.model.common.ResponseErrorMessage;
import com.brivivel.stagecoachbus.model.common.ResponseHeader;
import com.brivivel.stagecoachbus.model.exception.CorporateCustomerNotAssociatedException;
import com.brivivel.stagecoachbus.model.exception.NetworkNotAvailableException;
import com.brivivel.stagecoachbus.model.itinerary.Itinerary;
import com.brivivel.stagecoachbus.model.tickets.BusStopsForOxfordTubeQuery;
import com.brivivel.stagecoachbus.model.tickets.BusStopsForOxfordTubeResponse;
import com.brivivel.stagecoachbus.model.tickets.GetPromotionQuery;
import com.brivivel.stagecoachbus.model.tickets.GetPromotionResponse;
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesQuery;
import com.brivivel.stagecoachbus.model.tickets.GetTicketDurationCategoriesResponse;
import com.brivivel.stagecoachbus.model.tickets.ItineraryServices;
import com.brivivel.stagecoachbus.model.tickets.LowestPriceTicketsForItinerariesQuery;
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationQuery;
import com.brivivel.stagecoachbus.model.tickets.MobileTicketsForLocationResponse;
import com.brivivel.stagecoachbus.model.tickets.OTBusStop;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassFilters;
import com.brivivel.stagecoachbus.model.tickets.PassengerClassesForLocationQuery;
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesRequest;
import com.brivivel.stagecoachbus.model.tickets.TicketsForItinerariesResponse;
import com.brivivel.stagecoachbus.model.tickets.TicketsLowestPricesResponse;
import com.brivivel.stagecoachbus.model.tickets.university.GetUniversitiesQuery;
import com.brivivel.stagecoachbus.model.tickets.university.GetUniversitiesResponse;
import com.brivivel.stagecoachbus.model.tickets.university.University;
import com.brivivel.stagecoachbus.service.AuditEventsService;
import com.brivivel.stagecoachbus.service.TicketService;
import com.brivivel.stagecoachbus.utils.Utils;
import com.brivivel.stagecoachbus.utils.cache.CacheableList;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

import retrofit2.Call;
import retrofit2.Response;

@ApplicationScope
public class TicketServiceRepository implements Serializable {

    private final SecureUserInfoManager secureUserInfoManager;
    private final TicketService ticketService;
    private final AuditEventsService auditEventsService;

    /**
     * Set to null when Utils.isNullOrEmptyString accepts the resource value, so the mobile-ticket
     * query then carries null as its product code.
     */
    private String productCode;
    private final String errorNetworkText;

    public TicketServiceRepository(
            @ApplicationContext Context context,
            @NonNull SecureUserInfoManager secureUserInfoManager,
            @NonNull TicketService ticketService,
            @NonNull AuditEventsService auditEventsService) {

        this.errorNetworkText = context.getString(R.string.error_network);
        this.productCode = context.getString(R.string.product_code);
        if (Utils.isNullOrEmptyString(productCode)) {
            productCode = null;
        }

        this.secureUserInfoManager = secureUserInfoManager;
        this.ticketService = ticketService;
        this.auditEventsService = auditEventsService;
    }

    /**
     * Makes a blocking call for mobile tickets at a location. In corporate mode it adds the
     * customer UUID and quantity to the query and uses the corporate endpoint. A failed HTTP
     * status or an empty body becomes IOException. A body reporting failure throws
     * CorporateCustomerNotAssociatedException for error id TB14 and a plain RuntimeException
     * otherwise.
     */
    private BaseHeaderResponse fetchMobileTickets(
            @NonNull String slid,
            int quantity
    ) throws IOException {
        MobileTicketsForLocationQuery request =
                new MobileTicketsForLocationQuery(
                        slid,
                        productCode,
                        null,
                        null,
                        secureUserInfoManager.isCorporateEnabled() ? secureUserInfoManager.getCustomerUUID() : null,
                        secureUserInfoManager.isCorporateEnabled() ? String.valueOf(quantity) : null
                );

        Call<MobileTicketsForLocationResponse> call = secureUserInfoManager.isCorporateEnabled() ?
                ticketService.getCorporateMobileTicketsForLocation(request) :
                ticketService.getMobileTicketsForLocation(request);

        Response<MobileTicketsForLocationResponse> ticketResponse;
        try {
            ticketResponse = call.execute();
        } catch (final Exception e) {
            // A network-unavailable failure is thrown again as a new NetworkNotAvailableException;
            // every other transport exception is logged and replaced by a bare IOException.
            if (e instanceof NetworkNotAvailableException) {
                throw new NetworkNotAvailableException();
            }

            CrashlyticsLogger.logException("TicketManager call returned exception", e);
            throw new IOException();
        }

        if (!ticketResponse.isSuccessful() || ticketResponse.body() == null) {
            Timber.e("TicketManager call not successful: %s", ticketResponse
                    .errorBody());
            throw new IOException();
        }

        BaseHeaderResponse mobileTicketsResponse = ticketResponse.body();

        if (!mobileTicketsResponse.success()) {
            ResponseErrorMessage responseErrorMessage = mobileTicketsResponse.getErrorInfo();

            if (BasketErrorCode.TB14.equals(responseErrorMessage.getId())) {
                throw new CorporateCustomerNotAssociatedException();
            }

            throw new RuntimeException();
        }

        return mobileTicketsResponse;
    }

    /**
     * Never returns null: an HTTP failure or exception yields the network-error fallback response.
     */
    @NonNull
    public BaseHeaderResponse getTicketsForItineraries(
            @NonNull Itinerary itinerary,
            @NonNull PassengerClassFilters passengerClassFilters
    ) {
        TicketsForItinerariesRequest request = new TicketsForItinerariesRequest(
                itinerary,
                passengerClassFilters
        );

        return withErrorFallback((TicketsForItinerariesResponse) executeCall(ticketService.getTicketsForItineraries(request)));
    }

    /**
     * Any error in the stream and any unsuccessful response both produce an empty list instead of
     * an error.
     */
    @NonNull
    public Single<List<University>> getUniversities(@NonNull GetUniversitiesQuery getUniversitiesQuery) {
        return ticketService.getUniversities(getUniversitiesQuery)
                .map(TicketServiceRepository::extractUniversities)
                .onErrorReturn(TicketServiceRepository::emptyListOnError);
    }

    @NonNull
    public BaseHeaderResponse getPromotion(
            @NonNull GetPromotionQuery getPromotionQuery
    ) {
        return withErrorFallback((GetPromotionResponse) executeCall(ticketService.getPromotion(getPromotionQuery)));
    }

    @NonNull
    public BaseHeaderResponse getTicketDurationCategories(
            @NonNull GetTicketDurationCategoriesQuery getTicketDurationCategoriesQuery
    ) {
        return withErrorFallback((GetTicketDurationCategoriesResponse) executeCall(ticketService.getTicketDurationCategories(getTicketDurationCategoriesQuery)));
    }

    @NonNull
    public BaseHeaderResponse getPassengerClassesForLocation(@NonNull String slid) {
        PassengerClassesForLocationQuery request = new PassengerClassesForLocationQuery(slid);

        return withErrorFallback((BaseHeaderResponse) executeCall(ticketService.getPassengerClassesForLocation(request)));
    }

    @NonNull
    public Single<BaseHeaderResponse> getPassengerClassesForLocationReactive(@NonNull String slid) {
        // The blocking call runs only when the Single is subscribed, on the subscribing thread.
        return Single.fromCallable(() -> fetchPassengerClassesForLocation(slid));
    }

    private BaseHeaderResponse fetchPassengerClassesForLocation(@NonNull String slid) {
        return getPassengerClassesForLocation(slid);
    }

    @NonNull
    public Single<BaseHeaderResponse> getMobileTicketsForLocation(@NonNull String slid,
                                                               int quantity) {
        // fromCallable passes the exceptions thrown by fetchMobileTickets to the subscriber as
        // onError.
        return Single.fromCallable(() -> fetchMobileTickets(slid, quantity));
    }

    @NonNull
    public Single<List<OTBusStop>> getBusStopsForOxfordTube() {
        // Unlike getUniversities, errors are not swallowed here: an unsuccessful response or a
        // missing stop list becomes an IOException in the stream.
        return ticketService.getBusStopsForOxfordTube(new BusStopsForOxfordTubeQuery())
                .map(TicketServiceRepository::extractBusStops);
    }

    private BaseHeaderResponse getLowestPriceTickets(
            List<Map<String, ItineraryServices>> itineraryList,
            PassengerClassFilters passengerClassFilters
    ) {
        LowestPriceTicketsForItinerariesQuery request =
                new LowestPriceTicketsForItinerariesQuery(itineraryList, passengerClassFilters);
        return withErrorFallback((BaseHeaderResponse) executeCall(ticketService.getLowestPriceTicketsForItineraries(request)));
    }

    /**
     * Builds one single-key map per non-null itinerary that has at least one service, so the
     * result is shorter than the input when itineraries are skipped.
     */
    public List<Map<String, ItineraryServices>> getItineraryDetails(List<Itinerary> list) {
        List<Map<String, ItineraryServices>> itineraries = new ArrayList<>();
        for (Itinerary itinerary : list) {
            if (itinerary != null) {
                ItineraryServices itineraryServices = ItineraryServices.fromItinerary(itinerary);
                if (itineraryServices.getItineraryService() != null
                        && itineraryServices.getItineraryService().size() > 0) {
                    itineraries.add(Collections.singletonMap("itineraryServices", itineraryServices));
                }
            }
        }
        return itineraries;
    }

    /**
     * Fills lowest prices onto the itineraries in place, skipping corporate users and null lists.
     * Prices are matched to itineraries by position and applied only when the price list length
     * equals the itinerary list length. For example, if one of three itineraries had no services,
     * two entries are sent; if two prices come back, none are applied. A null entry leaves that
     * itinerary's price unchanged.
     */
    public CacheableList<Itinerary> addLowestPricesInfo(
            CacheableList<Itinerary> list,
            @NonNull PassengerClassFilters passengerClassFilters
    ) {

        if (list == null || secureUserInfoManager.isCorporateEnabled()) {
            return list;
        }

        List<Map<String, ItineraryServices>> itineraryServices = getItineraryDetails(list);

        if (itineraryServices.size() > 0) {
            BaseHeaderResponse lowestPricesWrapper = getLowestPriceTickets(itineraryServices, passengerClassFilters);

            if (lowestPricesWrapper.success() && lowestPricesWrapper instanceof TicketsLowestPricesResponse) {
                TicketsLowestPricesResponse lowestPricesResponse = (TicketsLowestPricesResponse) lowestPricesWrapper;
                List<Float> lowestPrices = lowestPricesResponse.getLowestPrices();

                if (lowestPrices.size() == list.size()) {
                    int index = 0;
                    for (Itinerary itinerary : list) {
                        if (lowestPrices.get(index) != null) {
                            itinerary.setTicketLowestPrice(lowestPrices.get(index));
                        }
                        index++;
                    }
                }

                // Mobile prices are checked separately, so one price list can be applied while the
                // other is skipped.
                List<Float> lowestPricesMobile = lowestPricesResponse.getMobileLowestPrice();

                if (lowestPricesMobile.size() == list.size()) {

                    int index = 0;
                    for (Itinerary itinerary : list) {
                        if (lowestPricesMobile.get(index) != null) {
                            itinerary.setTicketMobileLowestPrice(lowestPricesMobile.get(index));
                        }
                        index++;
                    }
                }
            }
        }
        return list;
    }

    BaseHeaderResponse getAuditEvents(@NonNull AuditEventsQuery auditEventsQuery) {
        return withErrorFallback((AuditEventResponse) executeCall(auditEventsService.fetchAuditEvents(auditEventsQuery)));
    }

    /**
     * A null response becomes a BaseHeaderResponse whose header carries one error message with a
     * null id and the network error text. A non-null response is returned as it is.
     */
    BaseHeaderResponse withErrorFallback(BaseHeaderResponse response) {
        if (response == null) {
            response = new BaseHeaderResponse();
            response.setHeader(
                    new ResponseHeader(
                            new ArrayList<>(
                                    Collections.singletonList(
                                            new ResponseErrorMessage(null, errorNetworkText)
                                    )
                            )
                    )
            );
        }
        return response;
    }

    /**
     * Runs a blocking execute and returns the body only for a successful status with a non-null
     * body. It returns null for HTTP failures and for any exception, which is logged first.
     */
    private Object executeCall(Call call) {
        try {
            Response response = call.execute();

            if (response.isSuccessful() && response.body() != null) {
                return response.body();
            }
            Timber.w("TicketManager call not successful: %s", response.errorBody());
        } catch (Exception e) {
            CrashlyticsLogger.logException("TicketManager call returned exception", e);
        }

        return null;
    }

    /**
     * The IOException message is the service's error description when the response failed, or a
     * fixed text when it succeeded without a stop list.
     */
    private static List<OTBusStop> extractBusStops(BusStopsForOxfordTubeResponse busStopsResponse) throws IOException {
        if (!busStopsResponse.success() || busStopsResponse.getBusStopList() == null) {
            String error = !busStopsResponse.success()
                    ? busStopsResponse.getErrorInfo().getDescription()
                    : "No stops in response";

            throw new IOException(error);
        }

        return busStopsResponse.getBusStopList().getBusStops();
    }

    /**
     * The throwable is dropped, so callers cannot tell an error from an empty result.
     */
    private static List<University> emptyListOnError(Throwable throwable) {
        return new ArrayList<>();
    }

    private static List<University> extractUniversities(GetUniversitiesResponse response) {
        return response.success() ? response.getUniversities().getUniversities() : new ArrayList<>();
    }
}
