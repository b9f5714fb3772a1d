/*
 * Builds one request per local favourite for the account sync. A favourite whose key text already
 * appears in the account's favourite strings gets a ready value, and any other favourite is added
 * to the customer's account through the remote repository. All requests are zipped into one Single
 * that emits once every request has answered. It subscribes on the io scheduler and delivers on
 * the main thread. Errors are turned into an empty list, so a failed add does not stop the sync
 * steps that follow.
 */
package com.brivivel.stagecoachbus.logic.favourites

import io.reactivex.Single
import io.reactivex.SingleSource
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteData
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteResponseItem
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import timber.log.Timber
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * FavouritesManagerImpl.syncWithCustomerAccount passes the route, stop, journey, home and work
 * lists in that order.
 */
internal class AddMissingFavouritesToAccount(
    private val customerUuid: String,
    private val favourites: ArrayList<ArrayList<out FavouriteData>>,
    private val impl: FavouritesManagerImpl
) : (List<String>) -> SingleSource<List<FavouriteResponseItem>> {
    override fun invoke(remoteFavourites: List<String>): SingleSource<List<FavouriteResponseItem>> {
        // Favourites already present remotely are not sent again
        val requests: ArrayList<Single<*>> = arrayListOf()
        // Flattening keeps that order, so the zipped list follows the local favourites. An item of
        // any other type matches no branch and adds no request.
        favourites.flatten().forEach {
            when(it) {
                is FavouriteRoutes -> if(remoteFavourites.any {s -> s.contains(it.serviceId.toString())}) {
                    // A route counts as present when any remote string contains its serviceId as
                    // text. The match is by substring, not by equality.
                    requests.add(Single.just(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addRouteFavourite(
                            customerUuid,
                            it.serviceId,
                            it.serviceNumber,
                            it.description,
                            it.operator?.operatorCode,
                            it.operator?.publicName
                        )
                    )
                }
                is FavouriteStops -> if(remoteFavourites.any {s -> s.contains(it.busStop.stopLabel)}) {
                    // A stop counts as present when any remote string contains its stopLabel.
                    requests.add(Single.just(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addStopFavourite(
                            customerUuid,
                            it.busStop.geocode,
                            it.busStop.name,
                            it.busStop.stopLabel
                        )
                    )
                }
                is FavouriteJourney -> if(remoteFavourites.any {s -> s.contains(it.originLocation?.fullText.toString()) && s.contains(it.destinationLocation?.fullText.toString())}) {
                    // A journey needs one remote string that contains both the origin's and the
                    // destination's full text.
                    requests.add(Single.just(FavouriteResponseItem))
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
                    // A Home or Work location counts as present when a remote string contains its
                    // name.
                    requests.add(Single.just(FavouriteResponseItem))
                } else {
                    requests.add(
                        impl.remoteRepository.addLocationFavourite(
                            customerUuid, it.location, it.name
                        )
                    )
                }
            }
        }
        // If any request fails, zip fails as a whole and onErrorReturn emits an empty list
        // instead. The caller maps every result to true, so the account fetch and local save still
        // run.
        return Single.zip(requests){it.toList() as List<FavouriteResponseItem>}
            .onErrorReturn { listOf() }
            .doFinally { Timber.d("First-time synchronization ended") }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
