/*
 * Builds favourite requests for the customer account service and returns the replies as RxJava
 * Singles. Each add method turns its inputs into a favourite-data object and encodes it to a JSON
 * string with the injected serializer. It then hands that string and a tag to storeFavourite,
 * which wraps them in a query. Store and delete calls save an unsuccessful event through the
 * favourite item event preferences when they fail, so a later resend pass can retry them. The get
 * and alert calls save nothing on failure.
 */
package com.brivivel.stagecoachbus.logic.favourites

import com.brivivel.core.model.preferences.FavouriteItemEventsPrefs
import com.brivivel.stagecoachbus.model.common.BaseHeaderResponse
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.DeleteFavouriteQuery
import com.brivivel.stagecoachbus.model.customeraccount.DeleteFavouriteRequest
import com.brivivel.stagecoachbus.model.customeraccount.FavouriteTag
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesQuery
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesRequest
import com.brivivel.stagecoachbus.model.customeraccount.GetFavouritesResponse
import com.brivivel.stagecoachbus.model.customeraccount.SetFavouriteAlertQuery
import com.brivivel.stagecoachbus.model.customeraccount.SetFavouriteAlertRequest
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteQuery
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteRequest
import com.brivivel.stagecoachbus.model.customeraccount.StoreFavouriteResponse
import com.brivivel.stagecoachbus.model.customeraccount.TravelInformationData
import com.brivivel.stagecoachbus.model.itinerary.Operator
import com.brivivel.stagecoachbus.service.CustomerAccountService
import io.reactivex.Single
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RemoteFavouritesRepository(internal val customerAccountService: CustomerAccountService,
                                 internal val favouriteItemEventsPrefs: FavouriteItemEventsPrefs,
                                 private val json: Json) {

    /**
     * A tag is required: a null tag returns an error at once and no request is made.
     */
    private fun storeFavourite(
        customerUuid: String?,
        tag: FavouriteTag?,
        favouriteData: String,
        data: TravelInformationData? = null
    ): Single<StoreFavouriteResponse> {

        return if (tag != null) {
            // The flag is true only for the home and work tags; journeys, routes and stops send
            // false.
            val isHomeOrWork = tag == FavouriteTag.home || tag == FavouriteTag.work
            val query = StoreFavouriteQuery(StoreFavouriteRequest(customerUuid, tag.name, favouriteData, isHomeOrWork, data))
            // A failed store is kept so that it can be sent again later
            customerAccountService.storeCustomerFavourite(query).doOnError {
                favouriteItemEventsPrefs.saveUnsuccessfulEvent(RemoteFavouritesRepositoryKt.toStoreFavouriteEvent(query))
            }
        } else {
            // Nothing is sent here, so no unsuccessful event is saved for a tagless favourite.
            Single.error(Throwable())
        }
    }

    /**
     * Deletes a favourite item from Customer Account.
     *
     * @param customerUuid The unique identifier of the customer.
     * @param favouriteUuid The unique identifier of the favourite item to delete.
     * @return A [Single] emitting the [BaseHeaderResponse] indicating the delete result,
     *         or an error if the deletion fails.
     */
    fun deleteFavourite(customerUuid: String?, favouriteUuid: String): Single<BaseHeaderResponse> {
        val query = DeleteFavouriteQuery(DeleteFavouriteRequest(customerUuid, favouriteUuid))
        // The event saved on error is built from the same query that was sent.
        return customerAccountService.deleteCustomerFavourite(query).doOnError {
            favouriteItemEventsPrefs.saveUnsuccessfulEvent(RemoteFavouritesRepositoryKt.toDeleteFavouriteEvent(query))
        }
    }

    /**
     * A failed fetch is not saved for resending.
     */
    fun getFavourites(customerUuid: String): Single<GetFavouritesResponse> {
        return customerAccountService.getCustomerFavourites(GetFavouritesQuery(GetFavouritesRequest(customerUuid)))
    }

    /**
     * The request carries only the favourite's UUID and the flag, with no customer UUID, and a
     * failure is not saved.
     */
    fun setFavouriteAlert(favouriteUuid: String, alert: Boolean): Single<BaseHeaderResponse> {
        return customerAccountService.setFavouriteAlert(
            SetFavouriteAlertQuery(
                SetFavouriteAlertRequest(favouriteUuid, alert)
            )
        )
    }

    fun addJourneyFavourite(
        customerUuid: String?,
        orig: SCLocation?,
        dest: SCLocation?
    ): Single<StoreFavouriteResponse> {
        // A missing origin or destination gives an empty description, while the location objects
        // themselves are passed on as given, possibly null.
        val origStr = (orig?.fullText ?: "")
        val destStr = (dest?.fullText ?: "")
        // Journey favourites are always saved with the default-time flag set and a passenger
        // description of one adult.
        val favObj = JourneyFavouriteData(
            origin = orig,
            destination = dest,
            defaultTime = true,
            originDescription = origStr,
            destinationDescription = destStr,
            passengerDescription = PassengerDescription(adultCount = 1)
        )
        return storeFavourite(customerUuid, FavouriteTag.journeys, json.encodeToString(favObj))
    }

    fun addLocationFavourite(
        customerUuid: String?,
        location: SCLocation,
        favouriteItemName: String
    ): Single<StoreFavouriteResponse> {
        // Matching is exact and case-sensitive: any name other than "Work" or "Home" gives a null
        // tag, so storeFavourite returns an error.
        val tag = when (favouriteItemName) {
            "Work" -> FavouriteTag.work
            "Home" -> FavouriteTag.home
            else -> null
        }
        // This changes the caller's location object: its id is overwritten with its full text
        // before encoding.
        location.id = location.fullText
        val favObj = LocationFavouriteData(location, favouriteItemName)
        return storeFavourite(customerUuid, tag, json.encodeToString(favObj))
    }

    fun addRouteFavourite(
        customerUuid: String?,
        serviceId: String?,
        serviceNumber: String?,
        description: String?,
        operatorCode: String?,
        operatorName: String?
    ): Single<StoreFavouriteResponse> {
        // Null route fields become empty strings in the encoded data, but the travel information
        // below gets the raw serviceId, which may be null.
        val service = serviceNumber ?: ""
        val favObj = RouteFavouriteData(
            serviceId = serviceId ?: "",
            serviceNumber = service,
            description = description ?: "",
            operator = Operator(operatorCode, operatorName)
        )
        return storeFavourite(
            customerUuid,
            FavouriteTag.routes,
            json.encodeToString(favObj),
            TravelInformationData(serviceId = serviceId)
        )
    }

    fun addStopFavourite(
        customerUuid: String?,
        geocode: GeoCode,
        name: String,
        stopLabel: String
    ): Single<StoreFavouriteResponse> {
        // Coordinates are sent as strings.
        val data = FavouriteStopForRequest(
            StopFavouriteData(
                geocode = GeoCodeForRequest(geocode.latitude.toString(), geocode.longitude.toString()),
                name = name,
                stopLabel = stopLabel
            )
        )
        // The travel information for a stop is built from the stop label alone.
        return storeFavourite(
            customerUuid,
            FavouriteTag.stops,
            json.encodeToString(data),
            TravelInformationData(stopLabel)
        )
    }
}
