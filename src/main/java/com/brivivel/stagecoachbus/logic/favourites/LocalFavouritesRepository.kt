/*
 * Keeps the user's favourites in a private SharedPreferences file: home, work, journeys, routes,
 * bus stops and the last searched journey, each under its own key. Every stored value is a
 * FavouriteResponseItem, or a JSON array of them, whose favouriteData field holds a second JSON
 * string with the actual location, journey, route or stop. Readers therefore decode twice, and
 * they skip items whose payload is empty or the text "null". Writers encode at call time but put
 * the blocking commit() inside an Rx Single, so nothing is saved until that Single is subscribed.
 * The list methods read, change and rewrite the whole array, so each write holds the list as it
 * was when the method was called, not when its Single runs.
 */
package com.brivivel.stagecoachbus.logic.favourites

import kotlinx.serialization.json.Json
import io.reactivex.Observable
import io.reactivex.Single
import android.annotation.SuppressLint
import android.content.Context
import com.brivivel.core.cache.prefs.SharedPreferencesHelper
import com.brivivel.stagecoachbus.model.common.GeoCode
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.customeraccount.FavouriteTag
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteJourney
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteLocation
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteResponseItem
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteRoutes
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStopData
import com.brivivel.stagecoachbus.model.customeraccount.favourite.FavouriteStops
import kotlinx.serialization.builtins.ListSerializer
import java.util.UUID

/**
 * Opens the preferences file in private mode and hands it to SharedPreferencesHelper, which
 * supplies the sharedPreferences property that every method here uses; json encodes both the outer
 * items and their nested payloads.
 */
class LocalFavouritesRepository(private val json: Json, context: Context) : SharedPreferencesHelper(context.getSharedPreferences("com.stagecoachbus.SCApplication_CustomerAccountPrefs", Context.MODE_PRIVATE)) {

    /**
     * Preference keys. home, work and lastSearchedJourney each hold one encoded item, while
     * journeys, routes and stops each hold a JSON array of items.
     */
    companion object {
        private const val home = "favourite_home"
        private const val work = "favourite_work"
        private const val journeys = "favourite_journeys"
        private const val routes = "favourite_routes"
        private const val stops = "favourite_bus_stops"
        private const val lastSearchedJourney = "last_searched_journey"
    }

    /**
     * Returns an empty list when no home is stored, otherwise a list with exactly one location.
     */
    fun getFavouriteHome(): ArrayList<FavouriteLocation> {
        // A missing key gives "", which leads to null below. The replace runs over the whole text,
        // including the nested favouriteData string, so text saved with scLocation decodes under
        // location.
        val sp = sharedPreferences.getString(home, "")?.replace("scLocation", "location")

        // decodeFromString throws on malformed text, so a corrupt entry makes this getter throw
        // instead of returning an empty list.
        val homeAs: FavouriteResponseItem? = if(!sp.isNullOrEmpty()) json.decodeFromString(FavouriteResponseItem.serializer(), sp) else null

        val fav = ArrayList<FavouriteLocation>()
        val data = homeAs?.favouriteData
        // The payload is checked against the literal text "null" as well as empty, because a null
        // payload can be stored in that form.
        if(!data.isNullOrEmpty() && data != "null") {
            fav.add(json.decodeFromString(FavouriteLocation.serializer(), data))
        }

        return fav
    }

    // Renames the stored JSON keys before the journeys are decoded
    private fun String?.normalizeKeys(): String? {
        // The replacements are case-sensitive substring swaps run in this order over keys and
        // values alike. For example, "LocalityData" first becomes "localityData" and later
        // "LocalityData" again, while "originLocation" becomes just "a". Changing the order
        // changes the output.
        return this
            ?.replace("BusStop", "busStop")
            ?.replace("Address", "address")
            ?.replace("Locality", "locality")
            ?.replace("Postcode", "postcode")
            ?.replace("Street", "street")
            ?.replace("category", "Category")
            ?.replace("originLocation", "a")
            ?.replace("destinationLocation", "b")
            ?.replace("fullText", "FullText")
            ?.replace("geocode", "Geocode")
            ?.replace("grid", "Grid")
            ?.replace("latitude", "Latitude")
            ?.replace("longitude", "Longitude")
            ?.replace("localityData", "LocalityData")
            ?.replace("localityId", "LocalityId")
            ?.replace("stopData", "StopData")
            ?.replace("stopLabel", "StopLabel")
    }


    /**
     * Saves the given endpoints as a journey wrapped in a journeys-tagged item with a fresh random
     * UUID and alerts off. A null endpoint leaves whatever default FavouriteJourney has for it.
     */
    fun setLastSearchedJourney(source: SCLocation?, destination: SCLocation?) {

        val journey = FavouriteJourney()
        source?.let {
            journey.originLocation = it
        }
        destination?.let {
            journey.destinationLocation = it
        }
        // Last searched journeys are always stored as leaving.
        journey.isLeaving = true
        val item = FavouriteResponseItem()
        item.favouriteUuid = UUID.randomUUID().toString()
        item.favouriteTag = FavouriteTag.journeys
        item.sendAlerts = false
        item.favouriteData = json.encodeToString(FavouriteJourney.serializer(), journey)

        val editor = sharedPreferences.edit()
        // Uses apply() instead of a committed Single, so this write happens in the background and
        // returns nothing to the caller.
        editor.putString(lastSearchedJourney, json.encodeToString(FavouriteResponseItem.serializer(), item)).apply()
    }

    /**
     * Same steps as getFavouriteHome, but for the work key.
     */
    fun getFavouriteWork(): ArrayList<FavouriteLocation> {
        val sp = sharedPreferences.getString(work, "")?.replace("scLocation", "location")

        val workAs: FavouriteResponseItem? = if(!sp.isNullOrEmpty()) json.decodeFromString(FavouriteResponseItem.serializer(), sp) else null

        val fav = ArrayList<FavouriteLocation>()
        val data = workAs?.favouriteData
        if(!data.isNullOrEmpty() && data != "null") {
            fav.add(json.decodeFromString(FavouriteLocation.serializer(), data))
        }

        return fav
    }

    /**
     * This is the only reader that runs normalizeKeys, and it does so on the whole stored array
     * before decoding.
     */
    fun getFavouriteJourneys(): ArrayList<FavouriteJourney> {
        val favouriteJourneyResponse: ArrayList<FavouriteResponseItem> = sharedPreferences.getString(journeys, "").normalizeKeys()?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()
        val fav = ArrayList<FavouriteJourney>()
        // Only the nested journey is returned. The outer item's uuid and sendAlerts are not
        // copied, unlike in the route and stop readers.
        favouriteJourneyResponse.forEach{
            val data = it.favouriteData
            if(!data.isNullOrEmpty() && data !="null") {
                fav.add(json.decodeFromString(FavouriteJourney.serializer(), data))
            }
        }
        return fav
    }

    /**
     * Reads the routes array without key renaming. Each returned route carries its wrapper's
     * sendAlerts and uuid.
     */
    fun getFavouriteRoutes(): ArrayList<FavouriteRoutes> {
        val favouriteJourneyResponse: ArrayList<FavouriteResponseItem> =
            sharedPreferences.getString(routes, "")?.let {
                if (it.isNotEmpty()){
                    json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
                }else{
                    ArrayList()
                }
            } ?: ArrayList()
        val fav = ArrayList<FavouriteRoutes>()
        favouriteJourneyResponse.forEach{
            val data = it.favouriteData
            if(!data.isNullOrEmpty() && data !="null") {
                val favRoutes = json.decodeFromString(FavouriteRoutes.serializer(), data)
                // Alerts and uuid live on the wrapper item, not inside favouriteData, so they are
                // copied onto each decoded route here.
                favRoutes.sendAlerts = it.sendAlerts
                favRoutes.uuid = it.favouriteUuid
                fav.add(favRoutes)
            }

        }
        return fav
    }

    /**
     * Works like getFavouriteRoutes, but for bus stops: it copies sendAlerts and uuid from each
     * wrapper item.
     */
    fun getFavouriteStops(): ArrayList<FavouriteStops> {
        val favouriteJourneyResponse: ArrayList<FavouriteResponseItem> =
            sharedPreferences.getString(stops, "")?.let {
                if (it.isNotEmpty()){
                    json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
                }else{
                    ArrayList()
                }
            } ?: ArrayList()
        val fav = ArrayList<FavouriteStops>()
        for (item in favouriteJourneyResponse) {
            val data = item.favouriteData
            if (!data.isNullOrEmpty() && data != "null") {
                val favStops = json.decodeFromString(FavouriteStops.serializer(), data)
                favStops.sendAlerts = item.sendAlerts
                favStops.uuid = item.favouriteUuid
                fav.add(favStops)
            }
        }
        return fav
    }


    /**
     * Builds a home-tagged item with the label "Home". When subscribed, the Single replaces any
     * earlier home entry and emits commit()'s result. commit() blocks on disk I/O, which is why
     * the lint warning about apply() is suppressed.
     */
    @SuppressLint("ApplySharedPref")
    fun saveHomeLocation(location: SCLocation, uuid: String? = null): Single<Boolean> {
        val data = json.encodeToString(FavouriteLocation.serializer(), FavouriteLocation(location, "Home"))
        val item = FavouriteResponseItem(uuid, FavouriteTag.home, data)
        val jsonValue = json.encodeToString(FavouriteResponseItem.serializer(), item)

        return Single.fromCallable {
            sharedPreferences.edit().putString(home, jsonValue).commit()
        }
    }

    /**
     * Mirrors saveHomeLocation, using the label "Work", the work tag and the work key.
     */
    @SuppressLint("ApplySharedPref")
    fun saveWorkLocation(location: SCLocation, uuid: String? = null): Single<Boolean> {
        val data = json.encodeToString(FavouriteLocation.serializer(), FavouriteLocation(location, "Work"))
        val item = FavouriteResponseItem(uuid, FavouriteTag.work, data)
        val jsonValue = json.encodeToString(FavouriteResponseItem.serializer(), item)

        return Single.fromCallable {
            sharedPreferences.edit().putString(work, jsonValue).commit()
        }
    }

    /**
     * Appends a new journey item to the stored array with no duplicate check. Saving the same
     * origin and destination twice gives two entries, and deleteFavouriteJourney removes only the
     * first of them.
     */
    @SuppressLint("ApplySharedPref")
    fun addJourney(origin: SCLocation, destination: SCLocation, uuid: String? = null): Single<Boolean> {
        var favouriteJourneyResponse = sharedPreferences.getString(journeys, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()
        val journey = FavouriteJourney(origin, destination, true)
        val data = json.encodeToString(FavouriteJourney.serializer(), journey)
        val item = FavouriteResponseItem(uuid, FavouriteTag.journeys, data)
        favouriteJourneyResponse.add(item)
        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)
        return Single.fromCallable {
            sharedPreferences.edit().putString(journeys, jsonValue).commit()
        }
    }

    /**
     * Wraps the geocode, name and label in FavouriteStops and appends it to the stops array, again
     * with no duplicate check on stopLabel.
     */
    @SuppressLint("ApplySharedPref")
    fun addBusStop(geocode: GeoCode, name: String, stopLabel: String, uuid: String? = null): Single<Boolean> {
        val favouriteJourneyResponse = sharedPreferences.getString(stops, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()
        val fs = FavouriteStopData(geocode, name, stopLabel)
        val favouriteStop = FavouriteStops(fs)
        val data = json.encodeToString(FavouriteStops.serializer(), favouriteStop)
        val item = FavouriteResponseItem(uuid, FavouriteTag.stops, data)
        favouriteJourneyResponse.add(item)
        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)

        return Single.fromCallable {
            sharedPreferences.edit().putString(stops, jsonValue).commit()
        }
    }

    /**
     * Sets sendAlerts on the first stored route whose serviceId matches. If no route matches, the
     * unchanged array is still written back and the Single can emit true.
     */
    @SuppressLint("ApplySharedPref")
    fun updateRouteAlerts(favouriteRoute: FavouriteRoutes, sendAlerts : Boolean): Single<Boolean> {
        val favouriteJourneyResponse = sharedPreferences.getString(routes, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()
        var foundRoute: FavouriteResponseItem? = null
        for (foundRouteItem in favouriteJourneyResponse) {
            val data = foundRouteItem.favouriteData
            if (data.isNullOrEmpty() || data == "null") continue
            val route = json.decodeFromString(FavouriteRoutes.serializer(), data)
            // Only serviceId is compared, so the other fields of favouriteRoute do not affect
            // which entry is updated.
            if (route.serviceId == favouriteRoute.serviceId) {
                foundRoute = foundRouteItem
                break
            }
        }

        foundRoute?.let {
            // This changes the wrapper inside favouriteJourneyResponse itself, which is why the
            // array encoded below carries the new flag.
            foundRoute.sendAlerts = sendAlerts
        }

        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)

        return Single.fromCallable {
            sharedPreferences.edit().putString(routes, jsonValue).commit()
        }
    }

    /**
     * Same steps as updateRouteAlerts, but entries are matched by busStop.stopLabel.
     */
    @SuppressLint("ApplySharedPref")
    fun updateStopAlerts(favouriteStop: FavouriteStops, sendAlerts : Boolean): Single<Boolean> {
        val favouriteJourneyResponse = sharedPreferences.getString(stops, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()

        var foundStop: FavouriteResponseItem? = null
        for (foundRouteItem in favouriteJourneyResponse) {
            val data = foundRouteItem.favouriteData
            if (data.isNullOrEmpty() || data == "null") continue
            val stopsItem = json.decodeFromString(FavouriteStops.serializer(), data)
            if (stopsItem.busStop.stopLabel == favouriteStop.busStop.stopLabel) {
                foundStop = foundRouteItem
                break
            }
        }

        foundStop?.let {
            foundStop.sendAlerts = sendAlerts
        }

        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)

        return Single.fromCallable {
            sharedPreferences.edit().putString(stops, jsonValue).commit()
        }
    }


    /**
     * Replaces all stored favourites with the given items. lastSearchedJourney is left untouched.
     */
    @SuppressLint("ApplySharedPref")
    fun overrideFavourites(favourite: ArrayList<FavouriteResponseItem>): Single<Boolean> {
        // First removes the five favourite keys. Its commit result is dropped by flatMapIterable,
        // so the final Boolean reflects only the per-item writes, and an empty input gives true
        // because all() on an empty list is true.
        return Observable.fromCallable {
            sharedPreferences.edit()
                .remove(work)
                .remove(home)
                .remove(journeys)
                .remove(routes)
                .remove(stops)
                .commit()
        }.flatMapIterable { _ ->
            favourite
        }.flatMap { item ->

            val itemTypeId = when (item.favouriteTag) {
                FavouriteTag.home -> {
                    home
                }
                FavouriteTag.work -> {
                    work
                }
                FavouriteTag.journeys -> journeys
                FavouriteTag.routes -> routes
                FavouriteTag.stops -> stops
                else -> {""}
            }

            // Home and work items overwrite their single key. For the other kinds, the current
            // array is read back and the item is appended, so items of one kind are stored in
            // input order.
            val jsonValue = if (item.favouriteTag == FavouriteTag.home || item.favouriteTag == FavouriteTag.work) {
                json.encodeToString(FavouriteResponseItem.serializer(), item)
            } else {
                // Reading here sees earlier items only because each inner fromCallable below runs
                // synchronously inside flatMap before the next item is mapped. Adding a scheduler
                // to it would let reads miss previous writes.
                val favouriteResponse = sharedPreferences.getString(itemTypeId, "")?.let {
                    if (it.isNotEmpty()){
                        json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
                    }else{
                        ArrayList()
                    }
                } ?: ArrayList()



                favouriteResponse.add(item)
                json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteResponse)
            }

            // The result is true only if every item's commit succeeded.
            Observable.fromCallable {
                sharedPreferences.edit().putString(itemTypeId, jsonValue).commit()
            }
        }.toList().map { results ->
            results.all { it }
        }
    }

    /**
     * Reads the stored home's uuid before removing the key. putString with null removes the entry.
     * Emits the commit result paired with that uuid, or null when nothing was stored.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteFavouriteHome(): Single<Pair<Boolean, String?>> {
        val favouriteJourneyResponse = sharedPreferences.getString(home, "")?.let {
            if (it.isNotEmpty()){
                // Decoded without the scLocation rename, because only the wrapper's favouriteUuid
                // is needed.
                json.decodeFromString(FavouriteResponseItem.serializer(), it)
            }else{
                null
            }
        }

        return Single.fromCallable {
            sharedPreferences.edit().putString(home, null).commit()
        }.map { result -> Pair(result, favouriteJourneyResponse?.favouriteUuid) }
    }

    /**
     * Mirrors deleteFavouriteHome for the work key.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteFavouriteWork(): Single<Pair<Boolean, String?>> {
        val favouriteJourneyResponse = sharedPreferences.getString(work, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(FavouriteResponseItem.serializer(), it)
            }else{
                null
            }
        }

        return Single.fromCallable {
            sharedPreferences.edit().putString(work, null).commit()
        }.map { result -> Pair(result, favouriteJourneyResponse?.favouriteUuid) }
    }

    /**
     * Removes the first journey whose origin and destination are equal to the arguments under
     * SCLocation's equality. Emits the commit result with that item's uuid, or null if no journey
     * matched.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteFavouriteJourney(origin: SCLocation, destination: SCLocation): Single<Pair<Boolean, String?>> {
        val favouriteJourneyResponse = sharedPreferences.getString(journeys, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()
        var deleteItem: FavouriteResponseItem? = null

        for (item in favouriteJourneyResponse) {
            val data = item.favouriteData
            if (data.isNullOrEmpty() || data == "null") continue
            // Nested data is decoded without normalizeKeys here, unlike in getFavouriteJourneys.
            val journey = json.decodeFromString(FavouriteJourney.serializer(), data)
            if (journey.originLocation == origin && journey.destinationLocation == destination) {
                deleteItem = item
                break
            }
        }

        deleteItem?.let {
            favouriteJourneyResponse.remove(deleteItem)
        }

        // The array is rewritten even when nothing was removed, so a miss still emits the commit
        // result.
        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)
        return Single.fromCallable {
            sharedPreferences.edit().putString(journeys, jsonValue).commit()
        }.map { result -> Pair(result, deleteItem?.favouriteUuid) }
    }

    /**
     * Removes the first route with the given serviceId, then returns the commit result and the
     * removed uuid, which is null when no route matched.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteFavouriteRoute(serviceId: String): Single<Pair<Boolean, String?>> {
        val favouriteJourneyResponse = sharedPreferences.getString(routes, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()

        var deleteItem: FavouriteResponseItem? = null
        for (item in favouriteJourneyResponse) {
            val data = item.favouriteData
            if (data.isNullOrEmpty() || data == "null") continue
            val route = json.decodeFromString(FavouriteRoutes.serializer(), data)
            if (route.serviceId == serviceId) {
                deleteItem = item
                break
            }
        }

        deleteItem?.let {
            favouriteJourneyResponse.remove(deleteItem)
        }

        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)

        return Single.fromCallable {
            sharedPreferences.edit().putString(routes, jsonValue).commit()
        }.map { result -> Pair(result, deleteItem?.favouriteUuid) }
    }

    /**
     * Removes the first stop whose busStop.stopLabel equals busStop. The same label is the match
     * key used by updateStopAlerts.
     */
    @SuppressLint("ApplySharedPref")
    fun deleteFavouriteStop(busStop: String): Single<Pair<Boolean, String?>> {
        val favouriteJourneyResponse = sharedPreferences.getString(stops, "")?.let {
            if (it.isNotEmpty()){
                json.decodeFromString(ListSerializer(FavouriteResponseItem.serializer()), it) as ArrayList<FavouriteResponseItem>
            }else{
                ArrayList()
            }
        } ?: ArrayList()

        var deleteItem: FavouriteResponseItem? = null
        for (item in favouriteJourneyResponse) {
            val data = item.favouriteData
            if (data.isNullOrEmpty() || data == "null") continue
            val stopsItem = json.decodeFromString(FavouriteStops.serializer(), data)
            if (stopsItem.busStop.stopLabel == busStop) {
                deleteItem = item
                break
            }
        }

        deleteItem?.let {
            favouriteJourneyResponse.remove(deleteItem)
        }

        val jsonValue = json.encodeToString(ListSerializer(FavouriteResponseItem.serializer()), favouriteJourneyResponse)

        return Single.fromCallable {
            sharedPreferences.edit().putString(stops, jsonValue).commit()
        }.map { result -> Pair(result, deleteItem?.favouriteUuid) }
    }

}
