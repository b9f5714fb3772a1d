/*
 * Turns a location into the passenger classes sold in its town. The coordinates are
 * reverse-geocoded to one address, and the address is resolved to a locality name. That name is
 * saved to UI preferences and sent to the ticket service, and the reply becomes a map keyed by
 * class code. A missing step or a failed reply ends the Single with an error, not an empty map.
 */
package com.brivivel.stagecoachbus.logic.usecase.planner

import io.reactivex.Single
import android.location.Address
import android.location.Geocoder
import com.brivivel.core.model.tickets.PassengerClass
import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.logic.TicketServiceRepository
import com.brivivel.stagecoachbus.logic.location.MyLocationManager
import com.brivivel.stagecoachbus.logic.usecase.UseCaseSingle
import com.brivivel.stagecoachbus.model.common.SCLocation
import com.brivivel.stagecoachbus.model.preferences.UIPrefs
import com.brivivel.stagecoachbus.model.tickets.PassengerClassesForLocationResponse
import timber.log.Timber

@ApplicationScope
class GetPassengerClassesForLocationUseCase(
    private val myLocationManager: MyLocationManager,
    private val ticketServiceRepository: TicketServiceRepository,
    private val geocoder: Geocoder,
    private val uiPrefs: UIPrefs
) : UseCaseSingle<Map<PassengerClass.Code, PassengerClass>, SCLocation>() {

    fun observeLocation(param: SCLocation): Single<Map<PassengerClass.Code, PassengerClass>> {
        return this.buildUseCaseObservable(param)
    }

    override fun buildUseCaseObservable(param: SCLocation): Single<Map<PassengerClass.Code, PassengerClass>> {
        // Reverse-geocodes the location into at most one address
        fun createAddressLookup(location: SCLocation): Single<List<Address>> {
            return Single.fromCallable {
                val match: MutableList<Address> = mutableListOf()
                location.geocode?.let {
                    // Asks for at most one result; a null or empty reply leaves the list empty,
                    // which the later filter then rejects.
                    geocoder.getFromLocation(it.latitude, it.longitude, 1)?.let { addresses ->
                        if (addresses.isNotEmpty()) match.addAll(addresses)
                    }
                }
                match.toList()
            }
        }

        // Each filter turns the Single into a Maybe, and the following flatMapSingle fails with
        // NoSuchElementException when that Maybe is empty. So a location without a geocode errors
        // instead of completing.
        return Single.just(param)
            .filter { it.geocode != null }
            .flatMapSingle {
                createAddressLookup(it)
            }
            .filter { it.isNotEmpty() }
            .map { it.get(0) }
            .flatMapSingle {
                myLocationManager.getLocalityAsync(it)
            }
            .filter { it.isNotEmpty() }
            .map { locality ->
                uiPrefs.postTownName().put(locality)
                // The locality is stored before the ticket request runs, so it stays saved even if
                // that request fails.
                locality
            }
            .flatMapSingle { city ->
                ticketServiceRepository.getPassengerClassesForLocationReactive(city)
            }
            .map { response ->
                (response as? PassengerClassesForLocationResponse)?.takeIf { it.success() }
                    ?: when {
                        // A reply of another type or without success throws IllegalStateException
                        // from error(), using the reply's error description when one is present.
                        !response.success() -> {
                            response.errorInfo?.let { error("${it.description}") }
                                ?: error("Error loading passenger classes for location")
                        }
                        else -> error("Error loading passenger classes for location")
                    }
            }.map {
                // Classes without a code are dropped, and for a repeated code the later entry
                // replaces the earlier one.
                val passengerClasses = mutableMapOf<PassengerClass.Code, PassengerClass>()
                it.passengerClasses?.passengerClass?.forEach {
                    it.code?.let { code -> passengerClasses.put(code, it) } }
                passengerClasses.toMap()
            }
            .doOnEvent { passengerClasses, throwable ->
                Timber.d(
                    "Passenger classes: %s, throwable: %s",
                    passengerClasses,
                    throwable
                )
            }
    }
}
