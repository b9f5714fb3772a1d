/*
 * Supplies OT bus stops and holds the user's chosen origin and destination stops. Stops are read
 * from the local database first. When that read is empty, they are fetched remotely, saved and
 * read back. Origin and destination are behavior subjects, so each new subscriber gets the latest
 * choice, or the placeholder stop before any choice is set.
 */
package com.brivivel.stagecoachbus.logic

import com.brivivel.stagecoachbus.dagger.scopes.ApplicationScope
import com.brivivel.stagecoachbus.model.OTBusStop
import com.brivivel.stagecoachbus.model.toDatabaseStop
import com.brivivel.stagecoachbus.model.exception.EmptyDatabaseResultException

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

import timber.log.Timber

@ApplicationScope
class OTBusStopsRepository(
    private val ticketServiceRepository: TicketServiceRepository,
    private val databaseProvider: DatabaseProvider
) {
    /**
     * One placeholder instance seeds both subjects.
     */
    private val defaultBusStop = OTBusStop("", "", "")
    private val originBusStopSubject: BehaviorSubject<OTBusStop> = BehaviorSubject.createDefault(defaultBusStop)
    private val destinationBusStopSubject: BehaviorSubject<OTBusStop> = BehaviorSubject.createDefault(defaultBusStop)

    /**
     * The returned list is the database's contents after the save, not the remote list itself. A
     * save error is logged and propagated, and the database read is then skipped.
     */
    private fun loadStopsFromRemoteSaveToDbAndGet(): Single<List<OTBusStop>> {
        return ticketServiceRepository.busStopsForOxfordTube
            .doOnSuccess(fun(busStops: List<com.brivivel.stagecoachbus.model.tickets.OTBusStop>) {
                Timber.d("OT bus stops successfully loaded from remote: %s", busStops)
            })
            .flatMapCompletable { databaseProvider.saveBusStops(it.map { stopItem -> stopItem.toDatabaseStop() }) }
            .doOnComplete {
                Timber.d("OT bus stops successfully saved in database")
            }
            .doOnError { error -> Timber.e(error, "Error saving stops in database") }
            .andThen(databaseProvider.otBusStops)
            .doOnSuccess { stops ->
                Timber.d("Successfully get OT bus stops from database: %s", stops)
            }
    }

    /**
     * hide() exposes the subject only as an Observable, so callers cannot push values into it.
     */
    fun getDestinationBusStop(): Observable<OTBusStop> = destinationBusStopSubject.hide()

    /**
     * Tries the database first. It goes to the remote source only on an empty-result exception or
     * an empty list. Other errors propagate. A stop the database keeps for each direction is
     * listed once.
     */
    fun getOTBusStops(): Single<List<OTBusStop>> {
        return databaseProvider.otBusStops
            .onErrorResumeNext(fun(throwable: Throwable): Single<List<OTBusStop>> {
                return if (throwable is EmptyDatabaseResultException) {
                    loadStopsFromRemoteSaveToDbAndGet()
                } else {
                    Single.error(throwable)
                }
            })
            .flatMap(fun(busStops: List<OTBusStop>): Single<List<OTBusStop>> {
                // An empty database list triggers one remote load. Its result is passed on as is,
                // even when empty.
                return if (busStops.isEmpty()) {
                    loadStopsFromRemoteSaveToDbAndGet()
                } else {
                    Single.just(busStops)
                }
            })
            .map { busStops -> busStops.distinctBy { it.stopName } }
    }

    fun getOriginBusStop(): Observable<OTBusStop> = originBusStopSubject.hide()

    /**
     * The new stop is emitted to current subscribers and replayed to later ones.
     */
    fun setDestinationBusStop(busStop: OTBusStop) {
        destinationBusStopSubject.onNext(busStop)
    }

    fun setOriginBusStop(busStop: OTBusStop) {
        originBusStopSubject.onNext(busStop)
    }
}
