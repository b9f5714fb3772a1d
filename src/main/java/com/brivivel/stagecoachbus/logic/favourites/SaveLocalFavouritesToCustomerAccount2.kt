package com.brivivel.stagecoachbus.logic.favourites

import V5.v_2
import V5.z_2
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteData
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteResponseItem
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops

/**
 * Sends local favourites to the customer account. favourites holds one list per kind, and these
 * are flattened into a single sequence before matching.
 */
internal class SaveLocalFavouritesToCustomerAccount2(
    private val customerUuid: String,
    private val favourites: ArrayList<ArrayList<out FavouriteData>>,
    private val impl: FavouritesManagerImpl
) : (List<String>) -> z_2<List<FavouriteResponseItem>> {
    /**
     * A local favourite counts as already remote when any remote string contains its identifier as
     * a substring. No parsing of the remote strings is done.
     */
    override fun invoke(remoteFavourites: List<String>): z_2<List<FavouriteResponseItem>> {
        // Favourites already present remotely are not sent again
        val requests: ArrayList<v_2<*>> = arrayListOf()
        // requests gets exactly one entry for each favourite that is a route, stop, journey or
        // location. Any other FavouriteData subtype falls through the when and sends nothing.
        favourites.flatten().forEach {
            when(it) {
                is FavouriteRoutes -> if(remoteFavourites.any {s -> s.contains(it.serviceId.toString())}) {
                    // A favourite that is already present still adds an entry, wrapping
                    // FavouriteResponseItem itself, so no request is made for it but the count
                    // stays one per favourite.
                    requests.add(v_2.v(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addRouteFavourite(
                            customerUuid,
                            it.serviceId,
                            it.serviceNumber,
                            it.description,
                            it.operator?.getOperatorCode(),
                            it.operator?.getPublicName()
                        )
                    )
                }
                is FavouriteStops -> if(remoteFavourites.any {s -> s.contains(it.busStop.stopLabel)}) {
                    requests.add(v_2.v(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addStopFavourite(
                            customerUuid,
                            it.busStop.geocode,
                            it.busStop.getName(),
                            it.busStop.stopLabel
                        )
                    )
                }
                is FavouriteJourney -> if(remoteFavourites.any {s -> s.contains(it.originLocation?.fullText.toString()) && s.contains(it.destinationLocation?.fullText.toString())}) {
                    requests.add(v_2.v(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addJourneyFavourite(
                            customerUuid,
                            it.originLocation,
                            it.destinationLocation
                        )
                    )
                }
                is FavouriteLocation -> if(remoteFavourites.any {s -> s.contains(it.name)}){
                    requests.add(v_2.v(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addLocationFavourite(
                            customerUuid, it.location, it.name
                        )
                    )
                }
            }
        }
        return v_2.R(requests){it as List<FavouriteResponseItem>}
            .A { listOf() }
            .h { n7.a_2.a.a("First-time synchronization ended") }
            .J(i6.a_2.c())
            .x(X5.a_2.a())
    }
}
